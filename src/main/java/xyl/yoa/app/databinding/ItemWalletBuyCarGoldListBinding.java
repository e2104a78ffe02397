/*
 * Gives access to the item_wallet_buy_car_gold_list layout, a LinearLayout row with days and money
 * texts. The inflate overloads funnel into bind, which casts the root, looks up the two texts by
 * id and returns them together with the root. The root is exposed twice: through getRoot and as
 * the public parent field.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;

public final class ItemWalletBuyCarGoldListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvMoney;

  private ItemWalletBuyCarGoldListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parent, @NonNull TextView tvDays, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvDays = tvDays;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBuyCarGoldListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBuyCarGoldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated row as the return value; the parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.item_wallet_buy_car_gold_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBuyCarGoldListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by a cast before any lookup, so it never triggers the missing-id path. id is
      // assigned by the tv_days step before any break can occur.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The first and second arguments are the same root view.
      return new ItemWalletBuyCarGoldListBinding((LinearLayout) rootView, parent, tvDays, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
