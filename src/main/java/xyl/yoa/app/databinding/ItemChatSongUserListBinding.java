/*
 * Binds the item_chat_song_user_list layout: a LinearLayout root exposed twice, through getRoot
 * and as clParent, plus index and user name text views. bind treats the root itself as clParent
 * and looks up only the two text views, throwing with the name of the first one missing.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;

public final class ItemChatSongUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes through either reference affect the same
   * view.
   */
  @NonNull
  public final LinearLayout clParent;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvUserName;

  private ItemChatSongUserListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clParent, @NonNull TextView tvIndex, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tvIndex = tvIndex;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSongUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSongUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_song_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSongUserListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for clParent because it is the root view. This cast cannot reach the
      // missing-id path; it can only throw ClassCastException for a non-LinearLayout root.
      LinearLayout clParent = (LinearLayout) rootView;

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

      // rootView is cast again here, and both casts yield the same instance.
      return new ItemChatSongUserListBinding((LinearLayout) rootView, clParent, tvIndex,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
