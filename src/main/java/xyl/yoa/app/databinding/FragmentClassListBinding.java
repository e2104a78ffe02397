/*
 * Binds the fragment_class_list layout, whose LinearLayout root holds an EditText, a TextView, an
 * HAutoScrollRecyclerView, a LinearLayout, a RecyclerView and a PageRefreshLayout. inflate creates
 * the tree and passes it to bind, which looks up the six ids one after another. The binding is
 * built only when every one resolves. Each field is final and non-null after construction, so code
 * holding the binding can use any view without null checks.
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
import xyl.yoa.app.zjpbase.widget.recyclerview.HAutoScrollRecyclerView;

public final class FragmentClassListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed as the app's own HAutoScrollRecyclerView widget, so the view with this id in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final HAutoScrollRecyclerView hAutoScrollRecylerView;

  @NonNull
  public final LinearLayout llBrowsingHistory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSearch;

  private FragmentClassListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull HAutoScrollRecyclerView hAutoScrollRecylerView,
      @NonNull LinearLayout llBrowsingHistory, @NonNull RecyclerView recyclerView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.hAutoScrollRecylerView = hAutoScrollRecylerView;
    this.llBrowsingHistory = llBrowsingHistory;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false regardless of the flag. parent contributes layout params
    // and, if attachToParent is true, receives the root through addView, so it must not be null
    // then.
    View root = inflater.inflate(R.layout.fragment_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassListBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps to the code after the block with id still holding the lookup that failed;
    // et_search is checked first and tv_search last.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.hAutoScrollRecylerView;
      HAutoScrollRecyclerView hAutoScrollRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (hAutoScrollRecylerView == null) {
        break missingId;
      }

      id = R.id.llBrowsingHistory;
      LinearLayout llBrowsingHistory = ViewBindings.findChildViewById(rootView, id);
      if (llBrowsingHistory == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // PageRefreshLayout comes from the com.drake.brv library; a view with this id of another
      // class throws ClassCastException at this assignment.
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only with all six views resolved; the root is cast to LinearLayout here.
      return new FragmentClassListBinding((LinearLayout) rootView, etSearch, hAutoScrollRecylerView,
          llBrowsingHistory, recyclerView, refreshLayout, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
