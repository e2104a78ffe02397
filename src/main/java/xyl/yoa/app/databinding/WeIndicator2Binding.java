/*
 * Binds the we_indicator2 layout the same way. inflate builds the tree and hands its root to bind.
 * bind resolves the image and title children by ID, then wraps them with the ConstraintLayout
 * root. Lookups run in order, and the first child not found ends binding with an exception that
 * names that child's resource ID.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;

public final class WeIndicator2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icImage;

  @NonNull
  public final TextView tvTitle;

  private WeIndicator2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView icImage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icImage = icImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeIndicator2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeIndicator2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to generate layout parameters for the root. addView performs
    // any attaching, so a true flag with a null parent is not allowed.
    View root = inflater.inflate(R.layout.we_indicator2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeIndicator2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. A break leaves the failing ID there, so
    // the resource name resolved after the block matches the absent view.
    missingId: {
      id = R.id.ic_image;
      ImageView icImage = ViewBindings.findChildViewById(rootView, id);
      if (icImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast expects a ConstraintLayout root.
      return new WeIndicator2Binding((ConstraintLayout) rootView, icImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
