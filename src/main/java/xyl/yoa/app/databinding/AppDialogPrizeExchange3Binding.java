/*
 * Wraps the app_dialog_prize_exchange_3 layout in a holder of typed references to twelve child
 * views: a close ImageView, a RoundImageView, two LinearLayouts and eight TextViews. Each inflate
 * overload builds the tree from that layout and passes its root to bind. Bind resolves the twelve
 * IDs in declaration order and returns the holder only when all of them are found. Unlike the
 * exchange-2 binding, tvAddress, tvTel and tvUserName are plain TextViews here, so this layout
 * shows those values instead of taking input.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.widget.imageview.RoundImageView;

public final class AppDialogPrizeExchange3Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the public child fields are all final, so a binding
   * never changes which views it points at.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Second LinearLayout besides ll1, bound so callers can work on this group of views as a whole.
   */
  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCopyNumber;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrizeName;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvUserName;

  private AppDialogPrizeExchange3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RoundImageView ivImage, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llLogistics, @NonNull TextView tvAddress, @NonNull TextView tvCompany,
      @NonNull TextView tvCopyNumber, @NonNull TextView tvHint, @NonNull TextView tvNumber,
      @NonNull TextView tvPrizeName, @NonNull TextView tvTel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ll1 = ll1;
    this.llLogistics = llLogistics;
    this.tvAddress = tvAddress;
    this.tvCompany = tvCompany;
    this.tvCopyNumber = tvCopyNumber;
    this.tvHint = tvHint;
    this.tvNumber = tvNumber;
    this.tvPrizeName = tvPrizeName;
    this.tvTel = tvTel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogPrizeExchange3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogPrizeExchange3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only shapes the layout parameters; the attach step
    // below runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.app_dialog_prize_exchange_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogPrizeExchange3Binding bind(@NonNull View rootView) {
    int id;
    // One labeled block serves all twelve checks: any null result breaks straight to the code
    // after it, with id left at the failed lookup.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // Lookups are depth-first below the root, so if two views share an ID the first one found is
      // bound.
      id = R.id.llLogistics;
      LinearLayout llLogistics = ViewBindings.findChildViewById(rootView, id);
      if (llLogistics == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvCopyNumber;
      // The generic lookup casts to TextView by assignment; a non-TextView at this ID throws
      // ClassCastException instead of the missing-ID exception.
      TextView tvCopyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyNumber == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPrizeName;
      TextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeName == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so all twelve @NonNull fields really are non-null;
      // the root must still be a LinearLayout for the cast to work.
      return new AppDialogPrizeExchange3Binding((LinearLayout) rootView, ivClose, ivImage, ll1,
          llLogistics, tvAddress, tvCompany, tvCopyNumber, tvHint, tvNumber, tvPrizeName, tvTel,
          tvUserName);
    }
    // Lookups stop at the first miss: if ll1 and tvHint are both absent, only ll1 is reported, and
    // tvHint is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
