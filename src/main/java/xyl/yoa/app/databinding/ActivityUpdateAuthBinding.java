/*
 * Binds the update-auth layout: its root ConstraintLayout, also exposed as main, a StatusBarView,
 * and two TextViews named tvNotSeeMe and tvNotSeeOther. The flow is inflate, then bind, which
 * checks every child before the private constructor runs. A returned instance therefore never
 * holds a null field.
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

public final class ActivityUpdateAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvNotSeeMe;

  @NonNull
  public final TextView tvNotSeeOther;

  /**
   * The constructor is private, so bind is the only way to create an instance, which keeps the
   * non-null guarantee.
   */
  private ActivityUpdateAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull StatusBarView title, @NonNull TextView tvNotSeeMe,
      @NonNull TextView tvNotSeeOther) {
    this.rootView = rootView;
    this.main = main;
    this.title = title;
    this.tvNotSeeMe = tvNotSeeMe;
    this.tvNotSeeOther = tvNotSeeOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so no container is involved and the
    // addView branch cannot run.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout main = (ConstraintLayout) rootView;

    // main is cast before this point, so a wrong root type is reported as ClassCastException
    // before any missing-id check.
    int id;
    missingId: {
      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_not_see_me;
      TextView tvNotSeeMe = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSeeMe == null) {
        break missingId;
      }

      // Reached only if title and tv_not_see_me were found. If tv_not_see_other alone is missing,
      // id stays at R.id.tv_not_see_other for the message below.
      id = R.id.tv_not_see_other;
      TextView tvNotSeeOther = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSeeOther == null) {
        break missingId;
      }

      return new ActivityUpdateAuthBinding((ConstraintLayout) rootView, main, title, tvNotSeeMe,
          tvNotSeeOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
