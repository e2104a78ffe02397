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
public final class ItemSchoolTypeBinding implements ViewBinding {
  /**
   * Views of one item_school_type tree: ivSelect and tvType under a ConstraintLayout root that
   * parent also refers to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvType;

  private ItemSchoolTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
      @NonNull ConstraintLayout parent, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.parent = parent;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemSchoolTypeBinding) from a LayoutInflater;
   * @param inflater The LayoutInflate used when inflating any views
   * @return A new instance of the ViewBinding (xyl.yoa.app.databinding.ItemSchoolTypeBinding) for the view that was inflated
   */
  @NonNull
  public static ItemSchoolTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemSchoolTypeBinding) from a LayoutInflater;
   * @param inflater The LayoutInflate used when inflating any views
   * @param parent The parent view to use when inflating the new view.
   * @param attachToParent If true, the inflated view is added to <code>parent</code>.
   * @return A new instance of the ViewBinding for the view that was inflated
   */
  @NonNull
  public static ItemSchoolTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item root because attachToRoot is false. parent only provides
    // layout params until addView, which requires it non-null.
    View rootView = inflater.inflate(R.layout.item_school_type, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return ItemSchoolTypeBinding.bind(rootView);
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemSchoolTypeBinding) from an already inflated view;
   * @param rootView The binding (xyl.yoa.app.databinding.ItemSchoolTypeBinding) root.
   * @return A new instance of the ViewBinding for the view that was inflated
   */
  @NonNull
  public static ItemSchoolTypeBinding bind(@NonNull View rootView) {
    int id;
    // iv_select is searched before tv_type, so if both are missing the exception names iv_select.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // This casts the root itself rather than looking up a child. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView and parent are passed as the same object.
      return new ItemSchoolTypeBinding((ConstraintLayout) rootView, ivSelect, parent, tvType);
    }
    // Builds a name of the form package:id/tv_type from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
