/*
 * Gives typed access to the views of the activity_mine_car_list layout: a title, a right-hand
 * image, and a RecyclerView together with a PageRefreshLayout. inflate passes the new root to
 * bind. bind checks four ids in order, takes main from the root itself, and builds the object only
 * if every lookup succeeds; otherwise it throws, naming the first id it could not find.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityMineCarListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * PageRefreshLayout comes from the BRV library. The view under refreshLayout must be that
     * class or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final StatusBarView title;

    private ActivityMineCarListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivRight, @NonNull ConstraintLayout main,
            @NonNull RecyclerView recyclerView, @NonNull PageRefreshLayout refreshLayout,
            @NonNull StatusBarView title) {
        this.rootView = rootView;
        this.ivRight = ivRight;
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
    public static ActivityMineCarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineCarListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from returning the parent, so bind always receives the layout's
        // own root.
        View root = inflater.inflate(R.layout.activity_mine_car_list, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineCarListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // After a break, id holds the value of the lookup that failed, so the message names the
        // exact missing view.
        missingId:
        {
            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            // main is the root cast to ConstraintLayout, not a separate child. The cast happens
            // after iv_right is found and before recyclerView is checked, so a wrong root type
            // surfaces here as ClassCastException.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // recyclerView and refreshLayout are separate, independently required views. If either
            // is absent, binding fails, even though both are looked up from the same root.
            PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title;
            StatusBarView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root appears twice, as the value getRoot returns and as main.
            return new ActivityMineCarListBinding((ConstraintLayout) rootView, ivRight, main, recyclerView,
                    refreshLayout, title);
        }
        // The name comes from the root's Resources. A missing refreshLayout, for example, produces
        // a message ending in id/refreshLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
