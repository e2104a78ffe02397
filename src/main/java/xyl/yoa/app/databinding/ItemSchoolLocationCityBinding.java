package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;

/**
 * Use the {@link #inflate} method in the generated class to create a new instance of this binding.
 */
public final class ItemSchoolLocationCityBinding implements ViewBinding {
  /**
   * Views of one item_school_location_city tree: ivSelect and tvName under a ConstraintLayout
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Refers to rootView and is obtained by casting the root. It is not searched for as a child.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvName;

  private ItemSchoolLocationCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull ConstraintLayout parent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.parent = parent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemSchoolLocationCityBinding) from a LayoutInflater;
   * @param inflater The LayoutInflate used when inflating any views
   * @return A new instance of the ViewBinding (xyl.yoa.app.databinding.ItemSchoolLocationCityBinding) for the view that was inflated
   */
  @NonNull
  public static ItemSchoolLocationCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemSchoolLocationCityBinding) from a LayoutInflater;
   * @param inflater The LayoutInflate used when inflating any views
   * @param parent The parent view to use when inflating the new view.
   * @param attachToParent If true, the inflated view is added to <code>parent</code>.
   * @return A new instance of the ViewBinding for the view that was inflated
   */
  @NonNull
  public static ItemSchoolLocationCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root instead of parent. parent must be
    // non-null when attachToParent is true.
    View rootView = inflater.inflate(R.layout.item_school_location_city, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return ItemSchoolLocationCityBinding.bind(rootView);
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemSchoolLocationCityBinding) from an already inflated view;
   * @param rootView The binding (xyl.yoa.app.databinding.ItemSchoolLocationCityBinding) root.
   * @return A new instance of the ViewBinding for the view that was inflated
   */
  @NonNull
  public static ItemSchoolLocationCityBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_select, then tv_name. If both are missing, only iv_select is reported.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Throws ClassCastException before tv_name is searched if the root is not a
      // ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSchoolLocationCityBinding((ConstraintLayout) rootView, ivSelect, parent,
          tvName);
    }
    // id still holds the failed lookup, giving a name of the form package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
