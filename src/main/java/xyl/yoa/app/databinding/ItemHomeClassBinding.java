/*
 * Binds the item_home_class layout: a LinearLayout root holding a RecyclerView and two TextViews.
 * The inflate methods produce the tree and hand it to bind, which checks rec_class, tv_into_school
 * and tv_name in that order. The binding is built only when all three are found; a missing one
 * ends binding with a NullPointerException naming the missing resource.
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

public final class ItemHomeClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class configures nothing on the RecyclerView; it only holds the reference.
   */
  @NonNull
  public final RecyclerView recClass;

  @NonNull
  public final TextView tvIntoSchool;

  @NonNull
  public final TextView tvName;

  private ItemHomeClassBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recClass,
      @NonNull TextView tvIntoSchool, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.recClass = recClass;
    this.tvIntoSchool = tvIntoSchool;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeClassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and its root layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeClassBinding bind(@NonNull View rootView) {
    // If tv_into_school is absent, rec_class has already been found, but id now holds
    // R.id.tv_into_school, and that is the name reported.
    int id;
    missingId: {
      id = R.id.rec_class;
      RecyclerView recClass = ViewBindings.findChildViewById(rootView, id);
      if (recClass == null) {
        break missingId;
      }

      id = R.id.tv_into_school;
      TextView tvIntoSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoSchool == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHomeClassBinding((LinearLayout) rootView, recClass, tvIntoSchool, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
