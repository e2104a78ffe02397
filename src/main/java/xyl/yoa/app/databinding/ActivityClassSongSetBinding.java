/*
 * Binds the activity_class_song_set layout, which holds a countdown, an included list, play and
 * volume icons, a seek bar, a title bar and four labels. inflate reads the layout and passes its
 * root to bind. bind looks up each id in order, builds a nested binding for the included list as
 * soon as that view is found, and throws at the first view that is absent. main and getRoot refer
 * to the same root.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.lalifa.base.databinding.LayoutCommonListBinding;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityClassSongSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's CountdownView; its id, cv_countdownView, is mixed case and must match
   * the layout exactly.
   */
  @NonNull
  public final CountdownView cvCountdownView;

  /**
   * A nested binding made in bind from the view under R.id.included; the included list's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutCommonListBinding included;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Typed as LinearLayout, so the layout must use that class or a subclass under ll1, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final StatusBarView titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSongNumber;

  @NonNull
  public final TextView tvSongTime;

  @NonNull
  public final TextView tvTime;

  private ActivityClassSongSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView cvCountdownView, @NonNull LayoutCommonListBinding included,
      @NonNull ImageView ivPlay, @NonNull ImageView ivVoice, @NonNull LinearLayout ll1,
      @NonNull ConstraintLayout main, @NonNull SeekBar seekBar, @NonNull StatusBarView titleBar,
      @NonNull TextView tvName, @NonNull TextView tvSongNumber, @NonNull TextView tvSongTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvCountdownView = cvCountdownView;
    this.included = included;
    this.ivPlay = ivPlay;
    this.ivVoice = ivVoice;
    this.ll1 = ll1;
    this.main = main;
    this.seekBar = seekBar;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvSongNumber = tvSongNumber;
    this.tvSongTime = tvSongTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassSongSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassSongSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and false makes inflate return the layout root. That
    // root is added by hand when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_class_song_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassSongSetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // id holds the last id tried, so a break leaves it naming the missing view. For example, if
    // seek_bar is absent, the checks through ll1 pass, id becomes R.id.seek_bar, and the message
    // names it.
    missingId: {
      id = R.id.cv_countdownView;
      CountdownView cvCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdownView == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Runs right after the included view is found and before the later lookups. If a later view
      // such as iv_play is missing, this nested binding has already been built and is dropped when
      // the exception is thrown.
      LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so main has no null check, and a root of the wrong
      // type fails here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      StatusBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_song_number;
      TextView tvSongNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSongNumber == null) {
        break missingId;
      }

      id = R.id.tv_song_time;
      TextView tvSongTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSongTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityClassSongSetBinding((ConstraintLayout) rootView, cvCountdownView,
          binding_included, ivPlay, ivVoice, ll1, main, seekBar, titleBar, tvName, tvSongNumber,
          tvSongTime, tvTime);
    }
    // The numeric id is turned into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
