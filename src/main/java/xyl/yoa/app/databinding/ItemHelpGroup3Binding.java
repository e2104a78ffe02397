/*
 * Binds the item_help_group_3 layout, which needs a single TextView child, tvTypeDesc, under a
 * LinearLayout root. Both inflate overloads end in bind, and bind either returns a full instance
 * or throws a NullPointerException naming the resource of the missing view.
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

public final class ItemHelpGroup3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and set once at construction, so it stays tied to the view that bind found.
   */
  @NonNull
  public final TextView tvTypeDesc;

  private ItemHelpGroup3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTypeDesc) {
    this.rootView = rootView;
    this.tvTypeDesc = tvTypeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpGroup3Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpGroup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_help_group_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpGroup3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, this is the only ID that can appear in the missing-view
      // message.
      id = R.id.tv_type_desc;
      TextView tvTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDesc == null) {
        break missingId;
      }

      return new ItemHelpGroup3Binding((LinearLayout) rootView, tvTypeDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
