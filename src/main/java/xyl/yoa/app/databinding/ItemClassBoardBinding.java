/*
 * Holds typed references to the views of the item_class_board layout, so callers reach its
 * countdown, images and text fields without repeated lookups. Either inflate overload builds the
 * layout and hands the new root to bind. bind finds each required child by ID in a fixed order and
 * creates the instance through the private constructor. If a child is absent, bind throws a
 * NullPointerException naming that child, so an instance always has every field set. The root must
 * be a ConstraintLayout, and the parent field points at that same root object.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;

public final class ItemClassBoardBinding implements ViewBinding {
  /**
   * The inflated layout's root, which getRoot returns; bind fills it by casting the view it was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountdownView cvCountdownView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Same object as rootView: bind casts the root once for this field and again for the
   * constructor's rootView argument.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnlike;

  private ItemClassBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView cvCountdownView, @NonNull ImageView ivArrow,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivDelete,
      @NonNull ConstraintLayout parent, @NonNull TextView tvContent, @NonNull TextView tvLastTime,
      @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvUnlike) {
    this.rootView = rootView;
    this.cvCountdownView = cvCountdownView;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.parent = parent;
    this.tvContent = tvContent;
    this.tvLastTime = tvLastTime;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnlike = tvUnlike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done by hand below, so bind receives the item's own root and not the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_class_board, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassBoardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the missing
    // view. For example, if iv_avatar is absent, the countdown and arrow lookups succeed, id holds
    // the iv_avatar ID, and control jumps to the throw below.
    missingId: {
      id = R.id.cv_countdownView;
      CountdownView cvCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdownView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root needs no lookup; this cast throws ClassCastException if the bound view is not a
      // ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unlike;
      TextView tvUnlike = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlike == null) {
        break missingId;
      }

      // Reached only when all ten child lookups returned non-null, which is what lets every field
      // be @NonNull.
      return new ItemClassBoardBinding((ConstraintLayout) rootView, cvCountdownView, ivArrow,
          ivAvatar, ivDelete, parent, tvContent, tvLastTime, tvLike, tvName, tvTime, tvUnlike);
    }
    // getResourceName turns the numeric ID into its package:type/name text, so the message shows a
    // readable ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
