/*
 * Gives typed, non-null access to the views of the fragment_home layout so callers need no
 * repeated id lookups. Callers either call inflate, which inflates R.layout.fragment_home and
 * passes the new root to bind, or call bind on a view tree they already have. bind looks up each
 * required id under the root in a fixed order. If all are found, it passes them to the private
 * constructor, which stores them in public final fields. The first absent id stops the lookup and
 * is reported by resource name in a NullPointerException, so a binding object exists only when
 * every field is filled.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.MyDanmakuView;
import xyl.yoa.app.widght.MyDanmakuViewTwo;
import xyl.yoa.app.widght.ScrollingTextView;
import xyl.yoa.app.widght.StatusBarView;

/**
 * Every field is assigned exactly once in the private constructor and never changed, so a binding
 * keeps referring to the view objects found at bind time.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed through getRoot as the ViewBinding interface
   * expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgCar;

  @NonNull
  public final View bgClass;

  @NonNull
  public final LinearLayout bgClassBoard;

  @NonNull
  public final LinearLayout bgClassNotice;

  @NonNull
  public final LinearLayout bgClassPic;

  @NonNull
  public final View bgLeaveMessage;

  /**
   * danMu, danMu4 and danMu5 are typed MyDanmakuView, while danMu1 to danMu3 are MyDanmakuViewTwo.
   * bind stores each lookup straight into a variable of that type, so a layout element of another
   * class throws ClassCastException during bind.
   */
  @NonNull
  public final MyDanmakuView danMu;

  @NonNull
  public final MyDanmakuViewTwo danMu1;

  /**
   * Each danMuN_textview view pairs by number with its danMuN view, and bind looks each one up
   * right after its partner.
   */
  @NonNull
  public final TextView danMu1Textview;

  @NonNull
  public final MyDanmakuViewTwo danMu2;

  @NonNull
  public final TextView danMu2Textview;

  @NonNull
  public final MyDanmakuViewTwo danMu3;

  @NonNull
  public final TextView danMu3Textview;

  @NonNull
  public final MyDanmakuView danMu4;

  @NonNull
  public final TextView danMu4Textview;

  @NonNull
  public final MyDanmakuView danMu5;

  @NonNull
  public final TextView danMu5Textview;

  @NonNull
  public final Group groupCar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCarArrow;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final Layer layerNext;

  @NonNull
  public final Layer layerPre;

  @NonNull
  public final LinearLayout llBapingMydanmakuviewtwo;

  @NonNull
  public final LinearLayout llBapingTextview;

  @NonNull
  public final LinearLayout llll;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root itself rather than by
   * an id lookup, so it is never the view a missing-id error names.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recCar;

  @NonNull
  public final RecyclerView recSeat;

  @NonNull
  public final ImageView switchButton;

  @NonNull
  public final StatusBarView titleBar;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvClassBoard;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassNotice;

  @NonNull
  public final TextView tvClassPic;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ScrollingTextView tvNotice;

  @NonNull
  public final TextView tvNoticeUser;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvYearName;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * parameters follow the same order as the field declarations.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View bgCar,
      @NonNull View bgClass, @NonNull LinearLayout bgClassBoard,
      @NonNull LinearLayout bgClassNotice, @NonNull LinearLayout bgClassPic,
      @NonNull View bgLeaveMessage, @NonNull MyDanmakuView danMu, @NonNull MyDanmakuViewTwo danMu1,
      @NonNull TextView danMu1Textview, @NonNull MyDanmakuViewTwo danMu2,
      @NonNull TextView danMu2Textview, @NonNull MyDanmakuViewTwo danMu3,
      @NonNull TextView danMu3Textview, @NonNull MyDanmakuView danMu4,
      @NonNull TextView danMu4Textview, @NonNull MyDanmakuView danMu5,
      @NonNull TextView danMu5Textview, @NonNull Group groupCar, @NonNull ImageView ivBack,
      @NonNull ImageView ivCarArrow, @NonNull ImageView ivNext, @NonNull ImageView ivPre,
      @NonNull ImageView ivSet, @NonNull ImageView ivVoice, @NonNull Layer layerNext,
      @NonNull Layer layerPre, @NonNull LinearLayout llBapingMydanmakuviewtwo,
      @NonNull LinearLayout llBapingTextview, @NonNull LinearLayout llll,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recCar, @NonNull RecyclerView recSeat,
      @NonNull ImageView switchButton, @NonNull StatusBarView titleBar, @NonNull TextView tvCar,
      @NonNull TextView tvClassBoard, @NonNull TextView tvClassName,
      @NonNull TextView tvClassNotice, @NonNull TextView tvClassPic, @NonNull TextView tvNext,
      @NonNull ScrollingTextView tvNotice, @NonNull TextView tvNoticeUser, @NonNull TextView tvPre,
      @NonNull TextView tvSchoolName, @NonNull TextView tvYearName) {
    // Plain reference assignments with no further checks, because bind has already ensured that
    // none of these values is null.
    this.rootView = rootView;
    this.bgCar = bgCar;
    this.bgClass = bgClass;
    this.bgClassBoard = bgClassBoard;
    this.bgClassNotice = bgClassNotice;
    this.bgClassPic = bgClassPic;
    this.bgLeaveMessage = bgLeaveMessage;
    this.danMu = danMu;
    this.danMu1 = danMu1;
    this.danMu1Textview = danMu1Textview;
    this.danMu2 = danMu2;
    this.danMu2Textview = danMu2Textview;
    this.danMu3 = danMu3;
    this.danMu3Textview = danMu3Textview;
    this.danMu4 = danMu4;
    this.danMu4Textview = danMu4Textview;
    this.danMu5 = danMu5;
    this.danMu5Textview = danMu5Textview;
    this.groupCar = groupCar;
    this.ivBack = ivBack;
    this.ivCarArrow = ivCarArrow;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.ivSet = ivSet;
    this.ivVoice = ivVoice;
    this.layerNext = layerNext;
    this.layerPre = layerPre;
    this.llBapingMydanmakuviewtwo = llBapingMydanmakuviewtwo;
    this.llBapingTextview = llBapingTextview;
    this.llll = llll;
    this.main = main;
    this.recCar = recCar;
    this.recSeat = recSeat;
    this.switchButton = switchButton;
    this.titleBar = titleBar;
    this.tvCar = tvCar;
    this.tvClassBoard = tvClassBoard;
    this.tvClassName = tvClassName;
    this.tvClassNotice = tvClassNotice;
    this.tvClassPic = tvClassPic;
    this.tvNext = tvNext;
    this.tvNotice = tvNotice;
    this.tvNoticeUser = tvNoticeUser;
    this.tvPre = tvPre;
    this.tvSchoolName = tvSchoolName;
    this.tvYearName = tvYearName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the tree in which every field was found; in this class it is also the
    // object stored in main.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters derived from a
    // parent and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is requested. A given parent
    // still lets LayoutInflater build layout parameters of the parent's type for the root.
    // Meanwhile the returned view stays the layout root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // addView without an index appends the root as the parent's last child.
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is absent, the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated copy of fragment_home. rootView must be the layout's
   * ConstraintLayout root, or the casts near the end throw ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is assigned before each lookup so that, after a break, it
    // still names the view that was not found.
    int id;
    // Labeled block used as a single failure exit: a null lookup breaks out to the error code
    // after the block, and full success returns from inside it. So the code after the block runs
    // only when a view is missing.
    missingId: {
      id = R.id.bg_car;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the id; the null check turns that into a break.
      View bgCar = ViewBindings.findChildViewById(rootView, id);
      if (bgCar == null) {
        break missingId;
      }

      // Checks run in this fixed order, so when several views are absent, only the earliest is
      // reported; for example, bg_car would be named before tv_year_name.
      id = R.id.bg_class;
      View bgClass = ViewBindings.findChildViewById(rootView, id);
      if (bgClass == null) {
        break missingId;
      }

      id = R.id.bg_class_board;
      LinearLayout bgClassBoard = ViewBindings.findChildViewById(rootView, id);
      if (bgClassBoard == null) {
        break missingId;
      }

      id = R.id.bg_class_notice;
      LinearLayout bgClassNotice = ViewBindings.findChildViewById(rootView, id);
      if (bgClassNotice == null) {
        break missingId;
      }

      id = R.id.bg_class_pic;
      LinearLayout bgClassPic = ViewBindings.findChildViewById(rootView, id);
      if (bgClassPic == null) {
        break missingId;
      }

      id = R.id.bg_leave_message;
      View bgLeaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (bgLeaveMessage == null) {
        break missingId;
      }

      id = R.id.danMu;
      MyDanmakuView danMu = ViewBindings.findChildViewById(rootView, id);
      if (danMu == null) {
        break missingId;
      }

      id = R.id.danMu1;
      MyDanmakuViewTwo danMu1 = ViewBindings.findChildViewById(rootView, id);
      if (danMu1 == null) {
        break missingId;
      }

      id = R.id.danMu1_textview;
      TextView danMu1Textview = ViewBindings.findChildViewById(rootView, id);
      if (danMu1Textview == null) {
        break missingId;
      }

      id = R.id.danMu2;
      MyDanmakuViewTwo danMu2 = ViewBindings.findChildViewById(rootView, id);
      if (danMu2 == null) {
        break missingId;
      }

      id = R.id.danMu2_textview;
      TextView danMu2Textview = ViewBindings.findChildViewById(rootView, id);
      if (danMu2Textview == null) {
        break missingId;
      }

      id = R.id.danMu3;
      MyDanmakuViewTwo danMu3 = ViewBindings.findChildViewById(rootView, id);
      if (danMu3 == null) {
        break missingId;
      }

      id = R.id.danMu3_textview;
      TextView danMu3Textview = ViewBindings.findChildViewById(rootView, id);
      if (danMu3Textview == null) {
        break missingId;
      }

      id = R.id.danMu4;
      MyDanmakuView danMu4 = ViewBindings.findChildViewById(rootView, id);
      if (danMu4 == null) {
        break missingId;
      }

      id = R.id.danMu4_textview;
      TextView danMu4Textview = ViewBindings.findChildViewById(rootView, id);
      if (danMu4Textview == null) {
        break missingId;
      }

      id = R.id.danMu5;
      MyDanmakuView danMu5 = ViewBindings.findChildViewById(rootView, id);
      if (danMu5 == null) {
        break missingId;
      }

      id = R.id.danMu5_textview;
      TextView danMu5Textview = ViewBindings.findChildViewById(rootView, id);
      if (danMu5Textview == null) {
        break missingId;
      }

      id = R.id.group_car;
      Group groupCar = ViewBindings.findChildViewById(rootView, id);
      if (groupCar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_car_arrow;
      ImageView ivCarArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCarArrow == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.layer_next;
      Layer layerNext = ViewBindings.findChildViewById(rootView, id);
      if (layerNext == null) {
        break missingId;
      }

      id = R.id.layer_pre;
      Layer layerPre = ViewBindings.findChildViewById(rootView, id);
      if (layerPre == null) {
        break missingId;
      }

      id = R.id.ll_baping_mydanmakuviewtwo;
      LinearLayout llBapingMydanmakuviewtwo = ViewBindings.findChildViewById(rootView, id);
      if (llBapingMydanmakuviewtwo == null) {
        break missingId;
      }

      id = R.id.ll_baping_textview;
      LinearLayout llBapingTextview = ViewBindings.findChildViewById(rootView, id);
      if (llBapingTextview == null) {
        break missingId;
      }

      id = R.id.llll;
      LinearLayout llll = ViewBindings.findChildViewById(rootView, id);
      if (llll == null) {
        break missingId;
      }

      // main needs no id lookup because it is the root itself. This step cannot reach the
      // missing-id path, and instead throws ClassCastException if the root is another type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rec_car;
      RecyclerView recCar = ViewBindings.findChildViewById(rootView, id);
      if (recCar == null) {
        break missingId;
      }

      id = R.id.rec_seat;
      RecyclerView recSeat = ViewBindings.findChildViewById(rootView, id);
      if (recSeat == null) {
        break missingId;
      }

      id = R.id.switch_button;
      ImageView switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // titleBar and tvNotice are assigned to the project's StatusBarView and ScrollingTextView
      // types, so the same type rule as for the danMu views applies to them.
      id = R.id.titleBar;
      StatusBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_class_board;
      TextView tvClassBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvClassBoard == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_notice;
      TextView tvClassNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvClassNotice == null) {
        break missingId;
      }

      id = R.id.tv_class_pic;
      TextView tvClassPic = ViewBindings.findChildViewById(rootView, id);
      if (tvClassPic == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      ScrollingTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_user;
      TextView tvNoticeUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeUser == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_year_name;
      TextView tvYearName = ViewBindings.findChildViewById(rootView, id);
      if (tvYearName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the private root
      // field, so rootView and main end up holding the same object.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bgCar, bgClass, bgClassBoard,
          bgClassNotice, bgClassPic, bgLeaveMessage, danMu, danMu1, danMu1Textview, danMu2,
          danMu2Textview, danMu3, danMu3Textview, danMu4, danMu4Textview, danMu5, danMu5Textview,
          groupCar, ivBack, ivCarArrow, ivNext, ivPre, ivSet, ivVoice, layerNext, layerPre,
          llBapingMydanmakuviewtwo, llBapingTextview, llll, main, recCar, recSeat, switchButton,
          titleBar, tvCar, tvClassBoard, tvClassName, tvClassNotice, tvClassPic, tvNext, tvNotice,
          tvNoticeUser, tvPre, tvSchoolName, tvYearName);
    }
    // getResourceName turns the saved numeric id into its package:type/entry name. A missing
    // tv_year_name, for example, is reported by a name ending in id/tv_year_name rather than by an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it; the
    // message is a fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
