/*
 * Wraps the layout_common_loding layout, whose FrameLayout root has no bound children, so binding
 * reduces to casting the root and keeping it for getRoot.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import xyl.yoa.app.R;

public final class LayoutCommonLodingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutCommonLodingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonLodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonLodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_loding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonLodingBinding bind(@NonNull View rootView) {
    // An explicit null check despite the @NonNull annotation, which fails at once with the message
    // rootView instead of at a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups, the only way bind can fail besides a null root is a root that is not
    // a FrameLayout, which throws ClassCastException.
    return new LayoutCommonLodingBinding((FrameLayout) rootView);
  }
}
