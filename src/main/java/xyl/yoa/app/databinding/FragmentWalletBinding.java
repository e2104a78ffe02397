/*
 * Binds the fragment_wallet layout, whose only resolved child is an included sub-layout wrapped in
 * its own LayoutCommonListBinding. inflate builds the tree and hands its root to bind. bind finds
 * the included view by its ID and passes it to LayoutCommonListBinding.bind, which yields the
 * nested binding stored in the included field.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lalifa.base.databinding.LayoutCommonListBinding;

import xyl.yoa.app.R;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutCommonListBinding included;

  private FragmentWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonListBinding included) {
    this.rootView = rootView;
    this.included = included;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and only when requested.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Set before the lookup so that the error path below can name the missing include.
    int id;
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged; this method itself reports only a
      // missing included view.
      LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentWalletBinding((ConstraintLayout) rootView, binding_included);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
