/*
 * Holds typed references to the item_class_member_application layout: a ConstraintLayout root with
 * an avatar and four text views. inflate creates the layout and hands its root to bind. bind
 * requires iv_avatar, tv_agree, tv_name, tv_refuse and tv_state in that order. A missing one stops
 * the search and raises a NullPointerException that names it, so every field of a built instance
 * is non-null.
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

public final class ItemClassMemberApplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Same object as rootView; there is no separate lookup for it.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvState;

  private ItemClassMemberApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ConstraintLayout parent,
      @NonNull TextView tvAgree, @NonNull TextView tvName, @NonNull TextView tvRefuse,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.parent = parent;
    this.tvAgree = tvAgree;
    this.tvName = tvName;
    this.tvRefuse = tvRefuse;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassMemberApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassMemberApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so that bind receives the item's root instead of the parent. When
    // attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_class_member_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassMemberApplicationBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    // Each ID is stored in id before its search, so a break reports exactly the view that failed.
    // For example, if tv_refuse is missing, id holds tv_refuse's ID after avatar, agree and name
    // were found.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The cast follows the avatar lookup, so a non-ConstraintLayout root throws
      // ClassCastException only if iv_avatar exists.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only after all five children were found; the root is cast once more for rootView.
      return new ItemClassMemberApplicationBinding((ConstraintLayout) rootView, ivAvatar, parent,
          tvAgree, tvName, tvRefuse, tvState);
    }
    // id names the failed lookup, and getResourceName gives its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
