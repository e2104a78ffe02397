/*
 * Gives typed access to the views of the activity_main layout, so callers reach each view through
 * a field instead of looking it up by id. Both inflate overloads build the view tree and pass its
 * root to bind. bind can also be called directly on a tree inflated elsewhere. bind finds each
 * required child by id and hands them all to the private constructor. Every field is final and set
 * once, so a built object never changes. If any required child is absent, no object is produced
 * and bind throws, naming the id of the first view it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lalifa.widget.MyViewPager;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

/**
 * getRoot is the only method the ViewBinding contract asks for. Each remaining public field holds
 * one of the 25 views that bind resolves, and each is guaranteed non-null once construction
 * succeeds.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * This is the same view object that bind received, typed as ConstraintLayout. It is exposed
     * only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTab;

    @NonNull
    public final ImageView ivShiming;

    @NonNull
    public final ImageView ivYinaoKuang;

    @NonNull
    public final ImageView ivYindao00;

    @NonNull
    public final ImageView ivYindaoKuang;

    @NonNull
    public final RelativeLayout llYindao00;

    @NonNull
    public final RelativeLayout llYindao1;

    @NonNull
    public final RelativeLayout llYindao21;

    @NonNull
    public final RelativeLayout llYindao22;

    @NonNull
    public final TextView messageNum;

    /**
     * This field is typed ImageView, unlike the RelativeLayout fields around it. The view declared
     * under rl_add must be an ImageView or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ImageView rlAdd;

    @NonNull
    public final RelativeLayout rlContact;

    @NonNull
    public final RelativeLayout rlDynamics;

    @NonNull
    public final RelativeLayout rlHome;

    @NonNull
    public final RelativeLayout rlMine;

    @NonNull
    public final RelativeLayout rlTown;

    /**
     * The view under R.id.title must be a StatusBarView or a subclass for the assignment in bind
     * to succeed.
     */
    @NonNull
    public final StatusBarView title;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvDynamics;

    @NonNull
    public final TextView tvDynamicsNumber;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvMine;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTown;

    /**
     * The view under R.id.viewPager must be a MyViewPager or a subclass, or bind fails with
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final MyViewPager viewPager;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null. The order of the parameters must match the argument list at the end
     * of bind, because many neighbouring parameters share a type. Swapping two RelativeLayouts
     * would still compile but would wire the wrong views.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTab, @NonNull ImageView ivShiming,
            @NonNull ImageView ivYinaoKuang, @NonNull ImageView ivYindao00,
            @NonNull ImageView ivYindaoKuang, @NonNull RelativeLayout llYindao00,
            @NonNull RelativeLayout llYindao1, @NonNull RelativeLayout llYindao21,
            @NonNull RelativeLayout llYindao22, @NonNull TextView messageNum,
            @NonNull ImageView rlAdd, @NonNull RelativeLayout rlContact,
            @NonNull RelativeLayout rlDynamics, @NonNull RelativeLayout rlHome,
            @NonNull RelativeLayout rlMine, @NonNull RelativeLayout rlTown,
            @NonNull StatusBarView title, @NonNull TextView tvContact,
            @NonNull TextView tvDynamics, @NonNull TextView tvDynamicsNumber,
            @NonNull TextView tvHome, @NonNull TextView tvMine, @NonNull TextView tvNumber,
            @NonNull TextView tvTown, @NonNull MyViewPager viewPager) {
        this.rootView = rootView;
        this.clTab = clTab;
        this.ivShiming = ivShiming;
        this.ivYinaoKuang = ivYinaoKuang;
        this.ivYindao00 = ivYindao00;
        this.ivYindaoKuang = ivYindaoKuang;
        this.llYindao00 = llYindao00;
        this.llYindao1 = llYindao1;
        this.llYindao21 = llYindao21;
        this.llYindao22 = llYindao22;
        this.messageNum = messageNum;
        this.rlAdd = rlAdd;
        this.rlContact = rlContact;
        this.rlDynamics = rlDynamics;
        this.rlHome = rlHome;
        this.rlMine = rlMine;
        this.rlTown = rlTown;
        this.title = title;
        this.tvContact = tvContact;
        this.tvDynamics = tvDynamics;
        this.tvDynamicsNumber = tvDynamicsNumber;
        this.tvHome = tvHome;
        this.tvMine = tvMine;
        this.tvNumber = tvNumber;
        this.tvTown = tvTown;
        this.viewPager = viewPager;
    }

    /**
     * Returns the root passed to bind. Callers attach this view to a window or parent; the fields
     * only point into its subtree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. Without a parent, the inflater has nothing to
     * build LayoutParams from, so the root's layout_* attributes from the XML are not applied
     * until a container adds it.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always given false, even when attaching. With a parent and false it
        // still builds LayoutParams from that parent, but it returns the layout's own root rather
        // than the parent. bind needs that root.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, because addView
        // is called on it directly. The view is added only after inflation, and bind runs
        // afterwards either way.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required child in the fixed order below and stops at the first one that is not
     * found. A found view whose class does not match the local's declared type throws
     * ClassCastException at its assignment, not the missing-view error.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path with a single
        // break. The id variable, declared just above, keeps the value from the lookup that
        // failed. For example, if tv_home is absent, all lookups before it succeed, the loop
        // breaks with id equal to R.id.tv_home, and the message names tv_home.
        missingId:
        {
            id = R.id.cl_tab;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when nothing matches. The generic return is cast to the local's type.
            ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
            if (clTab == null) {
                break missingId;
            }

            id = R.id.iv_shiming;
            ImageView ivShiming = ViewBindings.findChildViewById(rootView, id);
            if (ivShiming == null) {
                break missingId;
            }

            id = R.id.iv_yinao_kuang;
            ImageView ivYinaoKuang = ViewBindings.findChildViewById(rootView, id);
            if (ivYinaoKuang == null) {
                break missingId;
            }

            id = R.id.iv_yindao0_0;
            ImageView ivYindao00 = ViewBindings.findChildViewById(rootView, id);
            if (ivYindao00 == null) {
                break missingId;
            }

            id = R.id.iv_yindao_kuang;
            ImageView ivYindaoKuang = ViewBindings.findChildViewById(rootView, id);
            if (ivYindaoKuang == null) {
                break missingId;
            }

            id = R.id.ll_yindao0_0;
            RelativeLayout llYindao00 = ViewBindings.findChildViewById(rootView, id);
            if (llYindao00 == null) {
                break missingId;
            }

            id = R.id.ll_yindao1;
            RelativeLayout llYindao1 = ViewBindings.findChildViewById(rootView, id);
            if (llYindao1 == null) {
                break missingId;
            }

            id = R.id.ll_yindao2_1;
            RelativeLayout llYindao21 = ViewBindings.findChildViewById(rootView, id);
            if (llYindao21 == null) {
                break missingId;
            }

            id = R.id.ll_yindao2_2;
            RelativeLayout llYindao22 = ViewBindings.findChildViewById(rootView, id);
            if (llYindao22 == null) {
                break missingId;
            }

            id = R.id.message_num;
            TextView messageNum = ViewBindings.findChildViewById(rootView, id);
            if (messageNum == null) {
                break missingId;
            }

            id = R.id.rl_add;
            ImageView rlAdd = ViewBindings.findChildViewById(rootView, id);
            if (rlAdd == null) {
                break missingId;
            }

            id = R.id.rl_contact;
            RelativeLayout rlContact = ViewBindings.findChildViewById(rootView, id);
            if (rlContact == null) {
                break missingId;
            }

            id = R.id.rl_dynamics;
            RelativeLayout rlDynamics = ViewBindings.findChildViewById(rootView, id);
            if (rlDynamics == null) {
                break missingId;
            }

            id = R.id.rl_home;
            RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
            if (rlHome == null) {
                break missingId;
            }

            id = R.id.rl_mine;
            RelativeLayout rlMine = ViewBindings.findChildViewById(rootView, id);
            if (rlMine == null) {
                break missingId;
            }

            id = R.id.rl_town;
            RelativeLayout rlTown = ViewBindings.findChildViewById(rootView, id);
            if (rlTown == null) {
                break missingId;
            }

            id = R.id.title;
            // The same id, title, is also looked up in the other layouts' bindings. Each lookup
            // searches only its own rootView, so they do not collide.
            StatusBarView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_contact;
            TextView tvContact = ViewBindings.findChildViewById(rootView, id);
            if (tvContact == null) {
                break missingId;
            }

            id = R.id.tv_dynamics;
            TextView tvDynamics = ViewBindings.findChildViewById(rootView, id);
            if (tvDynamics == null) {
                break missingId;
            }

            id = R.id.tv_dynamics_number;
            TextView tvDynamicsNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvDynamicsNumber == null) {
                break missingId;
            }

            id = R.id.tv_home;
            TextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tv_mine;
            TextView tvMine = ViewBindings.findChildViewById(rootView, id);
            if (tvMine == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_town;
            TextView tvTown = ViewBindings.findChildViewById(rootView, id);
            if (tvTown == null) {
                break missingId;
            }

            id = R.id.viewPager;
            MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // This line is reached only when all 25 lookups succeeded. The root is cast only here,
            // so a root that is not a ConstraintLayout fails with ClassCastException after every
            // child has been found.
            return new ActivityMainBinding((ConstraintLayout) rootView, clTab, ivShiming,
                    ivYinaoKuang, ivYindao00, ivYindaoKuang, llYindao00, llYindao1, llYindao21,
                    llYindao22, messageNum, rlAdd, rlContact, rlDynamics, rlHome, rlMine, rlTown,
                    title, tvContact, tvDynamics, tvDynamicsNumber, tvHome, tvMine, tvNumber, tvTown,
                    viewPager);
        }
        // Converts the numeric id back to its full resource name, in package:type/entry form, so
        // the message is readable. A missing rl_mine, for example, yields a name ending in
        // id/rl_mine.
        String missingId = rootView.getResources().getResourceName(id);
        // Any missing view aborts binding, so callers never receive a partly filled object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
