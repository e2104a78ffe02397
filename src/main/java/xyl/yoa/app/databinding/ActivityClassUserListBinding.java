/*
 * Binds the activity_class_user_list layout, exposing an index side bar, a RecyclerView and a
 * title bar. inflate produces the root and passes it to bind. bind checks indexBar, recyclerView
 * and title in that order and throws on the first one absent. The ConstraintLayout root doubles as
 * the main field, so getRoot and main return the same view.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.IndexSideBar;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityClassUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndexSideBar indexBar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView title;

  private ActivityClassUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndexSideBar indexBar, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerView, @NonNull StatusBarView title) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.main = main;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_class_user_list, parent, false);
    // parent is marked nullable but must be non-null when attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassUserListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks stop at the first miss: with indexBar present and recyclerView absent, title is
      // never looked up and the exception names recyclerView.
      id = R.id.indexBar;
      IndexSideBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, before
      // recyclerView and title are checked.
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

      return new ActivityClassUserListBinding((ConstraintLayout) rootView, indexBar, main,
          recyclerView, title);
    }
    // Reached only through a break, so id is always the ID of the view just found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
