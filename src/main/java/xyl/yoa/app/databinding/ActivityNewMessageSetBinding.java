/*
 * Wraps a layout of eleven switch buttons, twelve text labels, five line views and a title bar
 * under a ConstraintLayout root, holding a direct reference to each so callers need no repeated id
 * lookups. Both inflate overloads end in bind, which resolves every child id against the inflated
 * root and either builds the holder or throws naming the first id it could not find. The holder
 * never changes once built. Callers read the public final fields and hand getRoot() to whatever
 * displays the layout.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Every field is set once by the private constructor, and only bind calls it, so an existing
 * binding means every listed view was found.
 */
public final class ActivityNewMessageSetBinding implements ViewBinding {
  /**
   * Root of the layout tree, returned by getRoot. The same object is also stored in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five line views are typed as plain View, so bind accepts any view class under these ids.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * Not found by a child lookup: bind casts the root itself, so main and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Each of the eleven SwitchButton fields maps to one sw_ id. bind assigns the lookup result with
   * no explicit cast, relying on the generic return type, so a view of another class under that id
   * fails with ClassCastException at the assignment.
   */
  @NonNull
  public final SwitchButton swClass;

  @NonNull
  public final SwitchButton swInteractive;

  @NonNull
  public final SwitchButton swNewMessage;

  @NonNull
  public final SwitchButton swNotice;

  @NonNull
  public final SwitchButton swNotice1;

  @NonNull
  public final SwitchButton swNotice2;

  @NonNull
  public final SwitchButton swNotice3;

  @NonNull
  public final SwitchButton swNotice4;

  @NonNull
  public final SwitchButton swNotice5;

  @NonNull
  public final SwitchButton swShock;

  @NonNull
  public final SwitchButton swVoice;

  /**
   * Found by id like the other children rather than cast from the root, so it may sit at any depth
   * below the root.
   */
  @NonNull
  public final StatusBarView title;

  /**
   * Each of the twelve TextView fields maps to the tv_ id spelled with the same words in
   * snake_case, e.g. tvChatDesc to tv_chat_desc.
   */
  @NonNull
  public final TextView tvChatDesc;

  @NonNull
  public final TextView tvChatMessages;

  @NonNull
  public final TextView tvClassDesc;

  @NonNull
  public final TextView tvClassMessages;

  @NonNull
  public final TextView tvInteractiveDesc;

  @NonNull
  public final TextView tvInteractiveMessages;

  @NonNull
  public final TextView tvNewMessage;

  @NonNull
  public final TextView tvNewMessageDesc;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeDesc;

  @NonNull
  public final TextView tvShock;

  @NonNull
  public final TextView tvVoice;

  /**
   * Stores each argument as given with no null checks of its own, relying on bind having rejected
   * every missing view first.
   */
  private ActivityNewMessageSetBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull ConstraintLayout main, @NonNull SwitchButton swClass,
      @NonNull SwitchButton swInteractive, @NonNull SwitchButton swNewMessage,
      @NonNull SwitchButton swNotice, @NonNull SwitchButton swNotice1,
      @NonNull SwitchButton swNotice2, @NonNull SwitchButton swNotice3,
      @NonNull SwitchButton swNotice4, @NonNull SwitchButton swNotice5,
      @NonNull SwitchButton swShock, @NonNull SwitchButton swVoice, @NonNull StatusBarView title,
      @NonNull TextView tvChatDesc, @NonNull TextView tvChatMessages, @NonNull TextView tvClassDesc,
      @NonNull TextView tvClassMessages, @NonNull TextView tvInteractiveDesc,
      @NonNull TextView tvInteractiveMessages, @NonNull TextView tvNewMessage,
      @NonNull TextView tvNewMessageDesc, @NonNull TextView tvNotice,
      @NonNull TextView tvNoticeDesc, @NonNull TextView tvShock, @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.main = main;
    this.swClass = swClass;
    this.swInteractive = swInteractive;
    this.swNewMessage = swNewMessage;
    this.swNotice = swNotice;
    this.swNotice1 = swNotice1;
    this.swNotice2 = swNotice2;
    this.swNotice3 = swNotice3;
    this.swNotice4 = swNotice4;
    this.swNotice5 = swNotice5;
    this.swShock = swShock;
    this.swVoice = swVoice;
    this.title = title;
    this.tvChatDesc = tvChatDesc;
    this.tvChatMessages = tvChatMessages;
    this.tvClassDesc = tvClassDesc;
    this.tvClassMessages = tvClassMessages;
    this.tvInteractiveDesc = tvInteractiveDesc;
    this.tvInteractiveMessages = tvInteractiveMessages;
    this.tvNewMessage = tvNewMessage;
    this.tvNewMessageDesc = tvNewMessageDesc;
    this.tvNotice = tvNotice;
    this.tvNoticeDesc = tvNoticeDesc;
    this.tvShock = tvShock;
    this.tvVoice = tvVoice;
  }

  /**
   * Satisfies ViewBinding by returning the ConstraintLayout root, the same object held in main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without a parent's layout params and left unattached, so
   * the caller must add it to a window or container.
   */
  @NonNull
  public static ActivityNewMessageSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMessageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the view gets the parent's layout params without being
    // added. With true, inflate would return the parent instead of the layout root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.activity_new_message_set, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries these ids, not only the output of inflate. Lookups run
   * in the order of the fields.
   */
  @NonNull
  public static ActivityNewMessageSetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets a failed lookup jump straight to the throw below while id still
    // holds the failing id. A full pass returns from inside the block, so the code after it runs
    // only on failure.
    missingId: {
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

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      // Cast rather than looked up: a root that is not a ConstraintLayout throws
      // ClassCastException here, after the five line lookups have already passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.sw_class;
      SwitchButton swClass = ViewBindings.findChildViewById(rootView, id);
      if (swClass == null) {
        break missingId;
      }

      id = R.id.sw_interactive;
      SwitchButton swInteractive = ViewBindings.findChildViewById(rootView, id);
      if (swInteractive == null) {
        break missingId;
      }

      id = R.id.sw_new_message;
      SwitchButton swNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (swNewMessage == null) {
        break missingId;
      }

      id = R.id.sw_notice;
      SwitchButton swNotice = ViewBindings.findChildViewById(rootView, id);
      if (swNotice == null) {
        break missingId;
      }

      id = R.id.sw_notice1;
      SwitchButton swNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (swNotice1 == null) {
        break missingId;
      }

      id = R.id.sw_notice2;
      SwitchButton swNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (swNotice2 == null) {
        break missingId;
      }

      // Example: if sw_notice3 is absent, id equals R.id.sw_notice3 when the block is left, the
      // lookups from sw_notice4 to tv_voice never run, and the exception names sw_notice3.
      id = R.id.sw_notice3;
      SwitchButton swNotice3 = ViewBindings.findChildViewById(rootView, id);
      if (swNotice3 == null) {
        break missingId;
      }

      id = R.id.sw_notice4;
      SwitchButton swNotice4 = ViewBindings.findChildViewById(rootView, id);
      if (swNotice4 == null) {
        break missingId;
      }

      id = R.id.sw_notice5;
      SwitchButton swNotice5 = ViewBindings.findChildViewById(rootView, id);
      if (swNotice5 == null) {
        break missingId;
      }

      id = R.id.sw_shock;
      SwitchButton swShock = ViewBindings.findChildViewById(rootView, id);
      if (swShock == null) {
        break missingId;
      }

      id = R.id.sw_voice;
      SwitchButton swVoice = ViewBindings.findChildViewById(rootView, id);
      if (swVoice == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_chat_desc;
      TextView tvChatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChatDesc == null) {
        break missingId;
      }

      id = R.id.tv_chat_messages;
      TextView tvChatMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMessages == null) {
        break missingId;
      }

      id = R.id.tv_class_desc;
      TextView tvClassDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvClassDesc == null) {
        break missingId;
      }

      id = R.id.tv_class_messages;
      TextView tvClassMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvClassMessages == null) {
        break missingId;
      }

      id = R.id.tv_interactive_desc;
      TextView tvInteractiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractiveDesc == null) {
        break missingId;
      }

      id = R.id.tv_interactive_messages;
      TextView tvInteractiveMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractiveMessages == null) {
        break missingId;
      }

      id = R.id.tv_new_message;
      TextView tvNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessage == null) {
        break missingId;
      }

      id = R.id.tv_new_message_desc;
      TextView tvNewMessageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessageDesc == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_desc;
      TextView tvNoticeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDesc == null) {
        break missingId;
      }

      id = R.id.tv_shock;
      TextView tvShock = ViewBindings.findChildViewById(rootView, id);
      if (tvShock == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // The root is cast again for the constructor's first argument; main already holds this same
      // object.
      return new ActivityNewMessageSetBinding((ConstraintLayout) rootView, line, line1, line2,
          line3, line4, main, swClass, swInteractive, swNewMessage, swNotice, swNotice1, swNotice2,
          swNotice3, swNotice4, swNotice5, swShock, swVoice, title, tvChatDesc, tvChatMessages,
          tvClassDesc, tvClassMessages, tvInteractiveDesc, tvInteractiveMessages, tvNewMessage,
          tvNewMessageDesc, tvNotice, tvNoticeDesc, tvShock, tvVoice);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the NonNull promise on bind. Only the message
    // tells which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
