/*
 * Binds the rank_top_view2 layout, whose ConstraintLayout root holds fifteen children: one frame
 * image, three ShapeableImageView headers, five numbered image views, three RecyclerViews and
 * three text views. The inflate overloads build the tree and pass its root to bind. bind finds
 * each child by ID in declaration order and builds the binding only if all fifteen are present.
 * Fields sharing a digit, such as header1, medal1 and name1, are separate views. Nothing here
 * links them, so callers fill each group themselves.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;

/**
 * Constructed only by bind through the private constructor. The fields are final, so a binding
 * keeps pointing at the one tree it was built from.
 */
public final class RankTopView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarFrame1;

  @NonNull
  public final ShapeableImageView header1;

  @NonNull
  public final ShapeableImageView header2;

  @NonNull
  public final ShapeableImageView header3;

  /**
   * imageView41 through imageView45 are looked up by IDs of the same names, so a layout lacking
   * any one of them makes bind throw before a binding exists.
   */
  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView imageView45;

  /**
   * Only a RecyclerView reference; the binding sets no adapter or layout manager. Each of medal1
   * to medal3 therefore shows no items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView medal1;

  @NonNull
  public final RecyclerView medal2;

  @NonNull
  public final RecyclerView medal3;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  private RankTopView2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarFrame1,
      @NonNull ShapeableImageView header1, @NonNull ShapeableImageView header2,
      @NonNull ShapeableImageView header3, @NonNull ImageView imageView41,
      @NonNull ImageView imageView42, @NonNull ImageView imageView43, @NonNull ImageView imageView44,
      @NonNull ImageView imageView45, @NonNull RecyclerView medal1, @NonNull RecyclerView medal2,
      @NonNull RecyclerView medal3, @NonNull TextView name1, @NonNull TextView name2,
      @NonNull TextView name3) {
    this.rootView = rootView;
    this.avatarFrame1 = avatarFrame1;
    this.header1 = header1;
    this.header2 = header2;
    this.header3 = header3;
    this.imageView41 = imageView41;
    this.imageView42 = imageView42;
    this.imageView43 = imageView43;
    this.imageView44 = imageView44;
    this.imageView45 = imageView45;
    this.medal1 = medal1;
    this.medal2 = medal2;
    this.medal3 = medal3;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankTopView2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied, so whichever container it
    // is later added to supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankTopView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root itself, which bind needs; the
    // manual addView below gives the attach behaviour.
    View root = inflater.inflate(R.layout.rank_top_view2, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankTopView2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the ID that was not found.
    int id;
    // Example: in a layout missing only medal2, ten lookups succeed, and the eleventh sets id to
    // R.id.medal2 and breaks. medal3 and name1 to name3 are then never searched.
    missingId: {
      id = R.id.avatar_frame1;
      ImageView avatarFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame1 == null) {
        break missingId;
      }

      id = R.id.header1;
      ShapeableImageView header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header2;
      ShapeableImageView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.header3;
      ShapeableImageView header3 = ViewBindings.findChildViewById(rootView, id);
      if (header3 == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = ViewBindings.findChildViewById(rootView, id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView imageView42 = ViewBindings.findChildViewById(rootView, id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.imageView44;
      ImageView imageView44 = ViewBindings.findChildViewById(rootView, id);
      if (imageView44 == null) {
        break missingId;
      }

      id = R.id.imageView45;
      ImageView imageView45 = ViewBindings.findChildViewById(rootView, id);
      if (imageView45 == null) {
        break missingId;
      }

      id = R.id.medal1;
      RecyclerView medal1 = ViewBindings.findChildViewById(rootView, id);
      if (medal1 == null) {
        break missingId;
      }

      id = R.id.medal2;
      RecyclerView medal2 = ViewBindings.findChildViewById(rootView, id);
      if (medal2 == null) {
        break missingId;
      }

      id = R.id.medal3;
      RecyclerView medal3 = ViewBindings.findChildViewById(rootView, id);
      if (medal3 == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      // Reached only when all fifteen views are non-null. The cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new RankTopView2Binding((ConstraintLayout) rootView, avatarFrame1, header1, header2,
          header3, imageView41, imageView42, imageView43, imageView44, imageView45, medal1, medal2,
          medal3, name1, name2, name3);
    }
    // Converts the numeric ID to its resource name so the error message names the view, such as
    // one ending in id/medal2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
