package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;

/**
 * Use the {@link #inflate} method in the generated class to create a new instance of this binding.
 */
public final class ItemSchoolAllClassItemBinding implements ViewBinding {
  /**
   * Views of one item_school_all_class_item tree. The root is a LinearLayout, and there is no
   * parent field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWalk;

  /**
   * The constructor is private. Instances come only from bind, which supplies every view non-null.
   */
  private ItemSchoolAllClassItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClass,
      @NonNull TextView tvInto, @NonNull TextView tvType, @NonNull TextView tvWalk) {
    this.rootView = rootView;
    this.tvClass = tvClass;
    this.tvInto = tvInto;
    this.tvType = tvType;
    this.tvWalk = tvWalk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemSchoolAllClassItemBinding) from a LayoutInflater;
   * @param inflater The LayoutInflate used when inflating any views
   * @return A new instance of the ViewBinding (xyl.yoa.app.databinding.ItemSchoolAllClassItemBinding) for the view that was inflated
   */
  @NonNull
  public static ItemSchoolAllClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemSchoolAllClassItemBinding) from a LayoutInflater;
   * @param inflater The LayoutInflate used when inflating any views
   * @param parent The parent view to use when inflating the new view.
   * @param attachToParent If true, the inflated view is added to <code>parent</code>.
   * @return A new instance of the ViewBinding for the view that was inflated
   */
  @NonNull
  public static ItemSchoolAllClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this item's root. When attachToParent is
    // true, the caller must pass a non-null parent for addView.
    View rootView = inflater.inflate(R.layout.item_school_all_class_item, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return ItemSchoolAllClassItemBinding.bind(rootView);
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemSchoolAllClassItemBinding) from an already inflated view;
   * @param rootView The binding (xyl.yoa.app.databinding.ItemSchoolAllClassItemBinding) root.
   * @return A new instance of the ViewBinding for the view that was inflated
   */
  @NonNull
  public static ItemSchoolAllClassItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks tv_class, tv_into, tv_type and tv_walk in that order and stops at the first absent
    // one. Later ones are never looked up.
    missingId: {
      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_into;
      TextView tvInto = ViewBindings.findChildViewById(rootView, id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_walk;
      TextView tvWalk = ViewBindings.findChildViewById(rootView, id);
      if (tvWalk == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root is of another type.
      return new ItemSchoolAllClassItemBinding((LinearLayout) rootView, tvClass, tvInto, tvType,
          tvWalk);
    }
    // Turns the int id into its resource name for the exception text, of the form
    // package:id/tv_walk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
