/*
 * Holds typed references to the item_class_leader_member layout: a LinearLayout root holding an
 * avatar and three text views. inflate builds the layout and passes its root to bind. bind checks
 * iv_avatar, tv_job, tv_name and tv_remove_set_manager in turn, and it throws a
 * NullPointerException naming the first one it cannot find. On success, the root object fills both
 * rootView and parent.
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

import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;

public final class ItemClassLeaderMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Same object as rootView; bind casts the root for both.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemoveSetManager;

  private ItemClassLeaderMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayout parent, @NonNull TextView tvJob,
      @NonNull TextView tvName, @NonNull TextView tvRemoveSetManager) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.parent = parent;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvRemoveSetManager = tvRemoveSetManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassLeaderMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassLeaderMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so bind always gets the item's root. The parent
    // supplies only layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_class_leader_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassLeaderMemberBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    // The ID is written before each search. For example, if tv_name is missing, the avatar and job
    // lookups succeed, id ends on tv_name, and the break skips the constructor.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Done after the avatar lookup; a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remove_set_manager;
      TextView tvRemoveSetManager = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveSetManager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ItemClassLeaderMemberBinding((LinearLayout) rootView, ivAvatar, parent, tvJob,
          tvName, tvRemoveSetManager);
    }
    // getResourceName turns the failed view's numeric ID into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
