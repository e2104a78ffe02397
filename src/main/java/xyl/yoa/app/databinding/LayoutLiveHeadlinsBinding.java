/*
 * Binds layout_live_headlins, a LinearLayout root with one image view and four text views that
 * callers fill through the public fields. Both inflate overloads end in bind, which looks up
 * iv_gift, roomName, tv_gift_name, tv_live_name and tv_name in that order. The holder is built
 * only after all five are found, so no caller gets a partly bound object. A missing view instead
 * throws a NullPointerException naming its resource.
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

public final class LayoutLiveHeadlinsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvName;

  private LayoutLiveHeadlinsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift,
      @NonNull TextView roomName, @NonNull TextView tvGiftName, @NonNull TextView tvLiveName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.roomName = roomName;
    this.tvGiftName = tvGiftName;
    this.tvLiveName = tvLiveName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveHeadlinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveHeadlinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return this layout's own root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.layout_live_headlins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveHeadlinsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // This ID is camel-case while the other IDs here use underscores, so a rename in the layout
      // must be matched in R.id.roomName.
      id = R.id.roomName;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_live_name;
      TextView tvLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutLiveHeadlinsBinding((LinearLayout) rootView, ivGift, roomName, tvGiftName,
          tvLiveName, tvName);
    }
    // Example: a layout lacking tv_live_name binds the first three views, breaks with id equal to
    // R.id.tv_live_name, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
