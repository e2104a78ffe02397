/*
 * Binds the fragment_wallet_wechatt layout to typed fields for eight children: a background View,
 * a ConstraintLayout Group, an ImageView and five TextViews. inflate creates the tree from the
 * layout and hands the root to bind. bind looks the children up one by one in a fixed order and
 * stops at the first one that is absent. The constructor therefore runs only once all eight have
 * been found.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;

public final class FragmentWalletWechattBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so setting it
   * shows or hides several views at once.
   */
  @NonNull
  public final Group gpHave;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecord;

  private FragmentWalletWechattBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull Group gpHave, @NonNull ImageView ivIcon, @NonNull TextView tvAdd,
      @NonNull TextView tvChange, @NonNull TextView tvGet, @NonNull TextView tvName,
      @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.bg = bg;
    this.gpHave = gpHave;
    this.ivIcon = ivIcon;
    this.tvAdd = tvAdd;
    this.tvChange = tvChange;
    this.tvGet = tvGet;
    this.tvName = tvName;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletWechattBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletWechattBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params but leaves attaching to
    // the branch below. That branch needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet_wechatt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletWechattBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that after a break it holds the ID that failed.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.gp_have;
      // A Group is itself a View child of the ConstraintLayout, so it is found with the same ID
      // search as the other views.
      Group gpHave = ViewBindings.findChildViewById(rootView, id);
      if (gpHave == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentWalletWechattBinding((ConstraintLayout) rootView, bg, gpHave, ivIcon,
          tvAdd, tvChange, tvGet, tvName, tvRecord);
    }
    // For example, if tv_get is the first missing view, the checks stop there with id equal to
    // R.id.tv_get. tv_name and tv_record are never searched, and the message names only tv_get.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
