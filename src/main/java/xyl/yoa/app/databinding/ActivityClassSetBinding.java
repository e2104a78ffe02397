/*
 * Keeps typed references to the views of the activity_class_set layout: an admin Group, a divider,
 * three switches, a title bar and twenty TextViews. inflate reads the layout and passes its root
 * to bind, which checks each id in a fixed order and throws with the name of the first one
 * missing. Only when every view is found does bind call the private constructor, so an instance
 * never holds a missing view. Unlike the pic and sing-set bindings, this class has no main field,
 * and the root is reached only through getRoot.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.SwitchButton;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityClassSetBinding implements ViewBinding {
  /**
   * This is the only reference to the root; the cast that fills it happens at the very end of
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call can show or hide a whole set of controls.
   */
  @NonNull
  public final Group groupAdmin;

  /**
   * Held as a plain View, so only View methods are available, but its id is still required.
   */
  @NonNull
  public final View line;

  /**
   * The three switches are typed as SwitchButton. If the layout puts another view type under their
   * ids, the assignment in bind throws ClassCastException rather than returning null.
   */
  @NonNull
  public final SwitchButton swCar;

  @NonNull
  public final SwitchButton swCarSet;

  @NonNull
  public final SwitchButton swMessage;

  @NonNull
  public final StatusBarView title;

  /**
   * The TextViews are declared and checked in alphabetical order of their ids, so when several are
   * absent, the first in that order is the one reported.
   */
  @NonNull
  public final TextView tvApplication;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarSet;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassNameContent;

  @NonNull
  public final TextView tvClassNotice;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvClassTypeName;

  @NonNull
  public final TextView tvLayout;

  @NonNull
  public final TextView tvLayoutContent;

  @NonNull
  public final TextView tvLeaveMessage;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvRemoveManager;

  @NonNull
  public final TextView tvRemoveSetManager;

  @NonNull
  public final TextView tvSing;

  @NonNull
  public final TextView tvSong;

  @NonNull
  public final TextView tvTipOff;

  @NonNull
  public final TextView tvUserNumber;

  @NonNull
  public final TextView tvUserNumberContent;

  /**
   * Takes the root plus 26 views, 20 of them TextViews, in exactly the order bind passes them.
   * Because so many share one type, swapping two arguments would still compile and silently
   * mislabel the fields.
   */
  private ActivityClassSetBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupAdmin,
      @NonNull View line, @NonNull SwitchButton swCar, @NonNull SwitchButton swCarSet,
      @NonNull SwitchButton swMessage, @NonNull StatusBarView title,
      @NonNull TextView tvApplication, @NonNull TextView tvCar, @NonNull TextView tvCarSet,
      @NonNull TextView tvClassName, @NonNull TextView tvClassNameContent,
      @NonNull TextView tvClassNotice, @NonNull TextView tvClassType,
      @NonNull TextView tvClassTypeName, @NonNull TextView tvLayout,
      @NonNull TextView tvLayoutContent, @NonNull TextView tvLeaveMessage,
      @NonNull TextView tvMember, @NonNull TextView tvOut, @NonNull TextView tvRemoveManager,
      @NonNull TextView tvRemoveSetManager, @NonNull TextView tvSing, @NonNull TextView tvSong,
      @NonNull TextView tvTipOff, @NonNull TextView tvUserNumber,
      @NonNull TextView tvUserNumberContent) {
    this.rootView = rootView;
    this.groupAdmin = groupAdmin;
    this.line = line;
    this.swCar = swCar;
    this.swCarSet = swCarSet;
    this.swMessage = swMessage;
    this.title = title;
    this.tvApplication = tvApplication;
    this.tvCar = tvCar;
    this.tvCarSet = tvCarSet;
    this.tvClassName = tvClassName;
    this.tvClassNameContent = tvClassNameContent;
    this.tvClassNotice = tvClassNotice;
    this.tvClassType = tvClassType;
    this.tvClassTypeName = tvClassTypeName;
    this.tvLayout = tvLayout;
    this.tvLayoutContent = tvLayoutContent;
    this.tvLeaveMessage = tvLeaveMessage;
    this.tvMember = tvMember;
    this.tvOut = tvOut;
    this.tvRemoveManager = tvRemoveManager;
    this.tvRemoveSetManager = tvRemoveSetManager;
    this.tvSing = tvSing;
    this.tvSong = tvSong;
    this.tvTipOff = tvTipOff;
    this.tvUserNumber = tvUserNumber;
    this.tvUserNumberContent = tvUserNumberContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and false makes inflate return the layout root. That
    // root is attached by hand when asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_class_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassSetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // id always holds the last id tried, so a break leaves it naming the missing view. For
    // example, if tv_member is absent, the checks from group_admin through tv_leave_message pass,
    // id becomes R.id.tv_member, and the exception names it.
    missingId: {
      id = R.id.group_admin;
      Group groupAdmin = ViewBindings.findChildViewById(rootView, id);
      if (groupAdmin == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sw_car;
      SwitchButton swCar = ViewBindings.findChildViewById(rootView, id);
      if (swCar == null) {
        break missingId;
      }

      id = R.id.sw_car_set;
      SwitchButton swCarSet = ViewBindings.findChildViewById(rootView, id);
      if (swCarSet == null) {
        break missingId;
      }

      id = R.id.sw_message;
      SwitchButton swMessage = ViewBindings.findChildViewById(rootView, id);
      if (swMessage == null) {
        break missingId;
      }

      // title must be this app's StatusBarView; bind checks only that it exists and has that type.
      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_application;
      TextView tvApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvApplication == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_car_set;
      TextView tvCarSet = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSet == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_name_content;
      TextView tvClassNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvClassNameContent == null) {
        break missingId;
      }

      id = R.id.tv_class_notice;
      TextView tvClassNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvClassNotice == null) {
        break missingId;
      }

      id = R.id.tv_class_type;
      TextView tvClassType = ViewBindings.findChildViewById(rootView, id);
      if (tvClassType == null) {
        break missingId;
      }

      id = R.id.tv_class_type_name;
      TextView tvClassTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTypeName == null) {
        break missingId;
      }

      id = R.id.tv_layout;
      TextView tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      id = R.id.tv_layout_content;
      TextView tvLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutContent == null) {
        break missingId;
      }

      id = R.id.tv_leave_message;
      TextView tvLeaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMessage == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_remove_manager;
      TextView tvRemoveManager = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveManager == null) {
        break missingId;
      }

      id = R.id.tv_remove_set_manager;
      TextView tvRemoveSetManager = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveSetManager == null) {
        break missingId;
      }

      id = R.id.tv_sing;
      TextView tvSing = ViewBindings.findChildViewById(rootView, id);
      if (tvSing == null) {
        break missingId;
      }

      id = R.id.tv_song;
      TextView tvSong = ViewBindings.findChildViewById(rootView, id);
      if (tvSong == null) {
        break missingId;
      }

      id = R.id.tv_tip_off;
      TextView tvTipOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOff == null) {
        break missingId;
      }

      id = R.id.tv_user_number;
      TextView tvUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_number_content;
      TextView tvUserNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNumberContent == null) {
        break missingId;
      }

      // The root is cast only here. With no main field there is no earlier cast, so a root of the
      // wrong type passes every lookup and fails at this line instead.
      return new ActivityClassSetBinding((ConstraintLayout) rootView, groupAdmin, line, swCar,
          swCarSet, swMessage, title, tvApplication, tvCar, tvCarSet, tvClassName,
          tvClassNameContent, tvClassNotice, tvClassType, tvClassTypeName, tvLayout,
          tvLayoutContent, tvLeaveMessage, tvMember, tvOut, tvRemoveManager, tvRemoveSetManager,
          tvSing, tvSong, tvTipOff, tvUserNumber, tvUserNumberContent);
    }
    // The numeric id is turned into its resource name so the NullPointerException message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
