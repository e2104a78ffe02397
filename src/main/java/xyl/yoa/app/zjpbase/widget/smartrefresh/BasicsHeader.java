/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout as a single centred TextView whose text
 * the layout drives. onStateChanged sets it while the user pulls and during the refresh, onFinish
 * sets the result, and setPrimaryColors applies the theme colours.
 */
package xyl.yoa.app.zjpbase.widget.smartrefresh;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-to-refresh header: one line of text telling the refresh state.
 */
public class BasicsHeader extends SimpleComponent implements RefreshHeader {
    private final TextView title;

    public BasicsHeader(Context context) {
        super(context, null, 0);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // 16 dp of vertical padding, e.g. 44 px at density 2.75, gives the header its height.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        title.setPadding(0, padding, 0, padding);
        title.setText("下拉刷新");
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(title, params);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States not listed keep the current text, so the result set by onFinish stays shown until
        // the header returns to None.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                title.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                title.setText("释放立即刷新");
                break;
            case Refreshing:
            case RefreshReleased:
                title.setText("正在刷新...");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        title.setText(success ? "刷新完成" : "刷新失败");
        // SmartRefreshLayout waits this many milliseconds before closing the header, which keeps
        // the result text visible.
        return 300;
    }

    /**
     * The first colour is the background, the second the text.
     */
    @Override
    public void setPrimaryColors(int... colors) {
        // Missing colours leave that part unchanged, and colours beyond the second are ignored.
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            title.setTextColor(colors[1]);
        }
    }
}
