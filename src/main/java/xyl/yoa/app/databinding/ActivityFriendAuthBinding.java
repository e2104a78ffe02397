/*
 * Gives typed access to the views of the activity_friend_auth layout. inflate builds the tree from
 * that layout and passes its root to bind. bind casts the root to ConstraintLayout, then looks up
 * the status bar view and four TextViews by id. It throws a NullPointerException that names the
 * first id not found.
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
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityFriendAuthBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both constructor arguments.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final StatusBarView title;

    @NonNull
    public final TextView tvAuth;

    @NonNull
    public final TextView tvOnlyChat;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUpdate;

    /**
     * The four TextView parameters are interchangeable by type, so their order must match the
     * return statement in bind.
     */
    private ActivityFriendAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
                                      @NonNull StatusBarView title, @NonNull TextView tvAuth,
                                      @NonNull TextView tvOnlyChat, @NonNull TextView tvTitle,
                                      @NonNull TextView tvUpdate) {
        this.rootView = rootView;
        this.main = main;
        this.title = title;
        this.tvAuth = tvAuth;
        this.tvOnlyChat = tvOnlyChat;
        this.tvTitle = tvTitle;
        this.tvUpdate = tvUpdate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFriendAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent only supplies layout params. attachToRoot false keeps the returned view as
        // the inflated root, which addView then attaches when asked.
        View root = inflater.inflate(R.layout.activity_friend_auth, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendAuthBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup here, so a root that is not a ConstraintLayout fails
        // with ClassCastException even when every child exists.
        ConstraintLayout main = (ConstraintLayout) rootView;

        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Each id is assigned before its lookup, so a break leaves id naming the missing view.
            // For example, a missing tv_only_chat exits at the third check with id equal to
            // R.id.tv_only_chat.
            id = R.id.title;
            StatusBarView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_auth;
            TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
            if (tvAuth == null) {
                break missingId;
            }

            id = R.id.tv_only_chat;
            TextView tvOnlyChat = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlyChat == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_update;
            TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate == null) {
                break missingId;
            }

            return new ActivityFriendAuthBinding((ConstraintLayout) rootView, main, title, tvAuth, tvOnlyChat,
                    tvTitle, tvUpdate);
        }
        // getResourceName turns the int id back into its full resource name, so the exception
        // message shows a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
