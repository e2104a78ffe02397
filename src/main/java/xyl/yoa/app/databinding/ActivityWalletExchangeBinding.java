/*
 * Binds the activity_wallet_exchange layout. bind finds a background view, a RecyclerView, a
 * StatusBarView and four TextViews under the ConstraintLayout root, and passes them with the root
 * to the private constructor. inflate only creates the tree and delegates to bind, so a binding
 * for an already inflated view can be made by calling bind directly. The root reaches callers
 * twice, as main and through getRoot.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityWalletExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgWallet;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private ActivityWalletExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgWallet, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerView, @NonNull StatusBarView title,
      @NonNull TextView tvDesc, @NonNull TextView tvNumber, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgWallet = bgWallet;
    this.main = main;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvNumber = tvNumber;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This resource fixes which layout is inflated. bind below assumes that layout's ids and its
    // root type.
    View root = inflater.inflate(R.layout.activity_wallet_exchange, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field-name order. If tv_desc and tv_title are both absent, the exception
    // names tv_desc because it is checked first.
    missingId: {
      id = R.id.bg_wallet;
      View bgWallet = ViewBindings.findChildViewById(rootView, id);
      if (bgWallet == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      // The id constant must match the layout's id spelling exactly, and here that spelling is
      // camel case, recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      // A view with this id that is not a StatusBarView fails with ClassCastException on
      // assignment, not with the missing-view error.
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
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

      // All six child lookups passed. The instance holds the same root in rootView and in main.
      return new ActivityWalletExchangeBinding((ConstraintLayout) rootView, bgWallet, main,
          recyclerView, title, tvDesc, tvNumber, tvSure, tvTitle);
    }
    // Runs only after a break, so id is always the one that failed, never a leftover from an
    // earlier successful lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
