/*
 * Binds the app_chat_item_mine_forum layout to a holder with one typed, non-null reference for
 * each required child view. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing view tree to bind. Both paths end in bind, which finds every child
 * by resource ID and builds the immutable holder through the private constructor. getRoot exposes
 * the ConstraintLayout that contains all the children, and the fields stay valid for as long as
 * that view tree is kept.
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
 * {@code this ->} 聊天:我的
 * {@code app_chat_item_mine_forum.xml}
 * {@code -->} AppChatItemMineForumBinding
 */
public final class AppChatItemMineForumBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, and getRoot returns it. bind casts the root it is given
   * to ConstraintLayout, so a root of any other type fails there with a ClassCastException.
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
   * This view is bound where the other-forum chat item binds tv_name. Like every field it is
   * required, so bind throws if tv_read_state is absent.
   */
  @NonNull
  public final TextView tvReadState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleForum;

  @NonNull
  public final PostLabelView tvTypeNameForum;

  @NonNull
  public final TextView tvUserNameForum;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private AppChatItemMineForumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull RoundImageView ivAvatarForum,
      @NonNull LinearLayout llAvatarName, @NonNull RelativeLayout rlForum,
      @NonNull TextView tvReadState, @NonNull TextView tvTime, @NonNull TextView tvTitleForum,
      @NonNull PostLabelView tvTypeNameForum, @NonNull TextView tvUserNameForum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarForum = ivAvatarForum;
    this.llAvatarName = llAvatarName;
    this.rlForum = rlForum;
    this.tvReadState = tvReadState;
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
  public static AppChatItemMineForumBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no layout params from a container.
    // Use the three-argument form when the view will be placed in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppChatItemMineForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attachment stays false here and is done by the addView below, so the root is never added
    // twice.
    View root = inflater.inflate(R.layout.app_chat_item_mine_forum, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required ID fails at inflation time
    // rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static AppChatItemMineForumBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each step assigns id before its lookup, so a break leaves id set to the view that was not
    // found. For example, if tv_time is absent, the first five lookups pass and the message names
    // tv_time.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null rather than throwing when nothing matches, and the null check turns that into a
      // break.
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

      id = R.id.tv_read_state;
      TextView tvReadState = ViewBindings.findChildViewById(rootView, id);
      if (tvReadState == null) {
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

      // Execution reaches this point only when all nine lookups succeeded, so every constructor
      // argument is non-null.
      return new AppChatItemMineForumBinding((ConstraintLayout) rootView, ivAvatar, ivAvatarForum,
          llAvatarName, rlForum, tvReadState, tvTime, tvTitleForum, tvTypeNameForum,
          tvUserNameForum);
    }
    // This runs only after a break. getResourceName turns the numeric ID into its full name in the
    // form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view always surfaces as this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
