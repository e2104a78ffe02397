/*
 * Binds the activity_safe_center layout, which has a ConstraintLayout root, to typed fields for
 * seven children found by id, plus main for the root. Either inflate overload passes the inflated
 * root to bind, which is the only caller of the private constructor. bind checks the ids in order
 * and throws NullPointerException naming the first absent one, so any binding it returns has all
 * fields set.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivitySafeCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind accepts whatever view class carries the bg id; line below
   * works the same way.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final View line;

  /**
   * Same instance as the root, filled by a cast in bind, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvDesc;

  private ActivitySafeCenterBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull View line, @NonNull ConstraintLayout main, @NonNull StatusBarView title,
      @NonNull TextView tvBind, @NonNull TextView tvCancelAccount, @NonNull TextView tvChangePhone,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.bg = bg;
    this.line = line;
    this.main = main;
    this.title = title;
    this.tvBind = tvBind;
    this.tvCancelAccount = tvCancelAccount;
    this.tvChangePhone = tvChangePhone;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned root is the layout's own. A true attachToParent
    // then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_safe_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs rootView to be a ConstraintLayout with all seven ids inside it; one absent id throws,
   * and nothing is returned.
   */
  @NonNull
  public static ActivitySafeCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Cast after the bg and line lookups, so a wrong root type surfaces as ClassCastException
      // only once both of those are found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account;
      TextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tv_change_phone;
      TextView tvChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ActivitySafeCenterBinding((ConstraintLayout) rootView, bg, line, main, title, tvBind,
          tvCancelAccount, tvChangePhone, tvDesc);
    }
    // For example, with tv_change_phone absent, tv_bind and tv_cancel_account still bind, the
    // search stops there, and the message ends with id/tv_change_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
