/*
 * Binds the head_layout layout to typed fields for a ShapeableImageView, a second ImageView and a
 * TextView under a ConstraintLayout root. inflate builds the tree and hands the root to bind. bind
 * finds the three children by ID, in order, and either returns a complete binding or throws for
 * the first missing one.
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

import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;

public final class HeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material ImageView whose drawing can be clipped to a shape.
   */
  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final ImageView headerBord;

  @NonNull
  public final TextView heat;

  private HeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView header, @NonNull ImageView headerBord, @NonNull TextView heat) {
    this.rootView = rootView;
    this.header = header;
    this.headerBord = headerBord;
    this.heat = heat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params at this point; it is attached below, and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path can name whichever view was not found.
    int id;
    missingId: {
      id = R.id.header;
      ShapeableImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_bord;
      ImageView headerBord = ViewBindings.findChildViewById(rootView, id);
      if (headerBord == null) {
        break missingId;
      }

      id = R.id.heat;
      TextView heat = ViewBindings.findChildViewById(rootView, id);
      if (heat == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new HeadLayoutBinding((ConstraintLayout) rootView, header, headerBord, heat);
    }
    // For example, if header_bord is missing, id equals R.id.header_bord, heat is never searched,
    // and the message carries header_bord's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
