/*
 * Builds a title bar in code from its XML attributes. It has a spacer the height of the system
 * status bar, then a 48dp bar with a tappable left group, a centred title and a right text, then
 * an optional 1px line. The bar's three views are kept in fields and exposed through getters, so
 * screens can change them after inflation. Tapping the left group walks the context chain to the
 * hosting activity and calls its onBackPressed.
 */
package xyl.yoa.app.widght;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import xyl.yoa.app.R;

/**
 * Title bar of the app's screens: a status-bar spacer, then a bar with the back icon and optional
 * left text, the centred title and one text action on the right, then an optional bottom line.
 * The back icon finishes the hosting activity.
 */
public class StatusBarView extends LinearLayout {

    /**
     * Kept so callers can restyle these parts after construction. All three exist even when the
     * bar itself is not added.
     */
    private final ImageView leftIconView;
    private final TextView titleView;
    private final TextView rightTitleOneView;

    public StatusBarView(Context context) {
        this(context, null);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StatusBarView);
        int barColor = a.getColor(R.styleable.StatusBarView_sbv_bg_color, Color.WHITE);
        // The spacer takes the bar colour unless sbv_state_color is given.
        int stateColor = a.getColor(R.styleable.StatusBarView_sbv_state_color, barColor);
        // When showState is false the spacer has zero height. When singleState is true the 48dp
        // bar is left out, keeping only the spacer and the optional line.
        boolean showState = a.getBoolean(R.styleable.StatusBarView_sbv_show_state, true);
        boolean singleState = a.getBoolean(R.styleable.StatusBarView_sbv_single_state, false);

        View state = new View(context);
        state.setBackgroundColor(stateColor);
        addView(state, new LayoutParams(LayoutParams.MATCH_PARENT, showState ? statusBarHeight() : 0));

        RelativeLayout bar = new RelativeLayout(context);
        bar.setBackgroundColor(barColor);
        int barHeight = dp(48);

        LinearLayout left = new LinearLayout(context);
        left.setGravity(Gravity.CENTER_VERTICAL);
        left.setPadding(dp(8), 0, dp(8), 0);
        leftIconView = new ImageView(context);
        // Without sbv_left_icon a placeholder drawable is shown.
        int icon = a.getResourceId(R.styleable.StatusBarView_sbv_left_icon, R.drawable.placeholder_icon_bg);
        leftIconView.setImageResource(icon);
        leftIconView.setContentDescription(context.getString(R.string.placeholder_back));
        left.addView(leftIconView, new LinearLayout.LayoutParams(dp(24), dp(24)));
        TextView leftTitle = new TextView(context);
        leftTitle.setText(a.getString(R.styleable.StatusBarView_sbv_left_title));
        leftTitle.setTextColor(a.getColor(R.styleable.StatusBarView_sbv_left_title_color, Color.DKGRAY));
        // getDimension returns pixels, so the size is set in pixels. The default is 14sp converted
        // by sp().
        leftTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                a.getDimension(R.styleable.StatusBarView_sbv_left_title_size, sp(14)));
        left.addView(leftTitle);
        // The whole left group, icon and text, is the touch target.
        left.setOnClickListener(v -> finishActivity());
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        bar.addView(left, leftParams);

        titleView = new TextView(context);
        titleView.setText(a.getString(R.styleable.StatusBarView_sbv_title));
        titleView.setTextColor(a.getColor(R.styleable.StatusBarView_sbv_title_color, Color.BLACK));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine();
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Centred in the whole bar, not in the space between the left and right groups, so a long
        // title can run under them.
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(titleView, titleParams);

        rightTitleOneView = new TextView(context);
        rightTitleOneView.setText(a.getString(R.styleable.StatusBarView_sbv_right_one_title));
        rightTitleOneView.setTextColor(a.getColor(R.styleable.StatusBarView_sbv_right_one_title_color, Color.DKGRAY));
        rightTitleOneView.setGravity(Gravity.CENTER_VERTICAL);
        rightTitleOneView.setPadding(dp(12), 0, dp(12), 0);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        bar.addView(rightTitleOneView, rightParams);

        if (!singleState) {
            addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));
        }
        if (a.getBoolean(R.styleable.StatusBarView_sbv_show_line, false)) {
            View line = new View(context);
            line.setBackgroundColor(Color.LTGRAY);
            // A height of 1 is one pixel, not one dp.
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        }
        a.recycle();
    }

    public ImageView getLeftIconView() {
        return leftIconView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightTitleOneView() {
        return rightTitleOneView;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    private void finishActivity() {
        Context context = getContext();
        // A view inflated with a themed or other wrapper context does not hold the activity
        // directly, and unwrapping base contexts reaches it. If no activity is found, the tap does
        // nothing.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).onBackPressed();
        }
    }

    private int statusBarHeight() {
        // Reads the platform's status_bar_height dimension, and gives 0 when that resource is
        // missing.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : getResources().getDimensionPixelSize(id);
    }

    private int dp(int value) {
        // For example, 48dp at density 2.75 gives 132 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private float sp(int value) {
        // Unlike dp(), the result is a float and follows the user's font scale.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
