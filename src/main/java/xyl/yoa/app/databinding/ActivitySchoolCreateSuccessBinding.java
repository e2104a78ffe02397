/*
 * Binds the school-create success screen, exposing an ImageView, three TextViews and a
 * StatusBarView title under a ConstraintLayout root. inflate creates the tree and passes it to
 * bind, which checks each id in turn. bind either builds the instance or throws
 * NullPointerException with the resource name of the first view it could not find.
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

public final class ActivitySchoolCreateSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvSure;

  /**
   * Private; bind is the only caller, and it passes the root both as rootView and as main.
   */
  private ActivitySchoolCreateSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull ConstraintLayout main, @NonNull TextView text,
      @NonNull TextView text1, @NonNull StatusBarView title, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.main = main;
    this.text = text;
    this.text1 = text1;
    this.title = title;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolCreateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, then optionally attaches it
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_school_create_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolCreateSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // iv_success is checked before the root cast, so an absent image is reported even when the
      // root type is also wrong.
      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      // Cast without a lookup, because main is the root view itself; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivitySchoolCreateSuccessBinding((ConstraintLayout) rootView, ivSuccess, main,
          text, text1, title, tvSure);
    }
    // Only reached through a break; the message names the failing view, for example text1 when
    // iv_success and text were found but text1 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
