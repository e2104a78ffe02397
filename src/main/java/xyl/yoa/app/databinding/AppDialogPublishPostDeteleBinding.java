/*
 * Wraps the app_dialog_publish_post_detele layout in a holder of references to two TextViews,
 * tvCancel and tvDetele, under a LinearLayout root. Both inflate overloads funnel into bind, which
 * resolves the two IDs in order. Bind either returns a complete binding or throws naming the first
 * missing ID.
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

public final class AppDialogPublishPostDeteleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetele;

  private AppDialogPublishPostDeteleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvDetele) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDetele = tvDetele;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogPublishPostDeteleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogPublishPostDeteleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attach so parent only supplies layout parameters; explicit
    // attachment follows only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.app_dialog_publish_post_detele, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogPublishPostDeteleBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks here, leaving id at that lookup's ID for the error message.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDetele;
      TextView tvDetele = ViewBindings.findChildViewById(rootView, id);
      if (tvDetele == null) {
        break missingId;
      }

      // Both children exist at this point; a root that is not a LinearLayout still fails this
      // cast.
      return new AppDialogPublishPostDeteleBinding((LinearLayout) rootView, tvCancel, tvDetele);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
