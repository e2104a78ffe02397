/*
 * Wraps the app_dialog_select_photo layout in a holder of references to three TextViews, tvCamera,
 * tvCancel and tvPhoto, under a LinearLayout root. The inflate overloads build the tree and hand
 * its root to bind. Bind resolves the IDs in field order and returns a binding only when all three
 * are found.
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

public final class AppDialogSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhoto;

  private AppDialogSelectPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCamera,
      @NonNull TextView tvCancel, @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvPhoto = tvPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so parent only provides layout parameters; the branch below does the
    // adding and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_dialog_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogSelectPhotoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and skips construction, with id holding the ID that
    // was not found.
    missingId: {
      id = R.id.tvCamera;
      // findChildViewById looks only at descendants of the root, not at the root view itself.
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      return new AppDialogSelectPhotoBinding((LinearLayout) rootView, tvCamera, tvCancel, tvPhoto);
    }
    // If tvCancel and tvPhoto were both absent, only tvCancel would be named, since the lookups
    // stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
