/*
 * Wraps the app_dialog_sign_in_retroactive layout in a holder of typed references to five child
 * views: a close ImageView, an inner LinearLayout and three TextViews. Either inflate overload
 * builds the tree from that layout and passes its root to bind. Bind checks the five IDs in
 * declaration order and constructs the binding only when every lookup succeeds. A missing view
 * makes it throw, naming the first ID not found, so callers can use every field directly.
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

public final class AppDialogSignInRetroactiveBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; the binding keeps the root and its children
   * together so the whole dialog view is reachable from one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvCurrentGoldCoin;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSignInRetroactive;

  private AppDialogSignInRetroactiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout ll1,
      @NonNull TextView tvCurrentGoldCoin, @NonNull TextView tvRecharge,
      @NonNull TextView tvSignInRetroactive) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ll1 = ll1;
    this.tvCurrentGoldCoin = tvCurrentGoldCoin;
    this.tvRecharge = tvRecharge;
    this.tvSignInRetroactive = tvSignInRetroactive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogSignInRetroactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogSignInRetroactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only supplies layout parameters because attach is false; the view is added
    // below only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.app_dialog_sign_in_retroactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogSignInRetroactiveBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks to the shared error code after this block, with id naming the lookup
    // that failed.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll1;
      // The generic lookup casts to LinearLayout by assignment, so a view of another class at this
      // ID throws ClassCastException rather than the missing-ID error.
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tvCurrentGoldCoin;
      TextView tvCurrentGoldCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentGoldCoin == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvSignInRetroactive;
      TextView tvSignInRetroactive = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInRetroactive == null) {
        break missingId;
      }

      // All five children were found here; the root cast still needs a LinearLayout root.
      return new AppDialogSignInRetroactiveBinding((LinearLayout) rootView, ivClose, ll1,
          tvCurrentGoldCoin, tvRecharge, tvSignInRetroactive);
    }
    // Lookups stop at the first miss, so a layout without tvRecharge and tvSignInRetroactive
    // reports only tvRecharge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
