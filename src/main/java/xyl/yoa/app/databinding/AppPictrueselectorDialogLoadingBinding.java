/*
 * Binds the loading dialog layout, whose root LinearLayout is also its only other field, loading.
 * bind performs no ID lookups, so it cannot report a missing view. It only rejects null and casts.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import xyl.yoa.app.R;

public final class AppPictrueselectorDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout loading;

  private AppPictrueselectorDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPictrueselectorDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPictrueselectorDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params unless attachToParent is true, in which case it must
    // be non-null.
    View root = inflater.inflate(R.layout.app_pictrueselector_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPictrueselectorDialogLoadingBinding bind(@NonNull View rootView) {
    // The explicit check is needed because nothing else touches rootView before the cast. Casting
    // null succeeds in Java, so without this check a null root would be stored without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-LinearLayout root throws ClassCastException here.
    LinearLayout loading = (LinearLayout) rootView;

    return new AppPictrueselectorDialogLoadingBinding((LinearLayout) rootView, loading);
  }
}
