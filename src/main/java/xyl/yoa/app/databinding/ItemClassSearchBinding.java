/*
 * Binds the item_class_search layout, a LinearLayout root with six text views: tv_class, tv_id,
 * tv_into, tv_name, tv_type and tv_walk. inflate creates the tree, attaches it through addView
 * only when asked, and passes it to bind. bind looks up the six ids in that order, returns a
 * binding only when all exist, and otherwise throws naming the first gap.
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

public final class ItemClassSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWalk;

  /**
   * Private: the only caller is bind, after every lookup has passed, so each field is non-null as
   * annotated.
   */
  private ItemClassSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClass,
      @NonNull TextView tvId, @NonNull TextView tvInto, @NonNull TextView tvName,
      @NonNull TextView tvType, @NonNull TextView tvWalk) {
    this.rootView = rootView;
    this.tvClass = tvClass;
    this.tvId = tvId;
    this.tvInto = tvInto;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvWalk = tvWalk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_class_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any of the six failed lookups jump straight to the shared error path
    // below, skipping the constructor.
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

      id = R.id.tv_into;
      TextView tvInto = ViewBindings.findChildViewById(rootView, id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_walk;
      TextView tvWalk = ViewBindings.findChildViewById(rootView, id);
      if (tvWalk == null) {
        break missingId;
      }

      // All six arguments are TextViews, so swapping two of them would still compile but bind the
      // wrong views.
      return new ItemClassSearchBinding((LinearLayout) rootView, tvClass, tvId, tvInto, tvName,
          tvType, tvWalk);
    }
    // Example: with tv_class and tv_id present but tv_into absent, the block breaks at the third
    // check. The message names tv_into even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
