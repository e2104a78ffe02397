/*
 * Binds the activity_set layout, whose root is a LinearLayout, to typed fields for its status bar
 * view and the 14 TextView and LinearLayout entries beneath it. inflate creates the tree and calls
 * bind. bind casts the root, then looks up 15 children in order and throws on the first one
 * missing. Only after all are found does the private constructor store them.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivitySetBinding implements ViewBinding {
  /**
   * The same object as main; both come from casting the root in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelAgreement;

  /**
   * Typed as LinearLayout, not TextView; if the view with ID tv_clear is of another type, the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout tvClear;

  @NonNull
  public final TextView tvClearNumber;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvUser;

  /**
   * Called only from bind, with every view already checked for null.
   */
  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull StatusBarView title, @NonNull TextView tvAbout, @NonNull TextView tvAuth,
      @NonNull TextView tvAuthentication, @NonNull TextView tvBank, @NonNull TextView tvBlack,
      @NonNull TextView tvCancel, @NonNull TextView tvCancelAgreement,
      @NonNull LinearLayout tvClear, @NonNull TextView tvClearNumber, @NonNull TextView tvLogout,
      @NonNull TextView tvNotice, @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvTel,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.main = main;
    this.title = title;
    this.tvAbout = tvAbout;
    this.tvAuth = tvAuth;
    this.tvAuthentication = tvAuthentication;
    this.tvBank = tvBank;
    this.tvBlack = tvBlack;
    this.tvCancel = tvCancel;
    this.tvCancelAgreement = tvCancelAgreement;
    this.tvClear = tvClear;
    this.tvClearNumber = tvClearNumber;
    this.tvLogout = tvLogout;
    this.tvNotice = tvNotice;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvTel = tvTel;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached; the caller attaches it, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params, while attach set to false defers adding the root.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Unlike the other fields, main is taken before any id is assigned. The root cast cannot leave
    // the block by a break; a root that is not a LinearLayout throws a ClassCastException instead.
    missingId: {
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.title;
      // Only descendants are searched, so title must sit below the root; a null here breaks out
      // with id set to title.
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_authentication;
      TextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_agreement;
      TextView tvCancelAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAgreement == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      LinearLayout tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_clear_number;
      TextView tvClearNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvClearNumber == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only after all 15 lookups return views.
      return new ActivitySetBinding((LinearLayout) rootView, main, title, tvAbout, tvAuth,
          tvAuthentication, tvBank, tvBlack, tvCancel, tvCancelAgreement, tvClear, tvClearNumber,
          tvLogout, tvNotice, tvPrivacyAgreement, tvTel, tvUser);
    }
    // getResourceName maps the failing ID to its full resource name for the message; for example,
    // if only tv_tel is missing, the message names tv_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
