/*
 * Binds the item_gift_list_item layout: a LinearLayout root, also exposed as itemParent, plus an
 * ImageView and two TextViews. inflate creates the tree unattached, adds it to the parent on
 * request, then calls bind. bind casts the root first, so a root that is not a LinearLayout throws
 * ClassCastException before any child is looked up. It then finds image, money and name in order
 * and throws a NullPointerException for the first missing one.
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

public final class ItemGiftListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout itemParent;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  private ItemGiftListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemParent,
      @NonNull ImageView ivImage, @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.ivImage = ivImage;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because this cast runs first, a wrong root type is reported even if every child id is
      // present.
      LinearLayout itemParent = (LinearLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemGiftListItemBinding((LinearLayout) rootView, itemParent, ivImage, tvMoney,
          tvName);
    }
    // id still holds the id of the lookup that broke, for example R.id.tv_money if only that child
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
