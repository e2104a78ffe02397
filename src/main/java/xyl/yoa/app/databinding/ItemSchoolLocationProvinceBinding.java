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

import xyl.yoa.app.R;

/**
 * Use the {@link #inflate} method in the generated class to create a new instance of this binding.
 */
public final class ItemSchoolLocationProvinceBinding implements ViewBinding {
  /**
   * Views of one item_school_location_province tree: only tvName plus the root, which parent also
   * refers to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvName;

  private ItemSchoolLocationProvinceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemSchoolLocationProvinceBinding) from a LayoutInflater;
   * @param inflater The LayoutInflate used when inflating any views
   * @return A new instance of the ViewBinding (xyl.yoa.app.databinding.ItemSchoolLocationProvinceBinding) for the view that was inflated
   */
  @NonNull
  public static ItemSchoolLocationProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemSchoolLocationProvinceBinding) from a LayoutInflater;
   * @param inflater The LayoutInflate used when inflating any views
   * @param parent The parent view to use when inflating the new view.
   * @param attachToParent If true, the inflated view is added to <code>parent</code>.
   * @return A new instance of the ViewBinding for the view that was inflated
   */
  @NonNull
  public static ItemSchoolLocationProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the item root with parent's layout params. addView below attaches
    // it and needs a non-null parent.
    View rootView = inflater.inflate(R.layout.item_school_location_province, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return ItemSchoolLocationProvinceBinding.bind(rootView);
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemSchoolLocationProvinceBinding) from an already inflated view;
   * @param rootView The binding (xyl.yoa.app.databinding.ItemSchoolLocationProvinceBinding) root.
   * @return A new instance of the ViewBinding for the view that was inflated
   */
  @NonNull
  public static ItemSchoolLocationProvinceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root of another type throws ClassCastException before any
      // child lookup.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // tv_name is the only required child. Its absence is the only way to reach the exception
      // below.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // parent and the first argument are the same object.
      return new ItemSchoolLocationProvinceBinding((ConstraintLayout) rootView, parent, tvName);
    }
    // Message example: "Missing required view with ID: package:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
