/*
 * Binds the views of the write-classmate layout to typed fields under a LinearLayout root: seven
 * numbered edit fields, a content field, an avatar image, three row layouts, a scroll view, a
 * title bar and a set of labels. The inflate overloads build the layout and hand the root to bind,
 * which is also usable on an already inflated root. bind resolves 29 child ids in a fixed order.
 * It constructs the binding only when every one of them is present, so no field of a returned
 * instance is null. The first missing id ends binding with a NullPointerException naming that id's
 * resource.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityWriteClassmateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The numbered edit fields run from et2 to et8, each bound from its own id et_2 to et_8; there
     * is no et1 field.
     */
    @NonNull
    public final EditText et2;

    @NonNull
    public final EditText et3;

    @NonNull
    public final EditText et4;

    @NonNull
    public final EditText et5;

    @NonNull
    public final EditText et6;

    @NonNull
    public final EditText et7;

    @NonNull
    public final EditText et8;

    @NonNull
    public final EditText etContent;

    /**
     * Declared as a TextView rather than an EditText, so only TextView methods are reachable
     * through it; bind looks it up with the same type.
     */
    @NonNull
    public final TextView etTel;

    /**
     * bind requires the view under iv_avatar to be a ShapeableImageView or a subclass; any other
     * class fails with ClassCastException during lookup.
     */
    @NonNull
    public final ShapeableImageView ivAvatar;

    /**
     * Three row containers bound from ll_1, ll_2 and ll_3.
     */
    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    /**
     * Found anywhere below the root by id, like every other field, not necessarily as a direct
     * child.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final StatusBarView title;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvConstellation;

    @NonNull
    public final TextView tvContentNum;

    /**
     * Labels tvEdit2 to tvEdit8 follow the same numbering as the edit fields, starting at 2, and
     * come from ids tv_edit_2 to tv_edit_8.
     */
    @NonNull
    public final TextView tvEdit2;

    @NonNull
    public final TextView tvEdit3;

    @NonNull
    public final TextView tvEdit4;

    @NonNull
    public final TextView tvEdit5;

    @NonNull
    public final TextView tvEdit6;

    @NonNull
    public final TextView tvEdit7;

    @NonNull
    public final TextView tvEdit8;

    @NonNull
    public final TextView tvEditTel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRelease;

    @NonNull
    public final TextView tvUpDateAvatar;

    /**
     * Private, so instances come only from bind. The argument order must match the call at the end
     * of bind; since many parameters share a type, two swapped arguments would still compile and
     * bind the wrong views.
     */
    private ActivityWriteClassmateBinding(@NonNull LinearLayout rootView, @NonNull EditText et2,
            @NonNull EditText et3, @NonNull EditText et4, @NonNull EditText et5,
            @NonNull EditText et6, @NonNull EditText et7, @NonNull EditText et8,
            @NonNull EditText etContent, @NonNull TextView etTel,
            @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
            @NonNull LinearLayout ll3, @NonNull ScrollView scrollView, @NonNull StatusBarView title,
            @NonNull TextView tvBirthday, @NonNull TextView tvConstellation,
            @NonNull TextView tvContentNum, @NonNull TextView tvEdit2, @NonNull TextView tvEdit3,
            @NonNull TextView tvEdit4, @NonNull TextView tvEdit5, @NonNull TextView tvEdit6,
            @NonNull TextView tvEdit7, @NonNull TextView tvEdit8, @NonNull TextView tvEditTel,
            @NonNull TextView tvName, @NonNull TextView tvRelease,
            @NonNull TextView tvUpDateAvatar) {
        this.rootView = rootView;
        this.et2 = et2;
        this.et3 = et3;
        this.et4 = et4;
        this.et5 = et5;
        this.et6 = et6;
        this.et7 = et7;
        this.et8 = et8;
        this.etContent = etContent;
        this.etTel = etTel;
        this.ivAvatar = ivAvatar;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.scrollView = scrollView;
        this.title = title;
        this.tvBirthday = tvBirthday;
        this.tvConstellation = tvConstellation;
        this.tvContentNum = tvContentNum;
        this.tvEdit2 = tvEdit2;
        this.tvEdit3 = tvEdit3;
        this.tvEdit4 = tvEdit4;
        this.tvEdit5 = tvEdit5;
        this.tvEdit6 = tvEdit6;
        this.tvEdit7 = tvEdit7;
        this.tvEdit8 = tvEdit8;
        this.tvEditTel = tvEditTel;
        this.tvName = tvName;
        this.tvRelease = tvRelease;
        this.tvUpDateAvatar = tvUpDateAvatar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWriteClassmateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWriteClassmateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params because attach is false. Attaching is
        // left to the addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_write_classmate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWriteClassmateBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        // The label and the String declared after the block share the name missingId without
        // clashing, because Java keeps labels and variables in separate namespaces.
        missingId: {
            // Lookups run in this fixed order, 29 in all. When several views are absent only the
            // first in this order is reported, so fixing the layout may reveal the next one on the
            // following run.
            id = R.id.et_2;
            EditText et2 = ViewBindings.findChildViewById(rootView, id);
            if (et2 == null) {
                break missingId;
            }

            id = R.id.et_3;
            EditText et3 = ViewBindings.findChildViewById(rootView, id);
            if (et3 == null) {
                break missingId;
            }

            id = R.id.et_4;
            EditText et4 = ViewBindings.findChildViewById(rootView, id);
            if (et4 == null) {
                break missingId;
            }

            id = R.id.et_5;
            EditText et5 = ViewBindings.findChildViewById(rootView, id);
            if (et5 == null) {
                break missingId;
            }

            id = R.id.et_6;
            EditText et6 = ViewBindings.findChildViewById(rootView, id);
            if (et6 == null) {
                break missingId;
            }

            id = R.id.et_7;
            EditText et7 = ViewBindings.findChildViewById(rootView, id);
            if (et7 == null) {
                break missingId;
            }

            id = R.id.et_8;
            EditText et8 = ViewBindings.findChildViewById(rootView, id);
            if (et8 == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            // Id names mix styles, such as etTel and tvBirthday in camel case beside et_2 and
            // tv_edit_2 with underscores. Each lookup must use the exact name from the layout, not
            // one derived from the field name.
            id = R.id.etTel;
            TextView etTel = ViewBindings.findChildViewById(rootView, id);
            if (etTel == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ll_1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll_3;
            LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // title is resolved with the StatusBarView type; a view of another class under this id
            // throws ClassCastException here.
            id = R.id.title;
            StatusBarView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvBirthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tvConstellation;
            TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
            if (tvConstellation == null) {
                break missingId;
            }

            id = R.id.tv_content_num;
            TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvContentNum == null) {
                break missingId;
            }

            id = R.id.tv_edit_2;
            TextView tvEdit2 = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit2 == null) {
                break missingId;
            }

            id = R.id.tv_edit_3;
            TextView tvEdit3 = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit3 == null) {
                break missingId;
            }

            id = R.id.tv_edit_4;
            TextView tvEdit4 = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit4 == null) {
                break missingId;
            }

            id = R.id.tv_edit_5;
            TextView tvEdit5 = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit5 == null) {
                break missingId;
            }

            id = R.id.tv_edit_6;
            TextView tvEdit6 = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit6 == null) {
                break missingId;
            }

            id = R.id.tv_edit_7;
            TextView tvEdit7 = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit7 == null) {
                break missingId;
            }

            id = R.id.tv_edit_8;
            TextView tvEdit8 = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit8 == null) {
                break missingId;
            }

            id = R.id.tv_edit_tel;
            TextView tvEditTel = ViewBindings.findChildViewById(rootView, id);
            if (tvEditTel == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_release;
            TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
            if (tvRelease == null) {
                break missingId;
            }

            // Last lookup; once it passes, every field has a non-null view and construction can
            // proceed.
            id = R.id.tvUpDateAvatar;
            TextView tvUpDateAvatar = ViewBindings.findChildViewById(rootView, id);
            if (tvUpDateAvatar == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout top element; another root type throws
            // ClassCastException even though all 29 children were found.
            return new ActivityWriteClassmateBinding((LinearLayout) rootView, et2, et3, et4, et5,
                    et6, et7, et8, etContent, etTel, ivAvatar, ll1, ll2, ll3, scrollView, title,
                    tvBirthday, tvConstellation, tvContentNum, tvEdit2, tvEdit3, tvEdit4, tvEdit5,
                    tvEdit6, tvEdit7, tvEdit8, tvEditTel, tvName, tvRelease, tvUpDateAvatar);
        }
        // id holds the id that caused the break. getResourceName turns it into a package-qualified
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
