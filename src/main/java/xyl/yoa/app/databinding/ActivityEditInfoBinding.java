/*
 * Binds the activity_edit_info layout. It exposes an avatar image, four plain divider-style View
 * fields, a title bar and fourteen text views, one of which, tvName, is a RainbowTextView. Both
 * inflate overloads funnel into bind. bind looks up nineteen child IDs in declaration order, casts
 * the root for main, and passes all twenty views plus the root to the private constructor. The
 * first ID not found aborts binding with a NullPointerException that names it, so no partially
 * filled binding is ever returned.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;
import xyl.yoa.app.widght.text.RainbowTextView;

public final class ActivityEditInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Typed as plain View, so the lookup accepts any view class under this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvAvatarDesc;

  @NonNull
  public final TextView tvAvatarTips;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayDesc;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdDesc;

  @NonNull
  public final TextView tvInfoTips;

  @NonNull
  public final TextView tvInfoTitle;

  /**
   * Declared as RainbowTextView, not TextView, so the view under tv_name must be that class;
   * tvName1 is a separate plain TextView under its own ID.
   */
  @NonNull
  public final RainbowTextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvNameDesc;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexDesc;

  /**
   * Takes twenty-one positional arguments, most of them TextView, so a reordering here or at the
   * call in bind still compiles but silently attaches fields to the wrong views.
   */
  private ActivityEditInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull View line, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull ConstraintLayout main,
      @NonNull StatusBarView title, @NonNull TextView tvAvatarDesc, @NonNull TextView tvAvatarTips,
      @NonNull TextView tvBirthday, @NonNull TextView tvBirthdayDesc, @NonNull TextView tvId,
      @NonNull TextView tvIdDesc, @NonNull TextView tvInfoTips, @NonNull TextView tvInfoTitle,
      @NonNull RainbowTextView tvName, @NonNull TextView tvName1, @NonNull TextView tvNameDesc,
      @NonNull TextView tvSex, @NonNull TextView tvSexDesc) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.main = main;
    this.title = title;
    this.tvAvatarDesc = tvAvatarDesc;
    this.tvAvatarTips = tvAvatarTips;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayDesc = tvBirthdayDesc;
    this.tvId = tvId;
    this.tvIdDesc = tvIdDesc;
    this.tvInfoTips = tvInfoTips;
    this.tvInfoTitle = tvInfoTitle;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvNameDesc = tvNameDesc;
    this.tvSex = tvSex;
    this.tvSexDesc = tvSexDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no parent-derived layout params; the caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterwards; the parent, when given, only shapes the root's layout
    // params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The avatar is checked first, so a layout missing several views reports whichever comes
      // earliest in this sequence.
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The four line views are checked one after another: if line and line1 exist but line2 does
      // not, line3 and every text view are skipped and the message names line2.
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

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // Cast between the line checks and the title check; a non-ConstraintLayout root throws
      // ClassCastException only after all five earlier lookups pass.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_avatar_desc;
      TextView tvAvatarDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarDesc == null) {
        break missingId;
      }

      id = R.id.tv_avatar_tips;
      TextView tvAvatarTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarTips == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_desc;
      TextView tvBirthdayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayDesc == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_desc;
      TextView tvIdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIdDesc == null) {
        break missingId;
      }

      id = R.id.tv_info_tips;
      TextView tvInfoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTips == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The generic lookup result is cast to RainbowTextView on assignment, so a plain TextView
      // with this ID throws ClassCastException here rather than the missing-view exception.
      RainbowTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_desc;
      TextView tvNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDesc == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sex_desc;
      TextView tvSexDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSexDesc == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, which keeps every @NonNull field
      // actually non-null.
      return new ActivityEditInfoBinding((ConstraintLayout) rootView, ivAvatar, line, line1, line2,
          line3, main, title, tvAvatarDesc, tvAvatarTips, tvBirthday, tvBirthdayDesc, tvId,
          tvIdDesc, tvInfoTips, tvInfoTitle, tvName, tvName1, tvNameDesc, tvSex, tvSexDesc);
    }
    // id holds the last ID tried before the break; for a layout lacking only tv_sex_desc, the
    // message ends with the package:id/tv_sex_desc resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
