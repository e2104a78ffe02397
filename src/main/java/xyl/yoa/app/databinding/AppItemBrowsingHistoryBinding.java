/*
 * Wraps one inflated history-item layout and holds its root, logo image and name text as typed
 * fields that are looked up once. Both inflate overloads build the view tree and pass it to bind.
 * bind either returns an instance whose fields are all non-null or throws, so callers can then
 * read the fields and getRoot with no further lookups.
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

public final class AppItemBrowsingHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  private AppItemBrowsingHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull ImageView ivLogo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToRoot false lets it apply the parent's layout
    // params to the root without adding it. The manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_item_browsing_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemBrowsingHistoryBinding bind(@NonNull View rootView) {
    LinearLayout itemView = (LinearLayout) rootView;

    int id;
    // id always holds the id currently being searched, so after a break it names the child that
    // was not found.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AppItemBrowsingHistoryBinding((LinearLayout) rootView, itemView, ivLogo, tvName);
    }
    // For example, if the name text is absent, id is still R.id.tvName here, and the message ends
    // with the resource name in the usual package:type/entry form, such as id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
