/*
 * Binds the activity_guide_page layout, whose root is a RelativeLayout holding a pager, a button
 * and a dots indicator group. inflate() builds the tree and passes it to bind(). bind() first
 * casts the root, then resolves five child IDs in order. A missing ID is reported by resource name
 * in a NullPointerException, so a returned binding holds every field.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import xyl.yoa.app.R;

public final class ActivityGuidePageBinding implements ViewBinding {
  /**
   * Unlike the other bindings, the root type here is RelativeLayout, and getRoot() returns that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view itself, reached under its own layout ID name.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final Button btNext;

  @NonNull
  public final LinearLayout inLl;

  @NonNull
  public final ViewPager inViewpager;

  @NonNull
  public final ImageView ivLightDots;

  @NonNull
  public final RelativeLayout rlDots;

  private ActivityGuidePageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull Button btNext, @NonNull LinearLayout inLl,
      @NonNull ViewPager inViewpager, @NonNull ImageView ivLightDots,
      @NonNull RelativeLayout rlDots) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btNext = btNext;
    this.inLl = inLl;
    this.inViewpager = inViewpager;
    this.ivLightDots = ivLightDots;
    this.rlDots = rlDots;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. It must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before id is first assigned, so a root of the wrong class throws a
      // ClassCastException and never reaches the missing-ID path. Every break below comes after an
      // assignment to id.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // Each lookup records its ID first, so after a break id names the view that failed. For
      // example, a missing iv_light_dots leaves id as R.id.iv_light_dots, and rl_dots is not
      // checked.
      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.in_ll;
      LinearLayout inLl = ViewBindings.findChildViewById(rootView, id);
      if (inLl == null) {
        break missingId;
      }

      id = R.id.in_viewpager;
      ViewPager inViewpager = ViewBindings.findChildViewById(rootView, id);
      if (inViewpager == null) {
        break missingId;
      }

      id = R.id.iv_light_dots;
      ImageView ivLightDots = ViewBindings.findChildViewById(rootView, id);
      if (ivLightDots == null) {
        break missingId;
      }

      id = R.id.rl_dots;
      RelativeLayout rlDots = ViewBindings.findChildViewById(rootView, id);
      if (rlDots == null) {
        break missingId;
      }

      // rlRoot and the cast rootView are the same object and fill both rootView and activityMain.
      return new ActivityGuidePageBinding((RelativeLayout) rootView, rlRoot, btNext, inLl,
          inViewpager, ivLightDots, rlDots);
    }
    // Produces a name such as "<package>:id/rl_dots" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
