/*
 * Binds the test screen's layout to seven typed child views plus its LinearLayout root. inflate
 * loads app_activity_test, attaches it to a parent only on request, and calls bind. bind checks
 * each required id in turn and builds the instance only when all are present.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;

public final class AppActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button b1;

  @NonNull
  public final Button b2;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  private AppActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button b1,
      @NonNull Button b2, @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llRight,
      @NonNull View topView, @NonNull TextView tvRightTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.b1 = b1;
    this.b2 = b2;
    this.ivBack = ivBack;
    this.llRight = llRight;
    this.topView = topView;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only provides layout parameters;
    // attaching, when requested, is left to the addView that follows.
    View root = inflater.inflate(R.layout.app_activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityTestBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the seven lookups, so a break out of this block leaves id on
    // the first view that was not found.
    missingId: {
      id = R.id.b1;
      Button b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      Button b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout; the argument
      // order must follow the constructor, which takes two Buttons and two TextViews side by side.
      return new AppActivityTestBinding((LinearLayout) rootView, b1, b2, ivBack, llRight, topView,
          tvRightTitle, tvTitle);
    }
    // Only reached after a break. Example: if ll_right is missing, b1, b2 and iv_back are found
    // first, and the message ends with ll_right's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
