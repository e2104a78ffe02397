/*
 * Binds one prize-list item: a LinearLayout root with an image, a logistics row and its text, the
 * prize name, a time and a to-use text. inflate builds the view from the layout resource and
 * defers to bind. bind looks up the six children in declaration order and builds the instance only
 * once every lookup has succeeded. A missing child aborts the whole bind with a
 * NullPointerException carrying that child's resource name, so a partially filled binding is never
 * returned.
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

public final class AppItemMyPrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * A container row found by id like the text views, separate from tvLogistics, which is looked up
   * on its own.
   */
  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvPrizeName;

  @NonNull
  public final TextView tvPrizeTime;

  @NonNull
  public final TextView tvToUse;

  private AppItemMyPrizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llLogistics, @NonNull TextView tvLogistics,
      @NonNull TextView tvPrizeName, @NonNull TextView tvPrizeTime, @NonNull TextView tvToUse) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llLogistics = llLogistics;
    this.tvLogistics = tvLogistics;
    this.tvPrizeName = tvPrizeName;
    this.tvPrizeTime = tvPrizeTime;
    this.tvToUse = tvToUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMyPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMyPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root; adding to the parent happens
    // afterwards, and calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_item_my_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemMyPrizeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup: break skips the constructor
    // call, and id still holds the last id tried.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llLogistics;
      LinearLayout llLogistics = ViewBindings.findChildViewById(rootView, id);
      if (llLogistics == null) {
        break missingId;
      }

      id = R.id.tvLogistics;
      TextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tvPrizeName;
      TextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeName == null) {
        break missingId;
      }

      id = R.id.tvPrizeTime;
      TextView tvPrizeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeTime == null) {
        break missingId;
      }

      id = R.id.tvToUse;
      TextView tvToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvToUse == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root itself is cast to
      // LinearLayout rather than looked up.
      return new AppItemMyPrizeBinding((LinearLayout) rootView, ivImage, llLogistics, tvLogistics,
          tvPrizeName, tvPrizeTime, tvToUse);
    }
    // For example, if llLogistics is missing, ivImage succeeds, id is set to R.id.llLogistics, the
    // lookup returns null, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
