/*
 * Resolves the item_user_comment layout, a LinearLayout whose children include an avatar, a nested
 * RecyclerView for child comments, and texts for content, delete, like, reply, time, tip-off and
 * user name. Inflating goes through bind, which resolves all nine children by id in declaration
 * order and hands them to the private constructor. A binding therefore exists only when every
 * child is present. The nested RecyclerView is exposed as it is found; this class sets no adapter
 * or layout manager on it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;

public final class ItemUserCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView recChildComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTipOff;

  @NonNull
  public final TextView tvUserName;

  private ItemUserCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull RecyclerView recChildComment, @NonNull TextView tvContent,
      @NonNull TextView tvDelete, @NonNull TextView tvLike, @NonNull TextView tvReply,
      @NonNull TextView tvTime, @NonNull TextView tvTipOff, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.recChildComment = recChildComment;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvLike = tvLike;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvTipOff = tvTipOff;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot turn the root's layout_ attributes into layout params
    // until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCommentBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. After a break it holds the id of the view that failed,
    // which is what the error message reports.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rec_child_comment;
      // findChildViewById is generic, so its result is typed by this variable. A view with this id
      // but of another type would fail here with ClassCastException.
      RecyclerView recChildComment = ViewBindings.findChildViewById(rootView, id);
      if (recChildComment == null) {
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

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip_off;
      TextView tvTipOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOff == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new ItemUserCommentBinding((LinearLayout) rootView, ivAvatar, recChildComment,
          tvContent, tvDelete, tvLike, tvReply, tvTime, tvTipOff, tvUserName);
    }
    // The id is converted to its readable resource name so the exception text shows which view is
    // missing rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
