/*
 * Binds the activity_gift_record layout, which holds a title bar, tab strip, pager and a delete
 * row with a choose checkbox and text views, and exposes each view as a final field. inflate()
 * builds the tree and passes it to bind(). bind() resolves the six child IDs in a fixed order and
 * casts the root for main. Any absent ID aborts with a NullPointerException that carries its
 * resource name, so a returned binding always has every field filled.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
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

public final class ActivityGiftRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The checkbox is stored under its CheckBox type, so findChildViewById must find a CheckBox at
   * this ID or the assignment fails with a class cast error.
   */
  @NonNull
  public final CheckBox chChoose;

  /**
   * Shares its object with rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGiftRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox chChoose, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlDelete, @NonNull SlidingTabLayout tabLayout,
      @NonNull StatusBarView title, @NonNull TextView tvDelete, @NonNull TextView tvDesc,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.chChoose = chChoose;
    this.main = main;
    this.rlDelete = rlDelete;
    this.tabLayout = tabLayout;
    this.title = title;
    this.tvDelete = tvDelete;
    this.tvDesc = tvDesc;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled manually after inflation. A true attachToParent with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_gift_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that a break carries the failing ID out of the block. For
    // example, if ch_choose, rl_delete and tab_layout resolve but title does not, id is R.id.title
    // and the later views are never searched.
    missingId: {
      id = R.id.ch_choose;
      CheckBox chChoose = ViewBindings.findChildViewById(rootView, id);
      if (chChoose == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of another class throws a
      // ClassCastException at this point, after ch_choose has already been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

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

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed both as the root and as main.
      return new ActivityGiftRecordBinding((ConstraintLayout) rootView, chChoose, main, rlDelete,
          tabLayout, title, tvDelete, tvDesc, viewPager);
    }
    // Reached only from a break. The resource name, such as "<package>:id/title", identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
