/*
 * Binds the fragment_contact_follow layout: an EditText and an included layout under a
 * LinearLayout root. bind looks up et_search, then the include's root, and wraps that root in a
 * LayoutCommonListBinding. It then constructs this binding from the two; inflate just builds the
 * tree and calls bind.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lalifa.base.databinding.LayoutCommonListBinding;

import xyl.yoa.app.R;

public final class FragmentContactFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Gives access to the included layout's views through the fields of LayoutCommonListBinding
   * rather than exposing the include's root View.
   */
  @NonNull
  public final LayoutCommonListBinding included;

  private FragmentContactFollowBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LayoutCommonListBinding included) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.included = included;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, addView attaches it, and
    // a null parent would throw there.
    View root = inflater.inflate(R.layout.fragment_contact_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      // Bound only after the include's root is known to exist, so the nested bind always receives
      // a non-null view.
      LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

      return new FragmentContactFollowBinding((LinearLayout) rootView, etSearch, binding_included);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
