/*
 * Holds typed references to the views of the fragment_dynamics layout, so they are looked up once
 * and callers need no further id lookups. Either inflate overload creates the view tree and hands
 * its root to bind. bind resolves nine child views by id in a fixed order and passes them, with
 * the root, to the private constructor. The first id that is not found stops the lookups and ends
 * in an exception naming that id, so a returned binding has every field set.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class FragmentDynamicsBinding implements ViewBinding {
  /**
   * The inflated layout root; it is not a public field and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llDongtaiNew;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final StatusBarView titleBar;

  @NonNull
  public final TextView tvBiaoti;

  @NonNull
  public final TextView tvNewMessage;

  @NonNull
  public final ImageView tvPublishUpdates;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and only after every argument has been found, so no field is left null.
   */
  private FragmentDynamicsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout llDongtaiNew, @NonNull LinearLayout rlTitle,
      @NonNull SlidingTabLayout tabLayout, @NonNull StatusBarView titleBar,
      @NonNull TextView tvBiaoti, @NonNull TextView tvNewMessage,
      @NonNull ImageView tvPublishUpdates, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llDongtaiNew = llDongtaiNew;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvBiaoti = tvBiaoti;
    this.tvNewMessage = tvNewMessage;
    this.tvPublishUpdates = tvPublishUpdates;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes get no container to build layout
   * params from, and the view stays detached.
   */
  @NonNull
  public static FragmentDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so the same path serves both flag values.
    View root = inflater.inflate(R.layout.fragment_dynamics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree already inflated elsewhere; the root must be a ConstraintLayout or the
   * final cast throws ClassCastException. Lookups run in declaration order, so if both tab_layout
   * and view_pager are absent, the error names tab_layout.
   */
  @NonNull
  public static FragmentDynamicsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_dongtai_new;
      LinearLayout llDongtaiNew = ViewBindings.findChildViewById(rootView, id);
      if (llDongtaiNew == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      StatusBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_biaoti;
      TextView tvBiaoti = ViewBindings.findChildViewById(rootView, id);
      if (tvBiaoti == null) {
        break missingId;
      }

      id = R.id.tv_new_message;
      TextView tvNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessage == null) {
        break missingId;
      }

      id = R.id.tv_publish_updates;
      ImageView tvPublishUpdates = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishUpdates == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new FragmentDynamicsBinding((ConstraintLayout) rootView, ivHead, llDongtaiNew, rlTitle,
          tabLayout, titleBar, tvBiaoti, tvNewMessage, tvPublishUpdates, viewPager);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry such as
    // xyl.yoa.app:id/view_pager, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
