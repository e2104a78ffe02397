/*
 * Wraps the app_activity_personnel_information layout: twelve child views under a LinearLayout
 * root, including an avatar, a refreshable RecyclerView with an EmptyView, and several TextViews.
 * inflate builds the tree and passes its root to bind. bind resolves the ids one after another,
 * and the first miss ends the search with an exception naming that id. Only when all twelve
 * resolve does the private constructor store them in final fields, so every field of a returned
 * binding is non-null.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import xyl.yoa.app.zjpbase.widget.emptyview.EmptyView;
import xyl.yoa.app.zjpbase.widget.imageview.RoundImageView;

public final class AppActivityPersonnelInformationBinding implements ViewBinding {
  /**
   * The root LinearLayout, reachable only through getRoot.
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
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAddFriends;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that bind, after checking every view, is the only way to build an instance.
   */
  private AppActivityPersonnelInformationBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull RoundImageView ivAvatar,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvData,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View topView,
      @NonNull TextView tvAddFriends, @NonNull TextView tvClass, @NonNull TextView tvFollow,
      @NonNull TextView tvID, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.rvData = rvData;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topView = topView;
    this.tvAddFriends = tvAddFriends;
    this.tvClass = tvClass;
    this.tvFollow = tvFollow;
    this.tvID = tvID;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityPersonnelInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the root's layout_* attributes are not applied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityPersonnelInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself for bind; when attachToParent is
    // true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.app_activity_personnel_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityPersonnelInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Search order follows this sequence, so with several views absent only the earliest,
      // beginning with empty_view, appears in the error.
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Ids here mix camelCase, such as ivAvatar and tvID, with snake_case, such as iv_back and
      // tv_title; each must match the layout's id exactly or its lookup returns null and bind
      // throws.
      id = R.id.ivAvatar;
      // The value is cast to RoundImageView on assignment, so another view class at this id throws
      // ClassCastException instead of reaching the null check.
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAddFriends;
      TextView tvAddFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriends == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only once all twelve lookups succeed; the cast requires a LinearLayout root.
      return new AppActivityPersonnelInformationBinding((LinearLayout) rootView, emptyView, ivAvatar,
          ivBack, rvData, smartRefreshLayout, topView, tvAddFriends, tvClass, tvFollow, tvID,
          tvTitle, tvUserName);
    }
    // id holds the id of the lookup that failed; a missing tvUserName, the last one checked, gives
    // a message ending in id/tvUserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
