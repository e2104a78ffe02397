/*
 * Binds the activity_edit_sing layout, exposing a text input, a title bar, two text labels and the
 * root. inflate creates the view tree and hands it to bind. bind looks up et_name, titleBar,
 * tv_finish and tv_number in that order, with the root cast in between. It throws a
 * NullPointerException naming the first ID that is absent. The root must be a ConstraintLayout and
 * is exposed both through getRoot and as main.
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

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityEditSingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView titleBar;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvNumber;

  /**
   * Arguments are positional; tvFinish and tvNumber are both TextView, so passing them swapped
   * would compile but bind each field to the other label.
   */
  private ActivityEditSingBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull ConstraintLayout main, @NonNull StatusBarView titleBar, @NonNull TextView tvFinish,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.etName = etName;
    this.main = main;
    this.titleBar = titleBar;
    this.tvFinish = tvFinish;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_ attributes are ignored until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_edit_sing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The input field is checked first; if it is missing, none of the later views are looked up.
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, after et_name has
      // already been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.titleBar;
      StatusBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ActivityEditSingBinding((ConstraintLayout) rootView, etName, main, titleBar,
          tvFinish, tvNumber);
    }
    // With et_name and titleBar present but tv_finish absent, id is R.id.tv_finish and the message
    // names it; tv_number is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
