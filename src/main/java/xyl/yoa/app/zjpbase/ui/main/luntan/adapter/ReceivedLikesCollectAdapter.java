/*
 * Binds "likes and collections received" messages: sender avatar via GlideUtils with centre crop,
 * sender name, message text, send time and title, each null-guarded to an empty string. The time
 * is reformatted from year-month-day hour:minute:second to a dotted form without seconds. Unlike
 * the comments adapter, the title has no brackets, and there are no images or click callbacks.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

import xyl.yoa.app.databinding.AppItemForumReceivedLikeCollectBinding;
import xyl.yoa.app.zjpbase.base.BaseRecyclerAdapter;
import xyl.yoa.app.zjpbase.base.BaseRecyclerViewHolder;
import xyl.yoa.app.zjpbase.bean.AdmsgGetMsgListBean;
import xyl.yoa.app.zjpbase.utils.CommonUtil;
import xyl.yoa.app.zjpbase.utils.glide.GlideUtils;

public class ReceivedLikesCollectAdapter extends BaseRecyclerAdapter<AdmsgGetMsgListBean, AppItemForumReceivedLikeCollectBinding> {
    public ReceivedLikesCollectAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onConvert(BaseRecyclerViewHolder<AppItemForumReceivedLikeCollectBinding> holder, AppItemForumReceivedLikeCollectBinding binding, int position, List<AdmsgGetMsgListBean> datas) {
        GlideUtils.getInstance().load(context, binding.ivAvatar, datas.get(position).getSendUserImg(), GlideUtils.RequestOptionsCode.CenterCrop.name());
        binding.tvUserName.setText(CommonUtil.getStringToNullOrLength0(datas.get(position).getMsgName()));
        binding.tvMsgContent.setText(CommonUtil.getStringToNullOrLength0(datas.get(position).getMsgContent()));
        // The time is parsed with the dash pattern and re-emitted as the dotted pattern, dropping
        // seconds. A value ending in 09:30:00 shows as ending in 09:30.
        binding.tvTime.setText(CommonUtil.getStringToNullOrLength0(TimeUtils.date2String(TimeUtils.string2Date(datas.get(position).getSetTime(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")), "yyyy.MM.dd HH:mm")));
        binding.tvMsgTitle.setText(CommonUtil.getStringToNullOrLength0(datas.get(position).getMsgTitle()));
    }

    @Override
    protected AppItemForumReceivedLikeCollectBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return AppItemForumReceivedLikeCollectBinding.inflate(inflater, parent, false);
    }
}
