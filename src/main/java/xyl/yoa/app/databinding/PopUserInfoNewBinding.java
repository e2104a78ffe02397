/*
 * Binds the views of the pop_user_info_new layout to typed, final fields so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind resolves all 28 child views by ID in a fixed order and calls the private
 * constructor only when every one is found. The first missing ID ends the lookup with a
 * NullPointerException naming that resource, so a returned binding never has a null field. The
 * root must be a ConstraintLayout, since bind casts it without a check.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Instances come only from bind, since the constructor is private. Each one points into a single
 * inflated view tree, and its fields are final, so they keep pointing at that tree for the
 * binding's whole life.
 */
public final class PopUserInfoNewBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Typed as TextView despite its prefix, so text setters apply to it, not image setters.
   */
  @NonNull
  public final TextView ivInvite;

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
  public final TextView tvJubao;

  @NonNull
  public final TextView tvLevel;

  /**
   * Typed as ImageView despite its prefix, so it takes a drawable or resource, not text.
   */
  @NonNull
  public final ImageView tvLevelImg;

  @NonNull
  public final TextView tvLocation;

  /**
   * Typed as the app's RainbowTextView, so that class's own methods are reachable without a cast.
   * If the layout declares tv_name with another view class, the assignment in bind fails with a
   * ClassCastException instead of returning a binding.
   */
  @NonNull
  public final RainbowTextView tvName;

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
   * Only stores references; every null check has already happened in bind before this runs.
   */
  private PopUserInfoNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivCancel,
      @NonNull TextView ivInvite, @NonNull RecyclerView rvCar, @NonNull TextView tvAddFriends,
      @NonNull TextView tvBirthday, @NonNull TextView tvBirthdayDesc, @NonNull TextView tvClass,
      @NonNull TextView tvClassDesc, @NonNull TextView tvClassLevel,
      @NonNull TextView tvClassLevelDesc, @NonNull TextView tvConstellationDesc,
      @NonNull TextView tvConstellations, @NonNull TextView tvFollow, @NonNull TextView tvGift,
      @NonNull TextView tvId, @NonNull TextView tvJob, @NonNull TextView tvJubao,
      @NonNull TextView tvLevel, @NonNull ImageView tvLevelImg, @NonNull TextView tvLocation,
      @NonNull RainbowTextView tvName, @NonNull TextView tvName1, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneDesc, @NonNull TextView tvSex, @NonNull TextView tvSing,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCancel = ivCancel;
    this.ivInvite = ivInvite;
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
    this.tvJubao = tvJubao;
    this.tvLevel = tvLevel;
    this.tvLevelImg = tvLevelImg;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvPhone = tvPhone;
    this.tvPhoneDesc = tvPhoneDesc;
    this.tvSex = tvSex;
    this.tvSing = tvSing;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, so adding it to a container or setting
    // it as a content view shows every bound field.
    return rootView;
  }

  @NonNull
  public static PopUserInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout parameters are not resolved
    // against any container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUserInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // passed only so the root's XML layout parameters are built for it. Attaching is done by hand
    // below so that root stays the inflated view rather than becoming the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.pop_user_info_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUserInfoNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the ID that was not found.
    int id;
    // Each lookup first stores its ID in id and then checks for null, so after a break id names
    // exactly the view that failed and later IDs are never searched. Example: with iv_avatar,
    // iv_cancel and iv_invite present but rv_car absent, three lookups succeed, and the fourth
    // sets id to R.id.rv_car and breaks.
    missingId: {
      id = R.id.iv_avatar;
      // The generic result of findChildViewById is cast to the declared local type, so a view with
      // this ID but of an unrelated class throws ClassCastException here rather than yielding
      // null.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      TextView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.rv_car;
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

      id = R.id.tv_jubao;
      TextView tvJubao = ViewBindings.findChildViewById(rootView, id);
      if (tvJubao == null) {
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

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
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

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null. The cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new PopUserInfoNewBinding((ConstraintLayout) rootView, ivAvatar, ivCancel, ivInvite,
          rvCar, tvAddFriends, tvBirthday, tvBirthdayDesc, tvClass, tvClassDesc, tvClassLevel,
          tvClassLevelDesc, tvConstellationDesc, tvConstellations, tvFollow, tvGift, tvId, tvJob,
          tvJubao, tvLevel, tvLevelImg, tvLocation, tvName, tvName1, tvPhone, tvPhoneDesc, tvSex,
          tvSing, tvSure);
    }
    // getResourceName gives the full package:type/entry name, so the message pinpoints the absent
    // layout ID, such as one ending in id/rv_car.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and of both inflate overloads
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
