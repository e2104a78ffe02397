/*
 * Wraps the inflated ite_day_interest_tags layout, whose root is a single TextView. Both inflate
 * overloads end in bind, which only checks the root for null and casts it.
 */
package com.lalifa.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lalifa.base.R;

/**
 * Binding for ite_day_interest_tags. It has no child views and holds only the root.
 */
public final class IteDayInterestTagsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private IteDayInterestTagsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IteDayInterestTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IteDayInterestTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent still supplies layout params, then adds the view
    // by hand. That keeps root as the layout itself rather than the parent, which inflate returns
    // when it attaches.
    View root = inflater.inflate(R.layout.ite_day_interest_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IteDayInterestTagsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a TextView, or the cast throws ClassCastException.
    return new IteDayInterestTagsBinding((TextView) rootView);
  }
}
