/*
 * Holds typed references to the item_class_board_time layout: a LinearLayout root with three text
 * views. inflate creates the layout and passes its root to bind, which casts the root and then
 * looks up tv_baping, tv_money and tv_time in that order. The first one that is missing aborts
 * with a NullPointerException carrying its resource name.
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

public final class ItemClassBoardTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed under a public name.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvBaping;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  private ItemClassBoardTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent,
      @NonNull TextView tvBaping, @NonNull TextView tvMoney, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvBaping = tvBaping;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassBoardTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassBoardTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the returned view is this item's root; the parent is used only for
    // layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_class_board_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassBoardTimeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any ID is checked.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tv_baping;
      TextView tvBaping = ViewBindings.findChildViewById(rootView, id);
      if (tvBaping == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached once all three text views were found.
      return new ItemClassBoardTimeBinding((LinearLayout) rootView, parent, tvBaping, tvMoney,
          tvTime);
    }
    // id still holds the ID of the failed lookup, such as tv_money if only tv_baping was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
