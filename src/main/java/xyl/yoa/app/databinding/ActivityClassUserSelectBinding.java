/*
 * Binds the activity_class_user_select layout, exposing a search field, two labels, an index side
 * bar, a RecyclerView and a title bar. Either inflate overload inflates the layout and calls bind.
 * bind resolves the six child IDs in declaration order and constructs the binding only if every
 * one is found. Otherwise it throws a NullPointerException naming the first missing ID. The root
 * is required to be a ConstraintLayout and is exposed again as main.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.IndexSideBar;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityClassUserSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IndexSideBar indexBar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSearch;

  /**
   * Arguments are positional, and tvFinish and tvSearch share a type, so swapping them would still
   * compile but would wire each field to the other view.
   */
  private ActivityClassUserSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull IndexSideBar indexBar, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerView, @NonNull StatusBarView title, @NonNull TextView tvFinish,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.indexBar = indexBar;
    this.main = main;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvFinish = tvFinish;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root whose layout_ attributes are not applied, because no parent was
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attaching happens separately below;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_class_user_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassUserSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup assigns id before searching so that a break leaves id pointing at the view
      // that failed.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.indexBar;
      IndexSideBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      // Same object as rootView; the cast throws ClassCastException if the layout root is some
      // other ViewGroup.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // Last check: if only tv_search is absent, the exception names tv_search after all five
      // earlier lookups have succeeded.
      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityClassUserSelectBinding((ConstraintLayout) rootView, etSearch, indexBar,
          main, recyclerView, title, tvFinish, tvSearch);
    }
    // getResourceName turns the numeric ID into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
