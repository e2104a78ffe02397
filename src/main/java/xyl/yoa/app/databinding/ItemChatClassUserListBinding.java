/*
 * Binds the item_chat_class_user_list layout to a holder exposing the root ConstraintLayout as
 * itemParent, plus an avatar image and a name text view. inflate inflates the layout without
 * attaching, optionally adds it to parent, and hands the root to bind. bind resolves both children
 * and throws when either is missing.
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

import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;

public final class ItemChatClassUserListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout itemParent;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final TextView tvName;

    private ItemChatClassUserListBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout itemParent,
                                         @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.itemParent = itemParent;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemChatClassUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatClassUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflating unattached keeps root as the item view. attachToParent true needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.item_chat_class_user_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatClassUserListBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup here, so a root that is not a ConstraintLayout throws
        // ClassCastException even if both children exist. itemParent and rootView end up as the
        // same object.
        ConstraintLayout iParent = (ConstraintLayout) rootView;

        int id;
        // If iv_avatar is absent, id still holds its ID at the break and tv_name is never checked.
        missingId: {
            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemChatClassUserListBinding((ConstraintLayout) rootView, iParent, ivAvatar, tvName
            );
        }
        // The missing ID is reported by its resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
