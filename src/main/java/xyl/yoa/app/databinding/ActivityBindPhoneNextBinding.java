package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds typed references to the countdown, title and confirm views of the second bind phone
 * layout. inflate builds the layout and passes the root to bind. bind looks up each child by id
 * and returns a binding only when all three are found, else it throws a NullPointerException
 * naming the missing id. Fields are set once in the private constructor.
 */
public final class ActivityBindPhoneNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ActivityBindPhoneNextBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView cvCountdown, @NonNull StatusBarView title, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.cvCountdown = cvCountdown;
    this.title = title;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attaching is done by addView next, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_bind_phone_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneNextBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the shared error path.
    missingId: {
      // id is updated before each lookup, so the error names the view that was missing.
      id = R.id.cv_countdown;
      CountdownView cvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdown == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new ActivityBindPhoneNextBinding((LinearLayout) rootView, cvCountdown, title, tvSure);
    }
    // Converts the id to its resource name, so the message reads as a name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
