/*
 * Gives typed access to the views of the activity_friends_apply_list layout, including a nested
 * LayoutCommonListBinding for an included layout. inflate builds the tree and passes the root to
 * bind. bind finds the search field, the included view and the status bar view by id. It then
 * hands the included view to LayoutCommonListBinding.bind, so that class checks the included
 * layout's own children.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lalifa.base.databinding.LayoutCommonListBinding;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityFriendsApplyListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearch;

    /**
     * Held as a nested binding rather than a View, so callers reach the included layout's views
     * through it.
     */
    @NonNull
    public final LayoutCommonListBinding included;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final StatusBarView title;

    /**
     * Private, so bind is the only way to build an instance; the argument order must match the
     * return statement in bind.
     */
    private ActivityFriendsApplyListBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
                                            @NonNull LayoutCommonListBinding included,
                                            @NonNull ConstraintLayout main,
                                            @NonNull StatusBarView title) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.included = included;
        this.main = main;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFriendsApplyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendsApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_friends_apply_list, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendsApplyListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.included;
            // Typed as plain View, because it is passed straight to the nested binding's bind
            // rather than stored.
            View included = ViewBindings.findChildViewById(rootView, id);
            if (included == null) {
                break missingId;
            }
            // Any failure inside this call is raised by LayoutCommonListBinding itself, not by the
            // break path here.
            LayoutCommonListBinding bindingIncluded = LayoutCommonListBinding.bind(included);

            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.title;
            StatusBarView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; rootView is cast for the private root
            // field, the same object as main.
            return new ActivityFriendsApplyListBinding((ConstraintLayout) rootView, etSearch,
                    bindingIncluded, main, title);
        }
        // Example: if title is absent, the last check breaks with id equal to R.id.title, and its
        // full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
