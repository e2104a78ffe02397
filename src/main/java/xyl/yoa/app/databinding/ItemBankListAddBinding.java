/*
 * Binds the item_bank_list_add layout, whose root is a ConstraintLayout, to a typed holder.
 * Callers either inflate the layout through inflate, which passes the new view to bind, or pass an
 * already inflated view straight to bind.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import xyl.yoa.app.R;

public final class ItemBankListAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout parent;

    private ItemBankListAddBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout parent) {
        this.rootView = rootView;
        this.parent = parent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBankListAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankListAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the item itself rather than parent, so bind
        // gets the right root. Parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_bank_list_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankListAddBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookups are made. Parent and rootView are the same object, and a root that is
        // not a ConstraintLayout throws ClassCastException.
        ConstraintLayout parent = (ConstraintLayout) rootView;

        return new ItemBankListAddBinding((ConstraintLayout) rootView, parent);
    }
}
