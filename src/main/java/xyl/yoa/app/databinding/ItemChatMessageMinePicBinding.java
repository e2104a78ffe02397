/*
 * Holds the views of one inflated item_chat_message_mine_pic tree: an avatar and a picture, both
 * ShapeableImageViews, plus read-state and time TextViews. inflate creates the tree from the
 * layout and passes it to bind, and bind may also be called on an existing view. The private
 * constructor is reached only from bind after all four lookups succeed, so no field of an instance
 * is ever null.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;

/** A view binding for the {@code item_chat_message_mine_pic} layout resource */
public final class ItemChatMessageMinePicBinding implements ViewBinding {
  /**
   * getRoot returns this view, which bind received and cast to ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  /** {@code @+id/iv_avatar} */
  @NonNull public final ShapeableImageView ivAvatar;

  /** {@code @+id/iv_pic} */
  @NonNull public final ShapeableImageView ivPic;

  /** {@code @+id/tv_read_state} */
  @NonNull public final TextView tvReadState;

  /** {@code @+id/tv_time} */
  @NonNull public final TextView tvTime;

  private ItemChatMessageMinePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivPic,
      @NonNull TextView tvReadState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPic = ivPic;
    this.tvReadState = tvReadState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageMinePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the new root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageMinePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives root layout params that fit parent while
    // returning the layout root itself, which bind must receive; addView performs any requested
    // attach.
    View root = inflater.inflate(R.layout.item_chat_message_mine_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageMinePicBinding bind(@NonNull View rootView) {
    int id;
    // Before each search id is set to the view being looked for, so the break leaves it on the
    // first absent one; if only iv_pic is missing, the search stops there and the message names
    // iv_pic.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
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

      // Runs only when all four views were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemChatMessageMinePicBinding((ConstraintLayout) rootView, ivAvatar, ivPic,
          tvReadState, tvTime);
    }
    // Turns the numeric id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
