/*
 * Binds the item_gift_record layout: a LinearLayout root, also exposed as itemParent, with three
 * ImageViews and five TextViews. inflate builds the tree without attaching, adds it to the parent
 * when asked, and hands it to bind. bind casts the root first, then finds avatar, choose, gift,
 * from, gift name, price, time and name in that order. The first missing child ends the search and
 * is reported by resource name, so a layout missing several children takes repeated runs to find
 * them all.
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

public final class ItemGiftRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout itemParent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvGiftTime;

  @NonNull
  public final TextView tvName;

  /**
   * The parameters follow the order in which bind finds the children. They are positional and
   * several share a type, so swapping two TextViews here would compile but bind the wrong views.
   */
  private ItemGiftRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemParent,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivChoose, @NonNull ImageView ivGift,
      @NonNull TextView tvFrom, @NonNull TextView tvGiftName, @NonNull TextView tvGiftPrice,
      @NonNull TextView tvGiftTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.ivAvatar = ivAvatar;
    this.ivChoose = ivChoose;
    this.ivGift = ivGift;
    this.tvFrom = tvFrom;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
    this.tvGiftTime = tvGiftTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false; the parent only supplies layout params until addView
    // attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRecordBinding bind(@NonNull View rootView) {
    int id;
    // For example, if iv_gift and tv_name are both absent, the third lookup breaks with id set to
    // R.id.iv_gift, and tv_name is never checked.
    missingId: {
      LinearLayout itemParent = (LinearLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_gift_time;
      TextView tvGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemGiftRecordBinding((LinearLayout) rootView, itemParent, ivAvatar, ivChoose,
          ivGift, tvFrom, tvGiftName, tvGiftPrice, tvGiftTime, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
