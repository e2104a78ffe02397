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

import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;

/**
 * Use the {@link #inflate} method in the generated class to create a new instance of this binding.
 */
public final class ItemTipOffPicBinding implements ViewBinding {
  /**
   * Views of one item_tip_off_pic tree: ivAdd, ivPic and ivRemove under a ConstraintLayout root
   * that parent also refers to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ConstraintLayout parent;

  private ItemTipOffPicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ShapeableImageView ivPic, @NonNull ImageView ivRemove,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivPic = ivPic;
    this.ivRemove = ivRemove;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemTipOffPicBinding) from a LayoutInflater;
   * @param inflater The LayoutInflate used when inflating any views
   * @return A new instance of the ViewBinding (xyl.yoa.app.databinding.ItemTipOffPicBinding) for the view that was inflated
   */
  @NonNull
  public static ItemTipOffPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemTipOffPicBinding) from a LayoutInflater;
   * @param inflater The LayoutInflate used when inflating any views
   * @param parent The parent view to use when inflating the new view.
   * @param attachToParent If true, the inflated view is added to <code>parent</code>.
   * @return A new instance of the ViewBinding for the view that was inflated
   */
  @NonNull
  public static ItemTipOffPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the item root with parent's layout params. addView below attaches
    // it and needs parent non-null.
    View rootView = inflater.inflate(R.layout.item_tip_off_pic, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return ItemTipOffPicBinding.bind(rootView);
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemTipOffPicBinding) from an already inflated view;
   * @param rootView The binding (xyl.yoa.app.databinding.ItemTipOffPicBinding) root.
   * @return A new instance of the ViewBinding for the view that was inflated
   */
  @NonNull
  public static ItemTipOffPicBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_add, iv_pic, iv_remove. The first absent one is reported, and the rest
    // are not searched.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      // The result is cast to ShapeableImageView on assignment, so a different view type under
      // iv_pic throws ClassCastException.
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      // This cast runs after all lookups, so a missing child is reported before any
      // ClassCastException about the root type.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new ItemTipOffPicBinding((ConstraintLayout) rootView, ivAdd, ivPic, ivRemove, parent);
    }
    // Builds a name of the form package:id/iv_remove from the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
