/*
 * Binds the app_fragment_my_prize layout: an EmptyView, a RecyclerView and a SmartRefreshLayout
 * held under a LinearLayout root. inflate builds the tree and delegates to bind, which resolves
 * the three children by id in order and throws on the first missing one. The private constructor
 * is reached only from bind, so an instance always carries all three views.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.widget.emptyview.EmptyView;

public final class AppFragmentMyPrizeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private AppFragmentMyPrizeBinding(@NonNull LinearLayout rootView,
            @NonNull EmptyView emptyView,
            @NonNull RecyclerView rvData,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.rvData = rvData;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppFragmentMyPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no parent layout params and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppFragmentMyPrizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the attach happens just below, and only when
        // asked for.
        View root = inflater.inflate(R.layout.app_fragment_my_prize, parent, false);
        // A null parent with attachToParent true makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppFragmentMyPrizeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Checked in order empty_view, rvData, smartRefreshLayout; if all three are missing,
            // empty_view is the one reported.
            id = R.id.empty_view;
            EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.rvData;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new AppFragmentMyPrizeBinding((LinearLayout) rootView, emptyView, rvData,
                    smartRefreshLayout);
        }
        // id holds the failed lookup's id, and getResourceName turns it into a readable resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
