/*
 * Wraps the item_my_car_time layout, whose root is a single TextView, so the same view serves as
 * both the root and the public parent field. Both inflate overloads build the tree and hand it to
 * bind, which only checks for null and casts, with no child lookups.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import xyl.yoa.app.R;

public final class ItemMyCarTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, because bind passes the one cast view for both constructor arguments.
   */
  @NonNull
  public final TextView parent;

  private ItemMyCarTimeBinding(@NonNull TextView rootView, @NonNull TextView parent) {
    this.rootView = rootView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCarTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCarTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_car_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCarTimeBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so without this check the binding could end up holding a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView parent = (TextView) rootView;

    return new ItemMyCarTimeBinding((TextView) rootView, parent);
  }
}
