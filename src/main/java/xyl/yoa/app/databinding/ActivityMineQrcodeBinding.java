/*
 * Gives typed access to the views of the activity_mine_qrcode layout: a card, an avatar, a QR
 * image, a right-hand image, a title and five text views. inflate creates the tree and passes the
 * root to bind. bind checks ten ids in a fixed order, reuses the root as main, and returns a
 * complete object or throws, naming the first missing id. All fields are final, so a binding
 * always reflects the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityMineQrcodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * MaterialCardView and ShapeableImageView come from the Material Components library. The views
     * at card_view and iv_avatar must be those classes or subclasses.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final StatusBarView title;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvUserId;

    /**
     * tvUserId and tvUserName are distinct, required text views. bind fails if either is absent.
     */
    @NonNull
    public final TextView tvUserName;

    /**
     * The constructor is private so every instance passes through bind's null checks. Several
     * neighbouring parameters are TextViews, so argument order is the only thing keeping tvSave,
     * tvShare and the others matched to the right views.
     */
    private ActivityMineQrcodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cardView, @NonNull ShapeableImageView ivAvatar,
            @NonNull ImageView ivQrcode, @NonNull ImageView ivRight,
            @NonNull ConstraintLayout main, @NonNull StatusBarView title, @NonNull TextView tvDesc,
            @NonNull TextView tvSave, @NonNull TextView tvShare, @NonNull TextView tvUserId,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivAvatar = ivAvatar;
        this.ivQrcode = ivQrcode;
        this.ivRight = ivRight;
        this.main = main;
        this.title = title;
        this.tvDesc = tvDesc;
        this.tvSave = tvSave;
        this.tvShare = tvShare;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Using false returns the layout root, not the parent, while still letting a non-null
        // parent supply LayoutParams.
        View root = inflater.inflate(R.layout.activity_mine_qrcode, parent, false);
        // Calling with attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineQrcodeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A break from any lookup leaves id at the value that failed, and the code after the block
        // reports it.
        missingId:
        {
            id = R.id.card_view;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            // A view found under iv_avatar that is not a ShapeableImageView throws
            // ClassCastException here, not the missing-view error.
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_qrcode;
            ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrcode == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            // main is the root cast to ConstraintLayout. This cast runs after the first four
            // lookups and before title is checked, so a root of another type fails here with
            // ClassCastException.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.title;
            StatusBarView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root is supplied twice, as the value of getRoot and as main, so both are one
            // object.
            return new ActivityMineQrcodeBinding((ConstraintLayout) rootView, cardView, ivAvatar,
                    ivQrcode, ivRight, main, title, tvDesc, tvSave, tvShare, tvUserId, tvUserName);
        }
        // Turns the failing id into its package:type/entry name. A missing tv_share, for example,
        // gives a name ending in id/tv_share.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding never yields a partial object: any of the ten required views missing ends here
        // with a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
