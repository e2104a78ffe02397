/*
 * Binds the item_class_seat layout: a LinearLayout root that is also exposed as parent, with a
 * seat image and a name text view. bind finds iv_seat, takes the root as parent, then finds
 * tv_name, throwing with the resource name of the first missing child.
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

public final class ItemClassSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSeat;

  /**
   * Same object as the root. The field shares its name with the inflate parameter parent, but the
   * two are unrelated: inflate is static and its parameter is a ViewGroup used for attachment.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvName;

  private ItemClassSeatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSeat,
      @NonNull LinearLayout parent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSeat = ivSeat;
    this.parent = parent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_class_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassSeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_seat;
      ImageView ivSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivSeat == null) {
        break missingId;
      }

      // Taking the root needs no lookup, so placing this step between the two checks does not
      // change which id an error reports.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemClassSeatBinding((LinearLayout) rootView, ivSeat, parent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
