/*
 * Binds the item_chat_class_user_select_list layout to a holder with a constraint Group, the root
 * as itemParent, an avatar, a selection image, and index and name text views. inflate creates the
 * view tree and calls bind, which resolves each child ID in a fixed order and throws a
 * NullPointerException naming the first one not found.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;

public final class ItemChatClassUserSelectListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group, which applies visibility changes to the views it references; which
     * views those are is set in the layout.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final ConstraintLayout itemParent;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvName;

    private ItemChatClassUserSelectListBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
                                               @NonNull ConstraintLayout itemParent,
                                               @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivSelect,
                                               @NonNull TextView tvIndex, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.group = group;
        this.itemParent = itemParent;
        this.ivAvatar = ivAvatar;
        this.ivSelect = ivSelect;
        this.tvIndex = tvIndex;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemChatClassUserSelectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatClassUserSelectListBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the item view rather than parent. Attaching is done by hand
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_class_user_select_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatClassUserSelectListBinding bind(@NonNull View rootView) {
        int id;
        // group is checked first, so a layout missing it reports group even if every other child
        // is also absent. The checks then go iv_avatar, iv_select, tv_index, tv_name.
        missingId: {
            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            // The root cast happens only after group is found, and itemParent is this same root
            // object. A root that is not a ConstraintLayout throws ClassCastException at this
            // point.
            ConstraintLayout iParent = (ConstraintLayout) rootView;

            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_index;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemChatClassUserSelectListBinding((ConstraintLayout) rootView, group, iParent, ivAvatar,
                    ivSelect, tvIndex, tvName);
        }
        // The numeric id kept from the failed step becomes a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
