/*
 * Binds the school-friends-select screen: a StatusBarView title and an included list section,
 * which is held as its own LayoutCommonListBinding rather than as a bare View. bind finds the
 * include's root by id, binds it through that class, casts the root to ConstraintLayout and then
 * looks up the title. It throws NullPointerException naming the first id not found.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lalifa.base.databinding.LayoutCommonListBinding;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivitySchoolFriendsSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutCommonListBinding included;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  /**
   * Takes the nested binding built from the include's root rather than the raw view, alongside the
   * root passed as main.
   */
  private ActivitySchoolFriendsSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonListBinding included, @NonNull ConstraintLayout main,
      @NonNull StatusBarView title) {
    this.rootView = rootView;
    this.included = included;
    this.main = main;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolFriendsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolFriendsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout's own root for bind; attaching afterwards needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_school_friends_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolFriendsSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.included;
      // Looked up as a plain View because it is only handed on to LayoutCommonListBinding.bind,
      // not stored.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Runs before the title check, so any exception thrown inside this nested bind surfaces
      // before a missing title would be reported.
      LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivitySchoolFriendsSelectBinding((ConstraintLayout) rootView, binding_included,
          main, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
