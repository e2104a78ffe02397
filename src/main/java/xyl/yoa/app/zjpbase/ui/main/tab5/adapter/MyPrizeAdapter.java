/*
 * Binds prize records to item rows. Each row shows the prize image, name and obtained time, then
 * styles the action button from the record's status and prize type. Status 0 gives a blue,
 * clickable use button. Other statuses give a grey redeemed label, a pending-shipment label with a
 * separate logistics link, or a blue view-logistics button, depending on prize type and on whether
 * company and tracking number are filled. Clicks are passed to AdapterInterface with the row
 * position.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppItemMyPrizeBinding;
import xyl.yoa.app.zjpbase.base.BaseRecyclerAdapter;
import xyl.yoa.app.zjpbase.base.BaseRecyclerViewHolder;
import xyl.yoa.app.zjpbase.bean.SystemRecordRecordListBean;
import xyl.yoa.app.zjpbase.listener.OnThrottleClickListener;
import xyl.yoa.app.zjpbase.utils.glide.GlideUtils;

public class MyPrizeAdapter extends BaseRecyclerAdapter<SystemRecordRecordListBean, AppItemMyPrizeBinding> {
    /**
     * Callback for row clicks. It stays null until setAdapterInterface is called, so it must be
     * set before any bound row is tapped.
     */
    AdapterInterface adapterInterface;

    public MyPrizeAdapter(Context context) {
        super(context);
    }
    public interface AdapterInterface {
        void ivToUse(int Position);
        void Logistics(int Position);
    }
    private int type;
    public void setType(int type){
        this.type =type;
    }

    @Override
    protected void onConvert(BaseRecyclerViewHolder<AppItemMyPrizeBinding> holder, AppItemMyPrizeBinding binding, int position, List<SystemRecordRecordListBean> list) {
        GlideUtils.getInstance().load(context,binding.ivImage,list.get(position).getPrizeImage(), GlideUtils.RequestOptionsCode.CenterCrop.name());
        binding.tvPrizeName.setText(list.get(position).getPrizeName());
        binding.tvPrizeTime.setText("获得时间："+list.get(position).getCreatedTime());
        if(list.get(position).getStatus()==0){
            binding.llLogistics.setVisibility(View.GONE);
            binding.tvToUse.setBackgroundResource(R.drawable.app_shape_bg_1c98ff_4);
            binding.tvToUse.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvToUse.setText("去使用");
            binding.tvToUse.setClickable(true);
            // The listener captures the position passed to this bind call and reports it through
            // ivToUse.
            binding.tvToUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adapterInterface.ivToUse(position);
                }
            });


        }else{
            // Any non-zero status lands here. setClickable(false) holds only until
            // setOnClickListener is called on the same view in the view-logistics branch, because
            // that call makes the view clickable again.
            binding.tvToUse.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.tvToUse.setClickable(false);

            // Prize type is compared as a string. Types "0" and "2" only show the grey redeemed
            // label. getPrizeType must not be null, since equals is called on it.
            if(list.get(position).getPrizeType().equals("0")||list.get(position).getPrizeType().equals("2")){
                binding.llLogistics.setVisibility(View.GONE);
                binding.tvToUse.setTextColor(Color.parseColor("#A1A1A1"));
                binding.tvToUse.setText("已兑换");

            }else{
                // isTrimEmpty treats null, empty and whitespace-only strings as empty. For
                // example, a company name with a tracking number of "  " still counts as not
                // shipped.
                if(StringUtils.isTrimEmpty(list.get(position).getCompany())||StringUtils.isTrimEmpty(list.get(position).getNumber())){
                    binding.tvToUse.setText("待发货");
                    binding.tvToUse.setTextColor(Color.parseColor("#A1A1A1"));
                    binding.llLogistics.setVisibility(View.VISIBLE);
                    // In the pending state the click target is the separate tvLogistics link
                    // inside llLogistics, not tvToUse. A throttled listener guards against rapid
                    // repeat taps.
                    binding.tvLogistics.setOnClickListener(new OnThrottleClickListener() {
                        @Override
                        protected void onThrottleClick(View v) {
                            adapterInterface.Logistics(position);
                        }
                    });
                }else{
                    // Company and number are both present: the button itself becomes the logistics
                    // link and calls the same Logistics callback.
                    binding.tvToUse.setText("查看物流信息");
                    binding.tvToUse.setTextColor(Color.parseColor("#1C98FF"));
                    binding.llLogistics.setVisibility(View.GONE);
                    binding.tvToUse.setOnClickListener(new OnThrottleClickListener() {
                        @Override
                        protected void onThrottleClick(View v) {
                            adapterInterface.Logistics(position);
                        }
                    });

                }
            }
        }

    }

    @Override
    protected AppItemMyPrizeBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return AppItemMyPrizeBinding.inflate(inflater, parent, false);
    }

    public void setAdapterInterface(AdapterInterface adapterInterface) {
        this.adapterInterface = adapterInterface;
    }
}
