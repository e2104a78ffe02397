/*
 * Binds the activity_risk_warning layout, which has a LinearLayout root, to typed fields: a
 * RiskCountdownView, a StatusBarView and three TextViews found by id, plus main for the root. The
 * inflate overloads feed the inflated root to bind. bind searches the five ids in order and either
 * builds the binding through the private constructor or throws NullPointerException naming the
 * first absent id.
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
import xyl.yoa.app.widght.RiskCountdownView;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityRiskWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RiskCountdownView cvCountdown;

  /**
   * Same instance as the root: bind casts the root to LinearLayout rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ActivityRiskWarningBinding(@NonNull LinearLayout rootView,
      @NonNull RiskCountdownView cvCountdown, @NonNull LinearLayout main,
      @NonNull StatusBarView title, @NonNull TextView tvAgreement, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCountdown = cvCountdown;
    this.main = main;
    this.title = title;
    this.tvAgreement = tvAgreement;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's own root comes back. Attaching, when
    // asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_risk_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskWarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.cv_countdown;
      RiskCountdownView cvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdown == null) {
        break missingId;
      }

      // The cast follows the cv_countdown lookup, so a root lacking cv_countdown fails with
      // NullPointerException before its type is ever checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityRiskWarningBinding((LinearLayout) rootView, cvCountdown, main, title,
          tvAgreement, tvDesc, tvTitle);
    }
    // Reports only the first absent id in lookup order: if tv_agreement and tv_desc are both
    // absent, the message names tv_agreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
