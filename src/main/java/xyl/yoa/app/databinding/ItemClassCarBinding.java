/*
 * Holds typed references to the views of the item_class_car layout, including two ConstraintLayout
 * Group helpers, a countdown, three shaped images and a plain bottom view. Both inflate overloads
 * end in bind. bind requires each child in a fixed order and builds the instance only when all
 * twelve are found; otherwise it throws a NullPointerException naming the first one missing. The
 * root is cast to ConstraintLayout, and it fills both rootView and parent.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;

public final class ItemClassCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountdownView cvCountdownView;

  /**
   * A Group found by ID like any other child. bind requires it to exist even though it draws
   * nothing itself.
   */
  @NonNull
  public final Group groupAdd;

  @NonNull
  public final Group groupCar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ShapeableImageView ivAddBg;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivCar;

  /**
   * Same object as rootView, cast from the bound view.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so bind accepts any view type with the view_bottom ID.
   */
  @NonNull
  public final View viewBottom;

  private ItemClassCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView cvCountdownView, @NonNull Group groupAdd, @NonNull Group groupCar,
      @NonNull ImageView ivAdd, @NonNull ShapeableImageView ivAddBg,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivCar,
      @NonNull ConstraintLayout parent, @NonNull TextView tvCarType, @NonNull TextView tvName,
      @NonNull TextView tvTimeDesc, @NonNull TextView tvTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.cvCountdownView = cvCountdownView;
    this.groupAdd = groupAdd;
    this.groupCar = groupCar;
    this.ivAdd = ivAdd;
    this.ivAddBg = ivAddBg;
    this.ivAvatar = ivAvatar;
    this.ivCar = ivCar;
    this.parent = parent;
    this.tvCarType = tvCarType;
    this.tvName = tvName;
    this.tvTimeDesc = tvTimeDesc;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching
    // stays false so that bind gets the item's own root; when attachToParent is true, the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_class_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassCarBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    // id is updated before every lookup, so a break names the failed view. For example, if iv_car
    // is missing, the six lookups before it succeed, id holds iv_car's ID, and no later view is
    // searched.
    missingId: {
      id = R.id.cv_countdownView;
      CountdownView cvCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdownView == null) {
        break missingId;
      }

      // Group views are looked up through the same child search as the visible views, so a layout
      // without them is rejected just the same.
      id = R.id.group_add;
      Group groupAdd = ViewBindings.findChildViewById(rootView, id);
      if (groupAdd == null) {
        break missingId;
      }

      id = R.id.group_car;
      Group groupCar = ViewBindings.findChildViewById(rootView, id);
      if (groupCar == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_add_bg;
      ShapeableImageView ivAddBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ShapeableImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      // Placed between lookups, this cast throws ClassCastException for a non-ConstraintLayout
      // root only after the first seven children have been found.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time_desc;
      TextView tvTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last check; if view_bottom is absent, the error names it even though every
      // other view is present.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only with all twelve lookups non-null; the root is cast again for the rootView
      // argument.
      return new ItemClassCarBinding((ConstraintLayout) rootView, cvCountdownView, groupAdd,
          groupCar, ivAdd, ivAddBg, ivAvatar, ivCar, parent, tvCarType, tvName, tvTimeDesc, tvTitle,
          viewBottom);
    }
    // Turns the stored numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
