/*
 * Shows a plain list of text tabs with no selection highlight. A tap may scroll the attached
 * horizontal list to the tapped tab, then reports the index to AdapterInterface. Any selection
 * state is left to the caller.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import xyl.yoa.app.databinding.AppItemSchoolForumFilterTabBinding;
import xyl.yoa.app.zjpbase.base.BaseRecyclerAdapter;
import xyl.yoa.app.zjpbase.base.BaseRecyclerViewHolder;
import xyl.yoa.app.zjpbase.widget.recyclerview.HAutoScrollRecyclerView;

public class FilterTabMoreAdapter extends BaseRecyclerAdapter<String, AppItemSchoolForumFilterTabBinding> {

    AdapterInterface adapterInterface;

    /**
     * Optional. A null value means taps only report the index and do not scroll.
     */
    private HAutoScrollRecyclerView hAutoScrollRecylerView = null;

    public void setHAutoScrollRecylerView(HAutoScrollRecyclerView recylerView) {
        this.hAutoScrollRecylerView = recylerView;

    }

    @Override
    protected void onConvert(final BaseRecyclerViewHolder<AppItemSchoolForumFilterTabBinding> holder, final AppItemSchoolForumFilterTabBinding binding, final int position, final List<String> datas) {
        // Only the label is bound, so every tab looks the same no matter which one was tapped
        // last.
        binding.tvName.setText(datas.get(position));

        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hAutoScrollRecylerView != null) {
                    // Scrolling uses the holder's live adapter position, while select gets the
                    // position captured at bind time. adapterInterface has to be set before the
                    // first tap.
                    hAutoScrollRecylerView.autoScroll(holder.getAdapterPosition());
                }
                adapterInterface.select(position);


            }
        });
    }

    @Override
    protected AppItemSchoolForumFilterTabBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return AppItemSchoolForumFilterTabBinding.inflate(inflater, parent, false);
    }


    //构造方法
    public FilterTabMoreAdapter(Context context) {
        super(context);
    }

    public void setAdapterInterface(AdapterInterface adapterInterface) {
        this.adapterInterface = adapterInterface;
    }

    public interface AdapterInterface {
        void select(int position);
    }
}
