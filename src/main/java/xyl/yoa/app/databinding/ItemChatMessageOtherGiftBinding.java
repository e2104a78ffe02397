/*
 * Holds the views of one inflated item_chat_message_other_gift tree: avatar and cover
 * ShapeableImageViews and three TextViews, tv_0, gift name and time, with no read-state view.
 * inflate creates the tree from the layout and passes it to bind, and bind also accepts a view
 * built elsewhere. bind finds the five children in field order and calls the private constructor
 * only when all are present, so every field of an instance is set.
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

/** A view binding for the {@code item_chat_message_other_gift} layout resource */
public final class ItemChatMessageOtherGiftBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view bind received, cast to ConstraintLayout.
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

  /** {@code @+id/tv_time} */
  @NonNull public final TextView tvTime;

  private ItemChatMessageOtherGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivCover,
      @NonNull TextView tv0, @NonNull TextView tvGiftName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tv0 = tv0;
    this.tvGiftName = tvGiftName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageOtherGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageOtherGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root, not parent, which bind must get, while
    // parent still decides the layout params; addView attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_message_other_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageOtherGiftBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id being looked up, so a break leaves it on the first null result; with
    // iv_avatar and iv_cover found but tv_0 missing, the message names tv_0 and the remaining two
    // lookups never run.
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ItemChatMessageOtherGiftBinding((ConstraintLayout) rootView, ivAvatar, ivCover,
          tv0, tvGiftName, tvTime);
    }
    // Gives the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
