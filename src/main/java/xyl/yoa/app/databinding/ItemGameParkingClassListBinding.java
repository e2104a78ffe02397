/*
 * Binds the item_game_parking_class_list layout, a LinearLayout root with four TextViews, into
 * final fields. inflate always inflates unattached, adds the root to the parent if asked, then
 * calls bind. bind looks up class, id, join and time in that fixed order and throws a
 * NullPointerException naming the first missing one. The cast of the root to LinearLayout happens
 * only after all four are found.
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

public final class ItemGameParkingClassListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvTime;

  private ItemGameParkingClassListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClass,
      @NonNull TextView tvId, @NonNull TextView tvJoin, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvClass = tvClass;
    this.tvId = tvId;
    this.tvJoin = tvJoin;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameParkingClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameParkingClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes be resolved against it even when the
    // root is not attached.
    View root = inflater.inflate(R.layout.item_game_parking_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameParkingClassListBinding bind(@NonNull View rootView) {
    int id;
    // Every id assignment comes before its lookup, so a break leaves id pointing at the failing
    // child, for example R.id.tv_join when class and id were found but join was not.
    missingId: {
      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemGameParkingClassListBinding((LinearLayout) rootView, tvClass, tvId, tvJoin,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
