/*
 * Holds the views of one inflated item_chat_message_other_class tree, with the same four children
 * as the other-message item: an avatar and message, name and time TextViews. The inflate overloads
 * create the tree from this layout and pass it to bind, which may also wrap an existing view. bind
 * builds an instance through the private constructor only after finding every child, so no field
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

/** A view binding for the {@code item_chat_message_other_class} layout resource */
public final class ItemChatMessageOtherClassBinding implements ViewBinding {
  /**
   * getRoot returns it; bind sets it by casting the incoming view to ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  /** {@code @+id/iv_avatar} */
  @NonNull public final ShapeableImageView ivAvatar;

  /** {@code @+id/tv_message} */
  @NonNull public final TextView tvMessage;

  /** {@code @+id/tv_name} */
  @NonNull public final TextView tvName;

  /** {@code @+id/tv_time} */
  @NonNull public final TextView tvTime;

  private ItemChatMessageOtherClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvMessage, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageOtherClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root stays detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageOtherClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false yields layout params suited to parent and returns the
    // layout root itself rather than parent, as bind needs; any attach happens through addView.
    View root = inflater.inflate(R.layout.item_chat_message_other_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageOtherClassBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each search, leaving the block leaves it on the first
    // missing view; if iv_avatar is missing, the message names iv_avatar and nothing further is
    // searched.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      // Reached only once all four views exist; a root of a class other than ConstraintLayout
      // throws ClassCastException on the cast.
      return new ItemChatMessageOtherClassBinding((ConstraintLayout) rootView, ivAvatar, tvMessage,
          tvName, tvTime);
    }
    // The package:type/entry name of the failed id forms the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
