/*
 * Binds the activity_wallet layout to typed fields: a background view, a SlidingTabLayout, a
 * ViewPager, a StatusBarView and nine TextViews, plus the ConstraintLayout root, which is exposed
 * both as main and through getRoot. inflate builds the tree and calls bind. bind resolves every
 * child by id in a fixed order and either returns a complete binding or throws, naming the first
 * id it could not find. The only constructor is private and is reached only after all checks pass,
 * so an instance never holds a null view.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * The same object as main. It is kept private and returned by getRoot, which is what the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgWallet;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBalanceNumber;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final TextView tvGoldNumber;

  @NonNull
  public final TextView tvMyBalance;

  @NonNull
  public final TextView tvMyGold;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final ViewPager viewPager;

  private ActivityWalletBinding(@NonNull ConstraintLayout rootView, @NonNull View bgWallet,
      @NonNull ConstraintLayout main, @NonNull SlidingTabLayout tabLayout,
      @NonNull StatusBarView title, @NonNull TextView tvAgreement, @NonNull TextView tvBalanceNumber,
      @NonNull TextView tvDetail, @NonNull TextView tvExchange, @NonNull TextView tvGetMoney,
      @NonNull TextView tvGoldNumber, @NonNull TextView tvMyBalance, @NonNull TextView tvMyGold,
      @NonNull TextView tvRecharge, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bgWallet = bgWallet;
    this.main = main;
    this.tabLayout = tabLayout;
    this.title = title;
    this.tvAgreement = tvAgreement;
    this.tvBalanceNumber = tvBalanceNumber;
    this.tvDetail = tvDetail;
    this.tvExchange = tvExchange;
    this.tvGetMoney = tvGetMoney;
    this.tvGoldNumber = tvGoldNumber;
    this.tvMyBalance = tvMyBalance;
    this.tvMyGold = tvMyGold;
    this.tvRecharge = tvRecharge;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from it without attaching. Attaching happens
    // below only on request, so the returned view is always the layout's own root, never the
    // parent.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every failed check jumps to the code after this block, with id set to the view that was just
    // looked up.
    missingId: {
      id = R.id.bg_wallet;
      View bgWallet = ViewBindings.findChildViewById(rootView, id);
      if (bgWallet == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of another type throws ClassCastException after
      // bg_wallet is found but before tab_layout is looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tab_layout;
      // The declared variable type fixes the generic result of findChildViewById. A view with this
      // id but of another class therefore fails here with ClassCastException instead of yielding
      // null.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_balance_number;
      TextView tvBalanceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNumber == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_get_money;
      TextView tvGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_gold_number;
      TextView tvGoldNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNumber == null) {
        break missingId;
      }

      id = R.id.tv_my_balance;
      TextView tvMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalance == null) {
        break missingId;
      }

      id = R.id.tv_my_gold;
      TextView tvMyGold = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGold == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All thirteen lookups succeeded, so the constructor receives no nulls. rootView is cast
      // again because the constructor takes the typed root.
      return new ActivityWalletBinding((ConstraintLayout) rootView, bgWallet, main, tabLayout,
          title, tvAgreement, tvBalanceNumber, tvDetail, tvExchange, tvGetMoney, tvGoldNumber,
          tvMyBalance, tvMyGold, tvRecharge, viewPager);
    }
    // getResourceName turns the numeric id into a readable name for the message. It throws
    // Resources.NotFoundException for an id that has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
