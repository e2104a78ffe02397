/*
 * Binds app_dialog_invite, a layout rooted at a LinearLayout, to a holder with five looked-up
 * child references plus the root. inflate builds the tree and calls bind. bind finds each child by
 * ID, builds the holder through the private constructor, and throws on the first ID it cannot
 * find. Unlike most bindings here, one field, llView, is the root itself.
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

/**
 * {@code this ->} 邀请好友
 * {@code app_dialog_invite.xml}
 * {@code -->} AppDialogInviteBinding
 */
public final class AppDialogInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSaveImage;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final LinearLayout llSave;

  /**
   * This refers to the same object as rootView. bind sets it by casting the root, not by an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvInviteNumber;

  /**
   * Only bind creates instances, and only after all ID lookups have succeeded.
   */
  private AppDialogInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivSaveImage, @NonNull ImageView ivWeChat, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llView, @NonNull TextView tvInviteNumber) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.ivSaveImage = ivSaveImage;
    this.ivWeChat = ivWeChat;
    this.llSave = llSave;
    this.llView = llView;
    this.tvInviteNumber = tvInviteNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned. The parent is used only for
    // layout params, and attachment happens below.
    View root = inflater.inflate(R.layout.app_dialog_invite, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogInviteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Since id is set before every search, a break leaves the failing ID in it.
    missingId: {
      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivSaveImage;
      ImageView ivSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveImage == null) {
        break missingId;
      }

      id = R.id.ivWeChat;
      ImageView ivWeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only descendants and would
      // not find the root by its own ID. This step needs no id assignment and no null check.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.tvInviteNumber;
      TextView tvInviteNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNumber == null) {
        break missingId;
      }

      // Both root arguments come from the same cast, so getRoot and llView return the same
      // LinearLayout.
      return new AppDialogInviteBinding((LinearLayout) rootView, ivQrCode, ivSaveImage, ivWeChat,
          llSave, llView, tvInviteNumber);
    }
    // This turns the ID left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
