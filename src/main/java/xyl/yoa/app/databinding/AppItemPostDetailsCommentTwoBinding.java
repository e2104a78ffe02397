/*
 * Binds one comment item with an avatar, an image list and five text views under a LinearLayout
 * root. It has the same child set as the other post-detail comment binding, minus the nested
 * comment list. inflate creates the view tree and calls bind. bind checks each of the seven
 * children in order and either returns a binding with all of them set or throws, naming the first
 * id it could not find.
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

public final class AppItemPostDetailsCommentTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  /**
   * rvImage is the only RecyclerView here; bind locates it but configures nothing on it.
   */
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

  private AppItemPostDetailsCommentTwoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull RecyclerView rvImage,
      @NonNull TextView tvContent, @NonNull TextView tvDel, @NonNull TextView tvReply,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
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
  public static AppItemPostDetailsCommentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemPostDetailsCommentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's own root, which is what bind
    // needs; when attachToParent is true the root is added afterwards, and a null parent fails
    // there.
    View root = inflater.inflate(R.layout.app_item_post_details_comment_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemPostDetailsCommentTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break here leaves the missing id in place
    // for the message below.
    missingId: {
      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      // tvDel and tvReply are both required; with neither in the layout, only tvDel is reported
      // because it is checked first.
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

      // Reached only after all seven lookups succeed; the root is cast to LinearLayout, so binding
      // a view of another type throws ClassCastException.
      return new AppItemPostDetailsCommentTwoBinding((LinearLayout) rootView, ivAvatar, rvImage,
          tvContent, tvDel, tvReply, tvTime, tvUserName);
    }
    // getResourceName gives the readable id for the error, for example ending in id/tvTime when
    // the time text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
