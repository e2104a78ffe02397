package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;

/**
 * Use the {@link #inflate} method in the generated class to create a new instance of this binding.
 */
public final class ItemSchoolAllClassBinding implements ViewBinding {
  /**
   * Views of one item_school_all_class tree with a ConstraintLayout root. recClass is a
   * RecyclerView inside the item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final RecyclerView recClass;

  @NonNull
  public final TextView tvYear;

  private ItemSchoolAllClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSchool, @NonNull RecyclerView recClass, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.llSchool = llSchool;
    this.recClass = recClass;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemSchoolAllClassBinding) from a LayoutInflater;
   * @param inflater The LayoutInflate used when inflating any views
   * @return A new instance of the ViewBinding (xyl.yoa.app.databinding.ItemSchoolAllClassBinding) for the view that was inflated
   */
  @NonNull
  public static ItemSchoolAllClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemSchoolAllClassBinding) from a LayoutInflater;
   * @param inflater The LayoutInflate used when inflating any views
   * @param parent The parent view to use when inflating the new view.
   * @param attachToParent If true, the inflated view is added to <code>parent</code>.
   * @return A new instance of the ViewBinding for the view that was inflated
   */
  @NonNull
  public static ItemSchoolAllClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the call returns the item root. parent only lends layout
    // params until addView below, which needs parent non-null.
    View rootView = inflater.inflate(R.layout.item_school_all_class, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return ItemSchoolAllClassBinding.bind(rootView);
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemSchoolAllClassBinding) from an already inflated view;
   * @param rootView The binding (xyl.yoa.app.databinding.ItemSchoolAllClassBinding) root.
   * @return A new instance of the ViewBinding for the view that was inflated
   */
  @NonNull
  public static ItemSchoolAllClassBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ll_school, rec_class, tv_year. If several are missing, the first
    // one in this order is reported.
    missingId: {
      id = R.id.ll_school;
      LinearLayout llSchool = ViewBindings.findChildViewById(rootView, id);
      if (llSchool == null) {
        break missingId;
      }

      id = R.id.rec_class;
      RecyclerView recClass = ViewBindings.findChildViewById(rootView, id);
      if (recClass == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // when all three children were found.
      return new ItemSchoolAllClassBinding((ConstraintLayout) rootView, llSchool, recClass,
          tvYear);
    }
    // id still holds the failed lookup, so the message names that view, of the form
    // package:id/rec_class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
