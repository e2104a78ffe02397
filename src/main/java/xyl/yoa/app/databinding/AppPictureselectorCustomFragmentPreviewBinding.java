/*
 * Holds typed references to the views of the picture preview screen, whose root is a
 * ConstraintLayout built from app_pictureselector_custom_fragment_preview. Callers either inflate
 * the layout through one of the inflate overloads or pass an already inflated view to bind, and
 * both routes end in bind. bind looks up each of the eight children by id and builds the object
 * only when every one of them is found. Each reference is final and set once in the private
 * constructor, so a binding always points into the one view tree it was built from.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.widget.MediumBoldTextView;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.ui.pictrueselector.custom.CustomCompleteSelectView;
import xyl.yoa.app.zjpbase.ui.pictrueselector.custom.CustomPreviewBottomNavBar;
import xyl.yoa.app.zjpbase.ui.pictrueselector.custom.CustomPreviewTitleBar;

/**
 * Instances come only from bind, so a caller holding one can use every public field without a null
 * check.
 */
public final class AppPictureselectorCustomFragmentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomPreviewBottomNavBar bottomNarBar;

  @NonNull
  public final MagicalView magical;

  @NonNull
  public final CustomCompleteSelectView psCompleteSelect;

  @NonNull
  public final MediumBoldTextView psTvSelected;

  @NonNull
  public final MediumBoldTextView psTvSelectedWord;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View selectClickArea;

  @NonNull
  public final CustomPreviewTitleBar titleBar;

  @NonNull
  public final MediumBoldTextView tvShare;

  /**
   * Private, so the only way to get a binding is through bind, which has already null-checked
   * every argument.
   */
  private AppPictureselectorCustomFragmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomPreviewBottomNavBar bottomNarBar, @NonNull MagicalView magical,
      @NonNull CustomCompleteSelectView psCompleteSelect, @NonNull MediumBoldTextView psTvSelected,
      @NonNull MediumBoldTextView psTvSelectedWord, @NonNull View selectClickArea,
      @NonNull CustomPreviewTitleBar titleBar, @NonNull MediumBoldTextView tvShare) {
    this.rootView = rootView;
    this.bottomNarBar = bottomNarBar;
    this.magical = magical;
    this.psCompleteSelect = psCompleteSelect;
    this.psTvSelected = psTvSelected;
    this.psTvSelectedWord = psTvSelectedWord;
    this.selectClickArea = selectClickArea;
    this.titleBar = titleBar;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static AppPictureselectorCustomFragmentPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPictureselectorCustomFragmentPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false, so the inflater can build layout params
    // from the parent without adding the view; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.app_pictureselector_custom_fragment_preview, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPictureselectorCustomFragmentPreviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in declaration order and the first null wins: if bottom_nar_bar exists but
    // magical does not, id was last set to R.id.magical, the break skips the remaining six
    // lookups, and the exception names magical.
    missingId: {
      id = R.id.bottom_nar_bar;
      // findChildViewById searches the children of rootView, so the root's own id is never matched
      // here.
      CustomPreviewBottomNavBar bottomNarBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNarBar == null) {
        break missingId;
      }

      id = R.id.magical;
      MagicalView magical = ViewBindings.findChildViewById(rootView, id);
      if (magical == null) {
        break missingId;
      }

      id = R.id.ps_complete_select;
      CustomCompleteSelectView psCompleteSelect = ViewBindings.findChildViewById(rootView, id);
      if (psCompleteSelect == null) {
        break missingId;
      }

      id = R.id.ps_tv_selected;
      MediumBoldTextView psTvSelected = ViewBindings.findChildViewById(rootView, id);
      if (psTvSelected == null) {
        break missingId;
      }

      id = R.id.ps_tv_selected_word;
      MediumBoldTextView psTvSelectedWord = ViewBindings.findChildViewById(rootView, id);
      if (psTvSelectedWord == null) {
        break missingId;
      }

      id = R.id.select_click_area;
      View selectClickArea = ViewBindings.findChildViewById(rootView, id);
      if (selectClickArea == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomPreviewTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_share;
      MediumBoldTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new AppPictureselectorCustomFragmentPreviewBinding((ConstraintLayout) rootView,
          bottomNarBar, magical, psCompleteSelect, psTvSelected, psTvSelectedWord, selectClickArea,
          titleBar, tvShare);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
