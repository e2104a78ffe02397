/*
 * Binds the item_class_song layout, a LinearLayout root with a play image and two text views,
 * tv_set and tv_title. inflate builds the tree, attaches it through addView only on request, and
 * calls bind. bind resolves iv_play, tv_set and tv_title in that order and throws on the first
 * missing one.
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

import xyl.yoa.app.R;

public final class ItemClassSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvTitle;

  private ItemClassSongBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlay,
      @NonNull TextView tvSet, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.tvSet = tvSet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating unattached gives the root layout params suited to that
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_class_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassSongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument was checked for null above, matching the constructor's NonNull annotations.
      return new ItemClassSongBinding((LinearLayout) rootView, ivPlay, tvSet, tvTitle);
    }
    // Example: if only tv_title is missing, the first two checks pass and id is R.id.tv_title when
    // the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
