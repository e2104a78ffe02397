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

import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;

/**
 * Use the {@link #inflate} method in the generated class to create a new instance of this binding.
 */
public final class ItemTipOffManagerBinding implements ViewBinding {
  /**
   * Views of one item_tip_off_manager tree under a LinearLayout root, including the
   * ShapeableImageView ivAvatar and the RecyclerView recPic. parent is that same root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Refers to rootView and is obtained by cast, so it is never missing and always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView recPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserName;

  private ItemTipOffManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayout parent,
      @NonNull RecyclerView recPic, @NonNull TextView tvContent, @NonNull TextView tvDelete,
      @NonNull TextView tvReason, @NonNull TextView tvRemove, @NonNull TextView tvUserDesc,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.parent = parent;
    this.recPic = recPic;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvReason = tvReason;
    this.tvRemove = tvRemove;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemTipOffManagerBinding) from a LayoutInflater;
   * @param inflater The LayoutInflate used when inflating any views
   * @return A new instance of the ViewBinding (xyl.yoa.app.databinding.ItemTipOffManagerBinding) for the view that was inflated
   */
  @NonNull
  public static ItemTipOffManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemTipOffManagerBinding) from a LayoutInflater;
   * @param inflater The LayoutInflate used when inflating any views
   * @param parent The parent view to use when inflating the new view.
   * @param attachToParent If true, the inflated view is added to <code>parent</code>.
   * @return A new instance of the ViewBinding for the view that was inflated
   */
  @NonNull
  public static ItemTipOffManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the item root, not parent. Attaching by hand below
    // requires a non-null parent when attachToParent is true.
    View rootView = inflater.inflate(R.layout.item_tip_off_manager, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return ItemTipOffManagerBinding.bind(rootView);
  }

  /**
   * Create an instance of ViewBinding (xyl.yoa.app.databinding.ItemTipOffManagerBinding) from an already inflated view;
   * @param rootView The binding (xyl.yoa.app.databinding.ItemTipOffManagerBinding) root.
   * @return A new instance of the ViewBinding for the view that was inflated
   */
  @NonNull
  public static ItemTipOffManagerBinding bind(@NonNull View rootView) {
    int id;
    // Eight children are required. id is reassigned before each lookup, so a break reports the
    // first absent one in this order.
    missingId: {
      id = R.id.iv_avatar;
      // The result is cast to ShapeableImageView on assignment. A plain ImageView under iv_avatar
      // throws ClassCastException rather than being reported missing.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Casts the root. A root that is not a LinearLayout throws ClassCastException before rec_pic
      // is searched.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.rec_pic;
      RecyclerView recPic = ViewBindings.findChildViewById(rootView, id);
      if (recPic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView and parent go in as the same object.
      return new ItemTipOffManagerBinding((LinearLayout) rootView, ivAvatar, parent, recPic,
          tvContent, tvDelete, tvReason, tvRemove, tvUserDesc, tvUserName);
    }
    // Message example: "Missing required view with ID: package:id/tv_user_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
