/*
 * Binds the activity_get_money_records layout, which contains a title bar and an included
 * common-list section. bind() finds the include's root view by ID and wraps it in its own
 * LayoutCommonListBinding, then finds the title. A missing ID at either level ends in a
 * NullPointerException that names it.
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
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityGetMoneyRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included list layout. Its views are reached through this object rather than as
   * direct fields.
   */
  @NonNull
  public final LayoutCommonListBinding included;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  private ActivityGetMoneyRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonListBinding included, @NonNull ConstraintLayout main,
      @NonNull StatusBarView title) {
    this.rootView = rootView;
    this.included = included;
    this.main = main;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetMoneyRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetMoneyRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent only lends layout params here. When attachToParent is true it must be non-null,
    // because the root is then added to it explicitly.
    View root = inflater.inflate(R.layout.activity_get_money_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetMoneyRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The included root is passed to the nested binding, which checks its own required children.
      // A child missing there throws from inside this call, before title is looked up.
      LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

      // main is the same object as the root; a root that is not a ConstraintLayout throws a
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityGetMoneyRecordsBinding((ConstraintLayout) rootView, binding_included,
          main, title);
    }
    // id still holds whichever of included or title was being resolved when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
