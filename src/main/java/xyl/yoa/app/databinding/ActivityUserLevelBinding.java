/*
 * Binds the user level screen over a root ConstraintLayout that is also exposed as main. The
 * children are a MaterialCardView, a ProgressBar, six TextViews, a StatusBarView, three plain
 * Views, and an included sub-layout wrapped in its own LayoutCommonListBinding. inflate builds the
 * tree and calls bind. bind finds each child in field order, binds the include as a nested
 * binding, and throws on the first required view that is absent.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lalifa.base.databinding.LayoutCommonListBinding;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityUserLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bgInfo;

  @NonNull
  public final View bgTop;

  /**
   * Holds the object that LayoutCommonListBinding.bind returned for the view found at
   * R.id.included, not that View itself.
   */
  @NonNull
  public final LayoutCommonListBinding included;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressLevel;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvUsage;

  private ActivityUserLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bgInfo, @NonNull View bgTop,
      @NonNull LayoutCommonListBinding included, @NonNull View line, @NonNull View line1,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressLevel,
      @NonNull StatusBarView title, @NonNull TextView tvDesc, @NonNull TextView tvDetail,
      @NonNull TextView tvLevel, @NonNull TextView tvLevelDesc, @NonNull TextView tvRelation,
      @NonNull TextView tvUsage) {
    this.rootView = rootView;
    this.bgInfo = bgInfo;
    this.bgTop = bgTop;
    this.included = included;
    this.line = line;
    this.line1 = line1;
    this.main = main;
    this.progressLevel = progressLevel;
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvLevel = tvLevel;
    this.tvLevelDesc = tvLevelDesc;
    this.tvRelation = tvRelation;
    this.tvUsage = tvUsage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view. The explicit addView below is the only attach
    // step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id first, so a break leaves id naming the missing view. For example,
      // with bg_info and bg_top found but included absent, id is R.id.included, nothing after it
      // is searched, and the message names included.
      id = R.id.bg_info;
      MaterialCardView bgInfo = ViewBindings.findChildViewById(rootView, id);
      if (bgInfo == null) {
        break missingId;
      }

      id = R.id.bg_top;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.included;
      // Looked up as a plain View, because the include's own type is handled by the nested binding
      // created next.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Runs only after included is known to be non-null. Anything LayoutCommonListBinding.bind
      // throws propagates out of this method unchanged and bypasses the missing-id message.
      LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The cast is placed after line1. A root that is not a ConstraintLayout is reported by
      // ClassCastException only when the five lookups before it and the nested bind all succeed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progress_level;
      // If the view under R.id.progress_level is not a ProgressBar, the assignment's cast throws
      // ClassCastException instead of reaching the missing-id path.
      ProgressBar progressLevel = ViewBindings.findChildViewById(rootView, id);
      if (progressLevel == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_usage;
      TextView tvUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      return new ActivityUserLevelBinding((ConstraintLayout) rootView, bgInfo, bgTop,
          binding_included, line, line1, main, progressLevel, title, tvDesc, tvDetail, tvLevel,
          tvLevelDesc, tvRelation, tvUsage);
    }
    // Only the first missing id is reported. Failures from the nested binding never reach this
    // line, because they are thrown from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
