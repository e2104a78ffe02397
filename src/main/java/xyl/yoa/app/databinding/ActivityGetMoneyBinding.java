/*
 * Binds the activity_get_money layout, which holds an amount field, tab strip, pager and a group
 * of text views, and exposes each one as a final field. inflate() builds the tree and passes it to
 * bind(). bind() resolves all fourteen child IDs in a fixed order before it builds the object. The
 * first ID that fails to resolve stops the walk and is reported by resource name in a
 * NullPointerException, so no partly filled binding is ever returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityGetMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMoney;

  /**
   * Typed as a plain View, so any widget that carries this ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * Refers to the same object as rootView, which lets callers reach the root through its layout ID
   * name.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBalanceNumber;

  @NonNull
  public final TextView tvCanGet;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUpLevel;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGetMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMoney,
      @NonNull View line, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull ConstraintLayout main, @NonNull SlidingTabLayout tabLayout,
      @NonNull StatusBarView title, @NonNull TextView tvAgreement, @NonNull TextView tvAll,
      @NonNull TextView tvBalanceNumber, @NonNull TextView tvCanGet, @NonNull TextView tvLevel,
      @NonNull TextView tvTips, @NonNull TextView tvUpLevel, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.line = line;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.main = main;
    this.tabLayout = tabLayout;
    this.title = title;
    this.tvAgreement = tvAgreement;
    this.tvAll = tvAll;
    this.tvBalanceNumber = tvBalanceNumber;
    this.tvCanGet = tvCanGet;
    this.tvLevel = tvLevel;
    this.tvTips = tvTips;
    this.tvUpLevel = tvUpLevel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: there is no parent, so the inflated root keeps default layout params and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is done by the explicit addView below instead.
    // The parent may be null only when attachToParent is false; otherwise addView throws.
    View root = inflater.inflate(R.layout.activity_get_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetMoneyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id always holds
    // the ID of the lookup in progress. For example, if et_money through tv_level resolve but
    // tv_tips does not, the break leaves id equal to R.id.tv_tips and tv_up_level is never
    // checked.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.line;
      // Looked up with the generic View type because the field is declared as View.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another class fails here with a
      // ClassCastException before the remaining IDs are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_balance_number;
      TextView tvBalanceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNumber == null) {
        break missingId;
      }

      id = R.id.tv_can_get;
      TextView tvCanGet = ViewBindings.findChildViewById(rootView, id);
      if (tvCanGet == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_up_level;
      TextView tvUpLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLevel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as main, so both fields refer to one
      // object.
      return new ActivityGetMoneyBinding((ConstraintLayout) rootView, etMoney, line, ll1, ll2,
          main, tabLayout, title, tvAgreement, tvAll, tvBalanceNumber, tvCanGet, tvLevel, tvTips,
          tvUpLevel, viewPager);
    }
    // Only reached through a break. The message reads "Missing required view with ID: " followed
    // by the name in "package:id/entry" form, such as "<package>:id/tv_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
