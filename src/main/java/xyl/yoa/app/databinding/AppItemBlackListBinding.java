/*
 * Binds the app_item_black_list layout, a LinearLayout holding three text views with ids
 * tv_delete, tv_name and tv_sales_follow_num. inflate builds the view and calls bind, which
 * resolves the three text views in that order and wraps them with the root. If any is absent, bind
 * throws and no binding is created.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;

public final class AppItemBlackListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSalesFollowNum;

    private AppItemBlackListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelete,
            @NonNull TextView tvName, @NonNull TextView tvSalesFollowNum) {
        this.rootView = rootView;
        this.tvDelete = tvDelete;
        this.tvName = tvName;
        this.tvSalesFollowNum = tvSalesFollowNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the row's root gets no parent layout params and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_item_black_list, parent, false);
        // When attachToParent is true, parent must be non-null for addView to succeed.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppItemBlackListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block stops at the first failed lookup, so later views are never searched
        // once one is missing.
        missingId:
        {
            // tv_delete is checked first, so when every view is missing it is the id named in the
            // exception.
            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sales_follow_num;
            TextView tvSalesFollowNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSalesFollowNum == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; otherwise the cast throws
            // ClassCastException.
            return new AppItemBlackListBinding((LinearLayout) rootView, tvDelete, tvName,
                    tvSalesFollowNum);
        }
        // getResourceName gives the package:type/entry name of the id whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
