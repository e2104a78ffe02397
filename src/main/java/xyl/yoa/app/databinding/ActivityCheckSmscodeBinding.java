/*
 * Gives typed, non-null access to the views of the SMS code check layout: a verify code input, a
 * countdown view, a title bar and two text views on a ConstraintLayout root. inflate builds the
 * tree from the layout resource and passes the root to bind. bind finds every required child in a
 * fixed order and throws on the first one absent, so a returned binding always has all fields set.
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

import com.hjq.widget.view.CountdownView;
import com.lalifa.widget.InputVerifyCodeView;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityCheckSmscodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputVerifyCodeView codeInput;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final CountdownView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private: bind is the only caller, so the fields never hold views that failed lookup.
   */
  private ActivityCheckSmscodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputVerifyCodeView codeInput, @NonNull ConstraintLayout main,
      @NonNull StatusBarView title, @NonNull TextView tv0, @NonNull CountdownView tvGetCode,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.main = main;
    this.title = title;
    this.tv0 = tv0;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckSmscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds it
    // somewhere with its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckSmscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_smscode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckSmscodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Setting id before each lookup makes a break report the first missing view. If tv_0 and
    // tv_phone are both absent, tv_0 is named.
    missingId: {
      id = R.id.codeInput;
      InputVerifyCodeView codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      // The root doubles as main through a cast. A root that is not a ConstraintLayout throws
      // ClassCastException right after codeInput is found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      CountdownView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityCheckSmscodeBinding((ConstraintLayout) rootView, codeInput, main, title,
          tv0, tvGetCode, tvPhone);
    }
    // getResourceName maps the stored id to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
