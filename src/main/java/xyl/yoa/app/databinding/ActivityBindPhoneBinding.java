package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.CountdownView;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

/**
 * Holds typed references to the views of the bind phone layout. inflate builds the layout and
 * hands its root to bind. bind looks up each required child by id and builds the object only when
 * all six are found. Otherwise it throws a NullPointerException that names the first id not found.
 * The fields are final and set once in the private constructor, so each instance reflects one view
 * tree.
 */
public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * The root of the layout, returned by getRoot(); bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView cvCountdown, @NonNull EditText etCode, @NonNull StatusBarView title,
      @NonNull TextView tvNext, @NonNull TextView tvStop, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.cvCountdown = cvCountdown;
    this.etCode = etCode;
    this.title = title;
    this.tvNext = tvNext;
    this.tvStop = tvStop;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, then adds the root itself below. A true flag with
    // a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any missing view jump straight to the error after it.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      id = R.id.cv_countdown;
      CountdownView cvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdown == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, cvCountdown, etCode, title,
          tvNext, tvStop, tvTitle1);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
