/*
 * Binds the activity_my_follow layout, whose root LinearLayout is exposed both privately as
 * rootView and publicly as main, along with a FrameLayout onef and the app's StatusBarView title.
 * inflate creates the tree, and bind looks up the two children by id, throwing on the first one
 * absent.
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

public final class ActivityMyFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final FrameLayout onef;

  @NonNull
  public final StatusBarView title;

  /**
   * rootView and main are the same object, because bind passes the cast root for both.
   */
  private ActivityMyFollowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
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
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind casts and searches; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Only onef and title are looked up; the root itself cannot be missing.
    missingId: {
      // main is the root itself, not a child looked up by id, so a root that is not a LinearLayout
      // throws ClassCastException here before any lookup.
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

      return new ActivityMyFollowBinding((LinearLayout) rootView, main, onef, title);
    }
    // Reached only via a break, with id naming the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
