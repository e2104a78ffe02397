/*
 * Wraps the app_dialog_post_type layout in a holder of typed view references. The single-argument
 * inflate delegates to the three-argument one, which builds the tree and passes its root to bind.
 * Bind looks up a NumberPickerView and a TextView by ID and keeps them, with the root, in final
 * fields. Both entry paths end in bind, so a missing view fails the same way however the binding
 * was made.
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
import xyl.yoa.app.zjpbase.widget.pickerview.NumberPickerView;

public final class AppDialogPostTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPickerView numberPickerView;

  @NonNull
  public final TextView tvConfirm;

  private AppDialogPostTypeBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPickerView numberPickerView, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.numberPickerView = numberPickerView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogPostTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogPostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only supplies layout parameters; when attachToParent
    // is true the view is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.app_dialog_post_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogPostTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to one shared error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.numberPickerView;
      NumberPickerView numberPickerView = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new AppDialogPostTypeBinding((LinearLayout) rootView, numberPickerView, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
