/*
 * Gives typed access to the views of the activity_friend_info layout: an avatar
 * ShapeableImageView, the status bar view and three TextViews, plus the root under the name main.
 * Either inflate method builds the tree and hands the root to bind. bind finds each child by id in
 * declaration order and throws a NullPointerException naming the first one missing.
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
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityFriendInfoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivAvatar;

    /**
     * Same object as rootView; bind assigns the cast root to both.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final StatusBarView title;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so bind is the only way to build an instance. The three TextView parameters can be
     * swapped without a type error, so their order must match the call in bind.
     */
    private ActivityFriendInfoBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ShapeableImageView ivAvatar,
                                      @NonNull ConstraintLayout main, @NonNull StatusBarView title,
                                      @NonNull TextView tvAdd, @NonNull TextView tvUserId,
                                      @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.main = main;
        this.title = title;
        this.tvAdd = tvAdd;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent only supplies layout params; attachToRoot false makes the inflater return the
        // layout's own root, which bind needs.
        View root = inflater.inflate(R.layout.activity_friend_info, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // Unlike ActivityFriendAuthBinding.bind, this bind casts the root after the avatar
            // lookup. A missing iv_avatar therefore reports a NullPointerException before a wrong
            // root type could raise ClassCastException.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.title;
            StatusBarView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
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

            // Reached only after all five child lookups succeed; rootView is cast again for the
            // private root field.
            return new ActivityFriendInfoBinding((ConstraintLayout) rootView, ivAvatar, main, title, tvAdd, tvUserId,
                    tvUserName);
        }
        // Example: if tv_add is absent, the third check breaks with id set to R.id.tv_add, and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
