/*
 * Holds typed references to the views of the app_activity_forum_message layout, rooted in a
 * LinearLayout, so callers reach its nine named children without repeated lookups. Either inflate
 * overload builds the tree and then passes it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind resolves every id before constructing, so an instance exists only with all
 * fields set; otherwise it throws, naming the first absent view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import xyl.yoa.app.R;

public final class AppActivityForumMessageBinding implements ViewBinding {
  /**
   * Kept as the concrete LinearLayout so getRoot can return that type; bind produces it by casting
   * the root view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View ivRedDot1;

  @NonNull
  public final View ivRedDot2;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvMsgContent1;

  @NonNull
  public final TextView tvMsgContent2;

  private AppActivityForumMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull View ivRedDot1, @NonNull View ivRedDot2,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llLike,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View topView,
      @NonNull TextView tvMsgContent1, @NonNull TextView tvMsgContent2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRedDot1 = ivRedDot1;
    this.ivRedDot2 = ivRedDot2;
    this.llComment = llComment;
    this.llLike = llLike;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topView = topView;
    this.tvMsgContent1 = tvMsgContent1;
    this.tvMsgContent2 = tvMsgContent2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityForumMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityForumMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params for the
    // root. Attaching happens through addView instead, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_activity_forum_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityForumMessageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id in id. The first null result leaves this labeled block
    // with id still naming that view, so construction is skipped. The fixed order decides which
    // view is reported when several are missing.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRedDot1;
      View ivRedDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot1 == null) {
        break missingId;
      }

      id = R.id.ivRedDot2;
      View ivRedDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot2 == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_msg_content1;
      TextView tvMsgContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent1 == null) {
        break missingId;
      }

      id = R.id.tv_msg_content2;
      TextView tvMsgContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new AppActivityForumMessageBinding((LinearLayout) rootView, ivBack, ivRedDot1,
          ivRedDot2, llComment, llLike, smartRefreshLayout, topView, tvMsgContent1, tvMsgContent2);
    }
    // Converts the numeric id into its package:id/name resource string, so the message names the
    // absent view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
