/*
 * Gathers the widgets of the post-report layout into one object. inflate builds the view tree and
 * passes its root to bind, which looks up twelve required child views by id and hands them, with
 * the root cast to LinearLayout, to the private constructor. Any absent id stops construction with
 * an exception naming that id, so callers get either a fully populated binding or none.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;

public final class AppActivityPostReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivSelectReason;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llRight;

  /**
   * The image list; bind only locates it, and the adapter and layout manager are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvImageNum;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget class under viewLine is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Called only by bind once all twelve views are found; it stores references and nothing else.
   */
  private AppActivityPostReportBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivSelectReason,
      @NonNull LinearLayout llReason, @NonNull LinearLayout llRight, @NonNull RecyclerView rvImage,
      @NonNull View topView, @NonNull TextView tvImageNum, @NonNull TextView tvReason,
      @NonNull TextView tvRightTitle, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivSelectReason = ivSelectReason;
    this.llReason = llReason;
    this.llRight = llRight;
    this.rvImage = rvImage;
    this.topView = topView;
    this.tvImageNum = tvImageNum;
    this.tvReason = tvReason;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityPostReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the layout's root are dropped and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityPostReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it must be non-null,
    // or the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.app_activity_post_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityPostReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break from this block skips the return, and id then names the view that failed.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The ids iv_back, ll_right, top_view, tv_right_title and tv_title use underscores, while
      // their fields do not, so search the layout by id, not by field name.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSelectReason;
      ImageView ivSelectReason = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectReason == null) {
        break missingId;
      }

      id = R.id.llReason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvImageNum;
      TextView tvImageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNum == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a non-LinearLayout root throws
      // ClassCastException here.
      return new AppActivityPostReportBinding((LinearLayout) rootView, etContent, ivBack,
          ivSelectReason, llReason, llRight, rvImage, topView, tvImageNum, tvReason, tvRightTitle,
          tvTitle, viewLine);
    }
    // Resolves the failing id to its package:id/entry name for the message; if etContent is
    // absent, that name ends in id/etContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
