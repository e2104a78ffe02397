/*
 * Binds the item_contact_system_message layout into final fields: a LinearLayout root, also
 * exposed as itemParent, with one ImageView and five TextViews. inflate creates the tree without
 * attaching, adds it to the parent if asked, then hands it to bind. bind checks the children in a
 * fixed order (image, content, jujue, pass, time, title) and stops at the first absent one, so the
 * exception names the earliest missing id in that order rather than all of them.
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

public final class ItemContactSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the root view itself here, so itemParent and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout itemParent;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJujue;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemContactSystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemParent, @NonNull ImageView ivImage, @NonNull TextView tvContent,
      @NonNull TextView tvJujue, @NonNull TextView tvPass, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvJujue = tvJujue;
    this.tvPass = tvPass;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only supplies layout params
    // here, and attaching, when requested, happens through addView.
    View root = inflater.inflate(R.layout.item_contact_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactSystemMessageBinding bind(@NonNull View rootView) {
    int id;
    // For example, if both tv_pass and tv_time are missing, the tv_pass lookup breaks first and
    // the message names only tv_pass.
    missingId: {
      LinearLayout itemParent = (LinearLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_jujue;
      TextView tvJujue = ViewBindings.findChildViewById(rootView, id);
      if (tvJujue == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemContactSystemMessageBinding((LinearLayout) rootView, itemParent, ivImage,
          tvContent, tvJujue, tvPass, tvTime, tvTitle);
    }
    // Converts the id left by the last assignment into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
