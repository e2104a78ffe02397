/*
 * Holds the item_wallet_exchange layout, a LinearLayout row with gold and money texts. inflate
 * builds the view tree, and bind casts the root, resolves the two texts by id and returns the
 * binding. The root is held both privately for getRoot and in the public parent field.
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

public final class ItemWalletExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, exposed publicly; bind assigns it from the root cast, not from an
   * id lookup.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMoney;

  private ItemWalletExchangeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent,
      @NonNull TextView tvGold, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_exchange, parent, false);
    // The row is added only after inflation finishes, and only when requested; parent must be
    // non-null then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletExchangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout parent = (LinearLayout) rootView;

      // tv_gold is checked before tv_money, so if both are missing the error names tv_gold.
      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ItemWalletExchangeBinding((LinearLayout) rootView, parent, tvGold, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
