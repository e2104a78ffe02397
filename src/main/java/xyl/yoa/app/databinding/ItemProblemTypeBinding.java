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
public final class ItemProblemTypeBinding implements ViewBinding {
  /**
   * Views of one item_problem_type tree. All fields are set once in the constructor and never
   * change.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child view. bind stores the root itself here, so parent and getRoot() are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvType;

  private ItemProblemTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemProblemTypeBinding) from a LayoutInflater;
   * @param inflater The LayoutInflate used when inflating any views
   * @return A new instance of the ViewBinding (xyl.yoa.app.databinding.ItemProblemTypeBinding) for the view that was inflated
   */
  @NonNull
  public static ItemProblemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemProblemTypeBinding) from a LayoutInflater;
   * @param inflater The LayoutInflate used when inflating any views
   * @param parent The parent view to use when inflating the new view.
   * @param attachToParent If true, the inflated view is added to <code>parent</code>.
   * @return A new instance of the ViewBinding for the view that was inflated
   */
  @NonNull
  public static ItemProblemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root, not parent, while parent still
    // supplies layout params. Attaching happens below, so bind always receives the root.
    View rootView = inflater.inflate(R.layout.item_problem_type, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return ItemProblemTypeBinding.bind(rootView);
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemProblemTypeBinding) from an already inflated view;
   * @param rootView The binding (xyl.yoa.app.databinding.ItemProblemTypeBinding) root.
   * @return A new instance of the ViewBinding for the view that was inflated
   */
  @NonNull
  public static ItemProblemTypeBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last looked-up id, so breaking out of this block reports the first missing
    // view.
    missingId: {
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemProblemTypeBinding((ConstraintLayout) rootView, parent, tvType);
    }
    // The message uses the full resource name, of the form package:id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
