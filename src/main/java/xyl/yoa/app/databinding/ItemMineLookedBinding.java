/*
 * Binds the item_mine_looked layout: its LinearLayout root is exposed both through getRoot and as
 * itemParent, and five required children are found by ID. inflate hands the new tree to bind,
 * which casts the root first and then checks iv_avatar, tv_follow, tv_id, tv_time and tv_user_name
 * in order. A missing child ends binding with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;

public final class ItemMineLookedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final LinearLayout itemParent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ItemMineLookedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemParent,
      @NonNull ImageView ivAvatar, @NonNull TextView tvFollow, @NonNull TextView tvId,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.ivAvatar = ivAvatar;
    this.tvFollow = tvFollow;
    this.tvId = tvId;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineLookedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineLookedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because the inflater does not attach. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_mine_looked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineLookedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup and without an ID check, since the root is not among the
      // descendants that findChildViewById searches. A root that is not a LinearLayout throws
      // ClassCastException here, before any missing-view check.
      LinearLayout itemParent = (LinearLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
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

      return new ItemMineLookedBinding((LinearLayout) rootView, itemParent, ivAvatar, tvFollow,
          tvId, tvTime, tvUserName);
    }
    // The name comes from the resources of rootView; for example, it ends in id/tv_follow when
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
