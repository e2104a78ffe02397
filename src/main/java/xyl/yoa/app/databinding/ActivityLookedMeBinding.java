/*
 * Binds the activity_looked_me layout, a ConstraintLayout root holding a StatusBarView, a
 * SlidingTabLayout and a ViewPager. inflate builds the tree and calls bind, which checks the three
 * child ids before constructing the object. main and the private root field hold the same view.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityLookedMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, taken by cast rather than by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLookedMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull SlidingTabLayout tabLayout,
      @NonNull StatusBarView title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.main = main;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookedMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done only by the explicit addView when requested;
    // a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_looked_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookedMeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before missing ids are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups run tab_layout, title, view_pager, and the first null breaks out with id set to
      // that view.
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root fills both the root slot and main.
      return new ActivityLookedMeBinding((ConstraintLayout) rootView, main, tabLayout, title,
          viewPager);
    }
    // For example, a missing view_pager gives a message ending in id/view_pager after tab_layout
    // and title pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
