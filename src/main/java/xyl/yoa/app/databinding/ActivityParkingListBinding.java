/*
 * Holds typed references to every view of the activity_parking_list layout, so callers read fields
 * instead of searching the tree themselves. A caller either inflates the layout through one of the
 * two inflate methods, both of which end in bind, or passes an existing root view straight to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one
 * absent, throwing an exception that names that view's resource. When every lookup succeeds, it
 * hands all the views to the private constructor, which stores them in final fields. The root must
 * be a ConstraintLayout, and that same object is exposed both through getRoot() and through the
 * public field main.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

/**
 * Because the constructor is private, instances come only from bind, which checks every view for
 * null first. So every field of an existing instance is non-null, and nothing here ever reassigns
 * them.
 */
public final class ActivityParkingListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public field main, because bind passes the
   * cast root for both constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of eight countdown views, with suffixes 0 through 7. The groups ic, icAvatar, icCar,
   * layer, tvName and tvTimeDesc use the same eight suffixes. No array ties the groups together,
   * so code that works on a slot by number must pick each field by name. Adding a ninth slot needs
   * a new field, a constructor parameter, an assignment and a lookup in bind.
   */
  @NonNull
  public final CountdownView cvCountdownView0;

  @NonNull
  public final CountdownView cvCountdownView1;

  @NonNull
  public final CountdownView cvCountdownView2;

  @NonNull
  public final CountdownView cvCountdownView3;

  @NonNull
  public final CountdownView cvCountdownView4;

  @NonNull
  public final CountdownView cvCountdownView5;

  @NonNull
  public final CountdownView cvCountdownView6;

  @NonNull
  public final CountdownView cvCountdownView7;

  /**
   * Eight plain ImageView references, ic0 to ic7, each found in bind by an id of the form ic_N.
   */
  @NonNull
  public final ImageView ic0;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final ImageView ic2;

  @NonNull
  public final ImageView ic3;

  @NonNull
  public final ImageView ic4;

  @NonNull
  public final ImageView ic5;

  @NonNull
  public final ImageView ic6;

  @NonNull
  public final ImageView ic7;

  /**
   * The avatar slots use Material Components' ShapeableImageView, an ImageView subclass. The
   * declared type must match the view class used in the layout, or the assignment in bind fails at
   * runtime.
   */
  @NonNull
  public final ShapeableImageView icAvatar0;

  @NonNull
  public final ShapeableImageView icAvatar1;

  @NonNull
  public final ShapeableImageView icAvatar2;

  @NonNull
  public final ShapeableImageView icAvatar3;

  @NonNull
  public final ShapeableImageView icAvatar4;

  @NonNull
  public final ShapeableImageView icAvatar5;

  @NonNull
  public final ShapeableImageView icAvatar6;

  @NonNull
  public final ShapeableImageView icAvatar7;

  /**
   * Eight further ImageView slots, icCar0 to icCar7, found by ids of the form ic_car_N. Their
   * suffixes line up with the other per-slot groups.
   */
  @NonNull
  public final ImageView icCar0;

  @NonNull
  public final ImageView icCar1;

  @NonNull
  public final ImageView icCar2;

  @NonNull
  public final ImageView icCar3;

  @NonNull
  public final ImageView icCar4;

  @NonNull
  public final ImageView icCar5;

  @NonNull
  public final ImageView icCar6;

  @NonNull
  public final ImageView icCar7;

  /**
   * ivBack and ivCar are single views that belong to none of the numbered groups.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCar;

  /**
   * Layer is a ConstraintLayout helper that groups the views it references so they can be moved or
   * transformed together. Eight are held, layer0 to layer7, found by ids of the form layer_N.
   */
  @NonNull
  public final Layer layer0;

  @NonNull
  public final Layer layer1;

  @NonNull
  public final Layer layer2;

  @NonNull
  public final Layer layer3;

  @NonNull
  public final Layer layer4;

  @NonNull
  public final Layer layer5;

  @NonNull
  public final Layer layer6;

  @NonNull
  public final Layer layer7;

  /**
   * Not found by id: bind assigns it the cast root itself, so main and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Typed as the app's own StatusBarView class, so the view with id titleBar in the layout must be
   * of that class.
   */
  @NonNull
  public final StatusBarView titleBar;

  @NonNull
  public final TextView tvClassJie;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvGuize;

  /**
   * Eight TextViews, tvName0 to tvName7, matching the numbered slots of the other groups.
   */
  @NonNull
  public final TextView tvName0;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvName5;

  @NonNull
  public final TextView tvName6;

  @NonNull
  public final TextView tvName7;

  /**
   * tvNext and tvPre are single TextViews outside the numbered groups.
   */
  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  /**
   * Last numbered group, tvTimeDesc0 to tvTimeDesc7, found by ids of the form tv_time_desc_N.
   */
  @NonNull
  public final TextView tvTimeDesc0;

  @NonNull
  public final TextView tvTimeDesc1;

  @NonNull
  public final TextView tvTimeDesc2;

  @NonNull
  public final TextView tvTimeDesc3;

  @NonNull
  public final TextView tvTimeDesc4;

  @NonNull
  public final TextView tvTimeDesc5;

  @NonNull
  public final TextView tvTimeDesc6;

  @NonNull
  public final TextView tvTimeDesc7;

  /**
   * Called only from bind, after every lookup has succeeded. The parameters arrive in field
   * declaration order, and each is stored as given with no check of its own. The non-null
   * guarantee of the fields therefore rests entirely on bind.
   */
  private ActivityParkingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView cvCountdownView0, @NonNull CountdownView cvCountdownView1,
      @NonNull CountdownView cvCountdownView2, @NonNull CountdownView cvCountdownView3,
      @NonNull CountdownView cvCountdownView4, @NonNull CountdownView cvCountdownView5,
      @NonNull CountdownView cvCountdownView6, @NonNull CountdownView cvCountdownView7,
      @NonNull ImageView ic0, @NonNull ImageView ic1, @NonNull ImageView ic2,
      @NonNull ImageView ic3, @NonNull ImageView ic4, @NonNull ImageView ic5,
      @NonNull ImageView ic6, @NonNull ImageView ic7, @NonNull ShapeableImageView icAvatar0,
      @NonNull ShapeableImageView icAvatar1, @NonNull ShapeableImageView icAvatar2,
      @NonNull ShapeableImageView icAvatar3, @NonNull ShapeableImageView icAvatar4,
      @NonNull ShapeableImageView icAvatar5, @NonNull ShapeableImageView icAvatar6,
      @NonNull ShapeableImageView icAvatar7, @NonNull ImageView icCar0, @NonNull ImageView icCar1,
      @NonNull ImageView icCar2, @NonNull ImageView icCar3, @NonNull ImageView icCar4,
      @NonNull ImageView icCar5, @NonNull ImageView icCar6, @NonNull ImageView icCar7,
      @NonNull ImageView ivBack, @NonNull ImageView ivCar, @NonNull Layer layer0,
      @NonNull Layer layer1, @NonNull Layer layer2, @NonNull Layer layer3, @NonNull Layer layer4,
      @NonNull Layer layer5, @NonNull Layer layer6, @NonNull Layer layer7,
      @NonNull ConstraintLayout main, @NonNull StatusBarView titleBar, @NonNull TextView tvClassJie,
      @NonNull TextView tvClassName, @NonNull TextView tvGuize, @NonNull TextView tvName0,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvName4, @NonNull TextView tvName5, @NonNull TextView tvName6,
      @NonNull TextView tvName7, @NonNull TextView tvNext, @NonNull TextView tvPre,
      @NonNull TextView tvTimeDesc0, @NonNull TextView tvTimeDesc1, @NonNull TextView tvTimeDesc2,
      @NonNull TextView tvTimeDesc3, @NonNull TextView tvTimeDesc4, @NonNull TextView tvTimeDesc5,
      @NonNull TextView tvTimeDesc6, @NonNull TextView tvTimeDesc7) {
    this.rootView = rootView;
    this.cvCountdownView0 = cvCountdownView0;
    this.cvCountdownView1 = cvCountdownView1;
    this.cvCountdownView2 = cvCountdownView2;
    this.cvCountdownView3 = cvCountdownView3;
    this.cvCountdownView4 = cvCountdownView4;
    this.cvCountdownView5 = cvCountdownView5;
    this.cvCountdownView6 = cvCountdownView6;
    this.cvCountdownView7 = cvCountdownView7;
    this.ic0 = ic0;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.ic3 = ic3;
    this.ic4 = ic4;
    this.ic5 = ic5;
    this.ic6 = ic6;
    this.ic7 = ic7;
    this.icAvatar0 = icAvatar0;
    this.icAvatar1 = icAvatar1;
    this.icAvatar2 = icAvatar2;
    this.icAvatar3 = icAvatar3;
    this.icAvatar4 = icAvatar4;
    this.icAvatar5 = icAvatar5;
    this.icAvatar6 = icAvatar6;
    this.icAvatar7 = icAvatar7;
    this.icCar0 = icCar0;
    this.icCar1 = icCar1;
    this.icCar2 = icCar2;
    this.icCar3 = icCar3;
    this.icCar4 = icCar4;
    this.icCar5 = icCar5;
    this.icCar6 = icCar6;
    this.icCar7 = icCar7;
    this.ivBack = ivBack;
    this.ivCar = ivCar;
    this.layer0 = layer0;
    this.layer1 = layer1;
    this.layer2 = layer2;
    this.layer3 = layer3;
    this.layer4 = layer4;
    this.layer5 = layer5;
    this.layer6 = layer6;
    this.layer7 = layer7;
    this.main = main;
    this.titleBar = titleBar;
    this.tvClassJie = tvClassJie;
    this.tvClassName = tvClassName;
    this.tvGuize = tvGuize;
    this.tvName0 = tvName0;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
    this.tvName6 = tvName6;
    this.tvName7 = tvName7;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvTimeDesc0 = tvTimeDesc0;
    this.tvTimeDesc1 = tvTimeDesc1;
    this.tvTimeDesc2 = tvTimeDesc2;
    this.tvTimeDesc3 = tvTimeDesc3;
    this.tvTimeDesc4 = tvTimeDesc4;
    this.tvTimeDesc5 = tvTimeDesc5;
    this.tvTimeDesc6 = tvTimeDesc6;
    this.tvTimeDesc7 = tvTimeDesc7;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to ConstraintLayout through a covariant
   * override. Callers get the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. Layout params declared on the XML root then have
   * no parent to be resolved against.
   */
  @NonNull
  public static ActivityParkingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, or the addView call below throws a
   * NullPointerException. Passing a parent while not attaching still lets the inflater build
   * layout params for the root from it.
   */
  @NonNull
  public static ActivityParkingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attaching on, it would return the parent
    // rather than the layout's own root, and bind casts the view it receives to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_parking_list, parent, false);
    // Attaching is done by hand after inflation, so the root joins parent as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a lookup then fails, the root has already been added to
    // parent when the exception propagates.
    return bind(root);
  }

  /**
   * Accepts any root view whose tree holds all 64 required ids, whether it was inflated here or
   * elsewhere. The lookups run in a fixed order and the first miss ends the search. Only that id
   * is reported, even if later views are missing too.
   */
  @NonNull
  public static ActivityParkingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // error path. The only normal exit from the block is the return inside it. So reaching the
    // code after the block always means id holds the id of a view that was not found.
    missingId: {
      // Worked example: suppose only ic_3 is absent. The eight countdown lookups and ic_0 to ic_2
      // succeed. Then id becomes R.id.ic_3, that lookup returns null, and the break lands on the
      // throw, which reports ic_3's resource name.
      id = R.id.cv_countdownView_0;
      CountdownView cvCountdownView0 = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdownView0 == null) {
        break missingId;
      }

      id = R.id.cv_countdownView_1;
      CountdownView cvCountdownView1 = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdownView1 == null) {
        break missingId;
      }

      id = R.id.cv_countdownView_2;
      CountdownView cvCountdownView2 = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdownView2 == null) {
        break missingId;
      }

      id = R.id.cv_countdownView_3;
      CountdownView cvCountdownView3 = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdownView3 == null) {
        break missingId;
      }

      id = R.id.cv_countdownView_4;
      CountdownView cvCountdownView4 = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdownView4 == null) {
        break missingId;
      }

      id = R.id.cv_countdownView_5;
      CountdownView cvCountdownView5 = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdownView5 == null) {
        break missingId;
      }

      id = R.id.cv_countdownView_6;
      CountdownView cvCountdownView6 = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdownView6 == null) {
        break missingId;
      }

      id = R.id.cv_countdownView_7;
      CountdownView cvCountdownView7 = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdownView7 == null) {
        break missingId;
      }

      id = R.id.ic_0;
      ImageView ic0 = ViewBindings.findChildViewById(rootView, id);
      if (ic0 == null) {
        break missingId;
      }

      id = R.id.ic_1;
      ImageView ic1 = ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.ic_2;
      ImageView ic2 = ViewBindings.findChildViewById(rootView, id);
      if (ic2 == null) {
        break missingId;
      }

      id = R.id.ic_3;
      ImageView ic3 = ViewBindings.findChildViewById(rootView, id);
      if (ic3 == null) {
        break missingId;
      }

      id = R.id.ic_4;
      ImageView ic4 = ViewBindings.findChildViewById(rootView, id);
      if (ic4 == null) {
        break missingId;
      }

      id = R.id.ic_5;
      ImageView ic5 = ViewBindings.findChildViewById(rootView, id);
      if (ic5 == null) {
        break missingId;
      }

      id = R.id.ic_6;
      ImageView ic6 = ViewBindings.findChildViewById(rootView, id);
      if (ic6 == null) {
        break missingId;
      }

      id = R.id.ic_7;
      ImageView ic7 = ViewBindings.findChildViewById(rootView, id);
      if (ic7 == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast to the declared local type on assignment.
      // A view with this id but of another class throws ClassCastException instead of reaching the
      // null check.
      id = R.id.ic_avatar_0;
      ShapeableImageView icAvatar0 = ViewBindings.findChildViewById(rootView, id);
      if (icAvatar0 == null) {
        break missingId;
      }

      id = R.id.ic_avatar_1;
      ShapeableImageView icAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (icAvatar1 == null) {
        break missingId;
      }

      id = R.id.ic_avatar_2;
      ShapeableImageView icAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (icAvatar2 == null) {
        break missingId;
      }

      id = R.id.ic_avatar_3;
      ShapeableImageView icAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (icAvatar3 == null) {
        break missingId;
      }

      id = R.id.ic_avatar_4;
      ShapeableImageView icAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (icAvatar4 == null) {
        break missingId;
      }

      id = R.id.ic_avatar_5;
      ShapeableImageView icAvatar5 = ViewBindings.findChildViewById(rootView, id);
      if (icAvatar5 == null) {
        break missingId;
      }

      id = R.id.ic_avatar_6;
      ShapeableImageView icAvatar6 = ViewBindings.findChildViewById(rootView, id);
      if (icAvatar6 == null) {
        break missingId;
      }

      id = R.id.ic_avatar_7;
      ShapeableImageView icAvatar7 = ViewBindings.findChildViewById(rootView, id);
      if (icAvatar7 == null) {
        break missingId;
      }

      id = R.id.ic_car_0;
      ImageView icCar0 = ViewBindings.findChildViewById(rootView, id);
      if (icCar0 == null) {
        break missingId;
      }

      id = R.id.ic_car_1;
      ImageView icCar1 = ViewBindings.findChildViewById(rootView, id);
      if (icCar1 == null) {
        break missingId;
      }

      id = R.id.ic_car_2;
      ImageView icCar2 = ViewBindings.findChildViewById(rootView, id);
      if (icCar2 == null) {
        break missingId;
      }

      id = R.id.ic_car_3;
      ImageView icCar3 = ViewBindings.findChildViewById(rootView, id);
      if (icCar3 == null) {
        break missingId;
      }

      id = R.id.ic_car_4;
      ImageView icCar4 = ViewBindings.findChildViewById(rootView, id);
      if (icCar4 == null) {
        break missingId;
      }

      id = R.id.ic_car_5;
      ImageView icCar5 = ViewBindings.findChildViewById(rootView, id);
      if (icCar5 == null) {
        break missingId;
      }

      id = R.id.ic_car_6;
      ImageView icCar6 = ViewBindings.findChildViewById(rootView, id);
      if (icCar6 == null) {
        break missingId;
      }

      id = R.id.ic_car_7;
      ImageView icCar7 = ViewBindings.findChildViewById(rootView, id);
      if (icCar7 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      // Layer helpers are found by id in the same way as ordinary views. The same null check and
      // break apply to them.
      id = R.id.layer_0;
      Layer layer0 = ViewBindings.findChildViewById(rootView, id);
      if (layer0 == null) {
        break missingId;
      }

      id = R.id.layer_1;
      Layer layer1 = ViewBindings.findChildViewById(rootView, id);
      if (layer1 == null) {
        break missingId;
      }

      id = R.id.layer_2;
      Layer layer2 = ViewBindings.findChildViewById(rootView, id);
      if (layer2 == null) {
        break missingId;
      }

      id = R.id.layer_3;
      Layer layer3 = ViewBindings.findChildViewById(rootView, id);
      if (layer3 == null) {
        break missingId;
      }

      id = R.id.layer_4;
      Layer layer4 = ViewBindings.findChildViewById(rootView, id);
      if (layer4 == null) {
        break missingId;
      }

      id = R.id.layer_5;
      Layer layer5 = ViewBindings.findChildViewById(rootView, id);
      if (layer5 == null) {
        break missingId;
      }

      id = R.id.layer_6;
      Layer layer6 = ViewBindings.findChildViewById(rootView, id);
      if (layer6 == null) {
        break missingId;
      }

      id = R.id.layer_7;
      Layer layer7 = ViewBindings.findChildViewById(rootView, id);
      if (layer7 == null) {
        break missingId;
      }

      // main is not looked up: it is the root itself, cast to ConstraintLayout. If the root is
      // some other type of view, this cast throws ClassCastException after the layer lookups and
      // before the remaining ones run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups resume after the cast. id still holds R.id.layer_7 until this assignment, which is
      // harmless because no break sits between them.
      id = R.id.titleBar;
      StatusBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_class_jie;
      TextView tvClassJie = ViewBindings.findChildViewById(rootView, id);
      if (tvClassJie == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_guize;
      TextView tvGuize = ViewBindings.findChildViewById(rootView, id);
      if (tvGuize == null) {
        break missingId;
      }

      // The eight tvName lookups run in suffix order. Like every other lookup, each one stops the
      // method at the first missing view.
      id = R.id.tv_name_0;
      TextView tvName0 = ViewBindings.findChildViewById(rootView, id);
      if (tvName0 == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name_3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_name_4;
      TextView tvName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tv_name_5;
      TextView tvName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvName5 == null) {
        break missingId;
      }

      id = R.id.tv_name_6;
      TextView tvName6 = ViewBindings.findChildViewById(rootView, id);
      if (tvName6 == null) {
        break missingId;
      }

      id = R.id.tv_name_7;
      TextView tvName7 = ViewBindings.findChildViewById(rootView, id);
      if (tvName7 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_time_desc_0;
      TextView tvTimeDesc0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc0 == null) {
        break missingId;
      }

      id = R.id.tv_time_desc_1;
      TextView tvTimeDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_time_desc_2;
      TextView tvTimeDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_time_desc_3;
      TextView tvTimeDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_time_desc_4;
      TextView tvTimeDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_time_desc_5;
      TextView tvTimeDesc5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc5 == null) {
        break missingId;
      }

      id = R.id.tv_time_desc_6;
      TextView tvTimeDesc6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc6 == null) {
        break missingId;
      }

      // Last lookup. Once it succeeds, all 64 lookups have passed, and id is no longer read.
      id = R.id.tv_time_desc_7;
      TextView tvTimeDesc7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc7 == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView and main hold the same object.
      // The arguments follow field declaration order, which must stay in step with the
      // constructor's parameter list.
      return new ActivityParkingListBinding((ConstraintLayout) rootView, cvCountdownView0,
          cvCountdownView1, cvCountdownView2, cvCountdownView3, cvCountdownView4, cvCountdownView5,
          cvCountdownView6, cvCountdownView7, ic0, ic1, ic2, ic3, ic4, ic5, ic6, ic7, icAvatar0,
          icAvatar1, icAvatar2, icAvatar3, icAvatar4, icAvatar5, icAvatar6, icAvatar7, icCar0,
          icCar1, icCar2, icCar3, icCar4, icCar5, icCar6, icCar7, ivBack, ivCar, layer0, layer1,
          layer2, layer3, layer4, layer5, layer6, layer7, main, titleBar, tvClassJie, tvClassName,
          tvGuize, tvName0, tvName1, tvName2, tvName3, tvName4, tvName5, tvName6, tvName7, tvNext,
          tvPre, tvTimeDesc0, tvTimeDesc1, tvTimeDesc2, tvTimeDesc3, tvTimeDesc4, tvTimeDesc5,
          tvTimeDesc6, tvTimeDesc7);
    }
    // Reached only through a break, so id is the first missing view's id. getResourceName turns it
    // into a full name of the form package:type/entry, so the message shows a readable name rather
    // than a bare number. If the id has no name, getResourceName itself throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name; for the ic_3 example above it
    // ends in id/ic_3. Callers that want to handle a failed bind must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
