/*
 * Shows a fixed list of report reasons in a part-shadow popup and hands the chosen reason back to
 * the caller. onCreate builds the list with a CustomReportReasonAdapter and fills it from
 * reasonList. A tap goes from the adapter's select callback to the PopupInterface set by
 * setAdapterInterface, and then the popup closes. setAdapterInterface has to be called before the
 * user taps a row, because the callback uses the listener directly.
 */
package xyl.yoa.app.zjpbase.ui.dialog;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.Arrays;
import java.util.List;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.ui.dialog.adapter.CustomReportReasonAdapter;
import xyl.yoa.app.zjpbase.utils.LogUtils;
import xyl.yoa.app.zjpbase.widget.recyclerview.RecycleViewDivider;

public class CustomReportReasonPopup extends PartShadowPopupView {

    RecyclerView rvReason;
    private CustomReportReasonAdapter adapter;
    /**
     * There are eleven reasons. Arrays.asList gives a fixed-size list. Each string is both the row
     * text and the value passed to the listener.
     */
    private List<String> reasonList = Arrays.asList("色情低俗", "政治敏感", "涉嫌诈骗", "违法违纪", "违反公德秩序",
            "危害人身安全", "未成年不当行为", "违规营销", "谩骂嘲讽", "虚假不实", "涉嫌抄袭");
    PopupInterface popupInterface;

    public CustomReportReasonPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.app_popup_report_reason;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        rvReason = findViewById(R.id.rvReason);
        adapter = new CustomReportReasonAdapter(getContext());
        // The adapter has already stored the highlight and queued a rebind before this callback
        // runs.
        adapter.setAdapterInterface(new CustomReportReasonAdapter.AdapterInterface() {
            @Override
            public void select(int position) {
                // Reads the reason at the tapped position from the adapter's datas and forwards
                // it. The popup closes only after the listener returns.
                popupInterface.select(adapter.datas.get(position));
                dismiss();
            }
        });
        // Adds a light #FAFAFA divider between rows. The default LinearLayoutManager lays the rows
        // out vertically.
        rvReason.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 4, Color.parseColor("#FAFAFA")));
        rvReason.setLayoutManager(new LinearLayoutManager(getContext()));
        rvReason.setAdapter(adapter);

        // Row positions match the indexes of reasonList, which the select callback relies on to
        // look up the text.
        adapter.setItems(reasonList);
    }

    @Override
    protected void onShow() {
        super.onShow();
        LogUtils.e("XPopup", "CustomPartShadowPopupView onShow");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        LogUtils.e("XPopup", "CustomPartShadowPopupView onDismiss");
    }

    public interface PopupInterface {
        void select(String str);
    }

    /**
     * Stores the listener that the row callback calls. A later call replaces it.
     */
    public void setAdapterInterface(PopupInterface popupInterface) {
        this.popupInterface = popupInterface;
    }
}
