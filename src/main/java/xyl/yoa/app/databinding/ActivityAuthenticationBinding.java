/*
 * Binds the activity_authentication layout to typed view references. inflate builds the tree and
 * passes the root to bind, which finds seventeen children by id in a fixed order, takes the root
 * itself as main, and hands all of them to the private constructor. The first absent id ends the
 * search and becomes a NullPointerException carrying its resource name. A root that is not a
 * ConstraintLayout fails its cast instead.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

/**
 * The fields are final pointers into a tree that lives wherever the caller puts the root.
 */
public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreeBtn;

  @NonNull
  public final View bg;

  @NonNull
  public final View bgImage;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final Group groupImage;

  @NonNull
  public final ShapeableImageView ivCounty;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCounty;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvInvitationRegistrationCode;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserName;

  /**
   * Argument order must match the single call in bind; with many adjacent TextView parameters, a
   * swap compiles and silently crosses fields.
   */
  private ActivityAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreeBtn, @NonNull View bg, @NonNull View bgImage,
      @NonNull EditText etCard, @NonNull EditText etUserName, @NonNull Group groupImage,
      @NonNull ShapeableImageView ivCounty, @NonNull ShapeableImageView ivUser,
      @NonNull ConstraintLayout main, @NonNull StatusBarView title, @NonNull TextView tvCard,
      @NonNull TextView tvCounty, @NonNull TextView tvImage,
      @NonNull TextView tvInvitationRegistrationCode, @NonNull TextView tvSend,
      @NonNull TextView tvTips, @NonNull TextView tvUser, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.bg = bg;
    this.bgImage = bgImage;
    this.etCard = etCard;
    this.etUserName = etUserName;
    this.groupImage = groupImage;
    this.ivCounty = ivCounty;
    this.ivUser = ivUser;
    this.main = main;
    this.title = title;
    this.tvCard = tvCard;
    this.tvCounty = tvCounty;
    this.tvImage = tvImage;
    this.tvInvitationRegistrationCode = tvInvitationRegistrationCode;
    this.tvSend = tvSend;
    this.tvTips = tvTips;
    this.tvUser = tvUser;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the root, not parent, comes back for bind, while parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    // A true value needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.agree_btn;
      CheckBox agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg_image;
      View bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.et_card;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.group_image;
      // The Group must be found like any other view; if group_image is absent, bind fails even
      // when the grouped views exist.
      Group groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.iv_county;
      ShapeableImageView ivCounty = ViewBindings.findChildViewById(rootView, id);
      if (ivCounty == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ShapeableImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // The cast comes after eight lookups, so a root of the wrong class surfaces only once
      // agree_btn through iv_user were all found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_county;
      TextView tvCounty = ViewBindings.findChildViewById(rootView, id);
      if (tvCounty == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      // This id is camel-case, unlike its neighbours, and must match that spelling in the layout.
      id = R.id.tvInvitationRegistrationCode;
      TextView tvInvitationRegistrationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationRegistrationCode == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActivityAuthenticationBinding((ConstraintLayout) rootView, agreeBtn, bg, bgImage,
          etCard, etUserName, groupImage, ivCounty, ivUser, main, title, tvCard, tvCounty, tvImage,
          tvInvitationRegistrationCode, tvSend, tvTips, tvUser, tvUserName);
    }
    // Example: with agree_btn, bg and bg_image present but et_card absent, id is R.id.et_card when
    // control lands here, and the message ends with a name of the form package:id/et_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
