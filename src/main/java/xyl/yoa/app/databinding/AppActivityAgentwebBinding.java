/*
 * Maps the agent web layout's back button, right-side container, web container, top spacer and two
 * titles to typed fields on a LinearLayout root. inflate creates the view tree and passes its root
 * to bind. bind looks up six child ids in a fixed order: iv_back, ll_right, ll_web, top_view,
 * tv_right_title, tv_title. It returns a binding only when all six are found and otherwise throws
 * a NullPointerException naming the first missing id. getRoot returns the same root that was
 * bound.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;

public final class AppActivityAgentwebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * Container on the right of the header, typed as a LinearLayout so child views can be added or
     * read through it.
     */
    @NonNull
    public final LinearLayout llRight;

    /**
     * Container bound from ll_web; its contents are not part of this binding and must be reached
     * through the container itself.
     */
    @NonNull
    public final LinearLayout llWeb;

    /**
     * Typed as a plain View, so a view of any class under top_view satisfies the lookup; only View
     * methods are reachable without a cast.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvRightTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; only bind calls it, passing the views in this parameter order. Several parameters
     * share a type, so order mistakes would compile unnoticed.
     */
    private AppActivityAgentwebBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack,
            @NonNull LinearLayout llRight, @NonNull LinearLayout llWeb, @NonNull View topView,
            @NonNull TextView tvRightTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llRight = llRight;
        this.llWeb = llWeb;
        this.topView = topView;
        this.tvRightTitle = tvRightTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppActivityAgentwebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppActivityAgentwebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; attachToParent true triggers the explicit
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.app_activity_agentweb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppActivityAgentwebBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.iv_back;
            // The view under iv_back must be an AppCompatImageView or a subclass, or this
            // assignment throws ClassCastException before the null check.
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_right;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.ll_web;
            LinearLayout llWeb = ViewBindings.findChildViewById(rootView, id);
            if (llWeb == null) {
                break missingId;
            }

            id = R.id.top_view;
            // Any view class passes here, so this lookup fails only when no view with the id
            // exists below the root.
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tv_right_title;
            TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; another root type fails here after all six
            // lookups succeeded.
            return new AppActivityAgentwebBinding((LinearLayout) rootView, ivBack, llRight, llWeb,
                    topView, tvRightTitle, tvTitle);
        }
        // Reached only through a break, when id holds the missing view's id, which becomes a
        // readable resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
