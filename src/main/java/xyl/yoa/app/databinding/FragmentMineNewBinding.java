/*
 * Ties the fragment_mine_new layout to typed, non-null references: its root ConstraintLayout plus
 * 47 child views found by id, so callers reach widgets through fields instead of repeated lookups.
 * Both inflate overloads end in bind, which checks each id in a fixed order, stops at the first
 * one it cannot find, and throws a NullPointerException naming it. Only when every view is present
 * does bind call the private constructor, so every public field is set exactly once and is never
 * null afterwards. The instance holds only these references and does nothing to the views itself.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;
import xyl.yoa.app.widght.text.RainbowTextView;

public final class FragmentMineNewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.bannerLayout, the first id bind checks, so a layout lacking it reports this
   * id before any other.
   */
  @NonNull
  public final Banner bannerLayout;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivUpdate;

  /**
   * Declared as a TextView, not an ImageView, despite the iv prefix, so only TextView methods are
   * available on it.
   */
  @NonNull
  public final TextView ivWallet;

  @NonNull
  public final LinearLayout layerLook;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llDynamics;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFollowed;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final ImageView progressArrow;

  @NonNull
  public final ProgressBar progressLevel;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSignIn;

  /**
   * Typed as the app's StatusBarView, so its own methods can be called without a cast.
   */
  @NonNull
  public final StatusBarView titleBar;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvDynamicsNumber;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowNumber;

  @NonNull
  public final TextView tvFollowed;

  @NonNull
  public final TextView tvFollowedNumber;

  @NonNull
  public final TextView tvForumManagement;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvFriendNumber;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLevel;

  /**
   * An ImageView despite the tv prefix.
   */
  @NonNull
  public final ImageView tvLevelImg;

  @NonNull
  public final TextView tvLooked;

  @NonNull
  public final TextView tvLookedNumber;

  @NonNull
  public final TextView tvLottery;

  @NonNull
  public final TextView tvMine;

  /**
   * Typed as RainbowTextView, so its own methods can be called without a cast; tvName1 below is a
   * separate, plain TextView with its own id.
   */
  @NonNull
  public final RainbowTextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvSafe;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvStudent;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, which guarantees
   * every argument was found. The argument order in bind must match this list exactly, because
   * many neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentMineNewBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerLayout,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivCar, @NonNull ImageView ivQrcode,
      @NonNull ImageView ivRecharge, @NonNull ImageView ivScan, @NonNull ImageView ivSign,
      @NonNull ImageView ivUpdate, @NonNull TextView ivWallet, @NonNull LinearLayout layerLook,
      @NonNull LinearLayout llAd, @NonNull LinearLayout llDynamics, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llFollowed, @NonNull LinearLayout llFriend,
      @NonNull ImageView progressArrow, @NonNull ProgressBar progressLevel,
      @NonNull RelativeLayout rlLevel, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvSignIn,
      @NonNull StatusBarView titleBar, @NonNull TextView tvAddFriend, @NonNull TextView tvAuth,
      @NonNull TextView tvDynamicsNumber, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowNumber, @NonNull TextView tvFollowed,
      @NonNull TextView tvFollowedNumber, @NonNull TextView tvForumManagement,
      @NonNull TextView tvFriend, @NonNull TextView tvFriendNumber, @NonNull TextView tvGift,
      @NonNull TextView tvHelp, @NonNull TextView tvId, @NonNull TextView tvLevel,
      @NonNull ImageView tvLevelImg, @NonNull TextView tvLooked, @NonNull TextView tvLookedNumber,
      @NonNull TextView tvLottery, @NonNull TextView tvMine, @NonNull RainbowTextView tvName,
      @NonNull TextView tvName1, @NonNull TextView tvProblem, @NonNull TextView tvSafe,
      @NonNull TextView tvSet, @NonNull TextView tvShop, @NonNull TextView tvStudent) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.ivAvatar = ivAvatar;
    this.ivCar = ivCar;
    this.ivQrcode = ivQrcode;
    this.ivRecharge = ivRecharge;
    this.ivScan = ivScan;
    this.ivSign = ivSign;
    this.ivUpdate = ivUpdate;
    this.ivWallet = ivWallet;
    this.layerLook = layerLook;
    this.llAd = llAd;
    this.llDynamics = llDynamics;
    this.llFollow = llFollow;
    this.llFollowed = llFollowed;
    this.llFriend = llFriend;
    this.progressArrow = progressArrow;
    this.progressLevel = progressLevel;
    this.rlLevel = rlLevel;
    this.rlTop = rlTop;
    this.rvSignIn = rvSignIn;
    this.titleBar = titleBar;
    this.tvAddFriend = tvAddFriend;
    this.tvAuth = tvAuth;
    this.tvDynamicsNumber = tvDynamicsNumber;
    this.tvFollow = tvFollow;
    this.tvFollowNumber = tvFollowNumber;
    this.tvFollowed = tvFollowed;
    this.tvFollowedNumber = tvFollowedNumber;
    this.tvForumManagement = tvForumManagement;
    this.tvFriend = tvFriend;
    this.tvFriendNumber = tvFriendNumber;
    this.tvGift = tvGift;
    this.tvHelp = tvHelp;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvLevelImg = tvLevelImg;
    this.tvLooked = tvLooked;
    this.tvLookedNumber = tvLookedNumber;
    this.tvLottery = tvLottery;
    this.tvMine = tvMine;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvProblem = tvProblem;
    this.tvSafe = tvSafe;
    this.tvSet = tvSet;
    this.tvShop = tvShop;
    this.tvStudent = tvStudent;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the layout's root are not turned into
   * LayoutParams and nothing is attached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true, the addView
   * call below fails.
   */
  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching. With true, LayoutInflater returns the parent
    // rather than the inflated layout, and bind needs the layout's own root. Passing parent still
    // lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating, so the same root view is both added to parent and bound.
      parent.addView(root);
    }
    // If a child is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated copy of this layout. rootView must itself be a ConstraintLayout
   * or the final cast throws ClassCastException, and it must contain a view for each of the 47
   * ids.
   */
  @NonNull
  public static FragmentMineNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still holds the id
    // that failed.
    missingId: {
      // Lookups run in this fixed order and the first miss wins. If iv_car and tv_shop were both
      // absent, the message names only iv_car, so fixing one missing view can reveal the next.
      id = R.id.bannerLayout;
      Banner bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_recharge;
      ImageView ivRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      // This id is camelCase (ivSign), while the ids around it are snake_case; the layout must
      // declare exactly this spelling, or this lookup fails.
      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.iv_update;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      // The result is read as a TextView. If the layout puts a non-TextView under iv_wallet, the
      // assignment throws ClassCastException at this line instead of the missing-view error.
      id = R.id.iv_wallet;
      TextView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.layer_look;
      LinearLayout layerLook = ViewBindings.findChildViewById(rootView, id);
      if (layerLook == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ll_dynamics;
      LinearLayout llDynamics = ViewBindings.findChildViewById(rootView, id);
      if (llDynamics == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_followed;
      LinearLayout llFollowed = ViewBindings.findChildViewById(rootView, id);
      if (llFollowed == null) {
        break missingId;
      }

      id = R.id.ll_friend;
      LinearLayout llFriend = ViewBindings.findChildViewById(rootView, id);
      if (llFriend == null) {
        break missingId;
      }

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

      id = R.id.rl_level;
      RelativeLayout rlLevel = ViewBindings.findChildViewById(rootView, id);
      if (rlLevel == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rvSignIn;
      RecyclerView rvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (rvSignIn == null) {
        break missingId;
      }

      // A view with this id that is not a StatusBarView fails the cast at this line rather than
      // reaching the missing-id path.
      id = R.id.titleBar;
      StatusBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_friend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_dynamics_number;
      TextView tvDynamicsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicsNumber == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_number;
      TextView tvFollowNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNumber == null) {
        break missingId;
      }

      id = R.id.tv_followed;
      TextView tvFollowed = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowed == null) {
        break missingId;
      }

      id = R.id.tv_followed_number;
      TextView tvFollowedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowedNumber == null) {
        break missingId;
      }

      // Another camelCase id, as are rvSignIn, titleBar and tvLottery; each must match the
      // layout's spelling exactly.
      id = R.id.tvForumManagement;
      TextView tvForumManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvForumManagement == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_friend_number;
      TextView tvFriendNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendNumber == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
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

      // The lookup expects an ImageView here even though the id starts with tv_.
      id = R.id.tv_level_img;
      ImageView tvLevelImg = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelImg == null) {
        break missingId;
      }

      id = R.id.tv_looked;
      TextView tvLooked = ViewBindings.findChildViewById(rootView, id);
      if (tvLooked == null) {
        break missingId;
      }

      id = R.id.tv_looked_number;
      TextView tvLookedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLookedNumber == null) {
        break missingId;
      }

      id = R.id.tvLottery;
      TextView tvLottery = ViewBindings.findChildViewById(rootView, id);
      if (tvLottery == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      // tv_name must be a RainbowTextView, while the next id, tv_name1, only needs to be a
      // TextView.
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

      id = R.id.tv_problem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tv_safe;
      TextView tvSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvSafe == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_student;
      TextView tvStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudent == null) {
        break missingId;
      }

      // Reached only when all 47 lookups succeeded. The ConstraintLayout cast is the one check not
      // routed through missingId, and it throws ClassCastException instead.
      return new FragmentMineNewBinding((ConstraintLayout) rootView, bannerLayout, ivAvatar,
          ivCar, ivQrcode, ivRecharge, ivScan, ivSign, ivUpdate, ivWallet, layerLook, llAd,
          llDynamics, llFollow, llFollowed, llFriend, progressArrow, progressLevel, rlLevel,
          rlTop, rvSignIn, titleBar, tvAddFriend, tvAuth, tvDynamicsNumber, tvFollow,
          tvFollowNumber, tvFollowed, tvFollowedNumber, tvForumManagement, tvFriend, tvFriendNumber,
          tvGift, tvHelp, tvId, tvLevel, tvLevelImg, tvLooked, tvLookedNumber, tvLottery, tvMine,
          tvName, tvName1, tvProblem, tvSafe, tvSet, tvShop, tvStudent);
    }
    // The local String reuses the label's name without clashing, because labels and variables live
    // in separate namespaces. getResourceName turns the int id into its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a layout and binding mismatch as this NullPointerException, for example "Missing
    // required view with ID: <package>:id/iv_car".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
