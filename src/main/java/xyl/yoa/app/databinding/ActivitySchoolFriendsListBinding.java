/*
 * Wraps a layout whose only bound view is its root ConstraintLayout, exposed both through getRoot
 * and as main. With no children to look up, bind only checks for null and casts.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import xyl.yoa.app.R;

public final class ActivitySchoolFriendsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivitySchoolFriendsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the layout itself; attaching afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_school_friends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolFriendsListBinding bind(@NonNull View rootView) {
    // With no lookups, a null root would pass the cast unchanged and be stored, so this explicit
    // check throws instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivitySchoolFriendsListBinding((ConstraintLayout) rootView, main);
  }
}
