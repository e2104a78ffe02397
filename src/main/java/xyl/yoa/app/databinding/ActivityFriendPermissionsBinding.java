/*
 * Gives typed access to the views of the activity_friend_permissions layout: four plain Views, two
 * SwitchButtons, the status bar view and eight TextViews. The root is exposed both through getRoot
 * and as main. Either inflate method builds the tree from that layout and passes the root to bind.
 * bind looks up fifteen children by id in a fixed order and builds the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first absent id.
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

import com.hjq.widget.view.SwitchButton;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityFriendPermissionsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bgSet, bgUpdate, line and line1 are typed as plain View, so any view class under these ids
     * passes the lookup, and only View methods are available without a cast.
     */
    @NonNull
    public final View bgSet;

    @NonNull
    public final View bgUpdate;

    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    /**
     * Same object as rootView, since bind uses the cast root itself rather than a lookup.
     */
    @NonNull
    public final ConstraintLayout main;

    /**
     * swHe and swMe are SwitchButton views. bind only finds them and sets no state or listener on
     * either.
     */
    @NonNull
    public final SwitchButton swHe;

    @NonNull
    public final SwitchButton swMe;

    @NonNull
    public final StatusBarView title;

    @NonNull
    public final TextView tvChat;

    @NonNull
    public final TextView tvChatSelect;

    @NonNull
    public final TextView tvNotSeeHe;

    @NonNull
    public final TextView tvNotSeeMe;

    @NonNull
    public final TextView tvOnlyChat;

    @NonNull
    public final TextView tvOnlyChatSelect;

    @NonNull
    public final TextView tvSet;

    @NonNull
    public final TextView tvUpdate;

    /**
     * Seventeen parameters, many of the same type (four View, eight TextView), so a swapped
     * argument compiles silently. The order must track the return statement in bind exactly.
     */
    private ActivityFriendPermissionsBinding(@NonNull ConstraintLayout rootView, @NonNull View bgSet,
                                             @NonNull View bgUpdate, @NonNull View line, @NonNull View line1,
                                             @NonNull ConstraintLayout main, @NonNull SwitchButton swHe,
                                             @NonNull SwitchButton swMe, @NonNull StatusBarView title,
                                             @NonNull TextView tvChat, @NonNull TextView tvChatSelect,
                                             @NonNull TextView tvNotSeeHe, @NonNull TextView tvNotSeeMe,
                                             @NonNull TextView tvOnlyChat, @NonNull TextView tvOnlyChatSelect,
                                             @NonNull TextView tvSet, @NonNull TextView tvUpdate) {
        this.rootView = rootView;
        this.bgSet = bgSet;
        this.bgUpdate = bgUpdate;
        this.line = line;
        this.line1 = line1;
        this.main = main;
        this.swHe = swHe;
        this.swMe = swMe;
        this.title = title;
        this.tvChat = tvChat;
        this.tvChatSelect = tvChatSelect;
        this.tvNotSeeHe = tvNotSeeHe;
        this.tvNotSeeMe = tvNotSeeMe;
        this.tvOnlyChat = tvOnlyChat;
        this.tvOnlyChatSelect = tvOnlyChatSelect;
        this.tvSet = tvSet;
        this.tvUpdate = tvUpdate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFriendPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendPermissionsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. attachToRoot false keeps the inflated root as
        // the return value, and addView attaches it when asked.
        View root = inflater.inflate(R.layout.activity_friend_permissions, parent, false);
        // attachToParent true requires a non-null parent; with null, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendPermissionsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // The order of these checks decides which id is reported when several are missing. For
            // example, with both bg_set and tv_update absent, only bg_set appears in the
            // exception.
            id = R.id.bg_set;
            View bgSet = ViewBindings.findChildViewById(rootView, id);
            if (bgSet == null) {
                break missingId;
            }

            id = R.id.bg_update;
            View bgUpdate = ViewBindings.findChildViewById(rootView, id);
            if (bgUpdate == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            // The root is cast between the line1 and sw_he lookups. A wrong root type therefore
            // raises ClassCastException only after the first four views were found.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.sw_he;
            SwitchButton swHe = ViewBindings.findChildViewById(rootView, id);
            if (swHe == null) {
                break missingId;
            }

            id = R.id.sw_me;
            SwitchButton swMe = ViewBindings.findChildViewById(rootView, id);
            if (swMe == null) {
                break missingId;
            }

            id = R.id.title;
            StatusBarView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_chat;
            TextView tvChat = ViewBindings.findChildViewById(rootView, id);
            if (tvChat == null) {
                break missingId;
            }

            id = R.id.tv_chat_select;
            TextView tvChatSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvChatSelect == null) {
                break missingId;
            }

            id = R.id.tv_not_see_he;
            TextView tvNotSeeHe = ViewBindings.findChildViewById(rootView, id);
            if (tvNotSeeHe == null) {
                break missingId;
            }

            id = R.id.tv_not_see_me;
            TextView tvNotSeeMe = ViewBindings.findChildViewById(rootView, id);
            if (tvNotSeeMe == null) {
                break missingId;
            }

            id = R.id.tv_only_chat;
            TextView tvOnlyChat = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlyChat == null) {
                break missingId;
            }

            id = R.id.tv_only_chat_select;
            TextView tvOnlyChatSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlyChatSelect == null) {
                break missingId;
            }

            id = R.id.tv_set;
            TextView tvSet = ViewBindings.findChildViewById(rootView, id);
            if (tvSet == null) {
                break missingId;
            }

            id = R.id.tv_update;
            TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView is cast again for the private
            // root field, giving the same object as main.
            return new ActivityFriendPermissionsBinding((ConstraintLayout) rootView, bgSet, bgUpdate, line, line1,
                    main, swHe, swMe, title, tvChat, tvChatSelect, tvNotSeeHe, tvNotSeeMe, tvOnlyChat,
                    tvOnlyChatSelect, tvSet, tvUpdate);
        }
        // Example: a missing tv_not_see_me breaks at its check with id equal to
        // R.id.tv_not_see_me, and getResourceName maps it to the full name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
