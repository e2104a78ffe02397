/*
 * Holds references to a ConstraintLayout root with a RecyclerView, an IndexSideBar, a title bar
 * and two TextViews. inflate builds the view tree and hands the root to bind. bind finds each
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. Otherwise it returns a holder whose fields never change.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityOnlyChatFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's IndexSideBar, so a view of another class under indexBar fails the implicit
   * cast in bind with ClassCastException.
   */
  @NonNull
  public final IndexSideBar indexBar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvRmove;

  private ActivityOnlyChatFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndexSideBar indexBar, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerView, @NonNull StatusBarView title, @NonNull TextView tvAdd,
      @NonNull TextView tvRmove) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.main = main;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvRmove = tvRmove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlyChatFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlyChatFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root for bind rather than the parent.
    View root = inflater.inflate(R.layout.activity_only_chat_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlyChatFriendsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // indexBar is looked up first, so when several ids are absent the message names indexBar.
      // For example, with only tv_add and tv_rmove missing, it names tv_add.
      id = R.id.indexBar;
      IndexSideBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      // The root cast sits between lookups. It runs only after indexBar is found, and a root that
      // is not a ConstraintLayout then throws ClassCastException.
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

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_rmove;
      TextView tvRmove = ViewBindings.findChildViewById(rootView, id);
      if (tvRmove == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. rootView and main are passed as the same
      // object.
      return new ActivityOnlyChatFriendsBinding((ConstraintLayout) rootView, indexBar, main,
          recyclerView, title, tvAdd, tvRmove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
