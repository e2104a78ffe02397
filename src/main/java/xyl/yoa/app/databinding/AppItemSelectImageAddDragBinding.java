/*
 * Binds an image item layout that holds an add icon, a shapeable image and a remove icon inside a
 * root ConstraintLayout, which is also exposed as the field parent. inflate creates the tree, and
 * bind looks up the three children by ID in that order. bind throws a NullPointerException naming
 * the first one missing.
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

public final class AppItemSelectImageAddDragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ShapeableImageView ivPic1;

  @NonNull
  public final ImageView ivRemove1;

  /**
   * The root layout itself, identical to rootView. bind fills it by casting instead of by lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  private AppItemSelectImageAddDragBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ShapeableImageView ivPic1, @NonNull ImageView ivRemove1,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivPic1 = ivPic1;
    this.ivRemove1 = ivRemove1;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemSelectImageAddDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemSelectImageAddDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the method argument, not the field of the same name. It only supplies layout
    // params unless attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.app_item_select_image_add_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemSelectImageAddDragBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the missing view's ID for the error message.
    // iv_add is checked first, then iv_pic1, then iv_remove1.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_pic1;
      ShapeableImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_remove1;
      ImageView ivRemove1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove1 == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root of the wrong type surfaces as
      // ClassCastException only once all three children were found.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new AppItemSelectImageAddDragBinding((ConstraintLayout) rootView, ivAdd, ivPic1,
          ivRemove1, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
