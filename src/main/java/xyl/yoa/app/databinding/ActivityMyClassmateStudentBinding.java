/*
 * Gives typed access to the views of the activity_my_classmate_student layout: a search EditText
 * and TextView, the app's IndexSideBar and StatusBarView, a RecyclerView and a PageRefreshLayout.
 * inflate builds the tree from that layout and passes its root to bind. bind looks up each child
 * by id in a fixed order and throws on the first one that is absent. The binding only keeps
 * references to the live views.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.IndexSideBar;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityMyClassmateStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IndexSideBar indexBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvSearch;

  /**
   * Reached only from bind, after all six lookups have returned non-null views.
   */
  private ActivityMyClassmateStudentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull IndexSideBar indexBar,
      @NonNull RecyclerView recyclerView, @NonNull PageRefreshLayout refreshLayout,
      @NonNull StatusBarView title, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.indexBar = indexBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyClassmateStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; passing true for attachToParent requires
   * a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityMyClassmateStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, so bind searches and casts
    // the right view.
    View root = inflater.inflate(R.layout.activity_my_classmate_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyClassmateStudentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookup order is et_search, indexBar, recyclerView, refreshLayout, title, tv_search; if
    // several ids are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.et_search;
      // The view under R.id.et_search must be an EditText; a plain TextView there throws
      // ClassCastException at this assignment.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.indexBar;
      IndexSideBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only here, after every child was found.
      return new ActivityMyClassmateStudentBinding((LinearLayout) rootView, etSearch, indexBar,
          recyclerView, refreshLayout, title, tvSearch);
    }
    // Turns the numeric id left by the break into its package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
