/*
 * Binds the item_bank_card layout to its ConstraintLayout root, an ImageView and two TextViews.
 * The root also appears as the public itemParent field. inflate builds the tree and delegates to
 * bind. bind casts the root, then finds the three children by ID in order and throws for the first
 * one that is missing.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;

public final class ItemBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root view; bind takes it by cast rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ItemBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemParent, @NonNull ImageView ivIcon, @NonNull TextView tvName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attaching below requires it to be non-null.
    View root = inflater.inflate(R.layout.item_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a wrong root type fails with ClassCastException before any
    // missing ID is reported.
    ConstraintLayout itemParent = (ConstraintLayout) rootView;
    // Reassigned before each lookup so that after a break it names the first view not found.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // rootView and itemParent are the same object, so both fields refer to one view.
      return new ItemBankCardBinding((ConstraintLayout) rootView, itemParent, ivIcon, tvName,
          tvNumber);
    }
    // For example, with tv_name missing, id equals R.id.tv_name, tv_number is never searched, and
    // the message ends with tv_name's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
