/*
 * Holds the views of one inflated item_chat_message_other tree: an avatar plus message, name and
 * time TextViews. inflate builds the tree from that layout and passes it to bind, and bind can
 * also wrap a view the caller already has. Only bind calls the private constructor, and only after
 * finding all four children, so every field of an instance refers to a view present in the tree.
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

/** A view binding for the {@code item_chat_message_other} layout resource */
public final class ItemChatMessageOtherBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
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

  private ItemChatMessageOtherBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChatMessageOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout's own root instead of parent, which bind needs, while
    // parent still supplies fitting layout params; the attach is done by addView below when
    // requested.
    View root = inflater.inflate(R.layout.item_chat_message_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageOtherBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first view not found; with
    // tv_message absent, the message names tv_message and tv_name and tv_time are not searched.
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

      // Runs only when all four lookups returned views; the cast fails with ClassCastException for
      // any root that is not a ConstraintLayout.
      return new ItemChatMessageOtherBinding((ConstraintLayout) rootView, ivAvatar, tvMessage,
          tvName, tvTime);
    }
    // Converts the id into its package:type/entry name so the exception shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
