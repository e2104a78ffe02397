/*
 * Binds app_dialog_post_share, rooted at a LinearLayout, to a holder with a typed, non-null field
 * for each of eight required children. The inflate overloads create the tree and call bind, which
 * looks up each child by ID in declaration order. The first missing child ends the binding with an
 * exception naming it; otherwise the private constructor stores all the views. The holder keeps no
 * other state.
 */
package xyl.yoa.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.widget.recyclerview.HAutoScrollRecyclerView;

/**
 * {@code app_dialog_post_share.xml}
 * {@code -->} AppDialogPostShareBinding
 */
public final class AppDialogPostShareBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout before storing it here, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HAutoScrollRecyclerView hAutoScrollRecylerView;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llMoments;

  @NonNull
  public final LinearLayout llQQ;

  @NonNull
  public final LinearLayout llWeChat;

  @NonNull
  public final LinearLayout llWeibo;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShare;

  /**
   * This is reachable only from bind, which guarantees all nine arguments are non-null.
   */
  private AppDialogPostShareBinding(@NonNull LinearLayout rootView,
      @NonNull HAutoScrollRecyclerView hAutoScrollRecylerView, @NonNull LinearLayout llLink,
      @NonNull LinearLayout llMoments, @NonNull LinearLayout llQQ, @NonNull LinearLayout llWeChat,
      @NonNull LinearLayout llWeibo, @NonNull TextView tvReport, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.hAutoScrollRecylerView = hAutoScrollRecylerView;
    this.llLink = llLink;
    this.llMoments = llMoments;
    this.llQQ = llQQ;
    this.llWeChat = llWeChat;
    this.llWeibo = llWeibo;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogPostShareBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses no parent and no attachment. For a view placed into a known container, the
    // three-argument overload lets the parent supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogPostShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's root instead of the parent. When
    // attachToParent is true, the root is added below.
    View root = inflater.inflate(R.layout.app_dialog_post_share, parent, false);
    if (attachToParent) {
      // If parent is null and attachToParent is true, this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogPostShareBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Assigning id before each lookup lets one exit path report any failure. For example, if
    // llWeChat is missing, the first four lookups succeed and id still holds R.id.llWeChat at the
    // break.
    missingId: {
      id = R.id.hAutoScrollRecylerView;
      // This returns null when no descendant of rootView carries the ID, and the null check turns
      // that into the break.
      HAutoScrollRecyclerView hAutoScrollRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (hAutoScrollRecylerView == null) {
        break missingId;
      }

      id = R.id.llLink;
      LinearLayout llLink = ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.llMoments;
      LinearLayout llMoments = ViewBindings.findChildViewById(rootView, id);
      if (llMoments == null) {
        break missingId;
      }

      id = R.id.llQQ;
      LinearLayout llQQ = ViewBindings.findChildViewById(rootView, id);
      if (llQQ == null) {
        break missingId;
      }

      id = R.id.llWeChat;
      LinearLayout llWeChat = ViewBindings.findChildViewById(rootView, id);
      if (llWeChat == null) {
        break missingId;
      }

      id = R.id.llWeibo;
      LinearLayout llWeibo = ViewBindings.findChildViewById(rootView, id);
      if (llWeibo == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Every lookup succeeded, so the holder is built with non-null views only.
      return new AppDialogPostShareBinding((LinearLayout) rootView, hAutoScrollRecylerView, llLink,
          llMoments, llQQ, llWeChat, llWeibo, tvReport, tvShare);
    }
    // This is reached only after a break; the numeric ID becomes a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
