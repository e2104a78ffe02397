/*
 * Binds the school-forum filter layout to thirteen typed view references. inflate loads
 * app_activity_school_forum_filter, adds it to a parent only when asked, and passes the root to
 * bind. bind resolves each required child by id in the order listed and gives up at the first one
 * missing. Only a complete set reaches the private constructor, so every field is non-null and
 * fixed for the life of the binding.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.widget.edittext.EditTextNoEmoji;
import xyl.yoa.app.zjpbase.widget.emptyview.EmptyView;
import xyl.yoa.app.zjpbase.widget.recyclerview.HAutoScrollRecyclerView;

public final class AppActivitySchoolForumFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditTextNoEmoji etSearchConten;

  /**
   * Three HAutoScrollRecyclerView fields, each bound to its own id ending in 1, 2 or 3; the layout
   * must contain all three for bind to succeed.
   */
  @NonNull
  public final HAutoScrollRecyclerView hAutoScrollRecylerView1;

  @NonNull
  public final HAutoScrollRecyclerView hAutoScrollRecylerView2;

  @NonNull
  public final HAutoScrollRecyclerView hAutoScrollRecylerView3;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNoTime;

  @NonNull
  public final TextView tvNoType;

  @NonNull
  public final TextView tvSearch;

  /**
   * Reachable only from bind, after every view passed in has been checked for null.
   */
  private AppActivitySchoolForumFilterBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull EditTextNoEmoji etSearchConten,
      @NonNull HAutoScrollRecyclerView hAutoScrollRecylerView1,
      @NonNull HAutoScrollRecyclerView hAutoScrollRecylerView2,
      @NonNull HAutoScrollRecyclerView hAutoScrollRecylerView3, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvData, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull View topView, @NonNull TextView tvNew, @NonNull TextView tvNoTime,
      @NonNull TextView tvNoType, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearchConten = etSearchConten;
    this.hAutoScrollRecylerView1 = hAutoScrollRecylerView1;
    this.hAutoScrollRecylerView2 = hAutoScrollRecylerView2;
    this.hAutoScrollRecylerView3 = hAutoScrollRecylerView3;
    this.ivBack = ivBack;
    this.rvData = rvData;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topView = topView;
    this.tvNew = tvNew;
    this.tvNoTime = tvNoTime;
    this.tvNoType = tvNoType;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivitySchoolForumFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivitySchoolForumFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if given, only supplies layout parameters, and
    // addView attaches explicitly when attachToParent is true.
    View root = inflater.inflate(R.layout.app_activity_school_forum_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivitySchoolForumFilterBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a break leaves it on the first id whose view was
    // not found, which the code after this block turns into the error message.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.etSearchConten;
      EditTextNoEmoji etSearchConten = ViewBindings.findChildViewById(rootView, id);
      if (etSearchConten == null) {
        break missingId;
      }

      // The three auto-scroll lists are checked one after another, so if the second and third are
      // both missing, only hAutoScrollRecylerView2 is reported.
      id = R.id.hAutoScrollRecylerView1;
      HAutoScrollRecyclerView hAutoScrollRecylerView1 = ViewBindings.findChildViewById(rootView, id);
      if (hAutoScrollRecylerView1 == null) {
        break missingId;
      }

      id = R.id.hAutoScrollRecylerView2;
      HAutoScrollRecyclerView hAutoScrollRecylerView2 = ViewBindings.findChildViewById(rootView, id);
      if (hAutoScrollRecylerView2 == null) {
        break missingId;
      }

      id = R.id.hAutoScrollRecylerView3;
      HAutoScrollRecyclerView hAutoScrollRecylerView3 = ViewBindings.findChildViewById(rootView, id);
      if (hAutoScrollRecylerView3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvNoTime;
      TextView tvNoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTime == null) {
        break missingId;
      }

      id = R.id.tvNoType;
      TextView tvNoType = ViewBindings.findChildViewById(rootView, id);
      if (tvNoType == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one, or this throws
      // ClassCastException instead of the missing-view error.
      return new AppActivitySchoolForumFilterBinding((LinearLayout) rootView, emptyView,
          etSearchConten, hAutoScrollRecylerView1, hAutoScrollRecylerView2, hAutoScrollRecylerView3,
          ivBack, rvData, smartRefreshLayout, topView, tvNew, tvNoTime, tvNoType, tvSearch);
    }
    // Example: with every view present except tvNoType, id ends at R.id.tvNoType and the thrown
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
