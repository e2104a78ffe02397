/*
 * Binds the activity_scan layout, which has a ConstraintLayout root, to a FrameLayout, a
 * StatusBarView and a ViewfinderView found by id, plus main for the root. Either inflate overload
 * passes the inflated root to bind, which builds the binding or throws NullPointerException naming
 * the first absent id.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;
import xyl.yoa.app.widght.scan.ViewfinderView;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as the root, obtained by the cast at the top of bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout rim1;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
      @NonNull FrameLayout rim1, @NonNull StatusBarView title,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.main = main;
    this.rim1 = rim1;
    this.title = title;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned view the layout root rather than parent. Attaching is
    // left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      // Cast before id is first assigned, so a wrong root type throws ClassCastException before
      // any lookup. Every break below comes after an assignment, so the throw always reads a set
      // id.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rim1;
      FrameLayout rim1 = ViewBindings.findChildViewById(rootView, id);
      if (rim1 == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new ActivityScanBinding((ConstraintLayout) rootView, main, rim1, title, viewfinderView);
    }
    // If only viewfinderView is absent, rim1 and title bind first, then id holds
    // R.id.viewfinderView and the message ends with id/viewfinderView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
