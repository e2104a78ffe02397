/*
 * Ties the views of the activity_forgot_password layout to typed final fields, so callers reach
 * them without their own id lookups. Either inflate method builds the view tree from that layout
 * and hands its root to bind. bind looks up fourteen child views by id in a fixed order. The first
 * lookup that returns null stops the search, and bind throws a NullPointerException naming that
 * id, so a binding object exists only with every field set. The root must also be a
 * ConstraintLayout, because bind casts it once all lookups succeed.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.PasswordEditText;

import xyl.yoa.app.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {

    /**
     * Kept private and reached only through getRoot, which returns the same ConstraintLayout that
     * bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CountdownView cvPasswordForgetCountdown;

    @NonNull
    public final EditText etImgCode;

    /**
     * etPass and etPass2 are typed as PasswordEditText, unlike the plain EditText fields, so code
     * reading them gets that subclass without a cast.
     */
    @NonNull
    public final PasswordEditText etPass;

    @NonNull
    public final PasswordEditText etPass2;

    @NonNull
    public final ImageView icEye;

    @NonNull
    public final ImageView icEye2;

    @NonNull
    public final ImageView imCode;

    @NonNull
    public final LinearLayout inputLayout;

    @NonNull
    public final ImageView line;

    @NonNull
    public final EditText messageCode;

    @NonNull
    public final EditText phone;

    @NonNull
    public final TextView qh;

    @NonNull
    public final ImageView tCode;

    @NonNull
    public final TextView tvSure;

    /**
     * Private, so bind is the only way to build an instance. The argument order must match the
     * call at the end of bind: several parameters share a type (EditText, ImageView, TextView), so
     * a swapped pair would compile without error.
     */
    private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull CountdownView cvPasswordForgetCountdown,
                                          @NonNull EditText etImgCode, @NonNull PasswordEditText etPass,
                                          @NonNull PasswordEditText etPass2, @NonNull ImageView icEye,
                                          @NonNull ImageView icEye2, @NonNull ImageView imCode,
                                          @NonNull LinearLayout inputLayout, @NonNull ImageView line,
                                          @NonNull EditText messageCode, @NonNull EditText phone,
                                          @NonNull TextView qh, @NonNull ImageView tCode,
                                          @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.cvPasswordForgetCountdown = cvPasswordForgetCountdown;
        this.etImgCode = etImgCode;
        this.etPass = etPass;
        this.etPass2 = etPass2;
        this.icEye = icEye;
        this.icEye2 = icEye2;
        this.imCode = imCode;
        this.inputLayout = inputLayout;
        this.line = line;
        this.messageCode = messageCode;
        this.phone = phone;
        this.qh = qh;
        this.tCode = tCode;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater has no container to turn the root's layout_ attributes into
     * layout params, so the root carries none until something adds it to a parent.
     */
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. attachToRoot
        // stays false and the view is added below, so bind gets the inflated root rather than the
        // parent that inflate would return if it attached.
        View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
        // attachToParent true needs a non-null parent; otherwise addView is called on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The label and the String named missingId below live in separate Java namespaces, so they
        // do not clash. Each step stores the id before its lookup, so after a break, id still
        // names the view that was not found.
        missingId:
        {
            id = R.id.cv_password_forget_countdown;
            // findChildViewById searches rootView's descendants for the id and returns null when
            // none matches. The result type is taken from the variable, so a view of another class
            // under this id fails with ClassCastException instead of taking the missing-view path.
            CountdownView cvPasswordForgetCountdown = ViewBindings.findChildViewById(rootView, id);
            if (cvPasswordForgetCountdown == null) {
                break missingId;
            }

            id = R.id.et_img_code;
            EditText etImgCode = ViewBindings.findChildViewById(rootView, id);
            if (etImgCode == null) {
                break missingId;
            }

            id = R.id.et_pass;
            PasswordEditText etPass = ViewBindings.findChildViewById(rootView, id);
            if (etPass == null) {
                break missingId;
            }

            id = R.id.et_pass2;
            PasswordEditText etPass2 = ViewBindings.findChildViewById(rootView, id);
            if (etPass2 == null) {
                break missingId;
            }

            id = R.id.ic_eye;
            ImageView icEye = ViewBindings.findChildViewById(rootView, id);
            if (icEye == null) {
                break missingId;
            }

            id = R.id.ic_eye2;
            ImageView icEye2 = ViewBindings.findChildViewById(rootView, id);
            if (icEye2 == null) {
                break missingId;
            }

            id = R.id.imCode;
            ImageView imCode = ViewBindings.findChildViewById(rootView, id);
            if (imCode == null) {
                break missingId;
            }

            id = R.id.input_layout;
            LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.line;
            ImageView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.message_code;
            EditText messageCode = ViewBindings.findChildViewById(rootView, id);
            if (messageCode == null) {
                break missingId;
            }

            id = R.id.phone;
            EditText phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.qh;
            TextView qh = ViewBindings.findChildViewById(rootView, id);
            if (qh == null) {
                break missingId;
            }

            id = R.id.tCode;
            ImageView tCode = ViewBindings.findChildViewById(rootView, id);
            if (tCode == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups found a view. The cast of rootView throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, cvPasswordForgetCountdown,
                    etImgCode, etPass, etPass2, icEye, icEye2, imCode, inputLayout, line, messageCode, phone, qh,
                    tCode, tvSure);
        }
        // Example: if et_img_code is absent, the second check breaks with id equal to
        // R.id.et_img_code. getResourceName turns that id into its full resource name, of the form
        // package:id/et_img_code, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
