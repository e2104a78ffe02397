/*
 * Wraps the app_dialog_prize_exchange_2 layout in a holder of typed references to eight child
 * views, three of them EditText inputs. Both inflate overloads build the tree from that layout and
 * pass its root to bind. Bind checks each ID in the same order the fields are declared and builds
 * the holder only when every view is present. A missing view makes it throw with the resource name
 * of the first ID not found, so callers may read every field without null checks.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.widget.imageview.RoundImageView;

public final class AppDialogPrizeExchange2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Typed EditText even though the name starts with tv, so callers can read what was entered in
   * it.
   */
  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrizeName;

  @NonNull
  public final EditText tvTel;

  @NonNull
  public final EditText tvUserName;

  private AppDialogPrizeExchange2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RoundImageView ivImage, @NonNull LinearLayout ll1,
      @NonNull EditText tvAddress, @NonNull TextView tvConfirm, @NonNull TextView tvPrizeName,
      @NonNull EditText tvTel, @NonNull EditText tvUserName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ll1 = ll1;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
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
  public static AppDialogPrizeExchange2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogPrizeExchange2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater uses parent only for layout parameters; the branch below
    // attaches explicitly, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.app_dialog_prize_exchange_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogPrizeExchange2Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path,
    // with id naming the lookup that failed.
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

      id = R.id.tvAddress;
      // The generic lookup takes its type from this assignment, so if the view with this ID is not
      // an EditText the result is a ClassCastException here rather than the missing-ID error.
      EditText tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPrizeName;
      TextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeName == null) {
        break missingId;
      }

      id = R.id.tvTel;
      // Same typed lookup as tvAddress: a view of another class at this ID fails with a cast
      // error, not a null.
      EditText tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      EditText tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root class fails here even
      // after every child is found.
      return new AppDialogPrizeExchange2Binding((LinearLayout) rootView, ivClose, ivImage, ll1,
          tvAddress, tvConfirm, tvPrizeName, tvTel, tvUserName);
    }
    // Reached only after a null lookup; the resource name gives the ID's full name instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
