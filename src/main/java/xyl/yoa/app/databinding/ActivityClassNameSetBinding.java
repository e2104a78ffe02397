/*
 * Ties the activity_class_name_set layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up five child views by id in a fixed order and stops at the first
 * one absent. The resulting object holds only final references, so callers read views through its
 * fields and getRoot rather than searching the tree again.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

/**
 * Each instance wraps exactly one inflated tree; main and the private rootView point to the same
 * ConstraintLayout.
 */
public final class ActivityClassNameSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View etBg;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView titleBar;

  @NonNull
  public final TextView tvNumber;

  private ActivityClassNameSetBinding(@NonNull ConstraintLayout rootView, @NonNull View etBg,
      @NonNull EditText etName, @NonNull ImageView ivClear, @NonNull ConstraintLayout main,
      @NonNull StatusBarView titleBar, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.etBg = etBg;
    this.etName = etName;
    this.ivClear = ivClear;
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
  public static ActivityClassNameSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassNameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters while the root is
    // still returned on its own, and the add happens separately below. When attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_class_name_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassNameSetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.et_bg;
      View etBg = ViewBindings.findChildViewById(rootView, id);
      if (etBg == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for. If the three earlier lookups succeed but
      // the root is not a ConstraintLayout, this line throws ClassCastException.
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

      return new ActivityClassNameSetBinding((ConstraintLayout) rootView, etBg, etName, ivClear,
          main, titleBar, tvNumber);
    }
    // Reached only through a break, with id still holding the last lookup tried. For example, if
    // et_name is absent the message names et_name, and iv_clear, titleBar and tv_number are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
