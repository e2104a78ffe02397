/*
 * Wraps the filter tab item layout, whose root LinearLayout doubles as itemView, plus one TextView
 * found by ID. inflate builds the tree and passes it to bind, which throws a NullPointerException
 * naming tvName if that view is absent.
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

public final class AppItemSchoolForumFilterTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvName;

  private AppItemSchoolForumFilterTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemSchoolForumFilterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemSchoolForumFilterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_item_school_forum_filter_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemSchoolForumFilterTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast rather than by lookup, so no ID check applies to it. id is still
      // unassigned here, which is fine because the only break follows its assignment.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AppItemSchoolForumFilterTabBinding((LinearLayout) rootView, itemView, tvName);
    }
    // Only reachable when tvName was not found, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
