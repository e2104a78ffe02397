/*
 * Binds the item_mine_car_num layout, holding its LinearLayout root, an ImageView and two
 * TextViews. Both inflate overloads call bind on the new root. bind looks up iv_car, tv_car_name
 * and tv_num in turn and returns a binding only when all exist; otherwise it throws a
 * NullPointerException naming the first one missing.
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

public final class ItemMineCarNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvNum;

  private ItemMineCarNumBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCar,
      @NonNull TextView tvCarName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.tvCarName = tvCarName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCarNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the row is returned unattached and the layout_
    // attributes on its root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCarNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_car_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCarNumBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the remaining lookups. For example, if iv_car is missing, tv_car_name and
    // tv_num are never searched and the message names iv_car.
    missingId: {
      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new ItemMineCarNumBinding((LinearLayout) rootView, ivCar, tvCarName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
