/*
 * Binds a view tree inflated from the activity_problem layout to typed final fields, one for each
 * of fourteen child ids, plus main for the ConstraintLayout root. Both inflate overloads inflate
 * the layout and hand its root to bind, which is the only caller of the private constructor. bind
 * looks up the ids in a fixed order and throws NullPointerException naming the first one it cannot
 * find, so any binding it returns has every field non-null.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityProblemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgEdit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Not found by id: bind fills it by casting the root itself, so main and getRoot() are the same
   * ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recPic;

  @NonNull
  public final RecyclerView recType;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvType;

  /**
   * Stores the references as given, without checks; it is reached only from bind, after every
   * lookup has returned a non-null view.
   */
  private ActivityProblemBinding(@NonNull ConstraintLayout rootView, @NonNull View bgEdit,
      @NonNull EditText etContent, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recPic, @NonNull RecyclerView recType,
      @NonNull StatusBarView title, @NonNull TextView tvContent, @NonNull TextView tvLength,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPic,
      @NonNull TextView tvSure, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.bgEdit = bgEdit;
    this.etContent = etContent;
    this.etName = etName;
    this.etPhone = etPhone;
    this.main = main;
    this.recPic = recPic;
    this.recType = recType;
    this.title = title;
    this.tvContent = tvContent;
    this.tvLength = tvLength;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPic = tvPic;
    this.tvSure = tvSure;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the returned root belongs to no container until the
   * caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with true the inflater
    // would return parent instead of the layout's own root, and bind needs that root. A given
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_problem, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // A successful pass returns from inside this block, so the statements after it run only after
    // a break, with id holding the id that failed.
    missingId: {
      id = R.id.bg_edit;
      View bgEdit = ViewBindings.findChildViewById(rootView, id);
      if (bgEdit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // Cast instead of a lookup; a root that is not a ConstraintLayout throws ClassCastException
      // here, but only after the four lookups above have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rec_pic;
      RecyclerView recPic = ViewBindings.findChildViewById(rootView, id);
      if (recPic == null) {
        break missingId;
      }

      id = R.id.rec_type;
      RecyclerView recType = ViewBindings.findChildViewById(rootView, id);
      if (recType == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityProblemBinding((ConstraintLayout) rootView, bgEdit, etContent, etName,
          etPhone, main, recPic, recType, title, tvContent, tvLength, tvName, tvPhone, tvPic, tvSure,
          tvType);
    }
    // getResourceName turns the int into its package:type/entry name. For example, if tv_length is
    // absent, the search stops there, id still holds R.id.tv_length, and the message ends with
    // id/tv_length.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
