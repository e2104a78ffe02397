/*
 * Binds app_dialog_comment, whose root is a LinearLayout, to a holder with one typed, non-null
 * field for each required child. These include the project's own emoji, mention edit text and
 * auto-scrolling list views. inflate creates the tree and passes it to bind, and bind may also
 * wrap a tree built elsewhere. bind searches for the children in declaration order and stops at
 * the first missing one; otherwise it hands all eight to the private constructor.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.widget.emoji.EmojiViewCopy1;
import xyl.yoa.app.zjpbase.widget.recyclerview.HAutoScrollRecyclerView;
import xyl.yoa.app.zjpbase.widget.weibo.MentionEditText;

/**
 * {@code this ->} 输入框则和评论按钮一起：评论对话框；
 * {@code app_dialog_comment.xml}
 * {@code -->} AppDialogCommentBinding
 */
public final class AppDialogCommentBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the incoming root to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiViewCopy1 emojiView;

  @NonNull
  public final MentionEditText etComment;

  @NonNull
  public final HAutoScrollRecyclerView hAutoScrollRecylerView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelectPerson;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final ImageView tvEmoji;

  @NonNull
  public final TextView tvSend;

  /**
   * The constructor is private: bind is the only caller, and it passes only views that already
   * passed a null check.
   */
  private AppDialogCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiViewCopy1 emojiView, @NonNull MentionEditText etComment,
      @NonNull HAutoScrollRecyclerView hAutoScrollRecylerView, @NonNull ImageView ivImage,
      @NonNull ImageView ivSelectPerson, @NonNull RecyclerView rvImage, @NonNull ImageView tvEmoji,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.emojiView = emojiView;
    this.etComment = etComment;
    this.hAutoScrollRecylerView = hAutoScrollRecylerView;
    this.ivImage = ivImage;
    this.ivSelectPerson = ivSelectPerson;
    this.rvImage = rvImage;
    this.tvEmoji = tvEmoji;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attachment, so the root receives no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. Attaching is left to the
    // addView call below, so bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.app_dialog_comment, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup, so a break always leaves the missing view's ID in it
    // for the message after the block.
    missingId: {
      id = R.id.emojiView;
      // findChildViewById returns the typed view or null. It searches the root's descendants but
      // not the root view itself.
      EmojiViewCopy1 emojiView = ViewBindings.findChildViewById(rootView, id);
      if (emojiView == null) {
        break missingId;
      }

      id = R.id.etComment;
      MentionEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.hAutoScrollRecylerView;
      HAutoScrollRecyclerView hAutoScrollRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (hAutoScrollRecylerView == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivSelectPerson;
      ImageView ivSelectPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPerson == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tvEmoji;
      ImageView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // This point is reached only when all eight lookups returned non-null views.
      return new AppDialogCommentBinding((LinearLayout) rootView, emojiView, etComment,
          hAutoScrollRecylerView, ivImage, ivSelectPerson, rvImage, tvEmoji, tvSend);
    }
    // getResourceName converts the integer ID into its resource name, for example one ending in
    // id/etComment when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
