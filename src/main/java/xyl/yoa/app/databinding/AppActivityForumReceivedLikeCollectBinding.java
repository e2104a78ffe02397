/*
 * Holds typed references to the views of the app_activity_forum_received_like_collect layout, so
 * callers need no repeated id lookups. Both inflate overloads build that layout and pass its root
 * to bind. bind looks up six child views in a fixed order and creates the instance only when every
 * one is found; otherwise it throws, naming the first id that is absent. The private constructor
 * sets each final field once, so a binding never changes which views it points to.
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

public final class AppActivityForumReceivedLikeCollectBinding implements ViewBinding {
  /**
   * The outer LinearLayout of the layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvTitle;

  private AppActivityForumReceivedLikeCollectBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvData, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull View topView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.rvData = rvData;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topView = topView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityForumReceivedLikeCollectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityForumReceivedLikeCollectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so parent only supplies
    // layout params here and the addView below does the attaching; passing true for attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.app_activity_forum_received_like_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityForumReceivedLikeCollectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.empty_view;
      // Each lookup's result is cast to the local variable's type, so a view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This point is reached only after all six lookups succeed; the cast requires the bound root
      // to be a LinearLayout.
      return new AppActivityForumReceivedLikeCollectBinding((LinearLayout) rootView, emptyView,
          ivBack, rvData, smartRefreshLayout, topView, tvTitle);
    }
    // Converts the id assigned last into its full resource name; for example, if only tv_title is
    // absent, the message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
