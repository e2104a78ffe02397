/*
 * Binds the app_fragment_school_forum layout to typed references for its empty view, list and
 * refresh container. The inflate overloads create the LinearLayout root and hand it to bind, which
 * finds each child by id and builds the binding only when all three are present. A missing child
 * ends in a NullPointerException that carries the resource name of the first id not found.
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

public final class AppFragmentSchoolForumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private AppFragmentSchoolForumBinding(@NonNull LinearLayout rootView,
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
    public static AppFragmentSchoolForumBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent leaves the root without parent layout params and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppFragmentSchoolForumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; attaching is decided separately below.
        View root = inflater.inflate(R.layout.app_fragment_school_forum, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppFragmentSchoolForumBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the constructor and goes straight to the error
        // path.
        missingId:
        {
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

            // Example: with empty_view and rvData present but smartRefreshLayout missing, id stays
            // R.id.smartRefreshLayout and the exception names that view.
            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // Casting fails with ClassCastException if the layout's root is not a LinearLayout.
            return new AppFragmentSchoolForumBinding((LinearLayout) rootView, emptyView, rvData,
                    smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
