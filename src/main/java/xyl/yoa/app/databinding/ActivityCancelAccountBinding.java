package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

/**
 * Binds the cancel account layout, whose only required child is the title bar. inflate builds the
 * layout and passes its root to bind. bind finds the title by id or throws a NullPointerException
 * naming that id. The binding then exposes the title and the LinearLayout root.
 */
public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusBarView title;

  /**
   * Private, so the title is always checked in bind first.
   */
  private ActivityCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull StatusBarView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    int id;
    // With one view, the block can fail only at the title lookup.
    missingId: {
      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type throws ClassCastException.
      return new ActivityCancelAccountBinding((LinearLayout) rootView, title);
    }
    // Builds the error text from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
