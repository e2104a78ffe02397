/*
 * Binds the item_mine_followed layout: a LinearLayout root with an avatar ImageView and five
 * required TextViews. inflate builds the tree and calls bind, which resolves iv_avatar,
 * tv_follow_back, tv_id, tv_remove, tv_time and tv_user_name in that order. A missing view stops
 * binding at that point with a NullPointerException naming it, so callers get either all six
 * references or none.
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

public final class ItemMineFollowedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvFollowBack;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked
   * every argument against null.
   */
  private ItemMineFollowedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvFollowBack, @NonNull TextView tvId, @NonNull TextView tvRemove,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvFollowBack = tvFollowBack;
    this.tvId = tvId;
    this.tvRemove = tvRemove;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineFollowedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. With attachToRoot false it returns
    // the new root, which bind needs, and attaching is left to the addView call.
    View root = inflater.inflate(R.layout.item_mine_followed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFollowedBinding bind(@NonNull View rootView) {
    // Holds the ID being searched. Of the six lookups, the reported ID is the first absent one in
    // the chain; for example, tv_remove if the first three exist and it does not.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_follow_back;
      TextView tvFollowBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowBack == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemMineFollowedBinding((LinearLayout) rootView, ivAvatar, tvFollowBack, tvId,
          tvRemove, tvTime, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
