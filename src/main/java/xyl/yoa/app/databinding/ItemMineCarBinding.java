/*
 * Binds the item_mine_car layout: four required children are found by ID, and the LinearLayout
 * root is exposed twice, through getRoot and as the parent field. inflate leads to bind, which
 * checks iv_car, tv_car_name, tv_time and tv_type in that order. The first one missing raises a
 * NullPointerException naming its resource, so a returned binding has no null fields.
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

public final class ItemMineCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCar;

  /**
   * The same object as the root view, not a separate child; bind takes it from rootView.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemMineCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCar,
      @NonNull LinearLayout parent, @NonNull TextView tvCarName, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.parent = parent;
    this.tvCarName = tvCarName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_mine_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById looks only among the
      // root's descendants and would not match the root itself. No ID check is made for it, so it
      // can never cause the missing-view error.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemMineCarBinding((LinearLayout) rootView, ivCar, parent, tvCarName, tvTime,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
