/*
 * Binds the activity_wallet_exchange_history layout, which holds an included list layout and a
 * StatusBarView title under a ConstraintLayout root. bind checks the included view first and wraps
 * it in a LayoutCommonListBinding, so callers reach the list's own views through the included
 * field. It then checks the title and builds the instance.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lalifa.base.databinding.LayoutCommonListBinding;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityWalletExchangeHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutCommonListBinding included;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  private ActivityWalletExchangeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonListBinding included, @NonNull ConstraintLayout main,
      @NonNull StatusBarView title) {
    this.rootView = rootView;
    this.included = included;
    this.main = main;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root even when a parent is
    // given. The parent only supplies layout params unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.activity_wallet_exchange_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletExchangeHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The wrapping happens before title is checked, so the nested bind runs even when this bind
      // later throws for a missing title.
      LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

      // The cast throws ClassCastException if the root is not a ConstraintLayout, before title is
      // looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityWalletExchangeHistoryBinding((ConstraintLayout) rootView,
          binding_included, main, title);
    }
    // With the included view missing, the message names included and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
