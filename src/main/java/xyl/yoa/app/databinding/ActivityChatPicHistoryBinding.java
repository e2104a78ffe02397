/*
 * Gives typed, non-null access to the views of the chat picture history layout, whose root is a
 * ConstraintLayout. The inflate methods inflate the layout and pass its root to bind; bind can
 * also be called directly on an existing view tree. bind looks up each required child by id in a
 * fixed order and wraps the included list layout in its own binding. It then either builds the
 * object or throws, naming the first id it could not find.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lalifa.base.databinding.LayoutCommonListBinding;

import xyl.yoa.app.R;
import xyl.yoa.app.widght.StatusBarView;

public final class ActivityChatPicHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupBottom;

  @NonNull
  public final LayoutCommonListBinding included;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private, so bind is the only path that creates an instance, and every field holds a view that
   * bind has already found.
   */
  private ActivityChatPicHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBottom, @NonNull LayoutCommonListBinding included,
      @NonNull ImageView ivAll, @NonNull View line, @NonNull ConstraintLayout main,
      @NonNull StatusBarView title, @NonNull TextView tvAll, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.groupBottom = groupBottom;
    this.included = included;
    this.ivAll = ivAll;
    this.line = line;
    this.main = main;
    this.title = title;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatPicHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatPicHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only supplies layout parameters. Attaching is
    // done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_pic_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatPicHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so on a break id names the view that was not found. For
    // example, if tv_all and tv_delete are both absent, tv_all is checked first and is the one
    // reported.
    missingId: {
      id = R.id.group_bottom;
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The included view is wrapped in the common list layout's binding, so the list's own views
      // are reached through included.
      LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This is a cast, not a lookup: main is the root itself. A root that is not a
      // ConstraintLayout throws ClassCastException here, before title and the later ids are
      // checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ActivityChatPicHistoryBinding((ConstraintLayout) rootView, groupBottom,
          binding_included, ivAll, line, main, title, tvAll, tvDelete);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
