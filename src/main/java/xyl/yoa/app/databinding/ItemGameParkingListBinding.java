/*
 * Binds the item_game_parking_list layout into final fields: a LinearLayout root holding a
 * RecyclerView and two TextViews. Both inflate overloads end in bind, which finds rec_class,
 * tv_title and tv_type in that order and throws on the first absent one. The root is cast to
 * LinearLayout only after all three lookups succeed.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;

public final class ItemGameParkingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recClass;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemGameParkingListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recClass,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.recClass = recClass;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameParkingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameParkingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below; true with a null parent would fail there.
    View root = inflater.inflate(R.layout.item_game_parking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameParkingListBinding bind(@NonNull View rootView) {
    int id;
    // If tv_title is missing, rec_class has already been found, id is R.id.tv_title at the break,
    // and the message ends with that resource's name.
    missingId: {
      id = R.id.rec_class;
      RecyclerView recClass = ViewBindings.findChildViewById(rootView, id);
      if (recClass == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemGameParkingListBinding((LinearLayout) rootView, recClass, tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
