/*
 * Gives typed, non-null access to the views of the class board list layout: an included common
 * list, an edit field over a background view, a send text view and a title bar, all on a
 * ConstraintLayout root. inflate builds the tree and hands the root to bind. bind resolves each
 * required id in order, binds the included list with its own class, and throws naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lalifa.base.databinding.LayoutCommonListBinding;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityClassBoardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgEdit;

  @NonNull
  public final EditText etBarrage;

  @NonNull
  public final LayoutCommonListBinding included;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so instances exist only after bind has found all six views.
   */
  private ActivityClassBoardListBinding(@NonNull ConstraintLayout rootView, @NonNull View bgEdit,
      @NonNull EditText etBarrage, @NonNull LayoutCommonListBinding included,
      @NonNull ConstraintLayout main, @NonNull StatusBarView title, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.bgEdit = bgEdit;
    this.etBarrage = etBarrage;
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
  public static ActivityClassBoardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller adds getRoot to a container later with
    // its own layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_class_board_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassBoardListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup. If bg_edit is missing, the block breaks at once and the
    // message names bg_edit even when other views are also absent.
    missingId: {
      id = R.id.bg_edit;
      View bgEdit = ViewBindings.findChildViewById(rootView, id);
      if (bgEdit == null) {
        break missingId;
      }

      id = R.id.et_barrage;
      EditText etBarrage = ViewBindings.findChildViewById(rootView, id);
      if (etBarrage == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Wraps the included view in the common list binding, so list views are reached through
      // included.
      LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

      // The root is cast rather than looked up. A non-ConstraintLayout root throws
      // ClassCastException before title and tv_send are checked.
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

      return new ActivityClassBoardListBinding((ConstraintLayout) rootView, bgEdit, etBarrage,
          binding_included, main, title, tvSend);
    }
    // The stored id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
