/*
 * Binds a layout whose views are inflated straight into a caller-supplied container, so that
 * container becomes the binding's root. inflate requires a parent and adds the layout's views to
 * it. bind then finds psTvComplete and psTvSelectNum below that parent by ID.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.MediumBoldTextView;

import xyl.yoa.app.R;

public final class AppPictureselectorCustomCompleteSelectedLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the views were bound into, not a view
   * this layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MediumBoldTextView psTvComplete;

  @NonNull
  public final MediumBoldTextView psTvSelectNum;

  private AppPictureselectorCustomCompleteSelectedLayoutBinding(@NonNull View rootView,
      @NonNull MediumBoldTextView psTvComplete, @NonNull MediumBoldTextView psTvSelectNum) {
    this.rootView = rootView;
    this.psTvComplete = psTvComplete;
    this.psTvSelectNum = psTvSelectNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static AppPictureselectorCustomCompleteSelectedLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent is mandatory because inflate adds the layout's views to it and bind searches it. With
    // null there would be nothing to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument LayoutInflater.inflate with a non-null root attaches the inflated views to
    // parent. The returned view is ignored, and binding starts from parent.
    inflater.inflate(R.layout.app_pictureselector_custom_complete_selected_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static AppPictureselectorCustomCompleteSelectedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, and psTvComplete is checked before psTvSelectNum. A break
      // therefore reports the first of the two that is missing.
      id = R.id.ps_tv_complete;
      MediumBoldTextView psTvComplete = ViewBindings.findChildViewById(rootView, id);
      if (psTvComplete == null) {
        break missingId;
      }

      id = R.id.ps_tv_select_num;
      MediumBoldTextView psTvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (psTvSelectNum == null) {
        break missingId;
      }

      // There is no cast here, so any View type is accepted as the root.
      return new AppPictureselectorCustomCompleteSelectedLayoutBinding(rootView, psTvComplete, psTvSelectNum);
    }
    // Only reachable through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
