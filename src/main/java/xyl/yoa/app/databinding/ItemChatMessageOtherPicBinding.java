/*
 * Holds the views of one inflated item_chat_message_other_pic tree: avatar and picture
 * ShapeableImageViews plus name and time TextViews. The inflate overloads build the tree from this
 * layout and pass it to bind, and bind can also be used on a view the caller already holds. bind
 * calls the private constructor only after all four children are found, so no field is ever null.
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

/** A view binding for the {@code item_chat_message_other_pic} layout resource */
public final class ItemChatMessageOtherPicBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies it by casting its argument to ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  /** {@code @+id/iv_avatar} */
  @NonNull public final ShapeableImageView ivAvatar;

  /** {@code @+id/iv_pic} */
  @NonNull public final ShapeableImageView ivPic;

  /** {@code @+id/tv_name} */
  @NonNull public final TextView tvName;

  /** {@code @+id/tv_time} */
  @NonNull public final TextView tvTime;

  private ItemChatMessageOtherPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivPic,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPic = ivPic;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageOtherPicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageOtherPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root rather than parent, which bind requires,
    // and still lets parent set layout params; addView does the attach when asked.
    View root = inflater.inflate(R.layout.item_chat_message_other_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageOtherPicBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so a break leaves it naming the first missing view; if
    // iv_avatar and iv_pic exist but tv_name does not, the message names tv_name and tv_time is
    // skipped.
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

      // Reached only when all four views were found; a non-ConstraintLayout root fails this cast
      // with ClassCastException.
      return new ItemChatMessageOtherPicBinding((ConstraintLayout) rootView, ivAvatar, ivPic,
          tvName, tvTime);
    }
    // Builds the error text from the id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
