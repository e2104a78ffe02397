/*
 * Binds one row of the report-reason list, a LinearLayout root with the TextView tvReaSon inside
 * it. Rows come either from inflate, which can take the list's parent to get layout params, or
 * from bind on an existing view. Either way, bind returns a binding only if the TextView is found.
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

public final class AppPopupReportReasonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root view; it is the root itself, not a child, so it is never
   * looked up by id.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvReaSon;

  private AppPopupReportReasonItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull TextView tvReaSon) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvReaSon = tvReaSon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPopupReportReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPopupReportReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so a list parent passed here only shapes the layout params and the
    // row is not added to it unless the flag asks.
    View root = inflater.inflate(R.layout.app_popup_report_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPopupReportReasonItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Taken from the root before any lookup and cannot be missing, so it needs no null check; a
      // root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout itemView = (LinearLayout) rootView;

      // tvReaSon is the only child searched for, so the error path can only ever name this id.
      id = R.id.tvReaSon;
      TextView tvReaSon = ViewBindings.findChildViewById(rootView, id);
      if (tvReaSon == null) {
        break missingId;
      }

      return new AppPopupReportReasonItemBinding((LinearLayout) rootView, itemView, tvReaSon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
