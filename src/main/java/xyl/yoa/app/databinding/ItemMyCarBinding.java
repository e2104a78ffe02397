/*
 * Binds the item_my_car layout, exposing an ImageView, two TextViews and the LinearLayout root,
 * which appears both through getRoot and as the parent field. inflate passes the tree to bind,
 * which checks iv_car, tv_inuse and tv_name in order. It throws a NullPointerException naming the
 * first one absent.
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

public final class ItemMyCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCar;

  /**
   * The same LinearLayout object that getRoot returns.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvInuse;

  @NonNull
  public final TextView tvName;

  private ItemMyCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCar,
      @NonNull LinearLayout parent, @NonNull TextView tvInuse, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.parent = parent;
    this.tvInuse = tvInuse;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      // Taken from rootView instead of searched by ID, so it adds no missing-view case. It sits
      // between the iv_car and tv_inuse lookups but does not change their order.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tv_inuse;
      TextView tvInuse = ViewBindings.findChildViewById(rootView, id);
      if (tvInuse == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root field and once through the local for parent;
      // both casts give the same object.
      return new ItemMyCarBinding((LinearLayout) rootView, ivCar, parent, tvInuse, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
