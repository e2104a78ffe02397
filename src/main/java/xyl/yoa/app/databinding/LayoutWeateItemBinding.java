/*
 * Binds layout_weate_item, a ConstraintLayout root holding three image views: iv_chose, iv_color
 * and lock. inflate creates the tree and hands its root to bind. bind checks that each of the
 * three exists and then wraps them with the root in an immutable holder. A missing image view
 * stops binding with a NullPointerException that names it.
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

import xyl.yoa.app.R;

public final class LayoutWeateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView lock;

  private LayoutWeateItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChose,
      @NonNull ImageView ivColor, @NonNull ImageView lock) {
    this.rootView = rootView;
    this.ivChose = ivChose;
    this.ivColor = ivColor;
    this.lock = lock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the inflater returns this layout's root for bind; addView does
    // the optional attach.
    View root = inflater.inflate(R.layout.layout_weate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so a layout missing both iv_color and lock reports iv_color.
      id = R.id.iv_chose;
      ImageView ivChose = ViewBindings.findChildViewById(rootView, id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a wrong root type shows up as
      // ClassCastException only when all children exist.
      return new LayoutWeateItemBinding((ConstraintLayout) rootView, ivChose, ivColor, lock);
    }
    // getResourceName turns the numeric ID left in id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
