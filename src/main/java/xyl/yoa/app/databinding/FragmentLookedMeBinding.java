/*
 * Binds the fragment_looked_me layout, which nests another layout under the included id next to a
 * tv_clean TextView. bind finds the nested layout's root view, wraps it in LayoutCommonListBinding
 * through that class's own bind, and then finds tv_clean. If either lookup returns null, it throws
 * a NullPointerException naming that id. inflate builds the layout and delegates to bind.
 */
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

import com.lalifa.base.databinding.LayoutCommonListBinding;

import xyl.yoa.app.R;

public final class FragmentLookedMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding rather than the raw included view, so callers reach the inner views
   * through the nested binding's own fields.
   */
  @NonNull
  public final LayoutCommonListBinding included;

  @NonNull
  public final TextView tvClean;

  private FragmentLookedMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonListBinding included, @NonNull TextView tvClean) {
    this.rootView = rootView;
    this.included = included;
    this.tvClean = tvClean;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookedMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_looked_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookedMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested bind runs before tv_clean is looked up. id is reassigned afterwards, so a
      // missing tv_clean is reported by its own name.
      LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

      id = R.id.tv_clean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      return new FragmentLookedMeBinding((ConstraintLayout) rootView, binding_included, tvClean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
