/*
 * Binds the item_chat_class_user_list_title layout to a holder with its ConstraintLayout root and
 * a single index text view. inflate creates the view and delegates to bind, which requires
 * tv_index beneath the root.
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

import xyl.yoa.app.R;

public final class ItemChatClassUserListTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvIndex;

    private ItemChatClassUserListTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvIndex) {
        this.rootView = rootView;
        this.tvIndex = tvIndex;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemChatClassUserListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatClassUserListTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so root is the item itself. When attachToParent is true,
        // parent must be non-null for the addView that follows.
        View root = inflater.inflate(R.layout.item_chat_class_user_list_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatClassUserListTitleBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, a break always means tv_index is missing, and the message names it
        // through getResourceName. The root is cast to ConstraintLayout only after that child is
        // found.
        missingId: {
            id = R.id.tv_index;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            return new ItemChatClassUserListTitleBinding((ConstraintLayout) rootView, tvIndex);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
