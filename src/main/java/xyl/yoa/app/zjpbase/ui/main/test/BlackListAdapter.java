/*
 * Binds blacklist entries of type Bean6360d4d6200e0 to list rows through the base recycler
 * adapter. onCreateViewBinding inflates each row and onConvert fills it. A caller can register an
 * AdapterInterface listener for a delete action keyed by an int id.
 */
package xyl.yoa.app.zjpbase.ui.main.test;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import xyl.yoa.app.databinding.AppItemBlackListBinding;
import xyl.yoa.app.zjpbase.base.BaseRecyclerAdapter;
import xyl.yoa.app.zjpbase.base.BaseRecyclerViewHolder;
import xyl.yoa.app.zjpbase.bean.Bean6360d4d6200e0;

public class BlackListAdapter extends BaseRecyclerAdapter<Bean6360d4d6200e0, AppItemBlackListBinding> {
    public BlackListAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    protected void onConvert(BaseRecyclerViewHolder<AppItemBlackListBinding> baseViewHolder, AppItemBlackListBinding binding, int position, List<Bean6360d4d6200e0> datas) {
        // Each row gets the same empty text in this field, whatever position or datas hold.
        binding.tvSalesFollowNum.setText("");
    }



    @Override
    protected AppItemBlackListBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves the row detached, so the RecyclerView can attach the view itself.
        return AppItemBlackListBinding.inflate(inflater, parent, false);
    }


    //接口回调
    AdapterInterface adapterInterface;

    public void setAdapterInterface(AdapterInterface adapterInterface) {
        this.adapterInterface = adapterInterface;
    }

    public interface AdapterInterface {
        void tv_delete(int id);
    }

}
