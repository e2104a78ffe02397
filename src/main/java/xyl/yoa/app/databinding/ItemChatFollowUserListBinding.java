/*
 * Binds the item_chat_follow_user_list layout to a holder with the root as itemParent, avatar and
 * dot images, and name and unfollow text views. inflate inflates without attaching, optionally
 * adds the view to parent, then calls bind. bind finds each child by ID and throws a
 * NullPointerException naming the first one absent.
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

public final class ItemChatFollowUserListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout itemParent;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ShapeableImageView ivDot;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUnfollow;

    private ItemChatFollowUserListBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout itemParent,
                                          @NonNull ShapeableImageView ivAvatar,
                                          @NonNull ShapeableImageView ivDot,
                                          @NonNull TextView tvName,
                                          @NonNull TextView tvUnfollow) {
        this.rootView = rootView;
        this.itemParent = itemParent;
        this.ivAvatar = ivAvatar;
        this.ivDot = ivDot;
        this.tvName = tvName;
        this.tvUnfollow = tvUnfollow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemChatFollowUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatFollowUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the item view, not parent, which is what bind needs.
        // Parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.item_chat_follow_user_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatFollowUserListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root cast sits at the start of the block, so a root that is not a
            // ConstraintLayout throws ClassCastException before any child lookup. itemParent is
            // the same object as rootView.
            ConstraintLayout iParent = (ConstraintLayout) rootView;
            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // ivDot is a ShapeableImageView like the avatar, and both are required. id is updated
            // before each lookup, so a break reports the one that failed.
            id = R.id.iv_dot;
            ShapeableImageView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // tv_unfollow is the last check; reaching the constructor means all four children were
            // found.
            id = R.id.tv_unfollow;
            TextView tvUnfollow = ViewBindings.findChildViewById(rootView, id);
            if (tvUnfollow == null) {
                break missingId;
            }

            return new ItemChatFollowUserListBinding((ConstraintLayout) rootView, iParent, ivAvatar, ivDot, tvName, tvUnfollow
            );
        }
        // getResourceName converts the saved ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
