/*
 * Binds the school-forum layout to nineteen typed view references. inflate loads
 * app_activity_school_forum and adds it to a parent only on request, then calls bind. bind finds
 * every required child by id, in a fixed order, and stops at the first one missing. Only when all
 * are found does it call the private constructor, so every field of a returned instance is
 * non-null and never reassigned. getRoot returns the outer LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.widget.NoScrollViewPager;
import xyl.yoa.app.zjpbase.widget.edittext.EditTextNoEmoji;
import xyl.yoa.app.zjpbase.widget.imageview.RoundImageView;

public final class AppActivitySchoolForumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextNoEmoji etSearchConten;

  @NonNull
  public final ImageView ivAddPost;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llAvatarName;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTopForum;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final NoScrollViewPager tabViewPager;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  /**
   * Held as an ImageView and found under tv_right_title. AppActivityTestBinding binds that same id
   * name to a TextView; each binding casts to its own declared type, so the two layouts may use
   * different widgets for it.
   */
  @NonNull
  public final ImageView tvRightTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopPostTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked all nineteen views for
   * null before calling it.
   */
  private AppActivitySchoolForumBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextNoEmoji etSearchConten, @NonNull ImageView ivAddPost,
      @NonNull RoundImageView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llAvatarName, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llTopForum, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull NoScrollViewPager tabViewPager, @NonNull View topView, @NonNull TextView tvBrowse,
      @NonNull TextView tvCollect, @NonNull TextView tvComment, @NonNull TextView tvLike,
      @NonNull ImageView tvRightTitle, @NonNull TextView tvSearch, @NonNull TextView tvTitle,
      @NonNull TextView tvTopPostTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.etSearchConten = etSearchConten;
    this.ivAddPost = ivAddPost;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llAvatarName = llAvatarName;
    this.llRight = llRight;
    this.llTopForum = llTopForum;
    this.slidingTabLayout = slidingTabLayout;
    this.tabViewPager = tabViewPager;
    this.topView = topView;
    this.tvBrowse = tvBrowse;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvRightTitle = tvRightTitle;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.tvTopPostTitle = tvTopPostTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivitySchoolForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivitySchoolForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only lends layout parameters,
    // and the addView below does the attaching, so bind sees the same detached-or-attached root
    // either way.
    View root = inflater.inflate(R.layout.app_activity_school_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivitySchoolForumBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as one exit for all nineteen checks. id is overwritten just before
    // each lookup, so after a break it holds the id of the first view that was not found.
    missingId: {
      id = R.id.etSearchConten;
      EditTextNoEmoji etSearchConten = ViewBindings.findChildViewById(rootView, id);
      if (etSearchConten == null) {
        break missingId;
      }

      id = R.id.ivAddPost;
      ImageView ivAddPost = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPost == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The id name follows the layout, not the field: iv_back is bound to ivBack, ll_right to
      // llRight and tv_title to tvTitle. Renaming an id in the layout means changing the R.id
      // reference here.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.llTopForum;
      LinearLayout llTopForum = ViewBindings.findChildViewById(rootView, id);
      if (llTopForum == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tabViewPager;
      NoScrollViewPager tabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewPager == null) {
        break missingId;
      }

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

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // tv_right_title is looked up as an ImageView here, so the layout element with this id must
      // be an ImageView or a subclass.
      id = R.id.tv_right_title;
      ImageView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopPostTitle;
      TextView tvTopPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPostTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, since several
      // neighbouring parameters share the TextView type and a swap would still compile.
      return new AppActivitySchoolForumBinding((LinearLayout) rootView, etSearchConten, ivAddPost,
          ivAvatar, ivBack, llAvatarName, llRight, llTopForum, slidingTabLayout, tabViewPager,
          topView, tvBrowse, tvCollect, tvComment, tvLike, tvRightTitle, tvSearch, tvTitle,
          tvTopPostTitle, tvUserName);
    }
    // Example: if the layout lacks tvLike, the first thirteen lookups succeed, id is left at
    // R.id.tvLike, and the exception text ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
