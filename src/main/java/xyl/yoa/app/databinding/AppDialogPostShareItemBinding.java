/*
 * Binds app_dialog_post_share_item, a layout rooted at a LinearLayout, to a holder with the root
 * and three looked-up children. inflate creates the tree and calls bind. bind checks the three IDs
 * in order and either builds the holder through the private constructor or throws naming the first
 * missing one. The itemView field is the root itself, not a separate child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.widget.imageview.RoundImageView;

/**
 * {@code this ->} 帖子分享信息,发送给对话列表：发送对话item
 * {@code app_dialog_post_share_item.xml}
 * {@code -->} AppDialogPostShareItemBinding
 */
public final class AppDialogPostShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind fills it from the cast root, not from an ID lookup.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView tvSelect;

  @NonNull
  public final TextView tvUserName;

  /**
   * bind is the only caller, and it passes only views that passed their checks.
   */
  private AppDialogPostShareItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull RoundImageView ivAvatar, @NonNull ImageView tvSelect,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivAvatar = ivAvatar;
    this.tvSelect = tvSelect;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogPostShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogPostShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, parent must be
    // non-null, since addView is called on it directly below.
    View root = inflater.inflate(R.layout.app_dialog_post_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogPostShareItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is taken by cast because findChildViewById searches only descendants. This step
      // has no ID and cannot break.
      LinearLayout itemView = (LinearLayout) rootView;

      // id is set before each lookup so that a break leaves the missing ID for the message. For
      // example, a layout without tvUserName passes ivAvatar and tvSelect and then reports
      // tvUserName.
      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      ImageView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // itemView and rootView are both the cast root, so getRoot and itemView return the same
      // LinearLayout.
      return new AppDialogPostShareItemBinding((LinearLayout) rootView, itemView, ivAvatar,
          tvSelect, tvUserName);
    }
    // This converts the ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
