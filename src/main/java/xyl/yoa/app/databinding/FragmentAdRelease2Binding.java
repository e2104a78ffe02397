/*
 * Binds the fragment_ad_release_2 layout: two EditText fields, a RecyclerView and a TextView under
 * a LinearLayout root. The inflate overloads create the view tree and defer to bind. bind resolves
 * all four ids and only then constructs the immutable binding, so callers get either every field
 * populated or an exception naming what the layout lacks.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;

public final class FragmentAdRelease2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAdStr;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvSure;

  private FragmentAdRelease2Binding(@NonNull LinearLayout rootView, @NonNull EditText etAdStr,
      @NonNull EditText etLink, @NonNull RecyclerView rvPrice, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etAdStr = etAdStr;
    this.etLink = etLink;
    this.rvPrice = rvPrice;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdRelease2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdRelease2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the optional addView below does, and with
    // attachToParent true a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_ad_release_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdRelease2Binding bind(@NonNull View rootView) {
    int id;
    // Lookup order is et_ad_str, et_link, rv_price, tv_sure. With both EditTexts missing, for
    // example, only et_ad_str appears in the message.
    missingId: {
      id = R.id.et_ad_str;
      EditText etAdStr = ViewBindings.findChildViewById(rootView, id);
      if (etAdStr == null) {
        break missingId;
      }

      id = R.id.et_link;
      // A view with this id that is not an EditText fails the assignment cast with
      // ClassCastException instead of counting as missing.
      EditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new FragmentAdRelease2Binding((LinearLayout) rootView, etAdStr, etLink, rvPrice,
          tvSure);
    }
    // The resource name, not the raw integer, goes into the message so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
