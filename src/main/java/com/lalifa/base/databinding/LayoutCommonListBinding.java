/*
 * Holds the views of layout_common_list: a PageRefreshLayout root with a RecyclerView inside it.
 * inflate builds the layout and calls bind. bind looks up the RecyclerView, throws when it is
 * absent, and reuses the root as refreshLayout.
 */
package com.lalifa.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.lalifa.base.R;

/**
 * Binding for layout_common_list. refreshLayout is the root itself, so it is found even when an
 * include gives the root another id.
 */
public final class LayoutCommonListBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  private LayoutCommonListBinding(@NonNull PageRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull PageRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after a non-attaching inflate keeps the parent's layout params while root
    // stays the inflated layout.
    View root = inflater.inflate(R.layout.layout_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonListBinding bind(@NonNull View rootView) {
    int id = R.id.recyclerView;
    // findChildViewById searches the root's children, not the root, so the RecyclerView has to sit
    // below it.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      // getResourceName gives the full name of the id, so the message says which view is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // This is the same object as rootView, cast again; a root of any other type throws
    // ClassCastException.
    PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;
    return new LayoutCommonListBinding((PageRefreshLayout) rootView, recyclerView, refreshLayout);
  }
}
