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
public final class ItemSchoolBinding implements ViewBinding {
  /**
   * Views of one item_school tree under a ConstraintLayout root. parent refers to that root, and
   * the other seven fields are children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  /**
   * Same object as rootView. No lookup is made for it, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIdDesc;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchoolId;

  @NonNull
  public final TextView tvType;

  private ItemSchoolBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLocation,
      @NonNull ConstraintLayout parent, @NonNull TextView tvDesc, @NonNull TextView tvIdDesc,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvSchoolId,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.parent = parent;
    this.tvDesc = tvDesc;
    this.tvIdDesc = tvIdDesc;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvSchoolId = tvSchoolId;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemSchoolBinding) from a LayoutInflater;
   * @param inflater The LayoutInflate used when inflating any views
   * @return A new instance of the ViewBinding (xyl.yoa.app.databinding.ItemSchoolBinding) for the view that was inflated
   */
  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemSchoolBinding) from a LayoutInflater;
   * @param inflater The LayoutInflate used when inflating any views
   * @param parent The parent view to use when inflating the new view.
   * @param attachToParent If true, the inflated view is added to <code>parent</code>.
   * @return A new instance of the ViewBinding for the view that was inflated
   */
  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the item root and keeps parent's layout params. addView below
    // attaches it and requires parent non-null.
    View rootView = inflater.inflate(R.layout.item_school, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return ItemSchoolBinding.bind(rootView);
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemSchoolBinding) from an already inflated view;
   * @param rootView The binding (xyl.yoa.app.databinding.ItemSchoolBinding) root.
   * @return A new instance of the ViewBinding for the view that was inflated
   */
  @NonNull
  public static ItemSchoolBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup. A break therefore leaves id at the first absent
    // view, checked in the order iv_location, tv_desc, tv_id_desc, tv_location, tv_name,
    // tv_school_id, tv_type.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      // This casts the root itself. It throws ClassCastException, not the missing-view exception,
      // if the root is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_id_desc;
      TextView tvIdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIdDesc == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_school_id;
      TextView tvSchoolId = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolId == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast again here, and both casts act on the one object that parent already
      // holds.
      return new ItemSchoolBinding((ConstraintLayout) rootView, ivLocation, parent, tvDesc,
          tvIdDesc, tvLocation, tvName, tvSchoolId, tvType);
    }
    // Reached only via break. The message reads like "Missing required view with ID:
    // package:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
