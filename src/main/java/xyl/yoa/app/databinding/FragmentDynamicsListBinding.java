/*
 * Binds the fragment_dynamics_list layout, a RelativeLayout root holding an included common list
 * layout and an iv_top image. bind first locates the included view and wraps it in its own
 * LayoutCommonListBinding, then finds iv_top; a missing one ends in an exception naming its id.
 * The main field is the root view itself, so main and getRoot() return the same object.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lalifa.base.databinding.LayoutCommonListBinding;

import xyl.yoa.app.R;

public final class FragmentDynamicsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutCommonListBinding included;

  @NonNull
  public final ImageView ivTop;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout main;

  private FragmentDynamicsListBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCommonListBinding included, @NonNull ImageView ivTop,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.included = included;
    this.ivTop = ivTop;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens afterwards when
    // the flag is set.
    View root = inflater.inflate(R.layout.fragment_dynamics_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Hands the views inside the included layout to that layout's own binding, before iv_top is
      // looked up.
      LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      return new FragmentDynamicsListBinding((RelativeLayout) rootView, binding_included, ivTop,
          main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
