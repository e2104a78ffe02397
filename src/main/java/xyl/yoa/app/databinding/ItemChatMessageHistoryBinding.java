/*
 * Binds the item_chat_message_history layout to a holder exposing the root as itemParent, an
 * avatar image, and message, name and time text views. inflate builds the view tree and delegates
 * to bind, which resolves the four children by ID in order. It fails with a NullPointerException
 * that names the first missing one.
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

public final class ItemChatMessageHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout itemParent;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    private ItemChatMessageHistoryBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout itemParent,
                                          @NonNull ShapeableImageView ivAvatar,
                                          @NonNull TextView tvMessage,
                                          @NonNull TextView tvName,
                                          @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.itemParent = itemParent;
        this.ivAvatar = ivAvatar;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemChatMessageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatMessageHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // With attach set to false the inflater returns the inflated item rather than parent, and
        // parent only supplies layout params. The manual addView requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_chat_message_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatMessageHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Casting before the lookups means a root of another type throws ClassCastException
            // even when every child exists. rootView and itemParent are then one object.
            ConstraintLayout iParent = (ConstraintLayout) rootView;
            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // Order matters for error reporting. If iv_avatar is present but tv_message and
            // tv_time are both missing, id holds tv_message at the break, and that is the name
            // reported.
            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // All four lookups succeeded, so every @NonNull field receives a non-null view.
            return new ItemChatMessageHistoryBinding((ConstraintLayout) rootView, iParent, ivAvatar, tvMessage, tvName, tvTime
            );
        }
        // The saved ID is turned into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
