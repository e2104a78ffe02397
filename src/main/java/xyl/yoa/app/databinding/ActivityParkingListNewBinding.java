/*
 * Wraps the views of the `activity_parking_list_new` layout in one object with typed, non-null
 * references. `inflate` builds the view tree from that layout and hands its root to `bind`. `bind`
 * looks up every required child by resource ID, in a fixed order, and passes the results to the
 * private constructor. If any lookup fails, `bind` stops at the first missing view and throws, so
 * an instance only exists once all of its fields are filled. Most fields come in groups of eight
 * whose names end in 0 to 7, each bound from an ID ending in the same digit, plus a few single
 * views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.material.imageview.ShapeableImageView;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

/**
 * The class is final and its constructor is private, so instances come only from `bind` or the two
 * `inflate` overloads. Every field is final, so each view reference is fixed once the binding is
 * built; the views themselves can still be changed through these references.
 */
public final class ActivityParkingListNewBinding implements ViewBinding {
  /**
   * This is the same object that `bind` received, cast to `LinearLayout`. It is handed out by
   * `getRoot` and is also stored again in the public field `main`.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * There are eight `CountdownView` fields, `cvCountdownView0` to `cvCountdownView7`. Each is
   * bound from the ID `cv_countdownView_N` with the matching digit N, and that suffix convention
   * is shared by every numbered group in this class.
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
   * `ic0` to `ic7` are bound from the IDs `ic_0` to `ic_7` and are typed only as `ImageView`.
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
   * `icAvatar0` to `icAvatar7` are looked up as `ShapeableImageView`, so each of the IDs
   * `ic_avatar_0` to `ic_avatar_7` must be on a view of that type or a subclass.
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
   * `icCar0` to `icCar7` are plain `ImageView` references from the IDs `ic_car_0` to `ic_car_7`.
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
   * `ivBack` and `ivCar` are single, unnumbered image views, bound from `iv_back` and `iv_car`.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCar;

  /**
   * `layer0` to `layer7` are `LinearLayout` containers bound from the IDs `layer_0` to `layer_7`.
   */
  @NonNull
  public final LinearLayout layer0;

  @NonNull
  public final LinearLayout layer1;

  @NonNull
  public final LinearLayout layer2;

  @NonNull
  public final LinearLayout layer3;

  @NonNull
  public final LinearLayout layer4;

  @NonNull
  public final LinearLayout layer5;

  @NonNull
  public final LinearLayout layer6;

  @NonNull
  public final LinearLayout layer7;

  /**
   * `ll1` is a `LinearLayout` bound from the ID `ll_1`.
   */
  @NonNull
  public final LinearLayout ll1;

  /**
   * `bind` does not look this up by ID. It is the root view itself, so `main` and `getRoot()`
   * always return the same object.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * `StatusBarView` is a project class. The view with the ID `titleBar` must be an instance of it,
   * or the typed lookup in `bind` fails.
   */
  @NonNull
  public final StatusBarView titleBar;

  /**
   * `tvClassJie`, `tvClassName` and `tvGuize` are single `TextView` references bound from
   * `tv_class_jie`, `tv_class_name` and `tv_guize`.
   */
  @NonNull
  public final TextView tvClassJie;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvGuize;

  /**
   * `tvName0` to `tvName7` are bound from the IDs `tv_name_0` to `tv_name_7`.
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
   * `tvNext` and `tvPre` are bound from `tv_next` and `tv_pre`.
   */
  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  /**
   * `tvTimeDesc0` to `tvTimeDesc7` are bound from the IDs `tv_time_desc_0` to `tv_time_desc_7`.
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
   * `tvTimeLong` is bound from `tv_time_long`, which is the last lookup in `bind`.
   */
  @NonNull
  public final TextView tvTimeLong;

  /**
   * Only `bind` calls this constructor. The order of its parameters must match the argument list
   * in `bind` exactly. Many neighbouring parameters share a type, so swapping two of them still
   * compiles but silently binds the wrong view to a field.
   */
  private ActivityParkingListNewBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView cvCountdownView0, @NonNull CountdownView cvCountdownView1,
      @NonNull CountdownView cvCountdownView2, @NonNull CountdownView cvCountdownView3,
      @NonNull CountdownView cvCountdownView4, @NonNull CountdownView cvCountdownView5,
      @NonNull CountdownView cvCountdownView6, @NonNull CountdownView cvCountdownView7,
      @NonNull ImageView ic0, @NonNull ImageView ic1, @NonNull ImageView ic2,
      @NonNull ImageView ic3, @NonNull ImageView ic4, @NonNull ImageView ic5, @NonNull ImageView ic6,
      @NonNull ImageView ic7, @NonNull ShapeableImageView icAvatar0,
      @NonNull ShapeableImageView icAvatar1, @NonNull ShapeableImageView icAvatar2,
      @NonNull ShapeableImageView icAvatar3, @NonNull ShapeableImageView icAvatar4,
      @NonNull ShapeableImageView icAvatar5, @NonNull ShapeableImageView icAvatar6,
      @NonNull ShapeableImageView icAvatar7, @NonNull ImageView icCar0, @NonNull ImageView icCar1,
      @NonNull ImageView icCar2, @NonNull ImageView icCar3, @NonNull ImageView icCar4,
      @NonNull ImageView icCar5, @NonNull ImageView icCar6, @NonNull ImageView icCar7,
      @NonNull ImageView ivBack, @NonNull ImageView ivCar, @NonNull LinearLayout layer0,
      @NonNull LinearLayout layer1, @NonNull LinearLayout layer2, @NonNull LinearLayout layer3,
      @NonNull LinearLayout layer4, @NonNull LinearLayout layer5, @NonNull LinearLayout layer6,
      @NonNull LinearLayout layer7, @NonNull LinearLayout ll1, @NonNull LinearLayout main,
      @NonNull StatusBarView titleBar, @NonNull TextView tvClassJie, @NonNull TextView tvClassName,
      @NonNull TextView tvGuize, @NonNull TextView tvName0, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvName4,
      @NonNull TextView tvName5, @NonNull TextView tvName6, @NonNull TextView tvName7,
      @NonNull TextView tvNext, @NonNull TextView tvPre, @NonNull TextView tvTimeDesc0,
      @NonNull TextView tvTimeDesc1, @NonNull TextView tvTimeDesc2, @NonNull TextView tvTimeDesc3,
      @NonNull TextView tvTimeDesc4, @NonNull TextView tvTimeDesc5, @NonNull TextView tvTimeDesc6,
      @NonNull TextView tvTimeDesc7, @NonNull TextView tvTimeLong) {
    // These are plain assignments with no checks of their own. The non-null guarantee comes from
    // `bind`, which reaches this constructor only after every lookup has returned a view.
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
    this.ll1 = ll1;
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
    this.tvTimeLong = tvTimeLong;
  }

  /**
   * This implements `ViewBinding.getRoot` and narrows the return type to `LinearLayout`. Callers
   * typically pass this view to something like `setContentView` or return it as a fragment's view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and `false`. With no parent given, the inflater has nothing
   * to build layout params from, so the root's `layout_` attributes are not applied until some
   * later parent sets them.
   */
  @NonNull
  public static ActivityParkingListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * `parent` may be null only when `attachToParent` is false. With `attachToParent` true and
   * `parent` null, the call to `parent.addView` throws a `NullPointerException`.
   */
  @NonNull
  public static ActivityParkingListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true, `LayoutInflater.inflate`
    // returns the parent rather than the inflated root, but `bind` needs the layout's own root.
    // `parent` is still passed so that layout params come from it.
    View root = inflater.inflate(R.layout.activity_parking_list_new, parent, false);
    // Attaching is done by hand only after inflation succeeds. This keeps the returned `root`
    // pointing at the layout root, and `addView` adds it as the last child of `parent`.
    if (attachToParent) {
      parent.addView(root);
    }
    // `bind` can throw if the inflated layout lacks a required ID. When `attachToParent` is true,
    // the root has already been added to `parent` by the time that happens.
    return bind(root);
  }

  /**
   * This can be called directly on any already-built view tree, not only on one from `inflate`.
   * The tree must contain every ID listed below, and its root must be a `LinearLayout`.
   */
  @NonNull
  public static ActivityParkingListNewBinding bind(@NonNull View rootView) {
    // `id` is set before each lookup and is declared outside the labelled block. After a `break`,
    // it still holds the ID that failed, and the code after the block uses it for the error
    // message.
    int id;
    // Each failed lookup jumps to the end of this labelled block and skips the `return` inside it.
    // The code after the block therefore runs only when a view is missing, and never on success.
    missingId: {
      id = R.id.cv_countdownView_0;
      // `ViewBindings.findChildViewById` searches the descendants of `rootView` and returns null
      // if no view has the ID. The result is cast to the declared type, so a view found with the
      // right ID but the wrong type throws `ClassCastException` instead of taking the null path.
      CountdownView cvCountdownView0 = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdownView0 == null) {
        // Only the first missing view is reported. For example, if `ic_3` is absent, the lookups
        // for `cv_countdownView_0` to `cv_countdownView_7` and `ic_0` to `ic_2` succeed, `id` is
        // left at `R.id.ic_3`, and the message names that resource alone.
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

      // From here to `ic_avatar_7`, each view must be a `ShapeableImageView`, not just any
      // `ImageView`.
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

      // The eight `layer_N` containers are checked in ascending order, like every other numbered
      // group.
      id = R.id.layer_0;
      LinearLayout layer0 = ViewBindings.findChildViewById(rootView, id);
      if (layer0 == null) {
        break missingId;
      }

      id = R.id.layer_1;
      LinearLayout layer1 = ViewBindings.findChildViewById(rootView, id);
      if (layer1 == null) {
        break missingId;
      }

      id = R.id.layer_2;
      LinearLayout layer2 = ViewBindings.findChildViewById(rootView, id);
      if (layer2 == null) {
        break missingId;
      }

      id = R.id.layer_3;
      LinearLayout layer3 = ViewBindings.findChildViewById(rootView, id);
      if (layer3 == null) {
        break missingId;
      }

      id = R.id.layer_4;
      LinearLayout layer4 = ViewBindings.findChildViewById(rootView, id);
      if (layer4 == null) {
        break missingId;
      }

      id = R.id.layer_5;
      LinearLayout layer5 = ViewBindings.findChildViewById(rootView, id);
      if (layer5 == null) {
        break missingId;
      }

      id = R.id.layer_6;
      LinearLayout layer6 = ViewBindings.findChildViewById(rootView, id);
      if (layer6 == null) {
        break missingId;
      }

      id = R.id.layer_7;
      LinearLayout layer7 = ViewBindings.findChildViewById(rootView, id);
      if (layer7 == null) {
        break missingId;
      }

      // `ll_1` is the last container lookup before the root itself is used for `main`.
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // Here the root is cast directly without any lookup, which is why `main` never reaches the
      // missing-ID path. A root that is not a `LinearLayout` throws `ClassCastException`, which is
      // not the exception used for a missing view.
      LinearLayout main = (LinearLayout) rootView;

      // The lookup is typed as `StatusBarView`, so the view with this ID must be that class or a
      // subclass of it.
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

      id = R.id.tv_time_desc_7;
      TextView tvTimeDesc7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc7 == null) {
        break missingId;
      }

      // If this last check passes, every local holds a non-null view, and control falls through to
      // the constructor call.
      id = R.id.tv_time_long;
      TextView tvTimeLong = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLong == null) {
        break missingId;
      }

      // `rootView` is cast again here for the `rootView` field. It is the same object that was
      // just stored in `main`. The arguments follow the constructor's parameter order one for one.
      return new ActivityParkingListNewBinding((LinearLayout) rootView, cvCountdownView0,
          cvCountdownView1, cvCountdownView2, cvCountdownView3, cvCountdownView4, cvCountdownView5,
          cvCountdownView6, cvCountdownView7, ic0, ic1, ic2, ic3, ic4, ic5, ic6, ic7, icAvatar0,
          icAvatar1, icAvatar2, icAvatar3, icAvatar4, icAvatar5, icAvatar6, icAvatar7, icCar0,
          icCar1, icCar2, icCar3, icCar4, icCar5, icCar6, icCar7, ivBack, ivCar, layer0, layer1,
          layer2, layer3, layer4, layer5, layer6, layer7, ll1, main, titleBar, tvClassJie,
          tvClassName, tvGuize, tvName0, tvName1, tvName2, tvName3, tvName4, tvName5, tvName6,
          tvName7, tvNext, tvPre, tvTimeDesc0, tvTimeDesc1, tvTimeDesc2, tvTimeDesc3, tvTimeDesc4,
          tvTimeDesc5, tvTimeDesc6, tvTimeDesc7, tvTimeLong);
    }
    // This runs only after a `break`. `getResourceName` turns the numeric ID into its full
    // resource name in the form `package:type/entry`. That name makes the message readable, where
    // the raw integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a binding with null fields; a layout that does not match causes this
    // exception instead. The message joins the fixed prefix with the resource name of the first
    // missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
