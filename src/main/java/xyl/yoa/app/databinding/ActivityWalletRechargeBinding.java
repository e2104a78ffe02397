/*
 * Binds the activity_wallet_recharge layout: a CheckBox, a RecyclerView, a StatusBarView and seven
 * TextViews found under a ConstraintLayout root. inflate builds the tree from the layout resource,
 * optionally adds it to the parent and hands the root to bind. bind resolves the ten children in
 * field-name order. It either returns a full binding or throws a NullPointerException naming the
 * first absent id.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityWalletRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field cb1 maps to the layout id cb_1, since the field name drops the underscore.
   */
  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvCustomize;

  @NonNull
  public final TextView tvDikou;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  private ActivityWalletRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cb1,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerView,
      @NonNull StatusBarView title, @NonNull TextView tvCustomize, @NonNull TextView tvDikou,
      @NonNull TextView tvMoney, @NonNull TextView tvSure, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.cb1 = cb1;
    this.main = main;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvCustomize = tvCustomize;
    this.tvDikou = tvDikou;
    this.tvMoney = tvMoney;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind always receives the layout's root. The
    // parent, if any, is used only for layout params here.
    View root = inflater.inflate(R.layout.activity_wallet_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If cb_1 is missing, bind stops here before the root is cast, so the message names cb_1
      // even when the root type is also wrong.
      id = R.id.cb_1;
      // A view with id cb_1 that is not a CheckBox throws ClassCastException here instead of
      // breaking out of the block.
      CheckBox cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs after the cb_1 check and before the
      // remaining nine lookups.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_customize;
      TextView tvCustomize = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomize == null) {
        break missingId;
      }

      id = R.id.tv_dikou;
      TextView tvDikou = ViewBindings.findChildViewById(rootView, id);
      if (tvDikou == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // All ten lookups passed. The root is passed both as rootView and as main.
      return new ActivityWalletRechargeBinding((ConstraintLayout) rootView, cb1, main, recyclerView,
          title, tvCustomize, tvDikou, tvMoney, tvSure, tvTips, tvTitle, tvTop);
    }
    // For example, with only tv_tips absent, the first seven lookups succeed and the eighth breaks
    // with id equal to R.id.tv_tips. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
