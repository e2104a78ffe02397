/*
 * Binds the item_bank_list layout to a holder exposing its root ConstraintLayout, two image views
 * and eight text views. inflate creates the view tree and passes its root to bind, which looks up
 * each required child by ID in a fixed order and builds the holder only when all are present. The
 * first absent child stops the lookup and raises a NullPointerException naming that ID. A layout
 * edit that drops or renames one of these IDs therefore fails at bind time rather than later, at
 * use.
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

import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;

public final class ItemBankListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ShapeableImageView ivIcon;

    /**
     * Holds the same object as the root view, cast once in bind; it is not a separate child.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvCodeDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhoneDesc;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserNameDesc;

    private ItemBankListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
                                @NonNull ShapeableImageView ivIcon, @NonNull ConstraintLayout parent,
                                @NonNull TextView tvCode, @NonNull TextView tvCodeDesc, @NonNull TextView tvName,
                                @NonNull TextView tvPhone, @NonNull TextView tvPhoneDesc,
                                @NonNull TextView tvUserName, @NonNull TextView tvUserNameDesc) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivIcon = ivIcon;
        this.parent = parent;
        this.tvCode = tvCode;
        this.tvCodeDesc = tvCodeDesc;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvPhoneDesc = tvPhoneDesc;
        this.tvUserName = tvUserName;
        this.tvUserNameDesc = tvUserNameDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // False here keeps root as the inflated item instead of parent, while a non-null parent
        // still supplies layout params. When attachToParent is true the view is added by hand, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.item_bank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id and breaks out of this block on null, so after a
        // break id holds the first missing view. For example, if iv_delete and iv_icon are found
        // but tv_code is not, the message names tv_code and the later IDs are never checked.
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The root itself fills the parent field. A root that is not a ConstraintLayout throws
            // ClassCastException here, after the two image lookups have passed.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_code_desc;
            TextView tvCodeDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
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

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_name_desc;
            TextView tvUserNameDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNameDesc == null) {
                break missingId;
            }

            return new ItemBankListBinding((ConstraintLayout) rootView, ivDelete, ivIcon, parent, tvCode,
                    tvCodeDesc, tvName, tvPhone, tvPhoneDesc, tvUserName, tvUserNameDesc);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message
        // identifies the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
