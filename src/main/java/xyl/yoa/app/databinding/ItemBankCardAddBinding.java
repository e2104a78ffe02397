/*
 * Binds the item_bank_card_add layout, which needs no child lookups. bind only checks for null and
 * wraps the root, and the same ConstraintLayout fills both the private root and the public
 * itemParent field.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import xyl.yoa.app.R;

public final class ItemBankCardAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  private ItemBankCardAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemParent) {
    this.rootView = rootView;
    this.itemParent = itemParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_card_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardAddBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same cast root. A root that is not a ConstraintLayout throws
    // ClassCastException.
    return new ItemBankCardAddBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
  }
}
