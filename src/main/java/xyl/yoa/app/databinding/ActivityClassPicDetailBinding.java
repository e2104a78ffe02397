/*
 * Keeps typed references to the views of the activity_class_pic_detail layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads read the layout and pass its root
 * to bind. bind finds each required view by id and stops with an exception at the first one that
 * is absent; otherwise it builds a single instance whose fields are final. The root
 * ConstraintLayout is returned by getRoot and is also exposed as main, so both refer to the same
 * object.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityClassPicDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Layer bottom;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivTipOff;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument
   * was found.
   */
  private ActivityClassPicDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Layer bottom,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivPic, @NonNull ImageView ivTipOff,
      @NonNull ConstraintLayout main, @NonNull StatusBarView title,
      @NonNull TextView tvLikeNumber, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivAvatar = ivAvatar;
    this.ivPic = ivPic;
    this.ivTipOff = ivTipOff;
    this.main = main;
    this.title = title;
    this.tvLikeNumber = tvLikeNumber;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassPicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // decides where to put it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root. false makes the
    // call return the layout's root rather than the parent, and the root is then attached by hand.
    // A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_class_pic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassPicDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // id always holds the last id tried, so a break leaves it naming the missing view. For
    // example, if iv_pic is absent, the checks for bottom and iv_avatar pass, id becomes
    // R.id.iv_pic, and the exception reports that id.
    missingId: {
      id = R.id.bottom;
      Layer bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_tip_off;
      ImageView ivTipOff = ViewBindings.findChildViewById(rootView, id);
      if (ivTipOff == null) {
        break missingId;
      }

      // main is the root itself, cast rather than looked up, so it has no null check. A root that
      // is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_like_number;
      TextView tvLikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActivityClassPicDetailBinding((ConstraintLayout) rootView, bottom, ivAvatar,
          ivPic, ivTipOff, main, title, tvLikeNumber, tvTime, tvUserName);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
