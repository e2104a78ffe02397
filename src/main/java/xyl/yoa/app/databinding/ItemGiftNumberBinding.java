/*
 * Binds the item_gift_number layout, a LinearLayout root also exposed as parent, with one required
 * TextView. inflate creates the tree unattached, adds it to the given ViewGroup when asked, and
 * passes it to bind.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;

public final class ItemGiftNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view under another name, not a child found by id; it is not the same thing as the
   * ViewGroup parameter of inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvType;

  private ItemGiftNumberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookup, so a root of another type fails with ClassCastException rather
      // than the missing-id error.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemGiftNumberBinding((LinearLayout) rootView, parent, tvType);
    }
    // Only tv_type can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
