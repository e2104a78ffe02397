/*
 * Turns the activity_class_parking layout into one object of typed references. inflate builds the
 * tree, then bind looks up 33 child views by id in a fixed order, stopping at the first one absent
 * and reporting it by resource name. Sixteen of those lookups are containers whose own children
 * are bound in turn by LayoutPackingAddBinding or LayoutPackingCarBinding, so the result nests
 * eight bindings of each kind. The root ConstraintLayout is taken directly rather than searched
 * for, and it is exposed both through getRoot and through the main field.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

/**
 * Fields come in three parallel sets indexed 0 to 7 (included, includedCar and view), plus single
 * views. No array or list groups them, so code that picks one by index must map the index to a
 * field itself and keep to that range.
 */
public final class ActivityClassParkingBinding implements ViewBinding {
  /**
   * Same object as main; reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgCenter;

  @NonNull
  public final View bgView;

  @NonNull
  public final View bgView1;

  /**
   * Holds the nested binding made from the included_0 container rather than the container view
   * itself.
   */
  @NonNull
  public final LayoutPackingAddBinding included0;

  @NonNull
  public final LayoutPackingAddBinding included1;

  @NonNull
  public final LayoutPackingAddBinding included2;

  @NonNull
  public final LayoutPackingAddBinding included3;

  @NonNull
  public final LayoutPackingAddBinding included4;

  @NonNull
  public final LayoutPackingAddBinding included5;

  @NonNull
  public final LayoutPackingAddBinding included6;

  @NonNull
  public final LayoutPackingAddBinding included7;

  /**
   * Bound with LayoutPackingCarBinding from the matching included_car_N container. This set shares
   * indices 0 to 7 with the included fields, but nothing in this class links entry N of one set to
   * entry N of the other.
   */
  @NonNull
  public final LayoutPackingCarBinding includedCar0;

  @NonNull
  public final LayoutPackingCarBinding includedCar1;

  @NonNull
  public final LayoutPackingCarBinding includedCar2;

  @NonNull
  public final LayoutPackingCarBinding includedCar3;

  @NonNull
  public final LayoutPackingCarBinding includedCar4;

  @NonNull
  public final LayoutPackingCarBinding includedCar5;

  @NonNull
  public final LayoutPackingCarBinding includedCar6;

  @NonNull
  public final LayoutPackingCarBinding includedCar7;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView titleBar;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  /**
   * view0 to view7 are plain Views looked up from view_0 to view_7. Their type is only View, so
   * any widget-specific API needs a cast by the caller.
   */
  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null; main and
   * rootView receive the same ConstraintLayout.
   */
  private ActivityClassParkingBinding(@NonNull ConstraintLayout rootView, @NonNull View bgCenter,
      @NonNull View bgView, @NonNull View bgView1, @NonNull LayoutPackingAddBinding included0,
      @NonNull LayoutPackingAddBinding included1, @NonNull LayoutPackingAddBinding included2,
      @NonNull LayoutPackingAddBinding included3, @NonNull LayoutPackingAddBinding included4,
      @NonNull LayoutPackingAddBinding included5, @NonNull LayoutPackingAddBinding included6,
      @NonNull LayoutPackingAddBinding included7, @NonNull LayoutPackingCarBinding includedCar0,
      @NonNull LayoutPackingCarBinding includedCar1, @NonNull LayoutPackingCarBinding includedCar2,
      @NonNull LayoutPackingCarBinding includedCar3, @NonNull LayoutPackingCarBinding includedCar4,
      @NonNull LayoutPackingCarBinding includedCar5, @NonNull LayoutPackingCarBinding includedCar6,
      @NonNull LayoutPackingCarBinding includedCar7, @NonNull ImageView ivBack,
      @NonNull ImageView ivCar, @NonNull ConstraintLayout main, @NonNull StatusBarView titleBar,
      @NonNull TextView tvClassName, @NonNull TextView tvNext, @NonNull TextView tvPre,
      @NonNull View view0, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5, @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.bgCenter = bgCenter;
    this.bgView = bgView;
    this.bgView1 = bgView1;
    this.included0 = included0;
    this.included1 = included1;
    this.included2 = included2;
    this.included3 = included3;
    this.included4 = included4;
    this.included5 = included5;
    this.included6 = included6;
    this.included7 = included7;
    this.includedCar0 = includedCar0;
    this.includedCar1 = includedCar1;
    this.includedCar2 = includedCar2;
    this.includedCar3 = includedCar3;
    this.includedCar4 = includedCar4;
    this.includedCar5 = includedCar5;
    this.includedCar6 = includedCar6;
    this.includedCar7 = includedCar7;
    this.ivBack = ivBack;
    this.ivCar = ivCar;
    this.main = main;
    this.titleBar = titleBar;
    this.tvClassName = tvClassName;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor, which is the view bind was given, not
   * one of its children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attaching. The caller must place getRoot()
    // into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters while attach stays false, so bind always
    // receives the layout's own root instead of parent. With attachToParent true, a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_class_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in declaration order and stops at the first missing one, so later views are never
   * looked up. For example, if included_3 is absent, included0 to included2 have already been
   * bound with their nested bindings and are then discarded when the exception is thrown.
   */
  @NonNull
  public static ActivityClassParkingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bg_center;
      View bgCenter = ViewBindings.findChildViewById(rootView, id);
      if (bgCenter == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bg_view_1;
      View bgView1 = ViewBindings.findChildViewById(rootView, id);
      if (bgView1 == null) {
        break missingId;
      }

      // The container is found first and null-checked before the nested bind. A missing container
      // is therefore reported here under included_0 instead of reaching LayoutPackingAddBinding.
      id = R.id.included_0;
      View included0 = ViewBindings.findChildViewById(rootView, id);
      if (included0 == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged and skips the
      // missingId message below.
      LayoutPackingAddBinding included0Binding = LayoutPackingAddBinding.bind(included0);

      id = R.id.included_1;
      View included1 = ViewBindings.findChildViewById(rootView, id);
      if (included1 == null) {
        break missingId;
      }
      LayoutPackingAddBinding included1Binding = LayoutPackingAddBinding.bind(included1);

      id = R.id.included_2;
      View included2 = ViewBindings.findChildViewById(rootView, id);
      if (included2 == null) {
        break missingId;
      }
      LayoutPackingAddBinding included2Binding = LayoutPackingAddBinding.bind(included2);

      id = R.id.included_3;
      View included3 = ViewBindings.findChildViewById(rootView, id);
      if (included3 == null) {
        break missingId;
      }
      LayoutPackingAddBinding included3Binding = LayoutPackingAddBinding.bind(included3);

      id = R.id.included_4;
      View included4 = ViewBindings.findChildViewById(rootView, id);
      if (included4 == null) {
        break missingId;
      }
      LayoutPackingAddBinding included4Binding = LayoutPackingAddBinding.bind(included4);

      id = R.id.included_5;
      View included5 = ViewBindings.findChildViewById(rootView, id);
      if (included5 == null) {
        break missingId;
      }
      LayoutPackingAddBinding included5Binding = LayoutPackingAddBinding.bind(included5);

      id = R.id.included_6;
      View included6 = ViewBindings.findChildViewById(rootView, id);
      if (included6 == null) {
        break missingId;
      }
      LayoutPackingAddBinding included6Binding = LayoutPackingAddBinding.bind(included6);

      id = R.id.included_7;
      View included7 = ViewBindings.findChildViewById(rootView, id);
      if (included7 == null) {
        break missingId;
      }
      LayoutPackingAddBinding included7Binding = LayoutPackingAddBinding.bind(included7);

      // Same two-step pattern as the included slots, but each container is bound with
      // LayoutPackingCarBinding. The index in the id matches the field, for example included_car_5
      // becomes includedCar5.
      id = R.id.included_car_0;
      View includedCar0 = ViewBindings.findChildViewById(rootView, id);
      if (includedCar0 == null) {
        break missingId;
      }
      LayoutPackingCarBinding includedCar0Binding = LayoutPackingCarBinding.bind(includedCar0);

      id = R.id.included_car_1;
      View includedCar1 = ViewBindings.findChildViewById(rootView, id);
      if (includedCar1 == null) {
        break missingId;
      }
      LayoutPackingCarBinding includedCar1Binding = LayoutPackingCarBinding.bind(includedCar1);

      id = R.id.included_car_2;
      View includedCar2 = ViewBindings.findChildViewById(rootView, id);
      if (includedCar2 == null) {
        break missingId;
      }
      LayoutPackingCarBinding includedCar2Binding = LayoutPackingCarBinding.bind(includedCar2);

      id = R.id.included_car_3;
      View includedCar3 = ViewBindings.findChildViewById(rootView, id);
      if (includedCar3 == null) {
        break missingId;
      }
      LayoutPackingCarBinding includedCar3Binding = LayoutPackingCarBinding.bind(includedCar3);

      id = R.id.included_car_4;
      View includedCar4 = ViewBindings.findChildViewById(rootView, id);
      if (includedCar4 == null) {
        break missingId;
      }
      LayoutPackingCarBinding includedCar4Binding = LayoutPackingCarBinding.bind(includedCar4);

      id = R.id.included_car_5;
      View includedCar5 = ViewBindings.findChildViewById(rootView, id);
      if (includedCar5 == null) {
        break missingId;
      }
      LayoutPackingCarBinding includedCar5Binding = LayoutPackingCarBinding.bind(includedCar5);

      id = R.id.included_car_6;
      View includedCar6 = ViewBindings.findChildViewById(rootView, id);
      if (includedCar6 == null) {
        break missingId;
      }
      LayoutPackingCarBinding includedCar6Binding = LayoutPackingCarBinding.bind(includedCar6);

      id = R.id.included_car_7;
      View includedCar7 = ViewBindings.findChildViewById(rootView, id);
      if (includedCar7 == null) {
        break missingId;
      }
      LayoutPackingCarBinding includedCar7Binding = LayoutPackingCarBinding.bind(includedCar7);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      // The root is cast, not looked up, and only after 21 lookups have passed. A root ViewGroup
      // of another type fails here with ClassCastException, while a root that is not a ViewGroup
      // fails earlier because findChildViewById returns null for it.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.titleBar;
      StatusBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      // The eight plain views are checked last and in index order. For example, with view_2 and
      // view_5 both absent, the message names view_2.
      id = R.id.view_0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. It is the same object already held in
      // main, so both fields refer to one ConstraintLayout.
      return new ActivityClassParkingBinding((ConstraintLayout) rootView, bgCenter, bgView, bgView1,
          included0Binding, included1Binding, included2Binding, included3Binding, included4Binding,
          included5Binding, included6Binding, included7Binding, includedCar0Binding,
          includedCar1Binding, includedCar2Binding, includedCar3Binding, includedCar4Binding,
          includedCar5Binding, includedCar6Binding, includedCar7Binding, ivBack, ivCar, main,
          titleBar, tvClassName, tvNext, tvPre, view0, view1, view2, view3, view4, view5, view6,
          view7);
    }
    // Reached only by a break, never after the return above. getResourceName turns the numeric id
    // into its package:type/entry name, so the message identifies the view by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than a dedicated type, so callers that want to catch
    // a missing view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
