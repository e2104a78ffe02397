/*
 * Holds the views of one inflated item_chat_message_mine_voice tree: avatar, two ImageViews
 * (iv_play and iv_voice), a ConstraintLayout Layer helper, and read-state and time TextViews. Both
 * inflate overloads build the tree from the layout and pass it to bind, which can also wrap a view
 * inflated elsewhere. bind looks up the six children in field order and calls the private
 * constructor only when every one is found, so an instance never has a null field.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;

/** A view binding for the {@code item_chat_message_mine_voice} layout resource */
public final class ItemChatMessageMineVoiceBinding implements ViewBinding {
  /**
   * Handed out by getRoot; bind casts the incoming view to ConstraintLayout before storing it.
   */
  @NonNull private final ConstraintLayout rootView;

  /** {@code @+id/iv_avatar} */
  @NonNull public final ShapeableImageView ivAvatar;

  /** {@code @+id/iv_play} */
  @NonNull public final ImageView ivPlay;

  /** {@code @+id/iv_play_voice} */
  @NonNull public final Layer ivPlayVoice;

  /** {@code @+id/iv_voice} */
  @NonNull public final ImageView ivVoice;

  /** {@code @+id/tv_read_state} */
  @NonNull public final TextView tvReadState;

  /** {@code @+id/tv_time} */
  @NonNull public final TextView tvTime;

  private ItemChatMessageMineVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivPlay, @NonNull Layer ivPlayVoice,
      @NonNull ImageView ivVoice, @NonNull TextView tvReadState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPlay = ivPlay;
    this.ivPlayVoice = ivPlayVoice;
    this.ivVoice = ivVoice;
    this.tvReadState = tvReadState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageMineVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and carries no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageMineVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root, not parent, as bind requires, while
    // parent still shapes its layout params; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.item_chat_message_mine_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageMineVoiceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the view being searched, so a break leaves it on the first null
    // result; e.g. when iv_avatar and iv_play exist but iv_play_voice does not, the exception
    // names iv_play_voice and the last three lookups are skipped.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_voice;
      Layer ivPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVoice == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.tv_read_state;
      TextView tvReadState = ViewBindings.findChildViewById(rootView, id);
      if (tvReadState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout fails
      // the cast.
      return new ItemChatMessageMineVoiceBinding((ConstraintLayout) rootView, ivAvatar, ivPlay,
          ivPlayVoice, ivVoice, tvReadState, tvTime);
    }
    // getResourceName gives the package:type/entry text for the id at which the lookups stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
