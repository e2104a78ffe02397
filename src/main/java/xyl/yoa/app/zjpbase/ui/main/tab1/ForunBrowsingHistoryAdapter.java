/*
 * Binds a list of BbsLastLog entries to item views that show the school name, and reports taps to
 * a listener. A tap first asks an optional HAutoScrollRecyclerView to scroll to the tapped item,
 * then passes the position to AdapterInterface.select.
 */
package xyl.yoa.app.zjpbase.ui.main.tab1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import xyl.yoa.app.api.BbsLastLog;
import xyl.yoa.app.databinding.AppItemBrowsingHistoryBinding;
import xyl.yoa.app.zjpbase.base.BaseRecyclerAdapter;
import xyl.yoa.app.zjpbase.base.BaseRecyclerViewHolder;
import xyl.yoa.app.zjpbase.widget.recyclerview.HAutoScrollRecyclerView;

public class ForunBrowsingHistoryAdapter extends BaseRecyclerAdapter<BbsLastLog, AppItemBrowsingHistoryBinding> {

    AdapterInterface adapterInterface;

    public ForunBrowsingHistoryAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Stays null unless setHAutoScrollRecylerView is called; taps then skip scrolling and only
     * notify the listener.
     */
    private HAutoScrollRecyclerView hAutoScrollRecylerView = null;

    public void setHAutoScrollRecylerView(HAutoScrollRecyclerView hAutoScrollRecylerView) {
        this.hAutoScrollRecylerView = hAutoScrollRecylerView;
    }

    @Override
    protected void onConvert(BaseRecyclerViewHolder<AppItemBrowsingHistoryBinding> holder, AppItemBrowsingHistoryBinding binding, final int position, List<BbsLastLog> list) {
        binding.tvName.setText(list.get(position).getSchool_name());
        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hAutoScrollRecylerView != null) {
                    // Scrolls using the holder's current adapter position, while select below
                    // receives the position captured when the row was bound.
                    hAutoScrollRecylerView.autoScroll(holder.getAdapterPosition());
                }
                // adapterInterface is not null-checked, so setAdapterInterface must be called
                // before any item can be tapped.
                adapterInterface.select(position);
            }
        });
    }

    @Override
    protected AppItemBrowsingHistoryBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return AppItemBrowsingHistoryBinding.inflate(inflater, parent, false);
    }

    public interface AdapterInterface {
        void select(int position);
    }

    public void setAdapterInterface(AdapterInterface adapterInterface) {
        this.adapterInterface = adapterInterface;
    }
}
