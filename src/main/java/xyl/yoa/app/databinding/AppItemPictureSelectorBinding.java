/*
 * Binds one picture-selector grid cell whose root is a SquareRelativeLayout, holding the image, a
 * delete icon, an upload container, a duration text and a max-count text. inflate inflates the
 * cell layout and passes the root to bind. bind resolves the five children in a fixed order and
 * returns the binding only when all are found. Otherwise it throws with the first missing id.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.SquareRelativeLayout;

import xyl.yoa.app.R;

public final class AppItemPictureSelectorBinding implements ViewBinding {
  /**
   * Typed as SquareRelativeLayout, so getRoot returns that type and bind requires the inflated
   * root to be one.
   */
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSelectMax;

  private AppItemPictureSelectorBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView fiv, @NonNull ImageView ivDel, @NonNull LinearLayout llUpload,
      @NonNull TextView tvDuration, @NonNull TextView tvSelectMax) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.llUpload = llUpload;
    this.tvDuration = tvDuration;
    this.tvSelectMax = tvSelectMax;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemPictureSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemPictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // attachToParent then decides whether it is added.
    View root = inflater.inflate(R.layout.app_item_picture_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemPictureSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after any break, it points at the child whose
    // lookup returned null.
    missingId: {
      id = R.id.fiv;
      ImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      // Layout ids here mix styles: iv_del and tv_duration map to the camel-case fields ivDel and
      // tvDuration, while fiv, llUpload and tvSelectMax match their field names.
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.llUpload;
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvSelectMax;
      TextView tvSelectMax = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMax == null) {
        break missingId;
      }

      // The unconditional cast means a layout whose root is not a SquareRelativeLayout fails here
      // with ClassCastException.
      return new AppItemPictureSelectorBinding((SquareRelativeLayout) rootView, fiv, ivDel,
          llUpload, tvDuration, tvSelectMax);
    }
    // The message joins the fixed prefix with the resource name of id, for example ending in
    // id/tv_duration when the duration text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
