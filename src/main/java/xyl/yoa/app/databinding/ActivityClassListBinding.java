/*
 * Binds activity_class_list, a screen with a title bar, a search field and button, several icons,
 * several LinearLayout panels and an embedded common list. inflate creates the tree and passes its
 * root to bind. bind resolves fourteen children by id in a fixed order, wraps the included list in
 * its own binding, and creates this binding only once every one is found. Because the constructor
 * receives all views and the nested binding together, callers can read any field without null
 * checks.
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

import com.lalifa.base.databinding.LayoutCommonListBinding;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityClassListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Wraps the included layout; its inner views are fields of LayoutCommonListBinding, not of this
   * class.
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
  public final LinearLayout llOk;

  @NonNull
  public final LinearLayout llOk1;

  @NonNull
  public final LinearLayout llSearchStudent;

  @NonNull
  public final LinearLayout llYindao4;

  @NonNull
  public final LinearLayout llYindao5;

  /**
   * Same object as rootView, set by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView titleBar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitleDesc;

  @NonNull
  public final TextView tvTitleTop;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private ActivityClassListBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull LayoutCommonListBinding included, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull LinearLayout llOk,
      @NonNull LinearLayout llOk1, @NonNull LinearLayout llSearchStudent,
      @NonNull LinearLayout llYindao4, @NonNull LinearLayout llYindao5,
      @NonNull ConstraintLayout main, @NonNull StatusBarView titleBar, @NonNull TextView tvSearch,
      @NonNull TextView tvTitleDesc, @NonNull TextView tvTitleTop) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.included = included;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llOk = llOk;
    this.llOk1 = llOk1;
    this.llSearchStudent = llSearchStudent;
    this.llYindao4 = llYindao4;
    this.llYindao5 = llYindao5;
    this.main = main;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
    this.tvTitleDesc = tvTitleDesc;
    this.tvTitleTop = tvTitleTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater, so the
    // view passed to bind is always the layout's own root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in field order, with main handled by a cast. Since id tracks the current
      // lookup, with both ll_ok and tv_search absent the exception names ll_ok, the first one
      // reached.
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
      // Built before iv_add is searched, so a failure in the nested bind surfaces even when a
      // later id here is missing; it leaves the method directly rather than through missingId.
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

      id = R.id.ll_ok;
      LinearLayout llOk = ViewBindings.findChildViewById(rootView, id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.ll_ok1;
      LinearLayout llOk1 = ViewBindings.findChildViewById(rootView, id);
      if (llOk1 == null) {
        break missingId;
      }

      id = R.id.ll_search_student;
      LinearLayout llSearchStudent = ViewBindings.findChildViewById(rootView, id);
      if (llSearchStudent == null) {
        break missingId;
      }

      id = R.id.ll_yindao4;
      LinearLayout llYindao4 = ViewBindings.findChildViewById(rootView, id);
      if (llYindao4 == null) {
        break missingId;
      }

      id = R.id.ll_yindao5;
      LinearLayout llYindao5 = ViewBindings.findChildViewById(rootView, id);
      if (llYindao5 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast is reached only after the ten lookups above
      // succeed, so a missing one among them is reported first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.titleBar;
      StatusBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      TextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      return new ActivityClassListBinding((ConstraintLayout) rootView, etSearch, binding_included,
          ivAdd, ivBack, ivSearch, llOk, llOk1, llSearchStudent, llYindao4, llYindao5, main,
          titleBar, tvSearch, tvTitleDesc, tvTitleTop);
    }
    // Only a break reaches here, with id set to the missing view's id; getResourceName turns that
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
