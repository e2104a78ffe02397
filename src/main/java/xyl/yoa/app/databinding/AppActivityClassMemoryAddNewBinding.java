/*
 * Provides non-null references to the six child views of the app_activity_class_memory_add_new
 * layout, all under a LinearLayout root: an EditText, an AppCompatImageView, a RecyclerView, a
 * plain View and two TextViews. bind is the single place where children are resolved and the
 * instance is built, and both inflate overloads create the view tree and delegate to it. A view
 * missing from the tree ends bind with a NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;

public final class AppActivityClassMemoryAddNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * Typed only as View, so callers get no widget-specific methods from it; bind accepts whatever
   * view carries top_view.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvDeleteText;

  @NonNull
  public final TextView tvRightTitle;

  /**
   * Argument order matches the lookup order in bind, the only caller of this private constructor.
   */
  private AppActivityClassMemoryAddNewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvImage, @NonNull View topView, @NonNull TextView tvDeleteText,
      @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.rvImage = rvImage;
    this.topView = topView;
    this.tvDeleteText = tvDeleteText;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityClassMemoryAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityClassMemoryAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params, never for attachment, so the call returns the
    // new root. With attachToParent true, the code then calls addView on parent, which must
    // therefore be non-null.
    View root = inflater.inflate(R.layout.app_activity_class_memory_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityClassMemoryAddNewBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this block on a null lookup, so only a tree containing all six ids
    // reaches the constructor. For a tree lacking tv_delete_text, id ends as R.id.tv_delete_text
    // and tv_right_title is never looked up.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_delete_text;
      TextView tvDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteText == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      return new AppActivityClassMemoryAddNewBinding((LinearLayout) rootView, etContent, ivBack,
          rvImage, topView, tvDeleteText, tvRightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
