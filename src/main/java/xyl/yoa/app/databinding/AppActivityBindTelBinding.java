/*
 * Binds the app_activity_bind_tel layout and exposes six children as non-null fields beneath a
 * LinearLayout root: three EditTexts, the login and tvGetCode TextViews, and a StatusBarView
 * title. inflate turns the layout resource into a view tree and passes its root to bind, which
 * checks the six children in a fixed order before creating the holder. Any child that cannot be
 * found aborts with a NullPointerException naming it.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class AppActivityBindTelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView login;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Private, so the non-null guarantee on each field rests on bind having checked every lookup
   * first.
   */
  private AppActivityBindTelBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etInvitationCode, @NonNull EditText etPhone, @NonNull TextView login,
      @NonNull StatusBarView title, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etInvitationCode = etInvitationCode;
    this.etPhone = etPhone;
    this.login = login;
    this.title = title;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityBindTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityBindTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so root is the inflated view itself. The optional
    // attach happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_activity_bind_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityBindTelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is looked up as etInvitationCode in camel case, so the
      // layout must declare it under exactly that name.
      id = R.id.etInvitationCode;
      EditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      return new AppActivityBindTelBinding((LinearLayout) rootView, etCode, etInvitationCode,
          etPhone, login, title, tvGetCode);
    }
    // id still holds the last id tried, because every check assigns it before searching and breaks
    // right after a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
