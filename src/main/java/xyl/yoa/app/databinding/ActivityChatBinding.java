/*
 * Wraps the activity_chat layout in one object whose final fields point at its input controls,
 * emoji view, message list, title view and bottom area. inflate builds the layout, optionally adds
 * it to a parent, then hands the root to bind. bind fetches every child by id in declaration
 * order, aborting with a NullPointerException that names the first absent id. Each field is
 * therefore set once at construction and never reassigned. The root view is stored twice, as the
 * private rootView returned by getRoot and as the public main.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lalifa.widget.EmojiView;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button chatVoiceInput;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EmojiView emojiView;

  @NonNull
  public final EditText etMessage;

  /**
   * A ConstraintLayout Group is bound like any other child, so bind also treats its absence as an
   * error.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivVoice;

  /**
   * A plain View with no narrower type given, so callers get only View methods on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvPic;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button chatVoiceInput, @NonNull ConstraintLayout clBottom,
      @NonNull EmojiView emojiView, @NonNull EditText etMessage, @NonNull Group groupBottom,
      @NonNull ImageView ivAdd, @NonNull ImageView ivEmoji, @NonNull ImageView ivRight,
      @NonNull ImageView ivVoice, @NonNull View line, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerView, @NonNull StatusBarView title, @NonNull TextView tvCamera,
      @NonNull TextView tvGift, @NonNull TextView tvPic) {
    this.rootView = rootView;
    this.chatVoiceInput = chatVoiceInput;
    this.clBottom = clBottom;
    this.emojiView = emojiView;
    this.etMessage = etMessage;
    this.groupBottom = groupBottom;
    this.ivAdd = ivAdd;
    this.ivEmoji = ivEmoji;
    this.ivRight = ivRight;
    this.ivVoice = ivVoice;
    this.line = line;
    this.main = main;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvCamera = tvCamera;
    this.tvGift = tvGift;
    this.tvPic = tvPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deliberately left to addView below instead of the inflater. A parent passed
    // here still shapes the root's layout params. attachToParent true with a null parent is not
    // supported.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Lookups run in constructor-argument order. Their order decides which id is reported when
      // several views are missing at once.
      id = R.id.chat_voice_input;
      Button chatVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceInput == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.emoji_view;
      EmojiView emojiView = ViewBindings.findChildViewById(rootView, id);
      if (emojiView == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // No lookup is needed here: main is the root cast to ConstraintLayout. This cast throws
      // ClassCastException when the inflated root has another type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      // The root is cast and passed twice, once for the private rootView and once for main, so
      // both fields hold the same object.
      return new ActivityChatBinding((ConstraintLayout) rootView, chatVoiceInput, clBottom,
          emojiView, etMessage, groupBottom, ivAdd, ivEmoji, ivRight, ivVoice, line,
          (ConstraintLayout) rootView, recyclerView, title, tvCamera, tvGift, tvPic);
    }
    // The message reuses id, which the last assignment left pointing at the missing view. For
    // example, if every view through line is found but recyclerView is absent, the message ends in
    // that id's resource name in package:id/recyclerView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
