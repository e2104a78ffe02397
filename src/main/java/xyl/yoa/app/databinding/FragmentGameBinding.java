/*
 * Gives typed access to the fragment_game layout: a ConstraintLayout root with a constraint Group,
 * three ShapeableImageViews, a StatusBarView and a TextView. The inflate overloads build the tree
 * from the layout and pass its root to bind. bind looks up the six children by id in order and
 * stops at the first one missing, reporting its resource name in a NullPointerException. On
 * success all six references and the root go into the private constructor, so none of the public
 * fields is null.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class FragmentGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself but applies visibility and elevation changes to
   * the views it references.
   */
  @NonNull
  public final Group gropuFarm;

  @NonNull
  public final ShapeableImageView ivFarm;

  @NonNull
  public final ShapeableImageView ivOneToFifty;

  @NonNull
  public final ShapeableImageView ivParking;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvTitlePark;

  private FragmentGameBinding(@NonNull ConstraintLayout rootView, @NonNull Group gropuFarm,
      @NonNull ShapeableImageView ivFarm, @NonNull ShapeableImageView ivOneToFifty,
      @NonNull ShapeableImageView ivParking, @NonNull StatusBarView title,
      @NonNull TextView tvTitlePark) {
    this.rootView = rootView;
    this.gropuFarm = gropuFarm;
    this.ivFarm = ivFarm;
    this.ivOneToFifty = ivOneToFifty;
    this.ivParking = ivParking;
    this.title = title;
    this.tvTitlePark = tvTitlePark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent after inflation, so a non-null parent
   * is needed in that case.
   */
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup assigns id before searching, so at the break id still holds the id that failed.
    // For example, a missing iv_parking leaves id as R.id.iv_parking.
    missingId: {
      id = R.id.gropu_farm;
      Group gropuFarm = ViewBindings.findChildViewById(rootView, id);
      if (gropuFarm == null) {
        break missingId;
      }

      id = R.id.iv_farm;
      ShapeableImageView ivFarm = ViewBindings.findChildViewById(rootView, id);
      if (ivFarm == null) {
        break missingId;
      }

      id = R.id.iv_one_to_fifty;
      ShapeableImageView ivOneToFifty = ViewBindings.findChildViewById(rootView, id);
      if (ivOneToFifty == null) {
        break missingId;
      }

      id = R.id.iv_parking;
      ShapeableImageView ivParking = ViewBindings.findChildViewById(rootView, id);
      if (ivParking == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title_park;
      TextView tvTitlePark = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePark == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentGameBinding((ConstraintLayout) rootView, gropuFarm, ivFarm, ivOneToFifty,
          ivParking, title, tvTitlePark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
