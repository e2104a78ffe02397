/*
 * Binds the item_ad_launch_record layout, whose root is a LinearLayout, to typed fields for one
 * ImageView and seven TextViews. inflate creates the view tree and passes it to bind. bind looks
 * the eight children up in a fixed order and constructs the binding only once every lookup has
 * succeeded. The first missing ID aborts the bind with an exception that carries that ID's
 * resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;

public final class ItemAdLaunchRecordBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvExamineTime;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  private ItemAdLaunchRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvCreateTime, @NonNull TextView tvExamineTime, @NonNull TextView tvLink,
      @NonNull TextView tvPrice, @NonNull TextView tvRemainingTime, @NonNull TextView tvState,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCreateTime = tvCreateTime;
    this.tvExamineTime = tvExamineTime;
    this.tvLink = tvLink;
    this.tvPrice = tvPrice;
    this.tvRemainingTime = tvRemainingTime;
    this.tvState = tvState;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdLaunchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdLaunchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that the parent only provides layout params; the branch below
    // attaches the view, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ad_launch_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdLaunchRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so a break leaves the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_examine_time;
      TextView tvExamineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineTime == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemAdLaunchRecordBinding((LinearLayout) rootView, ivImage, tvCreateTime,
          tvExamineTime, tvLink, tvPrice, tvRemainingTime, tvState, tvType);
    }
    // For example, if tv_price is absent, the checks stop after tv_link with id equal to
    // R.id.tv_price. tv_remaining_time, tv_state and tv_type are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
