/*
 * Binds the pop_select_picture layout, which has a LinearLayout root and three required TextViews.
 * The inflate overloads inflate the layout and hand the root to bind, which checks each child in
 * order. bind returns a full holder or throws a NullPointerException that names the first missing
 * id.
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

public final class PopSelectPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvClose;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private PopSelectPictureBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlbum,
      @NonNull TextView tvCamera, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and not attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done only through the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_select_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order: album, camera, close. The first null stops the search, so
    // later ids are never checked once one is missing.
    missingId: {
      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root element is not a LinearLayout.
      return new PopSelectPictureBinding((LinearLayout) rootView, tvAlbum, tvCamera, tvClose);
    }
    // id still holds the failed lookup's id and is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
