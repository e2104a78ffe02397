/*
 * Wraps the activity_mine_updates layout so callers get typed references to its views instead of
 * repeated id lookups. Callers either inflate the layout with one of the two inflate methods or
 * pass an already inflated view to bind. Both paths end in bind. It looks up each required child
 * by id and binds the nested list layout into its own binding. It builds the object only when
 * every view is present, and a missing view ends in a NullPointerException that names the failing
 * id.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lalifa.base.databinding.LayoutCommonListBinding;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityMineUpdatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgSend;

  @NonNull
  public final LayoutCommonListBinding included;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvSend;

  private ActivityMineUpdatesBinding(@NonNull ConstraintLayout rootView, @NonNull View bgSend,
      @NonNull LayoutCommonListBinding included, @NonNull ConstraintLayout main,
      @NonNull StatusBarView title, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.bgSend = bgSend;
    this.included = included;
    this.main = main;
    this.title = title;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params here; attaching
    // is done separately below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineUpdatesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup can report which view is missing.
    int id;
    missingId: {
      id = R.id.bg_send;
      View bgSend = ViewBindings.findChildViewById(rootView, id);
      if (bgSend == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

      // The root itself serves as main, so rootView must be a ConstraintLayout or this cast throws
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityMineUpdatesBinding((ConstraintLayout) rootView, bgSend, binding_included,
          main, title, tvSend);
    }
    // Reached only by a break, so id holds the last id tried; for example, if the title lookup
    // returned null, getResourceName turns R.id.title into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
