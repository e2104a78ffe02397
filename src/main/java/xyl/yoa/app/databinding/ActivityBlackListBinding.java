package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lalifa.base.databinding.LayoutCommonListBinding;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

/**
 * Binds the black list layout. The layout holds a title bar and an included common list layout
 * that has its own binding class. bind first finds the included root view and binds it with
 * LayoutCommonListBinding.bind, then finds the title. It throws a NullPointerException naming the
 * id if the included view or the title is missing.
 */
public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding of the included list layout, not the view itself; its views are reached through
   * it.
   */
  @NonNull
  public final LayoutCommonListBinding included;

  @NonNull
  public final StatusBarView title;

  /**
   * Private; only bind creates instances.
   */
  private ActivityBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonListBinding included, @NonNull StatusBarView title) {
    this.rootView = rootView;
    this.included = included;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of the block to the error after it.
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested views are looked up by LayoutCommonListBinding.bind before the title is
      // checked.
      LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, else the cast throws.
      return new ActivityBlackListBinding((LinearLayout) rootView, binding_included, title);
    }
    // The id holds the last lookup tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
