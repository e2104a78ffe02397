/*
 * Binds the sign-in item layout: a state icon, a nested LinearLayout ll1 and three text views,
 * tvBuSign, tvState and tvTime. bind looks up all five children by ID in field order and only then
 * casts the root. Every instance it returns therefore holds five non-null children plus the root.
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

public final class AppItemSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  /**
   * A descendant found by ID, distinct from rootView.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvBuSign;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private AppItemSignInBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivState,
      @NonNull LinearLayout ll1, @NonNull TextView tvBuSign, @NonNull TextView tvState,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.ll1 = ll1;
    this.tvBuSign = tvBuSign;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.app_item_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemSignInBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out reports the first missing view in the
    // order ivState, ll1, tvBuSign, tvState, tvTime.
    missingId: {
      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tvBuSign;
      TextView tvBuSign = ViewBindings.findChildViewById(rootView, id);
      if (tvBuSign == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws after every lookup has
      // succeeded.
      return new AppItemSignInBinding((LinearLayout) rootView, ivState, ll1, tvBuSign, tvState,
          tvTime);
    }
    // Reached only through a break, turning the stored numeric ID into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
