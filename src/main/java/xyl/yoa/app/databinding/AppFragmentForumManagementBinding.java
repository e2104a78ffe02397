/*
 * Binds the app_fragment_forum_management layout, which holds a list with pull-to-refresh, an
 * empty-state view and a row of selection and delete controls. inflate builds the tree and calls
 * bind, which resolves seven child views by id in a fixed order and then stores them together with
 * the LinearLayout root. Because the constructor is private and only bind calls it, an instance
 * exists only when all seven views were found.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.widget.emptyview.EmptyView;

public final class AppFragmentForumManagementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvAllSelect;

    @NonNull
    public final TextView tvDetele;

    @NonNull
    public final TextView tvSelectNum;

    /**
     * Arguments arrive in the same order bind looks them up; each is stored as is, with no checks
     * of its own.
     */
    private AppFragmentForumManagementBinding(@NonNull LinearLayout rootView,
            @NonNull EmptyView emptyView,
            @NonNull LinearLayout llDelete,
            @NonNull RecyclerView rvData,
            @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView tvAllSelect,
            @NonNull TextView tvDetele,
            @NonNull TextView tvSelectNum) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.llDelete = llDelete;
        this.rvData = rvData;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvAllSelect = tvAllSelect;
        this.tvDetele = tvDetele;
        this.tvSelectNum = tvSelectNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent layout params and is returned
     * unattached.
     */
    @NonNull
    public static AppFragmentForumManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppFragmentForumManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, leaving the single attach to
        // the check below.
        View root = inflater.inflate(R.layout.app_fragment_forum_management, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppFragmentForumManagementBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id first, so leaving the block early keeps the id of the view that
        // failed.
        missingId:
        {
            // Order of lookups: empty_view, llDelete, rvData, smartRefreshLayout, tvAllSelect,
            // tvDetele, tvSelectNum.
            id = R.id.empty_view;
            EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.llDelete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.rvData;
            // Example: if both rvData and tvDetele are absent, the search stops here with id set
            // to R.id.rvData, and the exception names rvData, not tvDetele.
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvAllSelect;
            TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvAllSelect == null) {
                break missingId;
            }

            id = R.id.tvDetele;
            TextView tvDetele = ViewBindings.findChildViewById(rootView, id);
            if (tvDetele == null) {
                break missingId;
            }

            id = R.id.tvSelectNum;
            TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectNum == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws ClassCastException at this
            // cast.
            return new AppFragmentForumManagementBinding((LinearLayout) rootView, emptyView,
                    llDelete, rvData, smartRefreshLayout, tvAllSelect, tvDetele, tvSelectNum);
        }
        // getResourceName gives the package:type/entry form of id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
