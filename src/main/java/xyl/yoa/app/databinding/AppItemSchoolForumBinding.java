/*
 * Binds the views of the school forum list item layout to typed fields so callers can reach each
 * child without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up twelve child views by ID and stops at the first one it cannot find. The
 * resulting object holds final references tied to that one root view.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.widget.PostLabelView;
import xyl.yoa.app.zjpbase.widget.imageview.RoundImageView;

public final class AppItemSchoolForumBinding implements ViewBinding {
  /**
   * Root LinearLayout of the item. It is private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final LinearLayout llAvatarName;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PostLabelView tvTypeName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AppItemSchoolForumBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull RoundImageView ivAvatar, @NonNull LinearLayout llAvatarName, @NonNull TextView tv,
      @NonNull TextView tvBrowse, @NonNull TextView tvCollect, @NonNull TextView tvComment,
      @NonNull TextView tvLike, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull PostLabelView tvTypeName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivAvatar = ivAvatar;
    this.llAvatarName = llAvatarName;
    this.tv = tv;
    this.tvBrowse = tvBrowse;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemSchoolForumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemSchoolForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is false so the inflater can build the root's
    // layout params from it. Attaching happens separately below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.app_item_school_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemSchoolForumBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the first view not found. The checks run in field order, so a layout
    // missing both tvTime and tvTitle reports tvTime.
    missingId: {
      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llAvatarName;
      LinearLayout llAvatarName = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarName == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvBrowse;
      TextView tvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      PostLabelView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all twelve lookups have passed.
      return new AppItemSchoolForumBinding((LinearLayout) rootView, cbSelect, ivAvatar,
          llAvatarName, tv, tvBrowse, tvCollect, tvComment, tvLike, tvTime, tvTitle, tvTypeName,
          tvUserName);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
