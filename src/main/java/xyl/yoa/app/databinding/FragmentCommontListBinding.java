/*
 * Binds the fragment_commont_list layout: a CheckBox, a LinearLayout, a RelativeLayout and a
 * TextView under a LinearLayout root. It also holds an included layout, exposed through its own
 * LayoutCommonListBinding. bind resolves the ids in order and builds the nested binding as soon as
 * the include's root is found. It constructs this binding only when everything has resolved.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lalifa.base.databinding.LayoutCommonListBinding;

import xyl.yoa.app.R;

public final class FragmentCommontListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chChoose;

  /**
   * A nested binding rather than a View, so the included layout's children are reached through the
   * fields of included.
   */
  @NonNull
  public final LayoutCommonListBinding included;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final TextView tvDelete;

  private FragmentCommontListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chChoose,
      @NonNull LayoutCommonListBinding included, @NonNull LinearLayout llDelete,
      @NonNull RelativeLayout rlDelete, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.chChoose = chChoose;
    this.included = included;
    this.llDelete = llDelete;
    this.rlDelete = rlDelete;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommontListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommontListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; addView attaches only when attachToParent is true, and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_commont_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommontListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ch_choose;
      CheckBox chChoose = ViewBindings.findChildViewById(rootView, id);
      if (chChoose == null) {
        break missingId;
      }

      id = R.id.included;
      // Looked up as a plain View because it is only handed on to LayoutCommonListBinding.bind,
      // which binds the included layout's own children.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested bind runs before ll_delete is checked, so it performs its lookups on the
      // included subtree even if a later id turns out to be missing.
      LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new FragmentCommontListBinding((LinearLayout) rootView, chChoose, binding_included,
          llDelete, rlDelete, tvDelete);
    }
    // The id that failed in this block is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
