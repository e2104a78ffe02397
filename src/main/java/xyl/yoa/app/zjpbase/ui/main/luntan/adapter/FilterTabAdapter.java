/*
 * Drives one row of forum filter tabs. An int type (1, 2 or anything else) picks which of three
 * stored selection names and which of three auto-scroll lists this instance uses. Each bind
 * compares a tab's label with the name for the active type and draws the tab highlighted or plain.
 * A tap scrolls the matching list, stores the tapped label as that slot's name, reports (type,
 * position) to AdapterInterface, and redraws every tab so the old highlight clears.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppItemSchoolForumFilterTabBinding;
import xyl.yoa.app.zjpbase.base.BaseRecyclerAdapter;
import xyl.yoa.app.zjpbase.base.BaseRecyclerViewHolder;
import xyl.yoa.app.zjpbase.widget.recyclerview.HAutoScrollRecyclerView;

public class FilterTabAdapter extends BaseRecyclerAdapter<String, AppItemSchoolForumFilterTabBinding> {

    AdapterInterface adapterInterface;

    private HAutoScrollRecyclerView hAutoScrollRecylerView1 = null;

    private HAutoScrollRecyclerView hAutoScrollRecylerView2 = null;

    private HAutoScrollRecyclerView hAutoScrollRecylerView3 = null;

    /**
     * Set by the constructor and by setName; any value other than 1 or 2 falls into the third slot.
     */
    private int type;
    /**
     * One selection name per type slot. While a slot's name is null, no tab matches it and nothing
     * is highlighted.
     */
    private String typeName;
    private String moreName;
    private String dayName;

    /**
     * Besides storing the name, this also switches the instance's active type, so later binds and
     * taps use the given slot. The full refresh repaints the highlight at once.
     */
    public void setName(int type, String name) {
        this.type = type;
        if (type == 1) {
            this.typeName = name;
        } else if (type == 2) {
            this.moreName = name;
        } else {
            this.dayName = name;
        }
        notifyDataSetChanged();
    }

    /**
     * Stores a scroll list for a slot, whatever the active type is. A tap only uses the list
     * stored under the type that is active when the tap happens.
     */
    public void setHAutoScrollRecylerView(int type, HAutoScrollRecyclerView recylerView) {
        if (type == 1) {
            this.hAutoScrollRecylerView1 = recylerView;
        } else if (type == 2) {
            this.hAutoScrollRecylerView2 = recylerView;
        } else {
            this.hAutoScrollRecylerView3 = recylerView;
        }

    }

    @Override
    protected void onConvert(final BaseRecyclerViewHolder<AppItemSchoolForumFilterTabBinding> holder, final AppItemSchoolForumFilterTabBinding binding, final int position, final List<String> datas) {
        binding.tvName.setText(datas.get(position));
        // Matching uses string equality, so two tabs with the same label are both highlighted.
        // Example: with type 2 and moreName "A", tab "A" gets the rounded background and white
        // text. Every other tab gets a transparent background and dark grey text.
        if (type == 1) {
            if (datas.get(position).equals(typeName)) {
                binding.tvName.setBackgroundResource(R.drawable.app_shape_bg_015fac_6);
                binding.tvName.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                binding.tvName.setBackgroundColor(Color.parseColor("#00000000"));
                binding.tvName.setTextColor(Color.parseColor("#3D3D3D"));
            }
        } else if (type == 2) {
            if (datas.get(position).equals(moreName)) {
                binding.tvName.setBackgroundResource(R.drawable.app_shape_bg_015fac_6);
                binding.tvName.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                binding.tvName.setBackgroundColor(Color.parseColor("#00000000"));
                binding.tvName.setTextColor(Color.parseColor("#3D3D3D"));
            }
        } else {
            if (datas.get(position).equals(dayName)) {
                binding.tvName.setBackgroundResource(R.drawable.app_shape_bg_015fac_6);
                binding.tvName.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                binding.tvName.setBackgroundColor(Color.parseColor("#00000000"));
                binding.tvName.setTextColor(Color.parseColor("#3D3D3D"));
            }
        }

        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    if (hAutoScrollRecylerView1 != null) {
                        hAutoScrollRecylerView1.autoScroll(holder.getAdapterPosition());
                    }
                } else if (type == 2) {
                    if (hAutoScrollRecylerView2 != null) {
                        hAutoScrollRecylerView2.autoScroll(holder.getAdapterPosition());
                    }
                } else {
                    if (hAutoScrollRecylerView3 != null) {
                        hAutoScrollRecylerView3.autoScroll(holder.getAdapterPosition());
                    }
                }
                // The label is stored before the callback and the refresh, so the rebind that
                // notifyDataSetChanged triggers highlights the tapped tab.
                if (type == 1) {
                    typeName = datas.get(position);
                } else if (type == 2) {
                    moreName = datas.get(position);
                } else {
                    dayName = datas.get(position);
                }
                // adapterInterface has to be set before the first tap. The callback gets the
                // position captured at bind time, while the scroll above uses the holder's live
                // position.
                adapterInterface.select(type, position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected AppItemSchoolForumFilterTabBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return AppItemSchoolForumFilterTabBinding.inflate(inflater, parent, false);
    }


    //构造方法
    public FilterTabAdapter(Context context, int type) {
        super(context);
        // The starting type decides which slot the first binds read. setName may change it later.
        this.type = type;
    }

    public void setAdapterInterface(AdapterInterface adapterInterface) {
        this.adapterInterface = adapterInterface;
    }

    public interface AdapterInterface {
        void select(int type, int position);
    }
}
