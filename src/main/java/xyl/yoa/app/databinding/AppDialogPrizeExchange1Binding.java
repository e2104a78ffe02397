/*
 * Wraps the app_dialog_prize_exchange_1 layout in a holder of typed references to six child views:
 * a close ImageView, a RoundImageView, an inner LinearLayout and three TextViews. Either inflate
 * overload ends in bind, which resolves every child by ID in a fixed order and returns the holder
 * only when all six are found. Otherwise it throws at once, naming the first missing ID, so a
 * caller never gets a partly filled binding.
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
import xyl.yoa.app.zjpbase.widget.imageview.RoundImageView;

public final class AppDialogPrizeExchange1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrizeName;

  private AppDialogPrizeExchange1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RoundImageView ivImage, @NonNull LinearLayout ll1,
      @NonNull TextView tvConfirm, @NonNull TextView tvDescription,
      @NonNull TextView tvPrizeName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ll1 = ll1;
    this.tvConfirm = tvConfirm;
    this.tvDescription = tvDescription;
    this.tvPrizeName = tvPrizeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogPrizeExchange1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogPrizeExchange1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent, if any, size the layout parameters without adding the view;
    // adding happens only in the attachToParent branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_dialog_prize_exchange_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogPrizeExchange1Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it holds the ID of
    // the lookup that just returned null.
    missingId: {
      id = R.id.ivClose;
      // findChildViewById searches only below the root, so a view carrying this ID on the root
      // itself would not be found.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrizeName;
      TextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeName == null) {
        break missingId;
      }

      // All six lookups returned non-null here, which keeps the @NonNull promise on every public
      // field.
      return new AppDialogPrizeExchange1Binding((LinearLayout) rootView, ivClose, ivImage, ll1,
          tvConfirm, tvDescription, tvPrizeName);
    }
    // Lookups run in field order, so a layout lacking both ivImage and tvConfirm is reported as
    // missing ivImage, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
