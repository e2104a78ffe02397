/*
 * Gives typed access to the views of the activity_mine_followed_list layout: a title bar, a
 * RecyclerView and a PageRefreshLayout, plus the root, which is exposed again as main. inflate
 * hands the new tree to bind. bind checks three ids in a fixed order and throws, naming the first
 * missing one, instead of returning a partial object.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityMineFollowedListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final StatusBarView title;

    private ActivityMineFollowedListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerView,
            @NonNull PageRefreshLayout refreshLayout, @NonNull StatusBarView title) {
        this.rootView = rootView;
        this.main = main;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineFollowedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineFollowedListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is passed false so that it returns the layout root, which bind requires,
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_mine_followed_list, parent, false);
        // parent must be non-null here, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineFollowedListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // The root cast is the first step and needs no lookup, so a root that is not a
            // ConstraintLayout fails with ClassCastException before any id is checked. id is first
            // assigned at the next lookup, before any break can read it.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.recyclerView;
            // Only views below rootView are searched; a null result means recycler_view is absent
            // and ends binding at once.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title;
            StatusBarView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView fills both the private root and main, so the two always refer to one view.
            return new ActivityMineFollowedListBinding((ConstraintLayout) rootView, main, recyclerView,
                    refreshLayout, title);
        }
        // Reports the id of the lookup that failed. A missing title, for example, yields a name
        // ending in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
