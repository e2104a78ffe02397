/*
 * Holds typed references to every view in the activity_school_list_new layout that has an ID, so
 * callers read fields instead of calling findViewById. The two inflate overloads build the view
 * tree from the layout and pass its root to bind. bind looks up each required child, stops at the
 * first one that is absent, and otherwise hands all of them to the private constructor. The
 * included section is wrapped in its own LayoutCommonListBinding rather than exposed as a plain
 * View. Every field is fixed once bind succeeds.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivitySchoolListNewBinding implements ViewBinding {
  /**
   * The layout's root; it is the same object as main, because bind casts rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl11;

  @NonNull
  public final View etBg;

  @NonNull
  public final EditText etSearch;

  /**
   * Nested binding for the included child layout; views inside it are reached through this
   * object's own fields rather than through this root.
   */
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
  public final RelativeLayout rlTitle;

  @NonNull
  public final StatusBarView titleBar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewBg;

  /**
   * Only bind calls this, after confirming that each argument was found, so the non-null
   * annotations hold for the life of the instance.
   */
  private ActivitySchoolListNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl11, @NonNull View etBg, @NonNull EditText etSearch,
      @NonNull LayoutCommonListBinding included, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull ImageView ivShiming,
      @NonNull ImageView ivYinaoKuang, @NonNull ImageView ivYindao00,
      @NonNull ImageView ivYindaoKuang, @NonNull RelativeLayout llYindao00,
      @NonNull RelativeLayout llYindao1, @NonNull RelativeLayout llYindao21,
      @NonNull RelativeLayout llYindao22, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlTitle, @NonNull StatusBarView titleBar,
      @NonNull TextView tvLocation, @NonNull TextView tvSearch, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull View viewBg) {
    this.rootView = rootView;
    this.cl11 = cl11;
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
    this.rlTitle = rlTitle;
    this.titleBar = titleBar;
    this.tvLocation = tvLocation;
    this.tvSearch = tvSearch;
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
  public static ActivitySchoolListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must attach it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params
    // suited to parent, while the check below decides whether to attach.
    View root = inflater.inflate(R.layout.activity_school_list_new, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child ID is absent from the inflated tree.
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolListNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block leaves id holding the
    // first missing view, and lookups run in the listed order. For example, if cl11 is present but
    // et_bg is absent, the exception names et_bg and nothing after it is searched.
    missingId: {
      id = R.id.cl11;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when there is no match.
      ConstraintLayout cl11 = ViewBindings.findChildViewById(rootView, id);
      if (cl11 == null) {
        break missingId;
      }

      id = R.id.et_bg;
      View etBg = ViewBindings.findChildViewById(rootView, id);
      if (etBg == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Binding the included layout can throw on its own if a view required inside it is missing;
      // that failure comes from LayoutCommonListBinding, not from this block.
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

      // The root is cast rather than looked up, so main and rootView refer to one view. A layout
      // whose root is not a ConstraintLayout fails here with a ClassCastException instead of the
      // missing-ID error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.titleBar;
      StatusBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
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

      // Reached only when all 22 child lookups succeed; the root cast is repeated to fill the
      // rootView field.
      return new ActivitySchoolListNewBinding((ConstraintLayout) rootView, cl11, etBg, etSearch,
          binding_included, ivAdd, ivBack, ivSearch, ivShiming, ivYinaoKuang, ivYindao00,
          ivYindaoKuang, llYindao00, llYindao1, llYindao21, llYindao22, main, rlTitle, titleBar,
          tvLocation, tvSearch, tvTitle, tvType, viewBg);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example one
    // ending in id/et_bg, so the message names the layout element rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
