/*
 * Resolves twelve required child views of the tip-off layout, plus the root ConstraintLayout that
 * getRoot returns and main repeats. The children are three plain Views, an EditText, two
 * RecyclerViews, a StatusBarView and five TextViews. Callers go through inflate, which builds the
 * tree and calls bind. bind looks the children up in the order the fields are declared and either
 * returns an instance with every field set or throws on the first missing view.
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

public final class ActivityTipOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final EditText etExplain;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recPic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTipOff;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument. main and rootView receive the same object.
   */
  private ActivityTipOffBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull EditText etExplain, @NonNull View line, @NonNull View line1,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recPic,
      @NonNull RecyclerView recyclerView, @NonNull StatusBarView title, @NonNull TextView tvExplain,
      @NonNull TextView tvLength, @NonNull TextView tvPic, @NonNull TextView tvReason,
      @NonNull TextView tvTipOff) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.etExplain = etExplain;
    this.line = line;
    this.line1 = line1;
    this.main = main;
    this.recPic = recPic;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvExplain = tvExplain;
    this.tvLength = tvLength;
    this.tvPic = tvPic;
    this.tvReason = tvReason;
    this.tvTipOff = tvTipOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is done separately
    // below, so the same path serves both flag values.
    View root = inflater.inflate(R.layout.activity_tip_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipOffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in field order and stop at the first null. For example, if bg_view and
      // et_explain exist but line is absent, id is R.id.line when the block is left. The remaining
      // nine ids are never checked, and the error names line.
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.et_explain;
      // findChildViewById is generic, so the declared type decides the cast. A view with this id
      // but of another class fails with ClassCastException here instead of returning null.
      EditText etExplain = ViewBindings.findChildViewById(rootView, id);
      if (etExplain == null) {
        break missingId;
      }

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

      // The cast sits mid-sequence. A root that is not a ConstraintLayout raises
      // ClassCastException only once bg_view through line1 are all found; a missing earlier view
      // reports the missing-id error instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rec_pic;
      RecyclerView recPic = ViewBindings.findChildViewById(rootView, id);
      if (recPic == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_tip_off;
      TextView tvTipOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOff == null) {
        break missingId;
      }

      return new ActivityTipOffBinding((ConstraintLayout) rootView, bgView, etExplain, line, line1,
          main, recPic, recyclerView, title, tvExplain, tvLength, tvPic, tvReason, tvTipOff);
    }
    // getResourceName maps the int id back to its resource name. Only the first missing view is
    // reported, so fixing the layout may reveal the next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
