/*
 * Binds the views of the fragment_mine layout to typed fields so callers can reach each child
 * without looking it up by hand. Both inflate overloads turn the layout into a view tree and pass
 * it to bind. bind looks up every required child by ID in a fixed order. It then either builds the
 * binding through the private constructor or throws, naming the first ID it could not find. An
 * instance holds only final references set once, with the root reached through getRoot and the
 * children through public fields.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

/**
 * Implements the ViewBinding contract, so code that works with any binding can obtain the root
 * view through getRoot.
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same object passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is a view found under the root by bind. Because bind throws before
     * construction when a lookup fails, none of these fields is ever null on a built instance.
     */
    @NonNull
    public final Banner bannerLayout;

    @NonNull
    public final View bgSet;

    @NonNull
    public final View bgView;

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
    public final ImageView ivUpdate;

    @NonNull
    public final ImageView ivWallet;

    @NonNull
    public final Layer layerLook;

    @NonNull
    public final ImageView progressArrow;

    @NonNull
    public final ProgressBar progressLevel;

    @NonNull
    public final StatusBarView titleBar;

    @NonNull
    public final TextView tvAddFriend;

    @NonNull
    public final TextView tvAuth;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvFollowNumber;

    @NonNull
    public final TextView tvFollowed;

    @NonNull
    public final TextView tvFollowedNumber;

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

    @NonNull
    public final TextView tvLookAddNumber;

    @NonNull
    public final TextView tvLooked;

    @NonNull
    public final TextView tvLookedNumber;

    @NonNull
    public final TextView tvMine;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvProblem;

    @NonNull
    public final TextView tvSafe;

    @NonNull
    public final TextView tvSet;

    @NonNull
    public final TextView tvSetTitle;

    @NonNull
    public final TextView tvShop;

    /**
     * Private, so the only way to obtain an instance is through bind or the inflate overloads that
     * call it. Arguments arrive already checked for null, in the same order bind looks them up.
     */
    private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerLayout,
            @NonNull View bgSet, @NonNull View bgView, @NonNull ShapeableImageView ivAvatar,
            @NonNull ImageView ivCar, @NonNull ImageView ivQrcode, @NonNull ImageView ivRecharge,
            @NonNull ImageView ivScan, @NonNull ImageView ivUpdate, @NonNull ImageView ivWallet,
            @NonNull Layer layerLook, @NonNull ImageView progressArrow,
            @NonNull ProgressBar progressLevel, @NonNull StatusBarView titleBar,
            @NonNull TextView tvAddFriend, @NonNull TextView tvAuth, @NonNull TextView tvFollow,
            @NonNull TextView tvFollowNumber, @NonNull TextView tvFollowed,
            @NonNull TextView tvFollowedNumber, @NonNull TextView tvFriend,
            @NonNull TextView tvFriendNumber, @NonNull TextView tvGift, @NonNull TextView tvHelp,
            @NonNull TextView tvId, @NonNull TextView tvLevel, @NonNull TextView tvLookAddNumber,
            @NonNull TextView tvLooked, @NonNull TextView tvLookedNumber, @NonNull TextView tvMine,
            @NonNull TextView tvName, @NonNull TextView tvProblem, @NonNull TextView tvSafe,
            @NonNull TextView tvSet, @NonNull TextView tvSetTitle, @NonNull TextView tvShop) {
        // Plain assignments with no further checks; the @NonNull promise on each field rests
        // entirely on bind having rejected missing views.
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.bgSet = bgSet;
        this.bgView = bgView;
        this.ivAvatar = ivAvatar;
        this.ivCar = ivCar;
        this.ivQrcode = ivQrcode;
        this.ivRecharge = ivRecharge;
        this.ivScan = ivScan;
        this.ivUpdate = ivUpdate;
        this.ivWallet = ivWallet;
        this.layerLook = layerLook;
        this.progressArrow = progressArrow;
        this.progressLevel = progressLevel;
        this.titleBar = titleBar;
        this.tvAddFriend = tvAddFriend;
        this.tvAuth = tvAuth;
        this.tvFollow = tvFollow;
        this.tvFollowNumber = tvFollowNumber;
        this.tvFollowed = tvFollowed;
        this.tvFollowedNumber = tvFollowedNumber;
        this.tvFriend = tvFriend;
        this.tvFriendNumber = tvFriendNumber;
        this.tvGift = tvGift;
        this.tvHelp = tvHelp;
        this.tvId = tvId;
        this.tvLevel = tvLevel;
        this.tvLookAddNumber = tvLookAddNumber;
        this.tvLooked = tvLooked;
        this.tvLookedNumber = tvLookedNumber;
        this.tvMine = tvMine;
        this.tvName = tvName;
        this.tvProblem = tvProblem;
        this.tvSafe = tvSafe;
        this.tvSet = tvSet;
        this.tvSetTitle = tvSetTitle;
        this.tvShop = tvShop;
    }

    /**
     * Returns the ConstraintLayout stored at construction; this is the view to return from a
     * fragment's onCreateView or to add to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root therefore gets no layout params
     * generated from a parent, and the caller must add it to a container itself if needed.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With attachToParent true and a null
     * parent, the addView call below throws a NullPointerException.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching is wanted. Passing parent
        // still lets the inflater build layout params suited to that parent, while the returned
        // view is the layout root itself and not the parent. That root is what bind expects.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // Attaching is done by hand after inflation so that root stays the inflated layout root,
        // which bind then casts to ConstraintLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout missing any required ID makes bind throw here, so inflate never returns a
        // partial binding.
        return bind(root);
    }

    /**
     * Works on any view tree, not just one produced by inflate, which lets a caller bind an
     * already inflated or attached layout. Lookups run in field order and stop at the first
     * failure, so only one missing ID is ever reported even if several are absent.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Labeled block: every failed lookup breaks out of it to the error path below. Only the
        // successful path reaches the return inside the block, so falling past the block always
        // means a view was missing.
        missingId: {
            // id is overwritten before each lookup. After a break it holds exactly the ID that
            // failed, and the error path needs nothing else.
            id = R.id.bannerLayout;
            // findChildViewById searches the descendants of rootView and returns null when the ID
            // is absent. The result is typed by the declared variable, so a view of an unexpected
            // class under this ID fails with a ClassCastException rather than a null.
            Banner bannerLayout = ViewBindings.findChildViewById(rootView, id);
            // For example, if the layout lacked bannerLayout, control jumps straight to the error
            // path with id still set to R.id.bannerLayout. No further lookups are attempted.
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.bg_set;
            View bgSet = ViewBindings.findChildViewById(rootView, id);
            if (bgSet == null) {
                break missingId;
            }

            id = R.id.bg_view;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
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

            id = R.id.iv_update;
            ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
            if (ivUpdate == null) {
                break missingId;
            }

            id = R.id.iv_wallet;
            ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
            if (ivWallet == null) {
                break missingId;
            }

            id = R.id.layer_look;
            Layer layerLook = ViewBindings.findChildViewById(rootView, id);
            if (layerLook == null) {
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

            // The type here is StatusBarView, so the view under titleBar in the layout must be
            // that class for the assignment to succeed.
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

            id = R.id.tv_look_add_number;
            TextView tvLookAddNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvLookAddNumber == null) {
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

            id = R.id.tv_mine;
            TextView tvMine = ViewBindings.findChildViewById(rootView, id);
            if (tvMine == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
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

            id = R.id.tv_set_title;
            TextView tvSetTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSetTitle == null) {
                break missingId;
            }

            // Last lookup; reaching past this check means all thirty-six children were found.
            id = R.id.tv_shop;
            TextView tvShop = ViewBindings.findChildViewById(rootView, id);
            if (tvShop == null) {
                break missingId;
            }

            // The cast requires the root of the bound tree to be a ConstraintLayout; any other
            // root class throws a ClassCastException here, after all child lookups have already
            // succeeded.
            return new FragmentMineBinding((ConstraintLayout) rootView, bannerLayout, bgSet, bgView,
                    ivAvatar, ivCar, ivQrcode, ivRecharge, ivScan, ivUpdate, ivWallet, layerLook,
                    progressArrow, progressLevel, titleBar, tvAddFriend, tvAuth, tvFollow,
                    tvFollowNumber, tvFollowed, tvFollowedNumber, tvFriend, tvFriendNumber, tvGift,
                    tvHelp, tvId, tvLevel, tvLookAddNumber, tvLooked, tvLookedNumber, tvMine, tvName,
                    tvProblem, tvSafe, tvSet, tvSetTitle, tvShop);
        }
        // Turns the numeric ID into its full resource name of the form package:type/entry. For
        // instance, a missing tv_shop yields a name ending in id/tv_shop. That way the message
        // identifies the view rather than an opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that does not match this binding. It is thrown as a
        // NullPointerException because the missing view would otherwise have filled a @NonNull
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
