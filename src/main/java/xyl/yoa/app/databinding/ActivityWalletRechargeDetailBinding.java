/*
 * Holds typed references to the views of the wallet recharge detail layout, so callers reach them
 * without their own lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind can also be called directly on a root that is already inflated. It finds each
 * required child by id and wraps the included list section in its own binding, so a returned
 * object never has a null field; a missing child throws instead.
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

import com.lalifa.base.databinding.LayoutCommonListBinding;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityWalletRechargeDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding for the included list section, built by that layout's own bind, so views inside the
     * section are reached through this object.
     */
    @NonNull
    public final LayoutCommonListBinding included;

    /**
     * Same object as rootView: bind fills it by casting the root itself, not by a child lookup.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final StatusBarView title;

    @NonNull
    public final TextView tvTime;

    private ActivityWalletRechargeDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutCommonListBinding included, @NonNull ConstraintLayout main,
            @NonNull StatusBarView title, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.included = included;
        this.main = main;
        this.title = title;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWalletRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so a given parent only supplies layout params and attaching
        // happens by hand below; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_wallet_recharge_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletRechargeDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            View included;
            id = R.id.included;
            included = ViewBindings.findChildViewById(rootView, id);
            if (included == null) {
                break missingId;
            }
            // Binding the section here means a view missing inside it throws from that nested bind
            // before title and tvTime are checked.
            LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here, not the missing-view error.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.title;
            StatusBarView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ActivityWalletRechargeDetailBinding((ConstraintLayout) rootView, binding_included,
                    main, title, tvTime);
        }
        // id still holds the last id tried, the one that was missing, and getResourceName turns it
        // into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
