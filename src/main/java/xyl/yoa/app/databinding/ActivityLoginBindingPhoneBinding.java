/*
 * Holds typed references to the views of the activity_login_binding_phone layout: two EditText
 * inputs, a CountdownView, and labels and dividers under a StatusBarView. inflate builds the tree
 * and passes its root to bind. Bind finds all thirteen children before the private constructor
 * stores them. The class keeps no state beyond those final fields, and unlike some bindings it has
 * no field for the root besides getRoot.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.CountdownView;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityLoginBindingPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CountdownView, so the view with id cv_countdown must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each reference is final and set once here; rootView is the only private field and is reached
   * through getRoot.
   */
  private ActivityLoginBindingPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView cvCountdown, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull View line, @NonNull View line1, @NonNull StatusBarView title,
      @NonNull TextView tvChange, @NonNull TextView tvCode, @NonNull TextView tvDesc,
      @NonNull TextView tvDesc1, @NonNull TextView tvPhone, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCountdown = cvCountdown;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.line = line;
    this.line1 = line1;
    this.title = title;
    this.tvChange = tvChange;
    this.tvCode = tvCode;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvPhone = tvPhone;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form for callers with no container: null parent and nothing attached.
   */
  @NonNull
  public static ActivityLoginBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is added to it only by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_login_binding_phone, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks stop at the first null in a fixed order from cv_countdown to tv_title. For example, a
   * layout missing both et_phone and tv_tip reports only et_phone.
   */
  @NonNull
  public static ActivityLoginBindingPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Only descendants of rootView are searched; the root's own id is never checked.
      id = R.id.cv_countdown;
      CountdownView cvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdown == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all lookups, so a tree with every id
      // present but a different root type throws ClassCastException instead of the missing-view
      // error.
      return new ActivityLoginBindingPhoneBinding((ConstraintLayout) rootView, cvCountdown, etCode,
          etPhone, line, line1, title, tvChange, tvCode, tvDesc, tvDesc1, tvPhone, tvTip, tvTitle);
    }
    // The int captured in id becomes a readable resource name for the message; a missing et_code,
    // for instance, yields a message ending in id/et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
