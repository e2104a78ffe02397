/*
 * Binds the activity_class_notice_set layout by inflating it and handing the root to bind, which
 * finds three child views by id in order and throws on the first absent one, naming it. The root
 * ConstraintLayout is cast rather than searched for, and it is exposed both through getRoot and as
 * main.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityClassNoticeSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView titleBar;

  @NonNull
  public final TextView tvNumber;

  private ActivityClassNoticeSetBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull ConstraintLayout main, @NonNull StatusBarView titleBar, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.etName = etName;
    this.main = main;
    this.titleBar = titleBar;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassNoticeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassNoticeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets the layout's own root rather than parent. Parent only
    // supplies layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_class_notice_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassNoticeSetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The root is cast after et_name is found. A root ViewGroup that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.titleBar;
      StatusBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ActivityClassNoticeSetBinding((ConstraintLayout) rootView, etName, main, titleBar,
          tvNumber);
    }
    // Reached only by a break. For example, if titleBar is absent, id still equals R.id.titleBar,
    // so the message names it and tv_number is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
