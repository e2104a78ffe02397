/*
 * Binds the xpopup_filter layout: three HAutoScrollRecyclerView rows and three TextViews under a
 * LinearLayout root. inflate turns the layout resource into views and forwards the root to bind.
 * bind fetches each of the six children by ID in a fixed order and builds an object whose fields
 * never change. Binding is all-or-nothing: the first child that cannot be found stops the lookups
 * and raises an exception naming its resource ID. Callers then reach the views through the public
 * fields, and reach the root through getRoot.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.widget.recyclerview.HAutoScrollRecyclerView;

public final class XpopupFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HAutoScrollRecyclerView hAutoScrollRecylerView1;

  @NonNull
  public final HAutoScrollRecyclerView hAutoScrollRecylerView2;

  @NonNull
  public final HAutoScrollRecyclerView hAutoScrollRecylerView3;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNoTime;

  @NonNull
  public final TextView tvNoType;

  private XpopupFilterBinding(@NonNull LinearLayout rootView,
      @NonNull HAutoScrollRecyclerView hAutoScrollRecylerView1,
      @NonNull HAutoScrollRecyclerView hAutoScrollRecylerView2,
      @NonNull HAutoScrollRecyclerView hAutoScrollRecylerView3, @NonNull TextView tvNew,
      @NonNull TextView tvNoTime, @NonNull TextView tvNoType) {
    this.rootView = rootView;
    this.hAutoScrollRecylerView1 = hAutoScrollRecylerView1;
    this.hAutoScrollRecylerView2 = hAutoScrollRecylerView2;
    this.hAutoScrollRecylerView3 = hAutoScrollRecylerView3;
    this.tvNew = tvNew;
    this.tvNoTime = tvNoTime;
    this.tvNoType = tvNoType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root's layout attributes. The
    // explicit addView below then attaches it only on request, so the parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.xpopup_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. Because id is
    // assigned before each search, it identifies the child that failed. For example, if the first
    // two recycler views exist but the third does not, id is R.id.hAutoScrollRecylerView3 at the
    // break.
    missingId: {
      id = R.id.hAutoScrollRecylerView1;
      // findChildViewById searches the root's descendants, not only its direct children, and
      // returns null when no view has this ID.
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

      // Only reached after all six lookups succeed. The cast requires the inflated root to be a
      // LinearLayout, and the arguments must follow the constructor's order.
      return new XpopupFilterBinding((LinearLayout) rootView, hAutoScrollRecylerView1,
          hAutoScrollRecylerView2, hAutoScrollRecylerView3, tvNew, tvNoTime, tvNoType);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
