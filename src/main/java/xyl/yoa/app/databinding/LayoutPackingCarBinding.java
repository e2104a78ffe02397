/*
 * Binds layout_packing_car, a ConstraintLayout root with seven required children, among them a
 * CountdownView, a Material ShapeableImageView, and plain image and text views. inflate builds the
 * tree and hands its root to bind. bind checks each child in a fixed order and only then creates
 * the holder through the private constructor. Each field is final and set once, so a holder stays
 * tied to the tree it was bound to, and a new inflation needs a new holder. The first absent child
 * aborts binding with a NullPointerException naming its resource.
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

import cn.iwgang.countdownview.CountdownView;

import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;

public final class LayoutPackingCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  /**
   * A view of another class under cv_countdownView fails bind with ClassCastException at
   * assignment, rather than with the missing-view error.
   */
  @NonNull
  public final CountdownView cvCountdownView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeDesc;

  private LayoutPackingCarBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull CountdownView cvCountdownView, @NonNull ImageView ivAdd,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvCarType, @NonNull TextView tvName,
      @NonNull TextView tvTimeDesc) {
    this.rootView = rootView;
    this.bg = bg;
    this.cvCountdownView = cvCountdownView;
    this.ivAdd = ivAdd;
    this.ivAvatar = ivAvatar;
    this.tvCarType = tvCarType;
    this.tvName = tvName;
    this.tvTimeDesc = tvTimeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPackingCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPackingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's root because attaching is left false; the optional attach
    // follows with addView.
    View root = inflater.inflate(R.layout.layout_packing_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPackingCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cv_countdownView;
      CountdownView cvCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdownView == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // Assigned to a ShapeableImageView variable, so this child must be that class or a subclass.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time_desc;
      TextView tvTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the root cast here is the one step
      // that can still fail, with ClassCastException for a root that is not a ConstraintLayout.
      return new LayoutPackingCarBinding((ConstraintLayout) rootView, bg, cvCountdownView, ivAdd,
          ivAvatar, tvCarType, tvName, tvTimeDesc);
    }
    // Example: a layout missing only tv_time_desc passes six lookups and stops at the last, so id
    // is R.id.tv_time_desc and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
