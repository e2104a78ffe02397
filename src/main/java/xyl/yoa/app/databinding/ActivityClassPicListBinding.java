/*
 * Binds the activity_class_pic_list layout. inflate reads the layout and passes its root to bind,
 * which looks up the bottom image, the included list layout and the title bar in that order, and
 * throws at the first one missing. The included view is wrapped in its own
 * LayoutCommonListBinding, so its children are reached through the included field rather than
 * directly from this class.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lalifa.base.databinding.LayoutCommonListBinding;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityClassPicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottom;

  @NonNull
  public final LayoutCommonListBinding included;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  private ActivityClassPicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottom, @NonNull LayoutCommonListBinding included,
      @NonNull ConstraintLayout main, @NonNull StatusBarView title) {
    this.rootView = rootView;
    this.bottom = bottom;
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
  public static ActivityClassPicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and false makes inflate return the layout root. That
    // root is added by hand when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_class_pic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassPicListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bottom;
      ImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // The included layout is found as a plain View by the id on its include and then handed to
      // its own binding class. If the view is absent, id still names included for the error.
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

      // This is a cast, not a lookup, so main and the root are one object, and a root of any other
      // type fails here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityClassPicListBinding((ConstraintLayout) rootView, bottom, binding_included,
          main, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
