/*
 * Binds an image item layout with a delete icon and a shapeable image in a root ConstraintLayout,
 * which is also published as parent. Callers either inflate or pass an existing root to bind. bind
 * resolves ivDelete, then ivImage, and throws a NullPointerException naming whichever ID it could
 * not find first.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;

public final class AppItemSelectImageDragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapeableImageView ivImage;

  /**
   * Same view as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout parent;

  private AppItemSelectImageDragBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ShapeableImageView ivImage,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemSelectImageDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemSelectImageDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView below controls attachment. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_item_select_image_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemSelectImageDragBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the ID that was just searched for. If both children are missing,
    // ivDelete is the one reported.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // A non-ConstraintLayout root passes both lookups and then throws ClassCastException here.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new AppItemSelectImageDragBinding((ConstraintLayout) rootView, ivDelete, ivImage,
          parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
