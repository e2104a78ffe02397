/*
 * Binds the nine named children of the app_sign_in_new_new layout, whose root is a LinearLayout,
 * to public final fields. inflate builds the tree with LayoutInflater and hands it to bind. bind
 * looks up each id among the root's descendants and constructs the binding only if all of them are
 * present. The fields never change after construction, so one binding stays valid as long as its
 * view tree does.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import xyl.yoa.app.R;

public final class AppSignInNewNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvDayNumber;

  @NonNull
  public final TextView tvLottery;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager2 viewPager;

  private AppSignInNewNewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvDayNumber, @NonNull TextView tvLottery, @NonNull TextView tvNumber,
      @NonNull TextView tvTime, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.toolbar = toolbar;
    this.tvDayNumber = tvDayNumber;
    this.tvLottery = tvLottery;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSignInNewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for use when no container is known yet; the root is neither parented nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSignInNewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching lets parent supply the root's layout params without
    // the inflater attaching it. The addView below attaches the root only on request, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.app_sign_in_new_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSignInNewNewBinding bind(@NonNull View rootView) {
    int id;
    // A missing view ends the block at its break, leaving id set to the lookup that failed; the
    // code after the block turns that id into an exception.
    missingId: {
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

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_day_number;
      TextView tvDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNumber == null) {
        break missingId;
      }

      id = R.id.tv_lottery;
      TextView tvLottery = ViewBindings.findChildViewById(rootView, id);
      if (tvLottery == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The generic lookup is cast to ViewPager2 on assignment. A view of another class with this
      // id therefore throws ClassCastException rather than being treated as missing.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Constructed only after every lookup succeeded, with the root cast to LinearLayout.
      return new AppSignInNewNewBinding((LinearLayout) rootView, ivBack, ivLeft, ivRight, toolbar,
          tvDayNumber, tvLottery, tvNumber, tvTime, viewPager);
    }
    // getResourceName yields the package:id/name string for the failed id, and that string becomes
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
