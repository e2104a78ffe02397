/*
 * Binds the activity_chat_message_history layout: a search field, a cancel text view, a title bar
 * view and an included layout. The included layout is wrapped in its own LayoutCommonListBinding.
 * inflate creates the layout and passes the root to bind. bind resolves the children in order,
 * binding the included root as soon as it is found, and throws on the first missing id.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lalifa.base.databinding.LayoutCommonListBinding;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityChatMessageHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * A nested binding rather than a View, so callers reach the included layout's children through
   * its own fields.
   */
  @NonNull
  public final LayoutCommonListBinding included;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView titleBar;

  @NonNull
  public final TextView tvCancel;

  private ActivityChatMessageHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull LayoutCommonListBinding included,
      @NonNull ConstraintLayout main, @NonNull StatusBarView titleBar,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.included = included;
    this.main = main;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatMessageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMessageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_message_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMessageHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.included;
      // The included layout is found as a plain View by its id on the include tag, then handed to
      // the nested binding's bind.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Any failure inside the nested bind comes from LayoutCommonListBinding itself and skips
      // this method's missing-id message.
      LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

      // main is the root cast to ConstraintLayout, not a looked-up child, so a root of another
      // type throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.titleBar;
      StatusBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivityChatMessageHistoryBinding((ConstraintLayout) rootView, etSearch,
          binding_included, main, titleBar, tvCancel);
    }
    // id holds the id of the lookup that failed. For example, if titleBar is absent, the message
    // ends with the titleBar resource name in package:id/titleBar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
