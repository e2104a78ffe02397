/*
 * Binds the school-list screen: ImageViews such as ivAdd, ivBack and ivSearch, the RelativeLayouts
 * llYindao00 to llYindao22, location, title and type labels, a StatusBarView titleBar, and an
 * included list section held as a nested LayoutCommonListBinding. Both inflate overloads hand
 * their tree to bind. bind resolves nineteen child ids in a fixed order and returns a fully
 * populated instance or throws NullPointerException naming the first id it could not find. The
 * root ConstraintLayout is kept both as rootView for getRoot and as main.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lalifa.base.databinding.LayoutCommonListBinding;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivitySchoolListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View etBg;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final LayoutCommonListBinding included;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShiming;

  @NonNull
  public final ImageView ivYinaoKuang;

  @NonNull
  public final ImageView ivYindao00;

  @NonNull
  public final ImageView ivYindaoKuang;

  @NonNull
  public final RelativeLayout llYindao00;

  @NonNull
  public final RelativeLayout llYindao1;

  @NonNull
  public final RelativeLayout llYindao21;

  @NonNull
  public final RelativeLayout llYindao22;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView titleBar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewBg;

  /**
   * Private; bind supplies every argument after checking it, and passes the root for both rootView
   * and main.
   */
  private ActivitySchoolListBinding(@NonNull ConstraintLayout rootView, @NonNull View etBg,
      @NonNull TextView etSearch, @NonNull LayoutCommonListBinding included,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull ImageView ivShiming, @NonNull ImageView ivYinaoKuang, @NonNull ImageView ivYindao00,
      @NonNull ImageView ivYindaoKuang, @NonNull RelativeLayout llYindao00,
      @NonNull RelativeLayout llYindao1, @NonNull RelativeLayout llYindao21,
      @NonNull RelativeLayout llYindao22, @NonNull ConstraintLayout main,
      @NonNull StatusBarView titleBar, @NonNull TextView tvLocation, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull View viewBg) {
    this.rootView = rootView;
    this.etBg = etBg;
    this.etSearch = etSearch;
    this.included = included;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivShiming = ivShiming;
    this.ivYinaoKuang = ivYinaoKuang;
    this.ivYindao00 = ivYindao00;
    this.ivYindaoKuang = ivYindaoKuang;
    this.llYindao00 = llYindao00;
    this.llYindao1 = llYindao1;
    this.llYindao21 = llYindao21;
    this.llYindao22 = llYindao22;
    this.main = main;
    this.titleBar = titleBar;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout's root instead of parent, which is
    // the view bind must search; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_school_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_bg;
      // Stored as a plain View, so a view of any class with this id passes; the lookups typed as
      // TextView or ImageView below would instead throw ClassCastException on a class mismatch.
      View etBg = ViewBindings.findChildViewById(rootView, id);
      if (etBg == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Binds the include's subtree through its own class; this happens before iv_add is checked,
      // so an exception from the nested bind is raised before any later missing id would be
      // reported.
      LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_shiming;
      ImageView ivShiming = ViewBindings.findChildViewById(rootView, id);
      if (ivShiming == null) {
        break missingId;
      }

      // Ids are matched exactly as written: iv_yinao_kuang and iv_yindao_kuang are two separate
      // lookups, and both views must be present.
      id = R.id.iv_yinao_kuang;
      ImageView ivYinaoKuang = ViewBindings.findChildViewById(rootView, id);
      if (ivYinaoKuang == null) {
        break missingId;
      }

      id = R.id.iv_yindao0_0;
      ImageView ivYindao00 = ViewBindings.findChildViewById(rootView, id);
      if (ivYindao00 == null) {
        break missingId;
      }

      id = R.id.iv_yindao_kuang;
      ImageView ivYindaoKuang = ViewBindings.findChildViewById(rootView, id);
      if (ivYindaoKuang == null) {
        break missingId;
      }

      id = R.id.ll_yindao0_0;
      RelativeLayout llYindao00 = ViewBindings.findChildViewById(rootView, id);
      if (llYindao00 == null) {
        break missingId;
      }

      id = R.id.ll_yindao1;
      RelativeLayout llYindao1 = ViewBindings.findChildViewById(rootView, id);
      if (llYindao1 == null) {
        break missingId;
      }

      id = R.id.ll_yindao2_1;
      RelativeLayout llYindao21 = ViewBindings.findChildViewById(rootView, id);
      if (llYindao21 == null) {
        break missingId;
      }

      id = R.id.ll_yindao2_2;
      RelativeLayout llYindao22 = ViewBindings.findChildViewById(rootView, id);
      if (llYindao22 == null) {
        break missingId;
      }

      // The root cast sits between the ll_yindao2_2 and titleBar lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only after the first fourteen lookups have
      // passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.titleBar;
      // Looked up under R.id.titleBar, not R.id.title as in the other bindings here, so a layout
      // whose StatusBarView uses the id title fails at this lookup.
      StatusBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the root is cast again here and
      // is the same object as main.
      return new ActivitySchoolListBinding((ConstraintLayout) rootView, etBg, etSearch,
          binding_included, ivAdd, ivBack, ivSearch, ivShiming, ivYinaoKuang, ivYindao00,
          ivYindaoKuang, llYindao00, llYindao1, llYindao21, llYindao22, main, titleBar, tvLocation,
          tvTitle, tvType, viewBg);
    }
    // Example: with every view present except tv_type, id holds R.id.tv_type at the break, the
    // message ends with that view's full resource name, and view_bg is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and of both inflate overloads receive it without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
