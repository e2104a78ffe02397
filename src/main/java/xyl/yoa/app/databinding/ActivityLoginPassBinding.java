/*
 * Binds the activity_login_pass layout and exposes fifteen child views, among them three EditText
 * fields, an ImageView, a LinearLayout, a CountdownView and a StatusBarView. inflate creates the
 * tree and bind resolves each id in declaration order. Only when every lookup succeeds does bind
 * call the private constructor, so a constructed instance has no null fields. getRoot returns the
 * top-level ConstraintLayout.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.CountdownView;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityLoginPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView login;

  @NonNull
  public final LinearLayout loginWx;

  @NonNull
  public final TextView qh;

  @NonNull
  public final TextView t1;

  @NonNull
  public final StatusBarView titleBar;

  /**
   * Declared as CountdownView, not TextView, so the widget behind tv_get_code must be a
   * CountdownView for bind to succeed.
   */
  @NonNull
  public final CountdownView tvGetCode;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, reached only from bind after every reference has been checked; the parameters are
   * stored unchanged in the same order as the fields.
   */
  private ActivityLoginPassBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeBtn,
      @NonNull EditText etCode, @NonNull EditText etInvitationCode, @NonNull EditText etPhone,
      @NonNull ImageView ivSelect, @NonNull View line, @NonNull View line1, @NonNull View line2,
      @NonNull TextView login, @NonNull LinearLayout loginWx, @NonNull TextView qh,
      @NonNull TextView t1, @NonNull StatusBarView titleBar, @NonNull CountdownView tvGetCode,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.etCode = etCode;
    this.etInvitationCode = etInvitationCode;
    this.etPhone = etPhone;
    this.ivSelect = ivSelect;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.login = login;
    this.loginWx = loginWx;
    this.qh = qh;
    this.t1 = t1;
    this.titleBar = titleBar;
    this.tvGetCode = tvGetCode;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root has no container layout
   * params.
   */
  @NonNull
  public static ActivityLoginPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, letting a non-null parent supply layout params while the add
    // step stays under the caller's flag.
    View root = inflater.inflate(R.layout.activity_login_pass, parent, false);
    // When this is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing view throws even though the root may already sit inside
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout built from this layout; a missing id ends in
   * NullPointerException, and a wrong root class ends in ClassCastException at the constructor
   * call.
   */
  @NonNull
  public static ActivityLoginPassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Stores each id before searching so that the break below leaves id on the view that was not
      // found; the search covers only rootView's descendants.
      id = R.id.agree_btn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      // Ids here mix camelCase (etCode, etPhone, titleBar) with snake_case (agree_btn, tv_tips);
      // each R.id constant must match the layout exactly, or the lookup returns null.
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etInvitationCode;
      EditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_wx;
      LinearLayout loginWx = ViewBindings.findChildViewById(rootView, id);
      if (loginWx == null) {
        break missingId;
      }

      id = R.id.qh;
      TextView qh = ViewBindings.findChildViewById(rootView, id);
      if (qh == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      StatusBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      CountdownView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null; the root cast here is the first
      // point where its class is checked.
      return new ActivityLoginPassBinding((ConstraintLayout) rootView, agreeBtn, etCode,
          etInvitationCode, etPhone, ivSelect, line, line1, line2, login, loginWx, qh, t1, titleBar,
          tvGetCode, tvTips);
    }
    // If etInvitationCode were missing, agree_btn and etCode pass, id holds R.id.etInvitationCode,
    // and the message ends in id/etInvitationCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
