/*
 * Holds typed references to the pop_user_info layout: a ConstraintLayout root and 32 required
 * children, including scroll, image, list, layout and text views. The inflate overloads inflate
 * the layout without letting the inflater attach it, optionally add it to a parent, and then call
 * bind. bind looks up the children one by one in a fixed order. It returns the holder only when
 * every child exists; otherwise it throws, naming the first missing id. Callers use the public
 * fields after bind returns and reach the root through getRoot.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.text.RainbowTextView;

/**
 * Every public field is final and set once by the private constructor, so the references never
 * change for the life of the holder.
 */
public final class PopUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id aaa and typed as HorizontalScrollView; a view with that id of another class
   * fails the cast in bind.
   */
  @NonNull
  public final HorizontalScrollView aaa;

  /**
   * Typed as the Material Components ShapeableImageView, so a plain ImageView with the id
   * iv_avatar would not be accepted.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCancel;

  /**
   * line through line3 are typed as plain View, so any view class with these ids is accepted.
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
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llName;

  /**
   * bind only looks up this RecyclerView; no adapter or layout manager is set here, so the caller
   * must supply them before it shows items.
   */
  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final TextView tvAddFriends;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayDesc;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvClassDesc;

  @NonNull
  public final TextView tvClassLevel;

  @NonNull
  public final TextView tvClassLevelDesc;

  @NonNull
  public final TextView tvConstellationDesc;

  @NonNull
  public final TextView tvConstellations;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLocation;

  /**
   * The one field typed as the app's own RainbowTextView, which bind requires the tv_name view to
   * be.
   */
  @NonNull
  public final RainbowTextView tvName;

  /**
   * A separate plain TextView looked up by tv_name1, not to be confused with tvName.
   */
  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneDesc;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSing;

  @NonNull
  public final TextView tvSure;

  /**
   * Parameters match the lookup order in bind, and bind passes them in that same order, so adding
   * a view means changing the field list, this signature and the call in bind together.
   */
  private PopUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView aaa, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivCancel, @NonNull View line, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull LinearLayout ll1, @NonNull LinearLayout llName,
      @NonNull RecyclerView rvCar, @NonNull TextView tvAddFriends, @NonNull TextView tvBirthday,
      @NonNull TextView tvBirthdayDesc, @NonNull TextView tvClass, @NonNull TextView tvClassDesc,
      @NonNull TextView tvClassLevel, @NonNull TextView tvClassLevelDesc,
      @NonNull TextView tvConstellationDesc, @NonNull TextView tvConstellations,
      @NonNull TextView tvFollow, @NonNull TextView tvGift, @NonNull TextView tvId,
      @NonNull TextView tvJob, @NonNull TextView tvLevel, @NonNull TextView tvLocation,
      @NonNull RainbowTextView tvName, @NonNull TextView tvName1, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneDesc, @NonNull TextView tvSex, @NonNull TextView tvSing,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.ivAvatar = ivAvatar;
    this.ivCancel = ivCancel;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.ll1 = ll1;
    this.llName = llName;
    this.rvCar = rvCar;
    this.tvAddFriends = tvAddFriends;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayDesc = tvBirthdayDesc;
    this.tvClass = tvClass;
    this.tvClassDesc = tvClassDesc;
    this.tvClassLevel = tvClassLevel;
    this.tvClassLevelDesc = tvClassLevelDesc;
    this.tvConstellationDesc = tvConstellationDesc;
    this.tvConstellations = tvConstellations;
    this.tvFollow = tvFollow;
    this.tvGift = tvGift;
    this.tvId = tvId;
    this.tvJob = tvJob;
    this.tvLevel = tvLevel;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvPhone = tvPhone;
    this.tvPhoneDesc = tvPhoneDesc;
    this.tvSex = tvSex;
    this.tvSing = tvSing;
    this.tvSure = tvSure;
  }

  /**
   * Returns the same ConstraintLayout that bind received; the binding adds no wrapper around it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root carries no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below and happens only when attachToParent is true;
    // parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.pop_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the 32 steps stores its id in id, searches the root's children, and breaks out on
    // null. For example, if every view up to rv_car is found but tv_add_friends is missing, id
    // ends as R.id.tv_add_friends and none of the later ids are searched.
    missingId: {
      id = R.id.aaa;
      // The found view is assigned to the declared type, so an id that exists but belongs to a
      // different view class throws ClassCastException instead of reaching the missing-id message.
      HorizontalScrollView aaa = ViewBindings.findChildViewById(rootView, id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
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

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rv_car;
      // The root must contain a RecyclerView with this id, or the assignment fails with
      // ClassCastException.
      RecyclerView rvCar = ViewBindings.findChildViewById(rootView, id);
      if (rvCar == null) {
        break missingId;
      }

      id = R.id.tv_add_friends;
      TextView tvAddFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriends == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_desc;
      TextView tvBirthdayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayDesc == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_class_desc;
      TextView tvClassDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvClassDesc == null) {
        break missingId;
      }

      id = R.id.tv_class_level;
      TextView tvClassLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvClassLevel == null) {
        break missingId;
      }

      id = R.id.tv_class_level_desc;
      TextView tvClassLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvClassLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_constellation_desc;
      TextView tvConstellationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellationDesc == null) {
        break missingId;
      }

      id = R.id.tv_constellations;
      TextView tvConstellations = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellations == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // tv_name must be a RainbowTextView; a plain TextView here fails the assignment rather than
      // being reported as missing.
      RainbowTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_desc;
      TextView tvPhoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDesc == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sing;
      TextView tvSing = ViewBindings.findChildViewById(rootView, id);
      if (tvSing == null) {
        break missingId;
      }

      // tv_sure is the last lookup, so passing this check means all 32 children were found.
      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Built only after every lookup succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new PopUserInfoBinding((ConstraintLayout) rootView, aaa, ivAvatar, ivCancel, line,
          line1, line2, line3, ll1, llName, rvCar, tvAddFriends, tvBirthday, tvBirthdayDesc,
          tvClass, tvClassDesc, tvClassLevel, tvClassLevelDesc, tvConstellationDesc,
          tvConstellations, tvFollow, tvGift, tvId, tvJob, tvLevel, tvLocation, tvName, tvName1,
          tvPhone, tvPhoneDesc, tvSex, tvSing, tvSure);
    }
    // Reached only by a break, so id holds the first missing view, whose resource name becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
