/*
 * Binds the views of the item_contact_school_mate layout into final fields: a LinearLayout root
 * holding a RecyclerView and two TextViews. Both inflate overloads end in bind, which finds every
 * child by id once, so callers read fields instead of calling findViewById again. bind can also be
 * used on a view inflated elsewhere, as long as its root is a LinearLayout and all three ids are
 * present.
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

public final class ItemContactSchoolMateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recClass;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvType;

  private ItemContactSchoolMateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recClass, @NonNull TextView tvSchoolName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.recClass = recClass;
    this.tvSchoolName = tvSchoolName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactSchoolMateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactSchoolMateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is
    // always left to the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_school_mate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactSchoolMateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a child is missing the break leaves id naming
    // that child. For example, a layout lacking tv_school_name exits with id equal to
    // R.id.tv_school_name, and the exception message ends with that resource's name.
    missingId: {
      id = R.id.rec_class;
      RecyclerView recClass = ViewBindings.findChildViewById(rootView, id);
      if (recClass == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemContactSchoolMateBinding((LinearLayout) rootView, recClass, tvSchoolName,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
