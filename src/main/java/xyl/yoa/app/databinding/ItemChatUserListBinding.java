/*
 * Binds the item_chat_user_list layout, whose ConstraintLayout root is also exposed as clParent,
 * together with a ConstraintLayout Group, an avatar image, and index and user name text views. The
 * tree is inflated unattached and added to the parent if asked. bind then resolves group, avatar,
 * index and name in that order and throws on the first one missing.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;

public final class ItemChatUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so toggling it shows
   * or hides several children at once; the layout fixes which ones.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvUserName;

  private ItemChatUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull Group group, @NonNull ImageView ivAvatar,
      @NonNull TextView tvIndex, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.group = group;
    this.ivAvatar = ivAvatar;
    this.tvIndex = tvIndex;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUserListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clParent is the root cast, not a found child, so it is the same object as rootView and
      // needs no null check.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemChatUserListBinding((ConstraintLayout) rootView, clParent, group, ivAvatar,
          tvIndex, tvUserName);
    }
    // For example, a missing iv_avatar leaves id at R.id.iv_avatar, so the message is the fixed
    // prefix followed by a name ending in iv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
