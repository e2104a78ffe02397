/*
 * Binds report-reason strings into rows, highlights the last tapped row and reports taps by
 * position. onConvert sets each row's text and color by comparing it with selectStr. It also
 * installs a click handler that updates selectStr, rebinds every row and then calls
 * AdapterInterface.select.
 */
package xyl.yoa.app.zjpbase.ui.dialog.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import xyl.yoa.app.databinding.AppPopupReportReasonItemBinding;
import xyl.yoa.app.zjpbase.base.BaseRecyclerAdapter;
import xyl.yoa.app.zjpbase.base.BaseRecyclerViewHolder;

public class CustomReportReasonAdapter extends BaseRecyclerAdapter<String, AppPopupReportReasonItemBinding> {
    AdapterInterface adapterInterface;

    public CustomReportReasonAdapter(Context context) {
        super(context);
    }

    /**
     * Text of the last tapped row. It is null until the first tap, so no row is highlighted at
     * first. Rows are matched by text, so duplicate strings would all highlight.
     */
    private String selectStr;

    @Override
    protected void onConvert(BaseRecyclerViewHolder<AppPopupReportReasonItemBinding> holder, AppPopupReportReasonItemBinding binding, int position, List<String> list) {
        binding.tvReaSon.setText(list.get(position));
        // For example, after row 2 is tapped, selectStr equals list.get(2). That row gets #1C98FF
        // and every other row gets #3D3D3D.
        if (list.get(position).equals(selectStr)) {
            binding.tvReaSon.setTextColor(Color.parseColor("#1C98FF"));
        } else {
            binding.tvReaSon.setTextColor(Color.parseColor("#3D3D3D"));
        }

        // The position is captured at bind time. notifyDataSetChanged rebinds every row, so the
        // handlers are refreshed with current positions.
        binding.itemView.setOnClickListener(view -> {
            selectStr = list.get(position);
            notifyDataSetChanged();
            // The listener is called last, after the highlight refresh has been requested.
            adapterInterface.select(position);
        });
    }

    @Override
    protected AppPopupReportReasonItemBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parentView) {
        return AppPopupReportReasonItemBinding.inflate(inflater, parentView, false);
    }


    public interface AdapterInterface {
        void select(int position);
    }

    /**
     * Must be set before the first tap, because the click handler calls it directly.
     */
    public void setAdapterInterface(AdapterInterface adapterInterface) {
        this.adapterInterface = adapterInterface;
    }
}
