/*
 * Wraps the inflated invite-friends layout and keeps a direct, typed reference to each of its
 * required views, so callers never look them up again. Both inflate overloads turn
 * R.layout.activity_invite_friends into a view tree and hand its root to bind. Bind is also the
 * entry point for a tree that already exists. It checks every child id in a fixed order and only
 * then calls the private constructor, which is the only way an instance is made. After that the
 * object just holds final fields, and getRoot gives the view to display.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityInviteFriendsBinding implements ViewBinding {
  /**
   * Set from the root passed to bind, so it is the same object as main; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView centerCard;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  /**
   * Not found by id but taken from the root itself, because the child lookup used in bind searches
   * only below the root and could never match it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialCardView numberCard;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final MaterialCardView topCard;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeDesc;

  @NonNull
  public final TextView tvInfoContent;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvMyCode;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvQrcode;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvSuccessNumber;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final View viewCode;

  @NonNull
  public final ConstraintLayout viewInfo;

  @NonNull
  public final View viewWechat;

  /**
   * Private so that instances come only from bind, after every view has been confirmed non-null;
   * arguments arrive in field order and are stored as given.
   */
  private ActivityInviteFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView centerCard, @NonNull ImageView ivCode, @NonNull ImageView ivIcon,
      @NonNull View line, @NonNull ConstraintLayout main, @NonNull MaterialCardView numberCard,
      @NonNull StatusBarView title, @NonNull MaterialCardView topCard, @NonNull TextView tvCode,
      @NonNull TextView tvCodeDesc, @NonNull TextView tvInfoContent, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvMyCode, @NonNull TextView tvNotice, @NonNull TextView tvQrcode,
      @NonNull TextView tvSuccess, @NonNull TextView tvSuccessNumber, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalNumber, @NonNull TextView tvWechat, @NonNull View viewCode,
      @NonNull ConstraintLayout viewInfo, @NonNull View viewWechat) {
    this.rootView = rootView;
    this.centerCard = centerCard;
    this.ivCode = ivCode;
    this.ivIcon = ivIcon;
    this.line = line;
    this.main = main;
    this.numberCard = numberCard;
    this.title = title;
    this.topCard = topCard;
    this.tvCode = tvCode;
    this.tvCodeDesc = tvCodeDesc;
    this.tvInfoContent = tvInfoContent;
    this.tvInfoTitle = tvInfoTitle;
    this.tvMyCode = tvMyCode;
    this.tvNotice = tvNotice;
    this.tvQrcode = tvQrcode;
    this.tvSuccess = tvSuccess;
    this.tvSuccessNumber = tvSuccessNumber;
    this.tvTotal = tvTotal;
    this.tvTotalNumber = tvTotalNumber;
    this.tvWechat = tvWechat;
    this.viewCode = viewCode;
    this.viewInfo = viewInfo;
    this.viewWechat = viewWechat;
  }

  /**
   * Returns the top-level ConstraintLayout, the view to pass to setContentView or to add to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * layout params from any container.
   */
  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params and the root is
    // not added yet; attaching is a separate step below.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise parent.addView throws
    // NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout; rootView must be a ConstraintLayout, because it is
   * cast for main and again for the constructor, or a ClassCastException follows.
   */
  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup writes its id into id before searching, so any break leaves id naming the view
    // that failed; the success path returns from inside the block and never reaches the exception
    // code.
    missingId: {
      // ViewBindings.findChildViewById searches rootView's children and their descendants, not
      // rootView itself, and returns null when nothing matches.
      id = R.id.center_card;
      // The generic result is cast to the variable's type, so an id that exists on a different
      // widget class fails with ClassCastException rather than the missing-view error.
      MaterialCardView centerCard = ViewBindings.findChildViewById(rootView, id);
      if (centerCard == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // No id check here; a root that is not a ConstraintLayout throws ClassCastException at this
      // point, after center_card, iv_code, iv_icon and line have already been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.number_card;
      MaterialCardView numberCard = ViewBindings.findChildViewById(rootView, id);
      if (numberCard == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_card;
      MaterialCardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_desc;
      TextView tvCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeDesc == null) {
        break missingId;
      }

      id = R.id.tv_info_content;
      TextView tvInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoContent == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_code;
      TextView tvMyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCode == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      TextView tvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_success_number;
      TextView tvSuccessNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessNumber == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.view_code;
      View viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      id = R.id.view_info;
      ConstraintLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.view_wechat;
      View viewWechat = ViewBindings.findChildViewById(rootView, id);
      if (viewWechat == null) {
        break missingId;
      }

      // Reached only when all 22 id lookups succeed; the same root object fills both the root slot
      // and main.
      return new ActivityInviteFriendsBinding((ConstraintLayout) rootView, centerCard, ivCode,
          ivIcon, line, main, numberCard, title, topCard, tvCode, tvCodeDesc, tvInfoContent,
          tvInfoTitle, tvMyCode, tvNotice, tvQrcode, tvSuccess, tvSuccessNumber, tvTotal,
          tvTotalNumber, tvWechat, viewCode, viewInfo, viewWechat);
    }
    // Turns the numeric id into its full resource name (package, type and entry). For example, if
    // tv_notice were absent, the first twelve lookups pass, id holds R.id.tv_notice, and the
    // message ends in id/tv_notice.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of inflate or bind never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
