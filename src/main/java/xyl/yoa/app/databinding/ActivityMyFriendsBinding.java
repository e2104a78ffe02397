/*
 * Binds the activity_my_friends layout, with the same shape as the follow binding: the root
 * LinearLayout stored as rootView and as main, a FrameLayout onef and the app's StatusBarView
 * title. inflate builds the tree from that layout and passes its root to bind. bind resolves onef
 * and then title, throwing with the resource name of whichever it finds absent first.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityMyFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final FrameLayout onef;

  @NonNull
  public final StatusBarView title;

  /**
   * main and rootView receive the same root instance from bind, so changes made through either are
   * seen through the other.
   */
  private ActivityMyFriendsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull FrameLayout onef, @NonNull StatusBarView title) {
    this.rootView = rootView;
    this.main = main;
    this.onef = onef;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root rather than parent; a null parent combined
    // with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_my_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFriendsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // If both onef and title are absent, the error names onef because it is checked first.
    missingId: {
      // main needs no lookup because it is the root; the cast throws ClassCastException if the
      // layout root is some other ViewGroup.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.onef;
      FrameLayout onef = ViewBindings.findChildViewById(rootView, id);
      if (onef == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityMyFriendsBinding((LinearLayout) rootView, main, onef, title);
    }
    // getResourceName yields the package:id/entry form of the absent id, for example one ending in
    // id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
