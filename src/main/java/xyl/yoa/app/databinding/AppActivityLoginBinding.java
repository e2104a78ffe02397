/*
 * Gives typed access to the fourteen child views of the app_activity_login layout under a
 * RelativeLayout root: one CheckBox, two EditTexts, two ImageViews, one RoundImageView and eight
 * TextViews. inflate creates the view tree and hands its root to bind. bind resolves each child id
 * in turn and calls the private constructor only once all fourteen are found, so no caller ever
 * holds a partly bound instance. After that, callers read the public final fields directly and use
 * getRoot for the top view.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.widget.imageview.RoundImageView;

public final class AppActivityLoginBinding implements ViewBinding {
  /**
   * The root RelativeLayout, exposed through getRoot instead of as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final ImageView ivLoginByWechat;

  /**
   * Typed as the project's RoundImageView, so the view at iv_logo must be that class or a subclass
   * of it for bind to succeed.
   */
  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginAgree;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private AppActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull EditText etPassword, @NonNull EditText etTel, @NonNull ImageView ivLoginByWechat,
      @NonNull RoundImageView ivLogo, @NonNull ImageView ivPassword,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvLogin, @NonNull TextView tvLoginAgree,
      @NonNull TextView tvLoginCode, @NonNull TextView tvLoginType,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRegister,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etPassword = etPassword;
    this.etTel = etTel;
    this.ivLoginByWechat = ivLoginByWechat;
    this.ivLogo = ivLogo;
    this.ivPassword = ivPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLogin = tvLogin;
    this.tvLoginAgree = tvLoginAgree;
    this.tvLoginCode = tvLoginCode;
    this.tvLoginType = tvLoginType;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegister = tvRegister;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller then decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; passing false keeps the returned view as the
    // layout root, which bind needs, and attaching happens explicitly afterwards.
    View root = inflater.inflate(R.layout.app_activity_login, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest one, here cb_agree, is reported.
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.iv_login_by_wechat;
      ImageView ivLoginByWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginByWechat == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // The result is cast to RoundImageView on assignment, so a plain ImageView at this id throws
      // ClassCastException instead of taking the null branch.
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_agree;
      TextView tvLoginAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgree == null) {
        break missingId;
      }

      id = R.id.tv_login_code;
      TextView tvLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCode == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Only reached once all fourteen lookups return non-null; the cast requires the view given
      // to bind to be a RelativeLayout.
      return new AppActivityLoginBinding((RelativeLayout) rootView, cbAgree, etPassword, etTel,
          ivLoginByWechat, ivLogo, ivPassword, tvForgotPassword, tvLogin, tvLoginAgree, tvLoginCode,
          tvLoginType, tvPrivacyPolicy, tvRegister, tvUserAgreement);
    }
    // id still holds the value assigned just before the failed lookup; if tv_register is the first
    // missing view, the message ends in id/tv_register.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
