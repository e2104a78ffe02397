/*
 * Gives typed access to the views of the activity_friend_power_select layout: a search EditText,
 * an IndexSideBar, a RecyclerView, the status bar view and two TextViews, with the root also held
 * as main. Either inflate method builds the tree and hands its root to bind. bind finds each child
 * by id and throws a NullPointerException naming the first one it cannot find. bind sets no
 * adapter, listener or other state on the views it finds.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.IndexSideBar;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityFriendPowerSelectBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearch;

    /**
     * Typed as the app's IndexSideBar, so a view of another class under R.id.indexBar fails with
     * ClassCastException at its lookup rather than on the missing-view path.
     */
    @NonNull
    public final IndexSideBar indexBar;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusBarView title;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvSearch;

    /**
     * tvFinish and tvSearch share the TextView type, so swapping them in the call from bind would
     * compile; the order must match.
     */
    private ActivityFriendPowerSelectBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
                                             @NonNull IndexSideBar indexBar, @NonNull ConstraintLayout main,
                                             @NonNull RecyclerView recyclerView, @NonNull StatusBarView title,
                                             @NonNull TextView tvFinish, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.indexBar = indexBar;
        this.main = main;
        this.recyclerView = recyclerView;
        this.title = title;
        this.tvFinish = tvFinish;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFriendPowerSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendPowerSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachToRoot false keeps the returned view as
        // the layout's root, which bind casts.
        View root = inflater.inflate(R.layout.activity_friend_power_select, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendPowerSelectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.indexBar;
            IndexSideBar indexBar = ViewBindings.findChildViewById(rootView, id);
            if (indexBar == null) {
                break missingId;
            }

            // The root is cast after the etSearch and indexBar lookups. A wrong root type surfaces
            // as ClassCastException only once those two exist.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            StatusBarView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // Reached only when all six child lookups succeed; the root is cast again for the
            // private field, so it matches main.
            return new ActivityFriendPowerSelectBinding((ConstraintLayout) rootView, etSearch, indexBar, main,
                    recyclerView, title, tvFinish, tvSearch);
        }
        // Example: with recyclerView absent, the third lookup breaks with id equal to
        // R.id.recyclerView, and that name is put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
