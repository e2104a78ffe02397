/*
 * Binds the fragment_guide layout, which exposes no child views, so the binding only carries its
 * ConstraintLayout root.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import xyl.yoa.app.R;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentGuideBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no ids to look up, so binding cannot fail on a missing view. It only rejects a null
   * root and requires the root to be a ConstraintLayout.
   */
  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // Checks at run time despite the NonNull annotation, which callers are not forced to honour.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentGuideBinding((ConstraintLayout) rootView);
  }
}
