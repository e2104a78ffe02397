/*
 * Binds the activity_class_sing_set layout, which holds a name input, a title bar and a number
 * label under a ConstraintLayout root. inflate reads the layout and passes its root to bind; bind
 * throws at the first missing view and otherwise builds the binding. main and getRoot return the
 * same root object.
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

public final class ActivityClassSingSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Looked up by R.id.titleBar rather than R.id.title, so this field is named titleBar, whereas
   * the pic and set bindings use title.
   */
  @NonNull
  public final StatusBarView titleBar;

  @NonNull
  public final TextView tvNumber;

  private ActivityClassSingSetBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull ConstraintLayout main, @NonNull StatusBarView titleBar,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.etName = etName;
    this.main = main;
    this.titleBar = titleBar;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassSingSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassSingSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is attached by hand afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_class_sing_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassSingSetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // id keeps the last id tried. If titleBar is absent, et_name has passed, id is R.id.titleBar,
    // and the error names it.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.titleBar;
      StatusBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ActivityClassSingSetBinding((ConstraintLayout) rootView, etName, main, titleBar,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
