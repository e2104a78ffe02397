/*
 * Binds the app_activity_forum_management layout, all under a LinearLayout root: the ivBack and
 * ivDelete image views, the llRight LinearLayout, a SegmentTabLayout, a top View, the tvCancel
 * TextView and a ViewPager. The inflate overloads build the views and hand the root to bind, which
 * looks up all seven children before constructing the holder. A child that cannot be found ends
 * bind with a NullPointerException naming its id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;

import xyl.yoa.app.R;

public final class AppActivityForumManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  /**
   * A container rather than a leaf widget, but still a required child, so bind fails if ll_right
   * is absent.
   */
  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the fields are set only from bind, which has already rejected every null lookup.
   */
  private AppActivityForumManagementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llRight, @NonNull SegmentTabLayout segmentTabLayout,
      @NonNull View topView, @NonNull TextView tvCancel, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.llRight = llRight;
    this.segmentTabLayout = segmentTabLayout;
    this.topView = topView;
    this.tvCancel = tvCancel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityForumManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityForumManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the inflated root is returned instead of parent, with parent
    // only lending layout params. Attaching happens next by hand, and then parent cannot be null.
    View root = inflater.inflate(R.layout.app_activity_forum_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityForumManagementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and break out on the first null, so id at the break names exactly
    // one missing view. A tree lacking segment_tab_layout passes the first three checks and
    // reports segment_tab_layout.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.segment_tab_layout;
      SegmentTabLayout segmentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (segmentTabLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast means bind must be given a LinearLayout, not just any view that contains
      // these ids.
      return new AppActivityForumManagementBinding((LinearLayout) rootView, ivBack, ivDelete,
          llRight, segmentTabLayout, topView, tvCancel, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
