/*
 * Holds the views of one inflated item_chat_message_mine_gift tree: two ShapeableImageViews
 * (avatar and cover) and four TextViews (tv_0, gift name, read state and time). The inflate
 * overloads build the tree from that layout and pass it to bind, while bind can also wrap a view
 * the caller inflated elsewhere. bind finds the six children in field order and calls the private
 * constructor only when all of them exist, so every public field of an instance is set.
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

/** A view binding for the {@code item_chat_message_mine_gift} layout resource */
public final class ItemChatMessageMineGiftBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  /** {@code @+id/iv_avatar} */
  @NonNull public final ShapeableImageView ivAvatar;

  /** {@code @+id/iv_cover} */
  @NonNull public final ShapeableImageView ivCover;

  /** {@code @+id/tv_0} */
  @NonNull public final TextView tv0;

  /** {@code @+id/tv_gift_name} */
  @NonNull public final TextView tvGiftName;

  /** {@code @+id/tv_read_state} */
  @NonNull public final TextView tvReadState;

  /** {@code @+id/tv_time} */
  @NonNull public final TextView tvTime;

  private ItemChatMessageMineGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivCover,
      @NonNull TextView tv0, @NonNull TextView tvGiftName, @NonNull TextView tvReadState,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tv0 = tv0;
    this.tvGiftName = tvGiftName;
    this.tvReadState = tvReadState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageMineGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageMineGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the layout's own root rather than parent; when
    // attachToParent is true the root is added afterwards with addView, after inflation has
    // already sized its layout params for parent.
    View root = inflater.inflate(R.layout.item_chat_message_mine_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageMineGiftBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so at the break it holds the id that came back null. With
    // iv_avatar, iv_cover and tv_0 present but tv_gift_name missing, the thrown message names
    // tv_gift_name, and tv_read_state and tv_time are never searched.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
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

      // Reached only after all six lookups return non-null; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemChatMessageMineGiftBinding((ConstraintLayout) rootView, ivAvatar, ivCover,
          tv0, tvGiftName, tvReadState, tvTime);
    }
    // The resource name in package:type/entry form points the message at the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
