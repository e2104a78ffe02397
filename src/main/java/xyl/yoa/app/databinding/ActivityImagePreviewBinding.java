/*
 * Binds the activity_image_preview layout, which holds a back button, an image pager, a title bar
 * and an index label, and exposes them as final fields. inflate() builds the tree and passes it to
 * bind(). bind() resolves four child IDs in a fixed order and casts the root for main. The first
 * missing ID ends the walk with a NullPointerException carrying its resource name, so a returned
 * binding always has all its views.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView titleBar;

  @NonNull
  public final TextView tvIndex;

  private ActivityImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ViewPager mViewPager,
      @NonNull ConstraintLayout main, @NonNull StatusBarView titleBar,
      @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mViewPager = mViewPager;
    this.main = main;
    this.titleBar = titleBar;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below. A true attachToParent requires a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break carries out the failing ID. For example, if
    // iv_back and mViewPager are found but titleBar is not, id ends as R.id.titleBar and tv_index
    // is skipped.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The cast runs after two lookups have succeeded. A root of the wrong class throws a
      // ClassCastException here instead of the missing-ID error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.titleBar;
      StatusBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The root is passed as both rootView and main.
      return new ActivityImagePreviewBinding((ConstraintLayout) rootView, ivBack, mViewPager, main,
          titleBar, tvIndex);
    }
    // The message ends with the name in "package:id/entry" form, such as "<package>:id/tv_index".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
