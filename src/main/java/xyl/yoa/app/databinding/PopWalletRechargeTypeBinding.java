/*
 * Binds the pop_wallet_recharge_type layout's root ConstraintLayout and its six children to final
 * fields. The inflate overloads create the tree and hand the root to bind. bind looks up
 * bg_wachat, bg_zhifubao, tv_ali, tv_sure, tv_title and tv_wechat in that order and stops at the
 * first absent one with a NullPointerException naming it.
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

import xyl.yoa.app.R;

public final class PopWalletRechargeTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and bgZhifubao are typed as plain View, so only View methods such as setSelected or
   * setBackground are available on them without a cast.
   */
  @NonNull
  public final View bgWachat;

  @NonNull
  public final View bgZhifubao;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  private PopWalletRechargeTypeBinding(@NonNull ConstraintLayout rootView, @NonNull View bgWachat,
      @NonNull View bgZhifubao, @NonNull TextView tvAli, @NonNull TextView tvSure,
      @NonNull TextView tvTitle, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.bgWachat = bgWachat;
    this.bgZhifubao = bgZhifubao;
    this.tvAli = tvAli;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWalletRechargeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWalletRechargeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root itself, and the manual addView
    // below does the attaching. The parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.pop_wallet_recharge_type, parent, false);
    // An attachToParent of true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWalletRechargeTypeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the ID that was not found.
    int id;
    // Example: if only tv_title is missing, the first four lookups succeed, id ends as
    // R.id.tv_title, tv_wechat is never searched, and the exception names tv_title.
    missingId: {
      id = R.id.bg_wachat;
      View bgWachat = ViewBindings.findChildViewById(rootView, id);
      if (bgWachat == null) {
        break missingId;
      }

      id = R.id.bg_zhifubao;
      View bgZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (bgZhifubao == null) {
        break missingId;
      }

      id = R.id.tv_ali;
      TextView tvAli = ViewBindings.findChildViewById(rootView, id);
      if (tvAli == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other class
      // throws ClassCastException.
      return new PopWalletRechargeTypeBinding((ConstraintLayout) rootView, bgWachat, bgZhifubao,
          tvAli, tvSure, tvTitle, tvWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
