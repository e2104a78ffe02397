/*
 * Gathers the widgets of the post-details layout into one object, so a screen reaches each one by
 * field instead of by id lookup. inflate turns the layout into a view tree and passes its root to
 * bind. bind finds each of twenty required child views by id and hands them, with the root cast to
 * LinearLayout, to the private constructor. Because bind is the only caller of that constructor,
 * an instance exists only when every view was found; otherwise bind throws with the first missing
 * id. All fields are final, so a binding stays tied to the one tree it was built from.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.widget.PostLabelView;
import xyl.yoa.app.zjpbase.widget.emptyview.EmptyView;
import xyl.yoa.app.zjpbase.widget.imageview.RoundImageView;

public final class AppActivityPostDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot, the one accessor
   * the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAvatarName;

  @NonNull
  public final LinearLayout llRight;

  /**
   * The comment list; bind only checks that it exists and sets no adapter or layout manager, so
   * the caller must do both.
   */
  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPostHtml;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as PostLabelView rather than TextView, so only that widget's own API and what it
   * inherits can be used here.
   */
  @NonNull
  public final PostLabelView tvTypeName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reached only from bind after every lookup succeeded, so each argument is non-null; it stores
   * references and does no lookups or setup of its own.
   */
  private AppActivityPostDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull RoundImageView ivAvatar,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivShare,
      @NonNull LinearLayout llAvatarName, @NonNull LinearLayout llRight,
      @NonNull RecyclerView rvComment, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull View topView, @NonNull TextView tvBrowse, @NonNull TextView tvCollect,
      @NonNull TextView tvComment, @NonNull TextView tvCommentNum, @NonNull TextView tvLike,
      @NonNull TextView tvPostHtml, @NonNull TextView tvPostTime, @NonNull TextView tvPostTitle,
      @NonNull TextView tvTitle, @NonNull PostLabelView tvTypeName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llAvatarName = llAvatarName;
    this.llRight = llRight;
    this.rvComment = rvComment;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topView = topView;
    this.tvBrowse = tvBrowse;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvLike = tvLike;
    this.tvPostHtml = tvPostHtml;
    this.tvPostTime = tvPostTime;
    this.tvPostTitle = tvPostTitle;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout params written on the layout's root are not applied and
    // nothing is attached; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done by hand below so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.app_activity_post_details, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves every lookup to bind, so a layout missing a required id fails at inflation time
    // rather than at first use.
    return bind(root);
  }

  @NonNull
  public static AppActivityPostDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break skips the return and falls through to the throw below, with id still holding the id
    // whose lookup failed.
    missingId: {
      // Lookup order decides which id gets reported: if both empty_view and tvLike are absent,
      // only empty_view is named.
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llAvatarName;
      LinearLayout llAvatarName = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarName == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Typed as plain View, so any widget class under top_view is accepted.
      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvBrowse;
      TextView tvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvPostHtml;
      TextView tvPostHtml = ViewBindings.findChildViewById(rootView, id);
      if (tvPostHtml == null) {
        break missingId;
      }

      id = R.id.tvPostTime;
      TextView tvPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTime == null) {
        break missingId;
      }

      id = R.id.tvPostTitle;
      TextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      PostLabelView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast runs only after all twenty lookups pass; a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new AppActivityPostDetailsBinding((LinearLayout) rootView, emptyView, ivAvatar, ivBack,
          ivShare, llAvatarName, llRight, rvComment, smartRefreshLayout, topView, tvBrowse,
          tvCollect, tvComment, tvCommentNum, tvLike, tvPostHtml, tvPostTime, tvPostTitle, tvTitle,
          tvTypeName, tvUserName);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/iv_back when ivBack was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
