/*
 * Binds the item_car_shop layout, whose root is a RelativeLayout, to a holder with one image view
 * and three text views. inflate creates the view and delegates to bind, which checks each required
 * child by ID in a fixed order and fails with a NullPointerException naming the first missing one.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;

public final class ItemCarShopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCar;

    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final TextView tvCarMoey;

    @NonNull
    public final TextView tvCarName;

    @NonNull
    public final TextView tvCarType;

    private ItemCarShopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCar,
                               @NonNull RelativeLayout parent, @NonNull TextView tvCarMoey,
                               @NonNull TextView tvCarName, @NonNull TextView tvCarType) {
        this.rootView = rootView;
        this.ivCar = ivCar;
        this.parent = parent;
        this.tvCarMoey = tvCarMoey;
        this.tvCarName = tvCarName;
        this.tvCarType = tvCarType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCarShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The inflater never attaches here, so it returns the item root, not parent.
        // attachToParent true with a null parent fails on the addView call.
        View root = inflater.inflate(R.layout.item_car_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarShopBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is iv_car, tv_car_moey, tv_car_name, tv_car_type, and id holds the one
        // being checked. A layout lacking both tv_car_name and tv_car_type therefore reports only
        // tv_car_name.
        missingId: {
            id = R.id.iv_car;
            ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
            if (ivCar == null) {
                break missingId;
            }

            // Unlike the other fields, parent is the root itself cast to RelativeLayout; a root of
            // another type throws ClassCastException here.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = R.id.tv_car_moey;
            TextView tvCarMoey = ViewBindings.findChildViewById(rootView, id);
            if (tvCarMoey == null) {
                break missingId;
            }

            id = R.id.tv_car_name;
            TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
            if (tvCarName == null) {
                break missingId;
            }

            id = R.id.tv_car_type;
            TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
            if (tvCarType == null) {
                break missingId;
            }

            return new ItemCarShopBinding((RelativeLayout) rootView, ivCar, parent, tvCarMoey, tvCarName, tvCarType
            );
        }
        // Runs only after a break, converting the stored ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
