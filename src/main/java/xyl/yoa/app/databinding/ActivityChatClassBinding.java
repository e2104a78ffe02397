/*
 * Maps the activity_chat_class layout onto final fields for its voice button, message input, emoji
 * and add controls, message list, title view and bottom bar widgets. Callers go through inflate,
 * which inflates the layout and calls bind on the result, or call bind on a root they already
 * have. bind resolves the children one id at a time and throws on the first absent one. A returned
 * instance therefore holds a view in every field. getRoot and the public main field both refer to
 * the root view.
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

public final class ActivityChatClassBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same instance as main.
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
   * The Group from ConstraintLayout must exist too; bind gives it no special handling compared
   * with ordinary views.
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

  /**
   * Private, so every instance comes from bind after all lookups succeed.
   */
  private ActivityChatClassBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityChatClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The caller is responsible for
    // placing the root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens through addView below when requested. That path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatClassBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The id variable is updated before each lookup so the failure path can report it.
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

      // The root is reused as main. A root of any type other than ConstraintLayout fails this cast
      // with ClassCastException before any later lookup runs.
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

      // The same root object fills both the rootView and main parameters.
      return new ActivityChatClassBinding((ConstraintLayout) rootView, chatVoiceInput, clBottom,
          emojiView, etMessage, groupBottom, ivAdd, ivEmoji, ivRight, ivVoice, line,
          (ConstraintLayout) rootView, recyclerView, title, tvCamera, tvGift, tvPic);
    }
    // Only the first failure is reported, because bind breaks out at once. For example, if
    // tv_camera and tv_gift are both absent, only tv_camera is named, because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
