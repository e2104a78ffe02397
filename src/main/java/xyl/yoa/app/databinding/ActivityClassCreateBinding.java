/*
 * Holds typed references to the views of the activity_class_create layout, so callers read fields
 * instead of looking up ids. Either inflate method builds the view tree and hands its root to
 * bind. bind resolves every required child, stops at the first one that is absent, and otherwise
 * calls the private constructor once with all of them.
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

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityClassCreateBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind stores this same object in main as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  /**
   * Not found by id: bind fills it by casting the root itself, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvClassGrades;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvClassWeight;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSure;

  private ActivityClassCreateBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull ConstraintLayout main, @NonNull StatusBarView title, @NonNull TextView tvAddressName,
      @NonNull TextView tvClassGrades, @NonNull TextView tvClassType,
      @NonNull TextView tvClassWeight, @NonNull TextView tvLocationDesc, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etName = etName;
    this.main = main;
    this.title = title;
    this.tvAddressName = tvAddressName;
    this.tvClassGrades = tvClassGrades;
    this.tvClassType = tvClassType;
    this.tvClassWeight = tvClassWeight;
    this.tvLocationDesc = tvLocationDesc;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the layout's own root, which
    // is what bind needs, while a non-null parent still supplies the root's layout params.
    // Attaching happens afterwards through addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_class_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      // id is assigned before each search, so when a break fires it holds the first id in this
      // order that was not found, and later views are never checked; with both et_name and title
      // absent, the message names et_name.
      id = R.id.et_name;
      // findChildViewById searches the root's descendants, and the assignment casts the result to
      // EditText. A view with this id but of another class therefore throws ClassCastException
      // instead of taking the missing-id path.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws; it runs only after et_name was
      // found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_class_grades;
      TextView tvClassGrades = ViewBindings.findChildViewById(rootView, id);
      if (tvClassGrades == null) {
        break missingId;
      }

      id = R.id.tv_class_type;
      TextView tvClassType = ViewBindings.findChildViewById(rootView, id);
      if (tvClassType == null) {
        break missingId;
      }

      id = R.id.tv_class_weight;
      TextView tvClassWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvClassWeight == null) {
        break missingId;
      }

      id = R.id.tv_location_desc;
      TextView tvLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivityClassCreateBinding((ConstraintLayout) rootView, etName, main, title,
          tvAddressName, tvClassGrades, tvClassType, tvClassWeight, tvLocationDesc, tvName,
          tvNumber, tvSure);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
