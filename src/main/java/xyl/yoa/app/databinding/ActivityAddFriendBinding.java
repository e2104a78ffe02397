/*
 * Binds the activity_add_friend layout to typed view references. inflate builds the view tree from
 * that layout and hands the root to bind, which looks up each required child by id in a fixed
 * order and passes them all to the private constructor. The first id not found ends the search and
 * becomes a NullPointerException carrying that id's resource name. An instance only points into
 * the tree; callers reach it through getRoot and the public fields.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.SwitchButton;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

/**
 * Every public field is final and set once, so a binding never changes which views it points to. A
 * layout that gains or loses an id needs the fields, the constructor and bind changed together.
 */
public final class ActivityAddFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgSet;

  @NonNull
  public final View bgUpdate;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rletContent;

  @NonNull
  public final SwitchButton swHe;

  @NonNull
  public final SwitchButton swMe;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvChatSelect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvNotSeeHe;

  @NonNull
  public final TextView tvNotSeeMe;

  @NonNull
  public final TextView tvOnlyChat;

  @NonNull
  public final TextView tvOnlyChatSelect;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private, so instances come only from bind after every view was found. Argument order is
   * positional and must match the call in bind; many neighbouring parameters share a type, so a
   * swap would still compile.
   */
  private ActivityAddFriendBinding(@NonNull ConstraintLayout rootView, @NonNull View bgSet,
      @NonNull View bgUpdate, @NonNull EditText etContent, @NonNull View line,
      @NonNull View line1, @NonNull ConstraintLayout main, @NonNull RelativeLayout rletContent,
      @NonNull SwitchButton swHe, @NonNull SwitchButton swMe, @NonNull StatusBarView title,
      @NonNull TextView tvChat, @NonNull TextView tvChatSelect, @NonNull TextView tvDesc,
      @NonNull TextView tvLength, @NonNull TextView tvNotSeeHe, @NonNull TextView tvNotSeeMe,
      @NonNull TextView tvOnlyChat, @NonNull TextView tvOnlyChatSelect, @NonNull TextView tvSend,
      @NonNull TextView tvSet, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.bgSet = bgSet;
    this.bgUpdate = bgUpdate;
    this.etContent = etContent;
    this.line = line;
    this.line1 = line1;
    this.main = main;
    this.rletContent = rletContent;
    this.swHe = swHe;
    this.swMe = swMe;
    this.title = title;
    this.tvChat = tvChat;
    this.tvChatSelect = tvChatSelect;
    this.tvDesc = tvDesc;
    this.tvLength = tvLength;
    this.tvNotSeeHe = tvNotSeeHe;
    this.tvNotSeeMe = tvNotSeeMe;
    this.tvOnlyChat = tvOnlyChat;
    this.tvOnlyChatSelect = tvOnlyChatSelect;
    this.tvSend = tvSend;
    this.tvSet = tvSet;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attach to false lets parent shape the root's layout params while
    // keeping the root, not parent, as the returned view, which bind needs.
    View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
    // When this is true, parent must be non-null, since it is dereferenced; the root is added only
    // after inflation ends.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.bg_set;
      View bgSet = ViewBindings.findChildViewById(rootView, id);
      if (bgSet == null) {
        break missingId;
      }

      id = R.id.bg_update;
      View bgUpdate = ViewBindings.findChildViewById(rootView, id);
      if (bgUpdate == null) {
        break missingId;
      }

      id = R.id.et_content;
      // The lookup result is generic, so a view with this id but another class fails with
      // ClassCastException here, not with the missing-view message.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The cast sits after five lookups, so a root of the wrong class throws ClassCastException
      // only if bg_set through line1 were all found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rlet_content;
      RelativeLayout rletContent = ViewBindings.findChildViewById(rootView, id);
      if (rletContent == null) {
        break missingId;
      }

      id = R.id.sw_he;
      SwitchButton swHe = ViewBindings.findChildViewById(rootView, id);
      if (swHe == null) {
        break missingId;
      }

      id = R.id.sw_me;
      SwitchButton swMe = ViewBindings.findChildViewById(rootView, id);
      if (swMe == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_chat_select;
      TextView tvChatSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSelect == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_not_see_he;
      TextView tvNotSeeHe = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSeeHe == null) {
        break missingId;
      }

      id = R.id.tv_not_see_me;
      TextView tvNotSeeMe = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSeeMe == null) {
        break missingId;
      }

      id = R.id.tv_only_chat;
      TextView tvOnlyChat = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyChat == null) {
        break missingId;
      }

      id = R.id.tv_only_chat_select;
      TextView tvOnlyChatSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyChatSelect == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it and main are the same reference.
      return new ActivityAddFriendBinding((ConstraintLayout) rootView, bgSet, bgUpdate, etContent,
          line, line1, main, rletContent, swHe, swMe, title, tvChat, tvChatSelect, tvDesc,
          tvLength, tvNotSeeHe, tvNotSeeMe, tvOnlyChat, tvOnlyChatSelect, tvSend, tvSet, tvUpdate);
    }
    // Example: if tv_chat is the first id not found, id still holds R.id.tv_chat when control
    // leaves the block, and getResourceName gives a name of the form package:id/tv_chat for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
