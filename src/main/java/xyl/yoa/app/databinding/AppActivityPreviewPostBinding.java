/*
 * Gathers the widgets of the post-preview layout into one object. inflate builds the view tree and
 * passes its root to bind, which looks up eleven required child views by id and hands them, with
 * the root cast to LinearLayout, to the private constructor. If any lookup fails, bind throws with
 * the first missing id, so no partly filled binding is ever returned.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.widget.PostLabelView;
import xyl.yoa.app.zjpbase.widget.imageview.RoundImageView;

public final class AppActivityPreviewPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvHtml;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Bound to R.id.tv_title, not R.id.tvTitle; that second id feeds tvTitle1.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Bound to R.id.tvTitle; the two title fields come from different ids and must not be swapped.
   */
  @NonNull
  public final TextView tvTitle1;

  /**
   * Typed as PostLabelView rather than TextView.
   */
  @NonNull
  public final PostLabelView tvTypeName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Used only by bind after all eleven lookups succeed; it stores references and does no setup.
   */
  private AppActivityPreviewPostBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llRight, @NonNull View topView, @NonNull TextView tvHtml,
      @NonNull TextView tvRightTitle, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull PostLabelView tvTypeName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llRight = llRight;
    this.topView = topView;
    this.tvHtml = tvHtml;
    this.tvRightTitle = tvRightTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTypeName = tvTypeName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityPreviewPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params written on the layout's root are not applied
    // and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityPreviewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then attaches by hand, so bind always gets the layout's own root;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.app_activity_preview_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityPreviewPostBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break jumps past the return to the throw, and id keeps the id that was not found.
    missingId: {
      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvHtml;
      TextView tvHtml = ViewBindings.findChildViewById(rootView, id);
      if (tvHtml == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Ids tv_title and tvTitle differ only in spelling; changing either in the layout silently
      // moves a view between tvTitle and tvTitle1 or makes bind throw.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      PostLabelView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all children are found, so a
      // wrong root type surfaces as ClassCastException.
      return new AppActivityPreviewPostBinding((LinearLayout) rootView, ivAvatar, ivBack, llRight,
          topView, tvHtml, tvRightTitle, tvTime, tvTitle, tvTitle1, tvTypeName, tvUserName);
    }
    // Produces a package:id/entry name, such as one ending in id/tvHtml when that view is the
    // first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
