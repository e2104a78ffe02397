/*
 * Binds a small image cell: a LinearLayout root holding a RoundImageView and an
 * MSquareRelativeLayout. inflate creates the cell and defers to bind. bind finds the two children
 * in order and throws with the first missing id, so a returned binding always has both set.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.widget.MSquareRelativeLayout;
import xyl.yoa.app.zjpbase.widget.imageview.RoundImageView;

public final class AppItemReceivedCommentImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final MSquareRelativeLayout squareLayout;

  private AppItemReceivedCommentImageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivImage, @NonNull MSquareRelativeLayout squareLayout) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.squareLayout = squareLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemReceivedCommentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemReceivedCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; adding to it happens below only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_received_comment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemReceivedCommentImageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives both lookups one failure exit; after a break, id names the child
    // that returned null.
    missingId: {
      id = R.id.ivImage;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.squareLayout;
      MSquareRelativeLayout squareLayout = ViewBindings.findChildViewById(rootView, id);
      if (squareLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it must be a LinearLayout; ivImage and
      // squareLayout are both found below it.
      return new AppItemReceivedCommentImageBinding((LinearLayout) rootView, ivImage, squareLayout);
    }
    // If squareLayout is absent while ivImage is found, id is R.id.squareLayout and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
