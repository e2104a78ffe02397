/*
 * Binds the activity_authentication_success layout: inflate builds the tree and bind looks up nine
 * children by id under the root, in a fixed order, before building the instance. The root itself
 * is used as main, so it must be a ConstraintLayout. The first id not found stops the search and
 * is reported by resource name in a NullPointerException.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityAuthenticationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  /**
   * Typed as TextView, so any TextView subclass with the et_card id satisfies the lookup; an
   * EditText there would also match, as it extends TextView.
   */
  @NonNull
  public final TextView etCard;

  @NonNull
  public final TextView etUserName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvSuccessDesc;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so only bind creates instances, after all nine lookups pass; parameter order must
   * match that one call.
   */
  private ActivityAuthenticationSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull TextView etCard, @NonNull TextView etUserName, @NonNull ImageView ivAvatar,
      @NonNull ConstraintLayout main, @NonNull StatusBarView title, @NonNull TextView tvCard,
      @NonNull TextView tvSuccess, @NonNull TextView tvSuccessDesc, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.bg = bg;
    this.etCard = etCard;
    this.etUserName = etUserName;
    this.ivAvatar = ivAvatar;
    this.main = main;
    this.title = title;
    this.tvCard = tvCard;
    this.tvSuccess = tvSuccess;
    this.tvSuccessDesc = tvSuccessDesc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_authentication_success, parent, false);
    // A true attachToParent with a null parent fails here; parent receives the root after
    // inflation and before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.et_card;
      TextView etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      TextView etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root is cast between the iv_avatar and title lookups, so a wrong root class throws
      // ClassCastException only if bg through iv_avatar exist.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_success_desc;
      TextView tvSuccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActivityAuthenticationSuccessBinding((ConstraintLayout) rootView, bg, etCard,
          etUserName, ivAvatar, main, title, tvCard, tvSuccess, tvSuccessDesc, tvUserName);
    }
    // Example: if only tv_success_desc is absent, the seven earlier lookups pass, tv_user_name is
    // never checked, and id holds R.id.tv_success_desc for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
