/*
 * Binds the activity_class_leader_manager layout: a search row, a title bar and an embedded common
 * list layout. inflate creates the view tree and passes its root to bind, which finds each
 * required child in a fixed order and wraps the included list in its own binding. This binding is
 * built only when every child is present, and callers reach the nested list's views through the
 * included field.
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

import com.lalifa.base.databinding.LayoutCommonListBinding;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityClassLeaderManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View etBg;

  @NonNull
  public final EditText etSearch;

  /**
   * Holds a binding, not a view: bind wraps the included layout's root, so its children are
   * reached as fields of included.
   */
  @NonNull
  public final LayoutCommonListBinding included;

  /**
   * Declared and found as a TextView, so the view with id iv_clear must be a TextView or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView titleBar;

  private ActivityClassLeaderManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View etBg, @NonNull EditText etSearch,
      @NonNull LayoutCommonListBinding included, @NonNull TextView ivClear,
      @NonNull ImageView ivSearch, @NonNull ConstraintLayout main,
      @NonNull StatusBarView titleBar) {
    this.rootView = rootView;
    this.etBg = etBg;
    this.etSearch = etSearch;
    this.included = included;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.main = main;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassLeaderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassLeaderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_class_leader_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassLeaderManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.et_bg;
      View etBg = ViewBindings.findChildViewById(rootView, id);
      if (etBg == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Runs right after the null check, so the nested binding exists before the later views are
      // searched. An exception from LayoutCommonListBinding.bind leaves this method directly, not
      // through the missingId block, so it never gets the message below.
      LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

      id = R.id.iv_clear;
      TextView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Cast of the root itself, reached only after et_bg through iv_search were found, so a
      // missing one among them is reported before a wrong root type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.titleBar;
      StatusBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityClassLeaderManagerBinding((ConstraintLayout) rootView, etBg, etSearch,
          binding_included, ivClear, ivSearch, main, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
