/*
 * Binds activity_class_memory_details, a screen with an avatar image, a picture RecyclerView, a
 * divider view, several text fields, two image controls and an embedded common list. inflate
 * creates the tree and hands its root to bind. bind looks up fourteen children by id in a fixed
 * order and wraps the included one in LayoutCommonListBinding. It constructs this binding only
 * after all of them are found, so every field is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lalifa.base.databinding.LayoutCommonListBinding;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityClassMemoryDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutCommonListBinding included;

  /**
   * Must be a ShapeableImageView in the layout, since bind's assignment casts the found view to
   * that class.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTipOff;

  /**
   * Plain View type, so any view class with the line id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout main;

  /**
   * bind sets no adapter or layout manager on it, so it shows no items until the caller sets them.
   */
  @NonNull
  public final RecyclerView recPic;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ActivityClassMemoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonListBinding included, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivShare, @NonNull ImageView ivTipOff, @NonNull View line,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recPic, @NonNull StatusBarView title,
      @NonNull TextView tvAdd, @NonNull TextView tvComment, @NonNull TextView tvCommentCount,
      @NonNull TextView tvContent, @NonNull TextView tvLike, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.included = included;
    this.ivAvatar = ivAvatar;
    this.ivShare = ivShare;
    this.ivTipOff = ivTipOff;
    this.line = line;
    this.main = main;
    this.recPic = recPic;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassMemoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassMemoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards keeps bind's input the layout root; parent may
    // be null only when attachToParent is false, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_class_memory_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassMemoryDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      // included is the first lookup here, so its nested binding is created before any other view
      // is checked. An exception from that nested bind leaves this method directly instead of
      // taking the break path.
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_tip_off;
      ImageView ivTipOff = ViewBindings.findChildViewById(rootView, id);
      if (ivTipOff == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Cast of the root, reached once included through line are found; a root that is not a
      // ConstraintLayout then throws ClassCastException rather than the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rec_pic;
      RecyclerView recPic = ViewBindings.findChildViewById(rootView, id);
      if (recPic == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last check: if every earlier view is present but tv_user_name is absent, id still holds
      // R.id.tv_user_name when the block is left, so that name appears in the message.
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActivityClassMemoryDetailsBinding((ConstraintLayout) rootView, binding_included,
          ivAvatar, ivShare, ivTipOff, line, main, recPic, title, tvAdd, tvComment, tvCommentCount,
          tvContent, tvLike, tvTime, tvUserName);
    }
    // getResourceName resolves the id through the root's Resources, giving a package:type/entry
    // name rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
