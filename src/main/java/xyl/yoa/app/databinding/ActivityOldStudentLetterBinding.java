/*
 * Holds references to an ImageView and a title bar inside a LinearLayout root. Both inflate
 * overloads end in bind, which resolves the two ids under the root and throws naming the first one
 * absent. main is the root itself, so main and getRoot() are one object.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityOldStudentLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivYindao00;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final StatusBarView title;

  private ActivityOldStudentLetterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivYindao00, @NonNull LinearLayout main, @NonNull StatusBarView title) {
    this.rootView = rootView;
    this.ivYindao00 = ivYindao00;
    this.main = main;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOldStudentLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldStudentLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs; attaching is left
    // to addView.
    View root = inflater.inflate(R.layout.activity_old_student_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldStudentLetterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Field ivYindao00 maps to id iv_yindao0_0. This lookup runs first, so a missing image is
      // reported even when title is also missing.
      id = R.id.iv_yindao0_0;
      ImageView ivYindao00 = ViewBindings.findChildViewById(rootView, id);
      if (ivYindao00 == null) {
        break missingId;
      }

      // Here the cast follows the image lookup. A root that is not a LinearLayout but does hold
      // that id fails with ClassCastException rather than the missing-view message.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityOldStudentLetterBinding((LinearLayout) rootView, ivYindao00, main, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
