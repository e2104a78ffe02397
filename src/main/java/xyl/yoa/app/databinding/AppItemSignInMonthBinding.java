/*
 * Binds the month sign-in layout, which exposes a single TableLayout beneath its root
 * LinearLayout. inflate creates the tree, and bind finds calendarTable by ID. bind throws a
 * NullPointerException with the resource name if that view is absent.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;

public final class AppItemSignInMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found below the root by ID rather than being the root itself.
   */
  @NonNull
  public final TableLayout calendarTable;

  private AppItemSignInMonthBinding(@NonNull LinearLayout rootView,
      @NonNull TableLayout calendarTable) {
    this.rootView = rootView;
    this.calendarTable = calendarTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemSignInMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemSignInMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.app_item_sign_in_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemSignInMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break always reports calendarTable.
      id = R.id.calendarTable;
      TableLayout calendarTable = ViewBindings.findChildViewById(rootView, id);
      if (calendarTable == null) {
        break missingId;
      }

      // The root is cast only after the table was found, so a wrong root type throws
      // ClassCastException at this point.
      return new AppItemSignInMonthBinding((LinearLayout) rootView, calendarTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
