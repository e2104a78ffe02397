/*
 * Binds one post-detail comment item: a LinearLayout root with an avatar, two RecyclerViews and
 * five text views. inflate creates the layout and hands it to bind. bind resolves the eight
 * children by id in declaration order and throws on the first one that is missing. A returned
 * binding therefore never holds a null field. The two RecyclerViews are only located here; no
 * adapter or layout manager is set on them in this code.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.widget.imageview.RoundImageView;

public final class AppItemPostDetailsCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  /**
   * Looked up by its own id and kept separate from rvImage; both must be present for bind to
   * succeed.
   */
  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private AppItemPostDetailsCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvImage, @NonNull TextView tvContent, @NonNull TextView tvDel,
      @NonNull TextView tvReply, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rvComment = rvComment;
    this.rvImage = rvImage;
    this.tvContent = tvContent;
    this.tvDel = tvDel;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemPostDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemPostDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot false keeps the return value the item
    // root, and the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_post_details_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemPostDetailsCommentBinding bind(@NonNull View rootView) {
    int id;
    // All eight lookups share this one labeled block; a null result breaks out with id set to the
    // failing id, so one error path covers every child.
    missingId: {
      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // rvComment is checked before rvImage, so if both are absent the error names rvComment.
      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Runs only after all eight children are found; the root is cast rather than looked up, so a
      // non-LinearLayout root throws ClassCastException.
      return new AppItemPostDetailsCommentBinding((LinearLayout) rootView, ivAvatar, rvComment,
          rvImage, tvContent, tvDel, tvReply, tvTime, tvUserName);
    }
    // Turns the numeric id into its resource name; for example, if tvDel is missing, the thrown
    // message ends with id/tvDel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
