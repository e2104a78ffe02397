/*
 * Binds the activity_school_search_result layout, giving typed access to the search field, the
 * icons, three LinearLayout sections, a PageRefreshLayout and a RecyclerView. inflate creates the
 * view tree and delegates to bind. bind checks the 11 required children in a fixed order and stops
 * at the first one absent by throwing a NullPointerException named after its resource. On success
 * the private constructor stores every view, and the fields never change afterwards.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivitySchoolSearchResultBinding implements ViewBinding {
  /**
   * The root view; bind passes the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCreatSchool;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llChuangjian;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final LinearLayout llYindao3;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final StatusBarView titleBar;

  /**
   * bind is the only caller and has already checked each argument for null.
   */
  private ActivitySchoolSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivCreatSchool, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llChuangjian, @NonNull LinearLayout llOk,
      @NonNull LinearLayout llYindao3, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerView, @NonNull PageRefreshLayout refreshLayout,
      @NonNull StatusBarView titleBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivCreatSchool = ivCreatSchool;
    this.ivSearch = ivSearch;
    this.llChuangjian = llChuangjian;
    this.llOk = llOk;
    this.llYindao3 = llYindao3;
    this.main = main;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets parent shape the root's layout params without
    // adding it yet.
    View root = inflater.inflate(R.layout.activity_school_search_result, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id naming the view that
    // failed. For example, if iv_clear is absent, et_search and iv_back are found, id holds
    // iv_clear, and the views after it are never searched.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_creat_school;
      ImageView ivCreatSchool = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatSchool == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_chuangjian;
      LinearLayout llChuangjian = ViewBindings.findChildViewById(rootView, id);
      if (llChuangjian == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      LinearLayout llOk = ViewBindings.findChildViewById(rootView, id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.ll_yindao3;
      LinearLayout llYindao3 = ViewBindings.findChildViewById(rootView, id);
      if (llYindao3 == null) {
        break missingId;
      }

      // main is the root itself, cast instead of searched, so it cannot be missing; a root of
      // another type fails with a ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      // recyclerView and refreshLayout are each searched from rootView, so neither lookup depends
      // on where the other sits in the tree.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      StatusBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivitySchoolSearchResultBinding((ConstraintLayout) rootView, etSearch, ivBack,
          ivClear, ivCreatSchool, ivSearch, llChuangjian, llOk, llYindao3, main, recyclerView,
          refreshLayout, titleBar);
    }
    // Builds the message from the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
