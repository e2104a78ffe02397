/*
 * Gathers the widgets of the post-publishing layout, including the rich-text editor, into one
 * object. inflate builds the view tree and passes its root to bind, which looks up eleven required
 * child views by id. bind then hands those views, with the root cast to LinearLayout, to the
 * private constructor. A missing id makes bind throw with that id's name, so callers only ever
 * hold a binding whose fields are all set.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.widget.richeditor.richeditor1.RichEditor;

public final class AppActivityPublishPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTitle;

  /**
   * Typed as TextView, as is ivAddType, so only TextView methods are available on either field.
   */
  @NonNull
  public final TextView ivAddImage;

  @NonNull
  public final TextView ivAddType;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Looked up under R.id.rich_Editor, with a capital E, which differs from the field's spelling.
   */
  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once all eleven lookups succeed, so every stored field is non-null.
   */
  private AppActivityPublishPostBinding(@NonNull LinearLayout rootView, @NonNull EditText etTitle,
      @NonNull TextView ivAddImage, @NonNull TextView ivAddType, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llRight, @NonNull RichEditor richEditor, @NonNull View topView,
      @NonNull TextView tvContentNum, @NonNull TextView tvPreview, @NonNull TextView tvRightTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.ivAddImage = ivAddImage;
    this.ivAddType = ivAddType;
    this.ivBack = ivBack;
    this.llRight = llRight;
    this.richEditor = richEditor;
    this.topView = topView;
    this.tvContentNum = tvContentNum;
    this.tvPreview = tvPreview;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params written on the layout's root are ignored and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true requires a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.app_activity_publish_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityPublishPostBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Breaking out of this block skips the return, leaving id set to the view that could not be
    // found.
    missingId: {
      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivAddImage;
      TextView ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.ivAddType;
      TextView ivAddType = ViewBindings.findChildViewById(rootView, id);
      if (ivAddType == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // Typed as RichEditor, so a view of another class under this id fails the assignment rather
      // than returning null.
      id = R.id.rich_Editor;
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvContentNum;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup passes; a different root type
      // throws ClassCastException.
      return new AppActivityPublishPostBinding((LinearLayout) rootView, etTitle, ivAddImage,
          ivAddType, ivBack, llRight, richEditor, topView, tvContentNum, tvPreview, tvRightTitle,
          tvTitle);
    }
    // The message carries the package:id/entry name, for example one ending in id/tvPreview when
    // that view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
