/*
 * Binds the activity_school_all_class layout, which has a ConstraintLayout root, to typed fields
 * for eighteen children found by id, plus main for the root. The children include a RecyclerView,
 * a PageRefreshLayout, an EditText and a RoundImageView. Either inflate overload inflates the
 * layout and passes its root to bind, which searches the ids in a fixed order. The first absent id
 * ends the search with a NullPointerException naming it; otherwise bind hands every view to the
 * private constructor, and the final fields never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;
import xyl.yoa.app.zjpbase.widget.imageview.RoundImageView;

public final class ActivitySchoolAllClassBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same cast root here and in main.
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
  public final ImageView ivCreatClass;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Its id is R.id.ivToShoolForum, in camel case like the field, unlike the underscore ids used
   * for the iv_ views above.
   */
  @NonNull
  public final ImageView ivToShoolForum;

  @NonNull
  public final LinearLayout llSearchStudent;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id like the other children; bind only checks that it exists and does not link it to
   * recyclerView.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RoundImageView roundImageView;

  @NonNull
  public final StatusBarView titleBar;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolNameForum;

  @NonNull
  public final TextView tvSchoolPostNum;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYear1;

  /**
   * Bound from R.id.tv_year_2, while tvYear1 comes from R.id.tv_year1. The two ids differ in form,
   * so a layout rename must match each one exactly.
   */
  @NonNull
  public final TextView tvYear2;

  /**
   * Takes the root plus nineteen views in bind's order and stores them unchanged; only bind calls
   * it, after all eighteen lookups have succeeded.
   */
  private ActivitySchoolAllClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivCreatClass, @NonNull ImageView ivSearch,
      @NonNull ImageView ivToShoolForum, @NonNull LinearLayout llSearchStudent,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RoundImageView roundImageView,
      @NonNull StatusBarView titleBar, @NonNull TextView tvSchoolName,
      @NonNull TextView tvSchoolNameForum, @NonNull TextView tvSchoolPostNum,
      @NonNull TextView tvSearch, @NonNull TextView tvYear, @NonNull TextView tvYear1,
      @NonNull TextView tvYear2) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivCreatClass = ivCreatClass;
    this.ivSearch = ivSearch;
    this.ivToShoolForum = ivToShoolForum;
    this.llSearchStudent = llSearchStudent;
    this.main = main;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.roundImageView = roundImageView;
    this.titleBar = titleBar;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolNameForum = tvSchoolNameForum;
    this.tvSchoolPostNum = tvSchoolPostNum;
    this.tvSearch = tvSearch;
    this.tvYear = tvYear;
    this.tvYear1 = tvYear1;
    this.tvYear2 = tvYear2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolAllClassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back detached, and the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolAllClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent; a given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_school_all_class, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root holding all eighteen ids; any absent id makes it throw, so
   * callers never get a partly filled binding.
   */
  @NonNull
  public static ActivitySchoolAllClassBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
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

      id = R.id.iv_creat_class;
      ImageView ivCreatClass = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatClass == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivToShoolForum;
      ImageView ivToShoolForum = ViewBindings.findChildViewById(rootView, id);
      if (ivToShoolForum == null) {
        break missingId;
      }

      id = R.id.ll_search_student;
      LinearLayout llSearchStudent = ViewBindings.findChildViewById(rootView, id);
      if (llSearchStudent == null) {
        break missingId;
      }

      // Cast after seven lookups, so an absent id among the first seven is reported before a wrong
      // root type is.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.roundImageView;
      RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundImageView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      StatusBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tvSchoolNameForum;
      TextView tvSchoolNameForum = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolNameForum == null) {
        break missingId;
      }

      id = R.id.tvSchoolPostNum;
      TextView tvSchoolPostNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolPostNum == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_year1;
      TextView tvYear1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYear1 == null) {
        break missingId;
      }

      // Last lookup; once it passes, all eighteen views are non-null and can go to the constructor
      // below.
      id = R.id.tv_year_2;
      TextView tvYear2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYear2 == null) {
        break missingId;
      }

      return new ActivitySchoolAllClassBinding((ConstraintLayout) rootView, etSearch, ivBack,
          ivClear, ivCreatClass, ivSearch, ivToShoolForum, llSearchStudent, main, recyclerView,
          refreshLayout, roundImageView, titleBar, tvSchoolName, tvSchoolNameForum, tvSchoolPostNum,
          tvSearch, tvYear, tvYear1, tvYear2);
    }
    // For example, if tvSchoolPostNum is absent, the thirteen lookups before it succeed, id holds
    // R.id.tvSchoolPostNum, and the message ends with id/tvSchoolPostNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
