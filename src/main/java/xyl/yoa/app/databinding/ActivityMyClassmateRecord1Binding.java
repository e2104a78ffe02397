/*
 * Gives typed access to the views of the activity_my_classmate_record_1 layout: twenty-one named
 * children plus the LinearLayout root. Both inflate methods inflate that layout and pass the
 * result to bind, so bind is the single place where views are resolved. bind checks each id in a
 * fixed order and stops at the first one that is absent, reporting it through a
 * NullPointerException, so a layout that only partly matches never yields a binding. Every public
 * field is final and set once in the private constructor, so a binding always reflects the view
 * tree it was built from.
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

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityMyClassmateRecord1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView et2Boy;

  @NonNull
  public final TextView et3Boy;

  @NonNull
  public final TextView et4Boy;

  @NonNull
  public final TextView et5Boy;

  @NonNull
  public final TextView et6Boy;

  @NonNull
  public final TextView et7Boy;

  @NonNull
  public final TextView et8Boy;

  @NonNull
  public final TextView etUserTelBoy;

  @NonNull
  public final ImageView ivAvatarBoy;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout ll4;

  @NonNull
  public final NestedScrollView nsBoy;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvBirthdayBoy;

  @NonNull
  public final TextView tvContentBoy;

  @NonNull
  public final TextView tvNextPageBoy;

  @NonNull
  public final TextView tvPageNumBoy;

  @NonNull
  public final TextView tvTopPageBoy;

  @NonNull
  public final TextView tvUserNikeBoy;

  @NonNull
  public final TextView tvXingzuoBoy;

  /**
   * Private and reached only through bind, which passes views it has already checked for null; the
   * constructor itself does no lookups or checks.
   */
  private ActivityMyClassmateRecord1Binding(@NonNull LinearLayout rootView, @NonNull TextView et2Boy,
      @NonNull TextView et3Boy, @NonNull TextView et4Boy, @NonNull TextView et5Boy,
      @NonNull TextView et6Boy, @NonNull TextView et7Boy, @NonNull TextView et8Boy,
      @NonNull TextView etUserTelBoy, @NonNull ImageView ivAvatarBoy, @NonNull ImageView ivRight,
      @NonNull LinearLayout ll1, @NonNull RelativeLayout ll4, @NonNull NestedScrollView nsBoy,
      @NonNull StatusBarView title, @NonNull TextView tvBirthdayBoy, @NonNull TextView tvContentBoy,
      @NonNull TextView tvNextPageBoy, @NonNull TextView tvPageNumBoy,
      @NonNull TextView tvTopPageBoy, @NonNull TextView tvUserNikeBoy,
      @NonNull TextView tvXingzuoBoy) {
    this.rootView = rootView;
    this.et2Boy = et2Boy;
    this.et3Boy = et3Boy;
    this.et4Boy = et4Boy;
    this.et5Boy = et5Boy;
    this.et6Boy = et6Boy;
    this.et7Boy = et7Boy;
    this.et8Boy = et8Boy;
    this.etUserTelBoy = etUserTelBoy;
    this.ivAvatarBoy = ivAvatarBoy;
    this.ivRight = ivRight;
    this.ll1 = ll1;
    this.ll4 = ll4;
    this.nsBoy = nsBoy;
    this.title = title;
    this.tvBirthdayBoy = tvBirthdayBoy;
    this.tvContentBoy = tvContentBoy;
    this.tvNextPageBoy = tvNextPageBoy;
    this.tvPageNumBoy = tvPageNumBoy;
    this.tvTopPageBoy = tvTopPageBoy;
    this.tvUserNikeBoy = tvUserNikeBoy;
    this.tvXingzuoBoy = tvXingzuoBoy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyClassmateRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyClassmateRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens afterwards through addView when
    // attachToParent is set, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_my_classmate_record_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyClassmateRecord1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup can report which view is missing.
    int id;
    // Labelled block: any failed lookup breaks out of it to the error path below, skipping the
    // return, and the only normal way out of the block is that return.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one checked
      // is named in the error; with et_2_boy and tv_xingzuo_boy both absent, the message names
      // et_2_boy.
      id = R.id.et_2_boy;
      TextView et2Boy = ViewBindings.findChildViewById(rootView, id);
      if (et2Boy == null) {
        break missingId;
      }

      id = R.id.et_3_boy;
      TextView et3Boy = ViewBindings.findChildViewById(rootView, id);
      if (et3Boy == null) {
        break missingId;
      }

      id = R.id.et_4_boy;
      TextView et4Boy = ViewBindings.findChildViewById(rootView, id);
      if (et4Boy == null) {
        break missingId;
      }

      id = R.id.et_5_boy;
      TextView et5Boy = ViewBindings.findChildViewById(rootView, id);
      if (et5Boy == null) {
        break missingId;
      }

      id = R.id.et_6_boy;
      TextView et6Boy = ViewBindings.findChildViewById(rootView, id);
      if (et6Boy == null) {
        break missingId;
      }

      id = R.id.et_7_boy;
      TextView et7Boy = ViewBindings.findChildViewById(rootView, id);
      if (et7Boy == null) {
        break missingId;
      }

      id = R.id.et_8_boy;
      TextView et8Boy = ViewBindings.findChildViewById(rootView, id);
      if (et8Boy == null) {
        break missingId;
      }

      id = R.id.et_user_tel_boy;
      TextView etUserTelBoy = ViewBindings.findChildViewById(rootView, id);
      if (etUserTelBoy == null) {
        break missingId;
      }

      id = R.id.iv_avatar_boy;
      ImageView ivAvatarBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBoy == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The declared types must match the layout, with ll_1 read as a LinearLayout and ll_4 as a
      // RelativeLayout; the generic return of findChildViewById is cast on assignment, so a view
      // of another type under this id throws ClassCastException, not the missing-view error.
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

      id = R.id.ns_boy;
      NestedScrollView nsBoy = ViewBindings.findChildViewById(rootView, id);
      if (nsBoy == null) {
        break missingId;
      }

      // title is resolved as the app's StatusBarView, the same widget type the updates binding
      // looks up under the same id.
      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_birthday_boy;
      TextView tvBirthdayBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayBoy == null) {
        break missingId;
      }

      id = R.id.tv_content_boy;
      TextView tvContentBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBoy == null) {
        break missingId;
      }

      id = R.id.tv_next_page_boy;
      TextView tvNextPageBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPageBoy == null) {
        break missingId;
      }

      id = R.id.tv_page_num_boy;
      TextView tvPageNumBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumBoy == null) {
        break missingId;
      }

      id = R.id.tv_top_page_boy;
      TextView tvTopPageBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPageBoy == null) {
        break missingId;
      }

      id = R.id.tv_user_nike_boy;
      TextView tvUserNikeBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNikeBoy == null) {
        break missingId;
      }

      id = R.id.tv_xingzuo_boy;
      TextView tvXingzuoBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvXingzuoBoy == null) {
        break missingId;
      }

      // The root cast runs only after all twenty-one lookups succeed, so a root that is not a
      // LinearLayout surfaces as a ClassCastException rather than as a missing view.
      return new ActivityMyClassmateRecord1Binding((LinearLayout) rootView, et2Boy, et3Boy, et4Boy,
          et5Boy, et6Boy, et7Boy, et8Boy, etUserTelBoy, ivAvatarBoy, ivRight, ll1, ll4, nsBoy,
          title, tvBirthdayBoy, tvContentBoy, tvNextPageBoy, tvPageNumBoy, tvTopPageBoy,
          tvUserNikeBoy, tvXingzuoBoy);
    }
    // id still holds the id of the lookup that broke out; for example, if tv_page_num_boy is
    // absent, every earlier view was found and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
