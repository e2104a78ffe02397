/*
 * Holds the splash layout's root ConstraintLayout and its three required ImageViews as final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * which finds each child under the root in a fixed order and either builds the instance or throws.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLetter;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivText;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLetter,
      @NonNull ImageView ivLogo, @NonNull ImageView ivText) {
    this.rootView = rootView;
    this.ivLetter = ivLetter;
    this.ivLogo = ivLogo;
    this.ivText = ivText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself; the parent only supplies layout params. The
    // addView below is the only attach step, so a null parent with attachToParent true fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the missing view. For example,
      // if iv_letter is found but iv_logo is not, iv_text is never searched and the message names
      // iv_logo.
      id = R.id.iv_letter;
      ImageView ivLetter = ViewBindings.findChildViewById(rootView, id);
      if (ivLetter == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_text;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, ivLetter, ivLogo, ivText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
