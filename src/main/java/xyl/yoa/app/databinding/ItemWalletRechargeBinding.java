/*
 * Wraps the item_wallet_recharge layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child by ID, checks that it exists, and only then builds the immutable
 * holder through the private constructor. A missing child stops binding with a
 * NullPointerException naming that child's resource, so a layout edit that drops or renames an ID
 * fails at bind time rather than at first use of the field.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;

public final class ItemWalletRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final Group gpEt;

  @NonNull
  public final Group gpMoney;

  /**
   * Same object as rootView, exposed as a public field; bind takes it from the root by a cast
   * rather than a child lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  private ItemWalletRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etNumber,
      @NonNull Group gpEt, @NonNull Group gpMoney, @NonNull ConstraintLayout parent,
      @NonNull TextView tvDesc, @NonNull TextView tvGold, @NonNull TextView tvMoney,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.gpEt = gpEt;
    this.gpMoney = gpMoney;
    this.parent = parent;
    this.tvDesc = tvDesc;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is told not to attach, so it returns the item's own root,
    // which bind needs, while still using the parent's layout params; attaching, when asked, is
    // done by hand afterwards.
    View root = inflater.inflate(R.layout.item_wallet_recharge, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletRechargeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below; id is set
    // before every lookup, so it holds the first missing ID when the block is left.
    missingId: {
      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.gp_et;
      Group gpEt = ViewBindings.findChildViewById(rootView, id);
      if (gpEt == null) {
        break missingId;
      }

      id = R.id.gp_money;
      Group gpMoney = ViewBindings.findChildViewById(rootView, id);
      if (gpMoney == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view error.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemWalletRechargeBinding((ConstraintLayout) rootView, etNumber, gpEt, gpMoney,
          parent, tvDesc, tvGold, tvMoney, tvTitle);
    }
    // Example: if et_number and gp_et are found but gp_money is not, id still equals
    // R.id.gp_money, and the message ends with its resource name in package:id/gp_money form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
