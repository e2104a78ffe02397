/*
 * Gives typed, non-null access to the views of the chat settings layout, whose root is a
 * ConstraintLayout. inflate creates the view tree from the layout resource and hands its root to
 * bind. bind resolves all of the required children in a fixed order and fails on the first one
 * absent. Callers then reach the avatar, user info row, level progress widgets, the two switches
 * and the action text views through the public fields. getRoot returns that same root to be set as
 * content or added to a container.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.widget.view.SwitchButton;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;
import xyl.yoa.app.widght.text.RainbowTextView;

public final class ActivityChatSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llUserinfo;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView progressArrow;

  @NonNull
  public final ProgressBar progressLevel;

  /**
   * swNotice and swTop are both SwitchButton views, each looked up under its own id. Code that
   * wires listeners must choose them by field, not by type.
   */
  @NonNull
  public final SwitchButton swNotice;

  @NonNull
  public final SwitchButton swTop;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvAddBlack;

  @NonNull
  public final TextView tvChatClear;

  @NonNull
  public final TextView tvChatFile;

  @NonNull
  public final TextView tvChatHistory;

  @NonNull
  public final TextView tvChatTop;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLevel;

  /**
   * The field is typed ImageView despite its prefix, so callers set a drawable on it rather than
   * text.
   */
  @NonNull
  public final ImageView tvLevelImg;

  @NonNull
  public final TextView tvNotMessage;

  @NonNull
  public final TextView tvTipOff;

  /**
   * tvUserName is a RainbowTextView and tvUserName1 a plain TextView. bind requires both, so the
   * layout must contain both ids even if only one is shown.
   */
  @NonNull
  public final RainbowTextView tvUserName;

  @NonNull
  public final TextView tvUserName1;

  /**
   * Private: instances come only from bind, after every view passed its null check. The argument
   * order must match the call in bind, because many parameters share the TextView type and a swap
   * would still compile.
   */
  private ActivityChatSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayout llUserinfo,
      @NonNull ConstraintLayout main, @NonNull ImageView progressArrow,
      @NonNull ProgressBar progressLevel, @NonNull SwitchButton swNotice,
      @NonNull SwitchButton swTop, @NonNull StatusBarView title, @NonNull TextView tvAddBlack,
      @NonNull TextView tvChatClear, @NonNull TextView tvChatFile, @NonNull TextView tvChatHistory,
      @NonNull TextView tvChatTop, @NonNull TextView tvDelete, @NonNull TextView tvId,
      @NonNull TextView tvLevel, @NonNull ImageView tvLevelImg, @NonNull TextView tvNotMessage,
      @NonNull TextView tvTipOff, @NonNull RainbowTextView tvUserName,
      @NonNull TextView tvUserName1) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llUserinfo = llUserinfo;
    this.main = main;
    this.progressArrow = progressArrow;
    this.progressLevel = progressLevel;
    this.swNotice = swNotice;
    this.swTop = swTop;
    this.title = title;
    this.tvAddBlack = tvAddBlack;
    this.tvChatClear = tvChatClear;
    this.tvChatFile = tvChatFile;
    this.tvChatHistory = tvChatHistory;
    this.tvChatTop = tvChatTop;
    this.tvDelete = tvDelete;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvLevelImg = tvLevelImg;
    this.tvNotMessage = tvNotMessage;
    this.tvTipOff = tvTipOff;
    this.tvUserName = tvUserName;
    this.tvUserName1 = tvUserName1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object as main, because bind passes the root for both.
    return rootView;
  }

  @NonNull
  public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    // The caller must supply layout parameters when adding the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent only if asked. A true attachToParent with a null
    // parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_chat_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup first stores its id, so breaking out leaves id set to the first missing view in
    // the order below. For example, if only tv_level and tv_tip_off are absent, tv_level is
    // reported.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_userinfo;
      LinearLayout llUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfo == null) {
        break missingId;
      }

      // The root is cast in the middle of the sequence. A root that is not a ConstraintLayout but
      // holds iv_avatar and ll_userinfo throws ClassCastException here, before progress_arrow and
      // the later ids are looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progress_arrow;
      ImageView progressArrow = ViewBindings.findChildViewById(rootView, id);
      if (progressArrow == null) {
        break missingId;
      }

      id = R.id.progress_level;
      ProgressBar progressLevel = ViewBindings.findChildViewById(rootView, id);
      if (progressLevel == null) {
        break missingId;
      }

      id = R.id.sw_notice;
      SwitchButton swNotice = ViewBindings.findChildViewById(rootView, id);
      if (swNotice == null) {
        break missingId;
      }

      id = R.id.sw_top;
      SwitchButton swTop = ViewBindings.findChildViewById(rootView, id);
      if (swTop == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add_black;
      TextView tvAddBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBlack == null) {
        break missingId;
      }

      id = R.id.tv_chat_clear;
      TextView tvChatClear = ViewBindings.findChildViewById(rootView, id);
      if (tvChatClear == null) {
        break missingId;
      }

      id = R.id.tv_chat_file;
      TextView tvChatFile = ViewBindings.findChildViewById(rootView, id);
      if (tvChatFile == null) {
        break missingId;
      }

      id = R.id.tv_chat_history;
      TextView tvChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvChatHistory == null) {
        break missingId;
      }

      id = R.id.tv_chat_top;
      TextView tvChatTop = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTop == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_img;
      ImageView tvLevelImg = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelImg == null) {
        break missingId;
      }

      id = R.id.tv_not_message;
      TextView tvNotMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotMessage == null) {
        break missingId;
      }

      id = R.id.tv_tip_off;
      TextView tvTipOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOff == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      RainbowTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name1;
      TextView tvUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName1 == null) {
        break missingId;
      }

      // The root is passed twice, as the private rootView behind getRoot and as the public main
      // field.
      return new ActivityChatSetBinding((ConstraintLayout) rootView, ivAvatar, llUserinfo, main,
          progressArrow, progressLevel, swNotice, swTop, title, tvAddBlack, tvChatClear, tvChatFile,
          tvChatHistory, tvChatTop, tvDelete, tvId, tvLevel, tvLevelImg, tvNotMessage, tvTipOff,
          tvUserName, tvUserName1);
    }
    // Runs only when a break left the block. The resource name of the stored id is put in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
