/*
 * Binds the activity_class_notice_detail layout. inflate builds the tree and passes its root to
 * bind, which looks up ten child views by id in a fixed order and throws on the first absent one,
 * naming it. The root is not searched for; it is cast to ConstraintLayout and stored twice, as the
 * private rootView and the public main. Every reference is final, so the object keeps the views
 * found at bind time even if the tree changes later.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

/**
 * One instance per inflated tree. It holds references only and sets no listeners or adapters, so
 * wiring such as the RecyclerView's adapter is left to callers.
 */
public final class ActivityClassNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Layer bg;

  @NonNull
  public final View bgEdit;

  @NonNull
  public final EditText etBarrage;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private and called only from bind after all lookups have succeeded, so every argument is
   * non-null.
   */
  private ActivityClassNoticeDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Layer bg,
      @NonNull View bgEdit, @NonNull EditText etBarrage, @NonNull ShapeableImageView ivAvatar,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerView,
      @NonNull StatusBarView title, @NonNull TextView tvContent, @NonNull TextView tvSend,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgEdit = bgEdit;
    this.etBarrage = etBarrage;
    this.ivAvatar = ivAvatar;
    this.main = main;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvContent = tvContent;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters while attach stays false, so the layout's own
    // root, not parent, reaches bind. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_class_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassNoticeDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Looked up first, so if bg is among several absent views, it is the one reported. The
      // result is assigned to a Layer without a check here, so a view of another type under this
      // id fails with ClassCastException at this assignment.
      id = R.id.bg;
      Layer bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg_edit;
      View bgEdit = ViewBindings.findChildViewById(rootView, id);
      if (bgEdit == null) {
        break missingId;
      }

      id = R.id.et_barrage;
      EditText etBarrage = ViewBindings.findChildViewById(rootView, id);
      if (etBarrage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Cast, not looked up, and only after the four lookups above succeed. A root ViewGroup of
      // another type fails here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView and main receive the same object, so getRoot() and main refer to one
      // ConstraintLayout.
      return new ActivityClassNoticeDetailBinding((ConstraintLayout) rootView, bg, bgEdit, etBarrage,
          ivAvatar, main, recyclerView, title, tvContent, tvSend, tvTime, tvUserName);
    }
    // Reached only through a break. For example, with tv_send missing, id still holds
    // R.id.tv_send, so the message names that view and tv_time and tv_user_name are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
