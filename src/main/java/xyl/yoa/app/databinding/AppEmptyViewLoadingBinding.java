/*
 * Binds the app_empty_view_loading layout, whose only looked-up child is gifImageView1. The
 * inflate overloads produce the root and call bind, which finds that child and stores the root
 * twice, once as the private root and once as the public gifImageViewLl.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

import xyl.yoa.app.R;

public final class AppEmptyViewLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set only after a successful id lookup, so it is non-null in every instance.
     */
    @NonNull
    public final GifImageView gifImageView1;

    /**
     * Refers to the same object as getRoot(), so changes through either reference affect one view.
     */
    @NonNull
    public final LinearLayout gifImageViewLl;

    private AppEmptyViewLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull GifImageView gifImageView1, @NonNull LinearLayout gifImageViewLl) {
        this.rootView = rootView;
        this.gifImageView1 = gifImageView1;
        this.gifImageViewLl = gifImageViewLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppEmptyViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppEmptyViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.app_empty_view_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppEmptyViewLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This is the only view that can be reported missing; gifImageViewLl needs no lookup.
            id = R.id.gifImageView1;
            GifImageView gifImageView1 = ViewBindings.findChildViewById(rootView, id);
            if (gifImageView1 == null) {
                break missingId;
            }

            // The root layout is also exposed as gifImageViewLl
            LinearLayout linearLayout = (LinearLayout) rootView;

            // Both casts act on the same object; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new AppEmptyViewLoadingBinding((LinearLayout) rootView, gifImageView1,
                    linearLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
