/*
 * Holds typed references to the views of the school-create layout, built either by inflating that
 * layout or by binding a view tree that already exists. Both inflate overloads pass their tree to
 * bind. bind looks up each required child by id in a fixed order and throws on the first one it
 * cannot find, so a returned instance has every field set. The root ConstraintLayout is stored
 * twice: privately as rootView for getRoot, and publicly as main. Both refer to the same object.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivitySchoolCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etMark;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOtherName;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvClassGrades;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which checks every argument before calling it; the
   * constructor itself only copies references.
   */
  private ActivitySchoolCreateBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etMark, @NonNull EditText etName, @NonNull EditText etOtherName,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull ConstraintLayout main, @NonNull StatusBarView title, @NonNull TextView tvAddressName,
      @NonNull TextView tvClassGrades, @NonNull TextView tvLength, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationDesc, @NonNull TextView tvMark, @NonNull TextView tvName,
      @NonNull TextView tvOtherName, @NonNull TextView tvSure, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etMark = etMark;
    this.etName = etName;
    this.etOtherName = etOtherName;
    this.ll1 = ll1;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.main = main;
    this.title = title;
    this.tvAddressName = tvAddressName;
    this.tvClassGrades = tvClassGrades;
    this.tvLength = tvLength;
    this.tvLocation = tvLocation;
    this.tvLocationDesc = tvLocationDesc;
    this.tvMark = tvMark;
    this.tvName = tvName;
    this.tvOtherName = tvOtherName;
    this.tvSure = tvSure;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated tree gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivitySchoolCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here because with true LayoutInflater.inflate returns the
    // parent rather than the layout's root, and bind would then search the wrong view. Passing
    // parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.activity_school_create, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the value handed to bind; parent must be
      // non-null whenever attachToParent is true, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first absent id in declaration order. For example, if et_address exists but
   * et_mark does not, id is left as R.id.et_mark when the block exits, the exception names that
   * view, and no later ids are checked.
   */
  @NonNull
  public static ActivitySchoolCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_address;
      // findChildViewById returns null when no descendant carries the id; assigning its generic
      // result to EditText also casts, so a view of the wrong class raises ClassCastException
      // rather than yielding null.
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_mark;
      EditText etMark = ViewBindings.findChildViewById(rootView, id);
      if (etMark == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_other_name;
      EditText etOtherName = ViewBindings.findChildViewById(rootView, id);
      if (etOtherName == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      // The root itself is the main view, so it is cast rather than looked up; a root that is not
      // a ConstraintLayout throws ClassCastException here, after the seven lookups above but
      // before title and the TextViews.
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

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_desc;
      TextView tvLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other_name;
      TextView tvOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherName == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; rootView is cast again here and
      // is the same object passed as main.
      return new ActivitySchoolCreateBinding((ConstraintLayout) rootView, etAddress, etMark, etName,
          etOtherName, ll1, ll3, ll4, main, title, tvAddressName, tvClassGrades, tvLength,
          tvLocation, tvLocationDesc, tvMark, tvName, tvOtherName, tvSure, tvType);
    }
    // getResourceName turns the int id into its full resource name, with package, type and entry,
    // so the message is readable; it runs only after a break, when id holds the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, but a layout lacking any
    // listed view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
