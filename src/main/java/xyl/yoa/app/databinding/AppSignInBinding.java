/*
 * Binds the sign-in screen layout app_sign_in: a RelativeLayout root with a toolbar, navigation
 * images, a calendar RecyclerView, a ViewPager2, a GIF view, several TextViews and an EmptyView.
 * Construction goes through inflate, which builds the tree and attaches it only on request, then
 * through bind, which resolves twelve child ids in a fixed order and stops at the first one it
 * cannot find. The fields are final references taken at bind time, so views that are later
 * replaced in the tree are not reflected in them.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import pl.droidsonroids.gif.GifImageView;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.widget.emptyview.EmptyView;

public final class AppSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView rvCalendar;

  /**
   * Typed as a RelativeLayout, so the view with this id in the layout must be one for the binding
   * to be built.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Typed as GifImageView, not TextView, so only image and GIF methods are available on it.
   */
  @NonNull
  public final GifImageView tvLottery;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; every argument has already passed a null check in bind.
   */
  private AppSignInBinding(@NonNull RelativeLayout rootView, @NonNull EmptyView emptyView,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayout llRight, @NonNull RecyclerView rvCalendar,
      @NonNull RelativeLayout toolbar, @NonNull GifImageView tvLottery, @NonNull TextView tvNumber,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llRight = llRight;
    this.rvCalendar = rvCalendar;
    this.toolbar = toolbar;
    this.tvLottery = tvLottery;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attach is always false here.
    View root = inflater.inflate(R.layout.app_sign_in, parent, false);
    // A true flag with a null parent fails on addView below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSignInBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // empty_view is resolved first and viewPager last; if a layout lacks both tv_title and
    // viewPager, the break happens at tv_title, so the message names tv_title and viewPager is
    // never looked up.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rv_calendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById returns the found view under the declared type, so a view of another
      // class with this id fails on the assignment with a ClassCastException instead of breaking
      // out.
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLottery;
      GifImageView tvLottery = ViewBindings.findChildViewById(rootView, id);
      if (tvLottery == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type fails on this cast after all
      // twelve lookups have succeeded.
      return new AppSignInBinding((RelativeLayout) rootView, emptyView, ivBack, ivLeft, ivRight,
          llRight, rvCalendar, toolbar, tvLottery, tvNumber, tvTime, tvTitle, viewPager);
    }
    // Runs only after a break, so id holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
