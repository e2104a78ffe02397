/*
 * Binds friend entries into selectable avatar cells for a share dialog, and each entry's
 * isSelected flag alone decides how its cell is highlighted. The adapter never changes that flag.
 * A tap may scroll the attached horizontal list to the tapped cell, then passes the index to
 * AdapterInterface. The owner must update the data and refresh it before the highlight moves.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import xyl.yoa.app.databinding.AppDialogPostShareItemBinding;
import xyl.yoa.app.zjpbase.base.BaseRecyclerAdapter;
import xyl.yoa.app.zjpbase.base.BaseRecyclerViewHolder;
import xyl.yoa.app.zjpbase.bean.FriendslistBean;
import xyl.yoa.app.zjpbase.utils.glide.GlideUtils;
import xyl.yoa.app.zjpbase.widget.recyclerview.HAutoScrollRecyclerView;

public class DialogPostSharePersonAdapter extends BaseRecyclerAdapter<FriendslistBean, AppDialogPostShareItemBinding> {

    /**
     * Set this through setAdapterInterface before any cell can be tapped, because the click
     * handler calls it without a null check.
     */
    AdapterInterface adapterInterface;

    /**
     * Optional. While it is null, a tap skips scrolling and only reports the selection.
     */
    private HAutoScrollRecyclerView hAutoScrollRecylerView = null;

    public void setHAutoScrollRecylerView(HAutoScrollRecyclerView recylerView) {
        this.hAutoScrollRecylerView = recylerView;
    }

    @Override
    protected void onConvert(final BaseRecyclerViewHolder<AppDialogPostShareItemBinding> holder, final AppDialogPostShareItemBinding binding, final int position, final List<FriendslistBean> datas) {
        GlideUtils.getInstance().load(context, binding.ivAvatar, datas.get(position).getAvatar(), GlideUtils.RequestOptionsCode.CenterCrop.name());
        binding.tvUserName.setText(datas.get(position).getName());
        // A selected cell gets a blue avatar border, a visible select marker and a blue name. Any
        // other cell gets a white border, a hidden marker and a dark grey name. Both branches set
        // all three, so a recycled view never keeps the previous cell's look.
        if (datas.get(position).isSelected()) {
            binding.ivAvatar.setBorderColor(Color.parseColor("#015FAC"));
            binding.tvSelect.setVisibility(View.VISIBLE);
            binding.tvUserName.setTextColor(Color.parseColor("#015FAC"));
        } else {
            binding.ivAvatar.setBorderColor(Color.parseColor("#ffffff"));
            binding.tvSelect.setVisibility(View.GONE);
            binding.tvUserName.setTextColor(Color.parseColor("#3D3D3D"));

        }
        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hAutoScrollRecylerView != null) {
                    // Scrolling uses the holder's live adapter position, but the callback below
                    // gets the position captured when this cell was bound.
                    hAutoScrollRecylerView.autoScroll(holder.getAdapterPosition());
                }
                adapterInterface.select(position);
            }
        });
    }

    @Override
    protected AppDialogPostShareItemBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return AppDialogPostShareItemBinding.inflate(inflater, parent, false);
    }


    //构造方法
    public DialogPostSharePersonAdapter(Context context) {
        super(context);
    }

    public void setAdapterInterface(AdapterInterface adapterInterface) {
        this.adapterInterface = adapterInterface;
    }

    public interface AdapterInterface {
        void select(int position);
    }
}
