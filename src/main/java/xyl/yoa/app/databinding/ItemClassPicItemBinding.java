/*
 * Binds the item_class_pic_item layout: a LinearLayout root that is also exposed as itemParent,
 * with an image view and a text view under the id tv_unmber. bind takes the root as itemParent
 * without a lookup. It then finds the image and text views in that order and throws naming
 * whichever is missing first.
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

public final class ItemClassPicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemParent;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvUnmber;

  private ItemClassPicItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemParent,
      @NonNull ImageView ivPic, @NonNull TextView tvUnmber) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.ivPic = ivPic;
    this.tvUnmber = tvUnmber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that addView below is the single point of attachment; with a null
    // parent, attachToParent must be false.
    View root = inflater.inflate(R.layout.item_class_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassPicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemParent and rootView are the same LinearLayout. If the root is another type, the cast
      // fails with ClassCastException, not the missing-id exception.
      LinearLayout itemParent = (LinearLayout) rootView;

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Checked after iv_pic, so it is reported only when the image view was found.
      id = R.id.tv_unmber;
      TextView tvUnmber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnmber == null) {
        break missingId;
      }

      return new ItemClassPicItemBinding((LinearLayout) rootView, itemParent, ivPic, tvUnmber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
