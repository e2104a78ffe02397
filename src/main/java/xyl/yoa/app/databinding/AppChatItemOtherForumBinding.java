/*
 * Binds app_chat_item_other_forum to a holder with one non-null, typed reference for each required
 * child view, rooted at a ConstraintLayout. The two inflate overloads create the view tree and
 * then call bind, and bind can also be called on a tree that already exists. bind resolves the
 * nine children by ID in a fixed order. Only if all of them are found does the private constructor
 * build the holder that getRoot and the public fields expose. The structure mirrors the mine-forum
 * item, except that tv_name is bound where that item binds tv_read_state.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.widget.PostLabelView;
import xyl.yoa.app.zjpbase.widget.imageview.RoundImageView;

/**
 * {@code this ->} 聊天:其他
 * {@code app_chat_item_other_forum.xml}
 * {@code -->} AppChatItemOtherForumBinding
 */
public final class AppChatItemOtherForumBinding implements ViewBinding {
  /**
   * This field is private and reached through getRoot. It holds the same object bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final RoundImageView ivAvatarForum;

  @NonNull
  public final LinearLayout llAvatarName;

  @NonNull
  public final RelativeLayout rlForum;

  /**
   * tv_name is required. If its lookup fails, the exception message names it.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleForum;

  @NonNull
  public final PostLabelView tvTypeNameForum;

  @NonNull
  public final TextView tvUserNameForum;

  private AppChatItemOtherForumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull RoundImageView ivAvatarForum,
      @NonNull LinearLayout llAvatarName, @NonNull RelativeLayout rlForum,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTitleForum,
      @NonNull PostLabelView tvTypeNameForum, @NonNull TextView tvUserNameForum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarForum = ivAvatarForum;
    this.llAvatarName = llAvatarName;
    this.rlForum = rlForum;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitleForum = tvTitleForum;
    this.tvTypeNameForum = tvTypeNameForum;
    this.tvUserNameForum = tvUserNameForum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppChatItemOtherForumBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflate(inflater, null, false): no parent and no attachment, so the
    // root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppChatItemOtherForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root rather
    // than parent. That root is what bind must receive.
    View root = inflater.inflate(R.layout.app_chat_item_other_forum, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here ends in
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppChatItemOtherForumBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block acts as a single exit for every failed lookup. Because id is set before
    // each search, at the break it holds the ID that was missing.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarForum;
      RoundImageView ivAvatarForum = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarForum == null) {
        break missingId;
      }

      id = R.id.llAvatarName;
      LinearLayout llAvatarName = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarName == null) {
        break missingId;
      }

      id = R.id.rl_forum;
      RelativeLayout rlForum = ViewBindings.findChildViewById(rootView, id);
      if (rlForum == null) {
        break missingId;
      }

      // Example: if tv_name is absent, the first four lookups succeed, id is left as R.id.tv_name,
      // and the thrown message ends in that name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleForum;
      TextView tvTitleForum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleForum == null) {
        break missingId;
      }

      id = R.id.tvTypeNameForum;
      PostLabelView tvTypeNameForum = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNameForum == null) {
        break missingId;
      }

      id = R.id.tvUserNameForum;
      TextView tvUserNameForum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameForum == null) {
        break missingId;
      }

      // All nine locals are known to be non-null at this point. The cast fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      return new AppChatItemOtherForumBinding((ConstraintLayout) rootView, ivAvatar, ivAvatarForum,
          llAvatarName, rlForum, tvName, tvTime, tvTitleForum, tvTypeNameForum, tvUserNameForum);
    }
    // This is reached only through a break. The name is looked up from the root's Resources, so
    // the message shows a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
