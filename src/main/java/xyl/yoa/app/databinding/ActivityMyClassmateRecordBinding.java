/*
 * Holds typed references to the views of the activity_my_classmate_record layout, so callers can
 * reach them without doing their own id lookups. The inflate overloads build the view tree from
 * that layout and pass its root to bind. bind looks up each required child by id under that root,
 * stops at the first one that is absent, and otherwise hands every view it found to the private
 * constructor. The binding only stores references to the live views and keeps no other state. Most
 * child views come in pairs: a plain one, and one ending in Boy that is bound to the matching id
 * with the _boy suffix.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

/**
 * Only bind creates instances, because the constructor is private; once bind returns, every public
 * field is final and non-null.
 */
public final class ActivityMyClassmateRecordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it
   * receives, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * et2 through et8 are typed TextView, as bind looks them up; each has a Boy twin found under the
   * id with the _boy suffix, for example et2Boy from R.id.et_2_boy.
   */
  @NonNull
  public final TextView et2;

  @NonNull
  public final TextView et2Boy;

  @NonNull
  public final TextView et3;

  @NonNull
  public final TextView et3Boy;

  @NonNull
  public final TextView et4;

  @NonNull
  public final TextView et4Boy;

  @NonNull
  public final TextView et5;

  @NonNull
  public final TextView et5Boy;

  @NonNull
  public final TextView et6;

  @NonNull
  public final TextView et6Boy;

  @NonNull
  public final TextView et7;

  @NonNull
  public final TextView et7Boy;

  @NonNull
  public final TextView et8;

  @NonNull
  public final TextView et8Boy;

  @NonNull
  public final TextView etUserTel;

  @NonNull
  public final TextView etUserTelBoy;

  /**
   * ivAvatar and ivAvatarBoy are exposed as ShapeableImageView from the Material library, so
   * callers get that type's API without casting.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivAvatarBoy;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivBg3;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout ll1;

  /**
   * ll4 is a RelativeLayout even though ll1 with the same prefix is a LinearLayout; the field type
   * follows the class of the view found under R.id.ll_4.
   */
  @NonNull
  public final RelativeLayout ll4;

  /**
   * nsBoy and nsGirl are two separate NestedScrollView containers, and bind requires both to be
   * present in the layout.
   */
  @NonNull
  public final NestedScrollView nsBoy;

  @NonNull
  public final NestedScrollView nsGirl;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl1Boy;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayBoy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentBoy;

  @NonNull
  public final TextView tvEditTel;

  /**
   * tvEmpty is bound to the camelCase id R.id.tvEmpty, unlike the underscore-separated ids of the
   * other fields.
   */
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNextPage;

  @NonNull
  public final TextView tvNextPageBoy;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvPageNumBoy;

  @NonNull
  public final TextView tvTopPage;

  @NonNull
  public final TextView tvTopPageBoy;

  @NonNull
  public final TextView tvUserNike;

  @NonNull
  public final TextView tvUserNikeBoy;

  @NonNull
  public final TextView tvXingzuo;

  @NonNull
  public final TextView tvXingzuoBoy;

  /**
   * The parameter order must match the argument list at the end of bind; many neighbouring
   * parameters share the type TextView, so a swapped pair would still compile and silently
   * cross-wire the fields.
   */
  private ActivityMyClassmateRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView et2,
      @NonNull TextView et2Boy, @NonNull TextView et3, @NonNull TextView et3Boy,
      @NonNull TextView et4, @NonNull TextView et4Boy, @NonNull TextView et5,
      @NonNull TextView et5Boy, @NonNull TextView et6, @NonNull TextView et6Boy,
      @NonNull TextView et7, @NonNull TextView et7Boy, @NonNull TextView et8,
      @NonNull TextView et8Boy, @NonNull TextView etUserTel, @NonNull TextView etUserTelBoy,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivAvatarBoy,
      @NonNull ImageView ivBg1, @NonNull ImageView ivBg2, @NonNull ImageView ivBg3,
      @NonNull ImageView ivRight, @NonNull LinearLayout ll1, @NonNull RelativeLayout ll4,
      @NonNull NestedScrollView nsBoy, @NonNull NestedScrollView nsGirl, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl1Boy, @NonNull RelativeLayout rl2, @NonNull StatusBarView title,
      @NonNull TextView tvBirthday, @NonNull TextView tvBirthdayBoy, @NonNull TextView tvContent,
      @NonNull TextView tvContentBoy, @NonNull TextView tvEditTel, @NonNull TextView tvEmpty,
      @NonNull TextView tvNextPage, @NonNull TextView tvNextPageBoy, @NonNull TextView tvPageNum,
      @NonNull TextView tvPageNumBoy, @NonNull TextView tvTopPage, @NonNull TextView tvTopPageBoy,
      @NonNull TextView tvUserNike, @NonNull TextView tvUserNikeBoy, @NonNull TextView tvXingzuo,
      @NonNull TextView tvXingzuoBoy) {
    this.rootView = rootView;
    this.et2 = et2;
    this.et2Boy = et2Boy;
    this.et3 = et3;
    this.et3Boy = et3Boy;
    this.et4 = et4;
    this.et4Boy = et4Boy;
    this.et5 = et5;
    this.et5Boy = et5Boy;
    this.et6 = et6;
    this.et6Boy = et6Boy;
    this.et7 = et7;
    this.et7Boy = et7Boy;
    this.et8 = et8;
    this.et8Boy = et8Boy;
    this.etUserTel = etUserTel;
    this.etUserTelBoy = etUserTelBoy;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBoy = ivAvatarBoy;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivRight = ivRight;
    this.ll1 = ll1;
    this.ll4 = ll4;
    this.nsBoy = nsBoy;
    this.nsGirl = nsGirl;
    this.rl1 = rl1;
    this.rl1Boy = rl1Boy;
    this.rl2 = rl2;
    this.title = title;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayBoy = tvBirthdayBoy;
    this.tvContent = tvContent;
    this.tvContentBoy = tvContentBoy;
    this.tvEditTel = tvEditTel;
    this.tvEmpty = tvEmpty;
    this.tvNextPage = tvNextPage;
    this.tvNextPageBoy = tvNextPageBoy;
    this.tvPageNum = tvPageNum;
    this.tvPageNumBoy = tvPageNumBoy;
    this.tvTopPage = tvTopPage;
    this.tvTopPageBoy = tvTopPageBoy;
    this.tvUserNike = tvUserNike;
    this.tvUserNikeBoy = tvUserNikeBoy;
    this.tvXingzuo = tvXingzuo;
    this.tvXingzuoBoy = tvXingzuoBoy;
  }

  /**
   * Returns the exact view passed to bind, cast to LinearLayout, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container to resolve against
   * and the root is attached nowhere; the caller must place it.
   */
  @NonNull
  public static ActivityMyClassmateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params for the root while inflating; attaching is a separate step.
   * Passing true for attachToParent requires a non-null parent, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static ActivityMyClassmateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself rather than parent, which bind needs
    // because it casts that view and searches beneath it.
    View root = inflater.inflate(R.layout.activity_my_classmate_record, parent, false);
    // The root is attached before bind runs, so if bind then throws for a missing view, the root
    // stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the fixed order below and reports only the first one missing; for example, if
   * both R.id.et_3 and R.id.tv_birthday are absent, the error names et_3 because that lookup comes
   * first.
   */
  @NonNull
  public static ActivityMyClassmateRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The label missingId and the String missingId declared after the block live in separate Java
    // namespaces, so the two names do not clash.
    missingId: {
      // id is set before each lookup, so when a break leaves the block it still holds the id of
      // the view that was not found.
      id = R.id.et_2;
      // findChildViewById searches only the children of rootView and their descendants, and
      // returns null if rootView is not a ViewGroup; in that case the error names et_2. Its
      // generic result is cast to the declared type, so a view with this id but of another class
      // throws ClassCastException instead of reaching the null check.
      TextView et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et_2_boy;
      TextView et2Boy = ViewBindings.findChildViewById(rootView, id);
      if (et2Boy == null) {
        break missingId;
      }

      id = R.id.et_3;
      TextView et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et_3_boy;
      TextView et3Boy = ViewBindings.findChildViewById(rootView, id);
      if (et3Boy == null) {
        break missingId;
      }

      id = R.id.et_4;
      TextView et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.et_4_boy;
      TextView et4Boy = ViewBindings.findChildViewById(rootView, id);
      if (et4Boy == null) {
        break missingId;
      }

      id = R.id.et_5;
      TextView et5 = ViewBindings.findChildViewById(rootView, id);
      if (et5 == null) {
        break missingId;
      }

      id = R.id.et_5_boy;
      TextView et5Boy = ViewBindings.findChildViewById(rootView, id);
      if (et5Boy == null) {
        break missingId;
      }

      id = R.id.et_6;
      TextView et6 = ViewBindings.findChildViewById(rootView, id);
      if (et6 == null) {
        break missingId;
      }

      id = R.id.et_6_boy;
      TextView et6Boy = ViewBindings.findChildViewById(rootView, id);
      if (et6Boy == null) {
        break missingId;
      }

      id = R.id.et_7;
      TextView et7 = ViewBindings.findChildViewById(rootView, id);
      if (et7 == null) {
        break missingId;
      }

      id = R.id.et_7_boy;
      TextView et7Boy = ViewBindings.findChildViewById(rootView, id);
      if (et7Boy == null) {
        break missingId;
      }

      id = R.id.et_8;
      TextView et8 = ViewBindings.findChildViewById(rootView, id);
      if (et8 == null) {
        break missingId;
      }

      id = R.id.et_8_boy;
      TextView et8Boy = ViewBindings.findChildViewById(rootView, id);
      if (et8Boy == null) {
        break missingId;
      }

      id = R.id.et_user_tel;
      TextView etUserTel = ViewBindings.findChildViewById(rootView, id);
      if (etUserTel == null) {
        break missingId;
      }

      id = R.id.et_user_tel_boy;
      TextView etUserTelBoy = ViewBindings.findChildViewById(rootView, id);
      if (etUserTelBoy == null) {
        break missingId;
      }

      // If the view under R.id.iv_avatar is a plain ImageView rather than a ShapeableImageView,
      // the typed assignment throws ClassCastException instead of reporting the view as missing.
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_boy;
      ShapeableImageView ivAvatarBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBoy == null) {
        break missingId;
      }

      id = R.id.iv_bg_1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg_2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_bg_3;
      ImageView ivBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg3 == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      RelativeLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      // Both scroll containers are looked up the same way; a layout that drops either one fails
      // here, not later when a caller touches the field.
      id = R.id.ns_boy;
      NestedScrollView nsBoy = ViewBindings.findChildViewById(rootView, id);
      if (nsBoy == null) {
        break missingId;
      }

      id = R.id.ns_girl;
      NestedScrollView nsGirl = ViewBindings.findChildViewById(rootView, id);
      if (nsGirl == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl1_boy;
      RelativeLayout rl1Boy = ViewBindings.findChildViewById(rootView, id);
      if (rl1Boy == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      // title is resolved as the app's StatusBarView, so the view under R.id.title must be that
      // class or one derived from it.
      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_boy;
      TextView tvBirthdayBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayBoy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_boy;
      TextView tvContentBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBoy == null) {
        break missingId;
      }

      id = R.id.tv_edit_tel;
      TextView tvEditTel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTel == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_next_page;
      TextView tvNextPage = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPage == null) {
        break missingId;
      }

      id = R.id.tv_next_page_boy;
      TextView tvNextPageBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPageBoy == null) {
        break missingId;
      }

      id = R.id.tv_page_num;
      TextView tvPageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.tv_page_num_boy;
      TextView tvPageNumBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumBoy == null) {
        break missingId;
      }

      id = R.id.tv_top_page;
      TextView tvTopPage = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPage == null) {
        break missingId;
      }

      id = R.id.tv_top_page_boy;
      TextView tvTopPageBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPageBoy == null) {
        break missingId;
      }

      id = R.id.tv_user_nike;
      TextView tvUserNike = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNike == null) {
        break missingId;
      }

      id = R.id.tv_user_nike_boy;
      TextView tvUserNikeBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNikeBoy == null) {
        break missingId;
      }

      id = R.id.tv_xingzuo;
      TextView tvXingzuo = ViewBindings.findChildViewById(rootView, id);
      if (tvXingzuo == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id was found with its expected type.
      id = R.id.tv_xingzuo_boy;
      TextView tvXingzuoBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvXingzuoBoy == null) {
        break missingId;
      }

      // rootView is cast here only after all lookups succeed, so a root that is not a LinearLayout
      // but has every child throws ClassCastException rather than the missing-view error.
      return new ActivityMyClassmateRecordBinding((LinearLayout) rootView, et2, et2Boy, et3,
          et3Boy, et4, et4Boy, et5, et5Boy, et6, et6Boy, et7, et7Boy, et8, et8Boy, etUserTel,
          etUserTelBoy, ivAvatar, ivAvatarBoy, ivBg1, ivBg2, ivBg3, ivRight, ll1, ll4, nsBoy, nsGirl,
          rl1, rl1Boy, rl2, title, tvBirthday, tvBirthdayBoy, tvContent, tvContentBoy, tvEditTel,
          tvEmpty, tvNextPage, tvNextPageBoy, tvPageNum, tvPageNumBoy, tvTopPage, tvTopPageBoy,
          tvUserNike, tvUserNikeBoy, tvXingzuo, tvXingzuoBoy);
    }
    // getResourceName returns the full package:type/entry form, so an absent R.id.tv_content
    // yields a name ending in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null ensures bind never yields a binding with an absent view,
    // which the @NonNull fields rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
