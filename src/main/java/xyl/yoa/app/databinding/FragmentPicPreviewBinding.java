/*
 * Binds the fragment_pic_preview layout to its ConstraintLayout root and two child views: an
 * ImageView and a PhotoView from the PhotoView library. Both inflate overloads end in bind, which
 * looks up iv_image and then photo_view. It throws a NullPointerException naming the first id it
 * cannot find; otherwise it builds the instance through the private constructor, so both fields
 * are never null.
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

import com.github.chrisbanes.photoview.PhotoView;

import xyl.yoa.app.R;

public final class FragmentPicPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final PhotoView photoView;

  private FragmentPicPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflater returns the layout root rather than parent, then
    // adds that root itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pic_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPicPreviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    // If iv_image is missing, photo_view is never checked and the message names iv_image.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      return new FragmentPicPreviewBinding((ConstraintLayout) rootView, ivImage, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
