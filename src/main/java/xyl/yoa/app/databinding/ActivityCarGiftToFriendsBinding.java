package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.IndexSideBar;
import xyl.yoa.app.widght.StatusBarView;

/**
 * Binds the layout for picking a friend: a search field, an index side bar, a list and a title
 * bar. inflate builds the layout and passes its root to bind. bind looks up the four children in
 * that order and stops at the first that is missing, throwing a NullPointerException that names
 * its id. Otherwise it returns a binding whose final fields point at the found views.
 */
public final class ActivityCarGiftToFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IndexSideBar indexBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView title;

  /**
   * Private, so every field is non-null once an instance exists.
   */
  private ActivityCarGiftToFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull IndexSideBar indexBar,
      @NonNull RecyclerView recyclerView, @NonNull StatusBarView title) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.indexBar = indexBar;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarGiftToFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarGiftToFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off, then attaches by addView only when asked.
    View root = inflater.inflate(R.layout.activity_car_gift_to_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarGiftToFriendsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves the block early for the shared error.
    missingId: {
      // id is set before each lookup, so a break leaves the missing view's id in it.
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

      // The cast to LinearLayout throws if the root is of another type.
      return new ActivityCarGiftToFriendsBinding((LinearLayout) rootView, etSearch, indexBar,
          recyclerView, title);
    }
    // getResourceName makes the message name the view rather than show the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
