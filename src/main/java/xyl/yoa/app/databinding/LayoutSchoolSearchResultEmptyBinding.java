/*
 * Binds layout_school_search_result_empty, a LinearLayout root holding an image view, a nested
 * LinearLayout and a text view. It uses the same image and tv_hit1 IDs as layout_common_empty plus
 * ll_creat_school. It is a separate class with its own layout resource, so the two holders are not
 * interchangeable. bind checks the three children in order, reuses the root as the root field, and
 * throws a NullPointerException naming the first missing ID.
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

public final class LayoutSchoolSearchResultEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listNoDataImv;

  /**
   * Bound as LinearLayout, so the ll_creat_school view must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout llCreatSchool;

  /**
   * Same object as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvHit1;

  private LayoutSchoolSearchResultEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView listNoDataImv, @NonNull LinearLayout llCreatSchool,
      @NonNull LinearLayout root, @NonNull TextView tvHit1) {
    this.rootView = rootView;
    this.listNoDataImv = listNoDataImv;
    this.llCreatSchool = llCreatSchool;
    this.root = root;
    this.tvHit1 = tvHit1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSchoolSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchoolSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_school_search_result_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSchoolSearchResultEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_no_data_imv;
      ImageView listNoDataImv = ViewBindings.findChildViewById(rootView, id);
      if (listNoDataImv == null) {
        break missingId;
      }

      id = R.id.ll_creat_school;
      LinearLayout llCreatSchool = ViewBindings.findChildViewById(rootView, id);
      if (llCreatSchool == null) {
        break missingId;
      }

      // The root cast sits between lookups but never breaks out, so id is untouched and a later
      // failure still reports the right name.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_hit1;
      TextView tvHit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHit1 == null) {
        break missingId;
      }

      return new LayoutSchoolSearchResultEmptyBinding((LinearLayout) rootView, listNoDataImv,
          llCreatSchool, root, tvHit1);
    }
    // Example: with ll_creat_school absent, list_no_data_imv is found, the block exits with id at
    // R.id.ll_creat_school, and tv_hit1 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
