/*
 * Gives typed access to the six views of the activity_memory_add layout. inflate builds the tree
 * and passes its root to bind. bind resolves five children by id, reuses the root itself as main,
 * and either returns a fully populated object or throws, naming the first missing id.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityMemoryAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusBarView title;

    @NonNull
    public final TextView tvPic;

    @NonNull
    public final TextView tvSend;

    private ActivityMemoryAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etContent, @NonNull ConstraintLayout main,
            @NonNull RecyclerView recyclerView, @NonNull StatusBarView title,
            @NonNull TextView tvPic, @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.main = main;
        this.recyclerView = recyclerView;
        this.title = title;
        this.tvPic = tvPic;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMemoryAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMemoryAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater so it returns the layout root rather than the parent, while
        // still taking LayoutParams from the parent when one is given.
        View root = inflater.inflate(R.layout.activity_memory_add, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMemoryAddBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out with id still set to the id that failed, which the message
        // below reports.
        missingId:
        {
            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            // main is not looked up: it is the root view cast to ConstraintLayout, so main and
            // getRoot() refer to the same object. The cast runs after only et_content has been
            // found. A root of another type therefore fails here with ClassCastException before
            // the remaining ids are checked.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            StatusBarView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_pic;
            TextView tvPic = ViewBindings.findChildViewById(rootView, id);
            if (tvPic == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            // rootView is passed twice, once as the private root and once as main, so both fields
            // point to the same view.
            return new ActivityMemoryAddBinding((ConstraintLayout) rootView, etContent, main,
                    recyclerView, title, tvPic, tvSend);
        }
        // Turns the id that failed into its package:type/entry name. A missing tv_send, for
        // example, gives a name ending in id/tv_send.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
