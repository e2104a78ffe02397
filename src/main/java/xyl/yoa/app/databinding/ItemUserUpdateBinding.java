/*
 * Exposes the item_user_update layout, a LinearLayout row holding avatar, share and tip-off
 * images, a RecyclerView of pictures, and comment, content, delete, like, time and user-name
 * texts. inflate builds the tree, and bind resolves the ten children by id in a fixed order,
 * stopping at the first one missing. The root is also exposed as the public parent field, so code
 * can reach the row container without calling getRoot. The binding keeps references only; it sets
 * no text, images or adapters.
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

public final class ItemUserUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTipOff;

  /**
   * The same LinearLayout instance as rootView, not a child found by id.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView recPic;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ItemUserUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivShare, @NonNull ImageView ivTipOff, @NonNull LinearLayout parent,
      @NonNull RecyclerView recPic, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvDelete, @NonNull TextView tvLike, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivShare = ivShare;
    this.ivTipOff = ivTipOff;
    this.parent = parent;
    this.recPic = recPic;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_update, parent, false);
    if (attachToParent) {
      // When attachToParent is true the view is added as the last child of parent, and parent must
      // not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_tip_off;
      ImageView ivTipOff = ViewBindings.findChildViewById(rootView, id);
      if (ivTipOff == null) {
        break missingId;
      }

      // parent is the root itself, taken by a cast rather than a lookup, so this step cannot break
      // out of the block. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.rec_pic;
      // Only the view's presence is checked; the RecyclerView is returned without an adapter or
      // layout manager being set here.
      RecyclerView recPic = ViewBindings.findChildViewById(rootView, id);
      if (recPic == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView and parent receive the same object, so both fields and getRoot refer to one
      // LinearLayout.
      return new ItemUserUpdateBinding((LinearLayout) rootView, ivAvatar, ivShare, ivTipOff, parent,
          recPic, tvComment, tvContent, tvDelete, tvLike, tvTime, tvUserName);
    }
    // Reached only after a break, with id naming the first missing child. For example, if
    // tv_comment is absent the message reports id/tv_comment even when later views are missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
