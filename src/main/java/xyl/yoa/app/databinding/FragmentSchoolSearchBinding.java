/*
 * Turns the fragment_school_search layout into typed references to its seven child views: an
 * EditText, two ImageViews, two TextViews, a plain View and a FlowLayout. Callers either call
 * inflate, which builds the view tree and passes its root to bind, or call bind directly on a root
 * they already inflated. bind resolves every child once, and the constructor stores them in final
 * fields, so a returned instance always holds all seven.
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
import xyl.yoa.app.widght.FlowLayout;

public final class FragmentSchoolSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View etBg;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FlowLayout searchHistoryFl;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSearch;

  private FragmentSchoolSearchBinding(@NonNull ConstraintLayout rootView, @NonNull View etBg,
      @NonNull EditText etSearch, @NonNull ImageView ivClear, @NonNull ImageView ivSearch,
      @NonNull FlowLayout searchHistoryFl, @NonNull TextView tvHistory,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etBg = etBg;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.searchHistoryFl = searchHistoryFl;
    this.tvHistory = tvHistory;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets the parent supply layout params during
    // inflation while attaching is left to attachToParent. When attachToParent is true, parent
    // must be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.fragment_school_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolSearchBinding bind(@NonNull View rootView) {
    // Each step assigns id before its search, so after a break id still names the first view that
    // was not found.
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

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.search_history_fl;
      FlowLayout searchHistoryFl = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryFl == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentSchoolSearchBinding((ConstraintLayout) rootView, etBg, etSearch, ivClear,
          ivSearch, searchHistoryFl, tvHistory, tvSearch);
    }
    // Reached only through a break. For example, if iv_clear is absent, id equals R.id.iv_clear,
    // the later lookups never run, and the message ends with a resource name such as
    // ...:id/iv_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
