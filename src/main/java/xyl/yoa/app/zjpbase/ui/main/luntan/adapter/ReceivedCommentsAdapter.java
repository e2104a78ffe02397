/*
 * Binds the "comments received" message list: avatar, sender name, message text, reformatted time,
 * bracketed title, and a reply line whose label depends on the message type. A throttled tap on
 * the reply button reports the row position through AdapterInterface, which the owner must set
 * first. A non-blank image field is shown through ReceivedCommentsImageAdapter, and tapping an
 * image opens a preview of it.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import xyl.yoa.app.databinding.AppItemReceivedCommentsBinding;
import xyl.yoa.app.zjpbase.base.BaseRecyclerAdapter;
import xyl.yoa.app.zjpbase.base.BaseRecyclerViewHolder;
import xyl.yoa.app.zjpbase.bean.AdmsgGetMsgListBean;
import xyl.yoa.app.zjpbase.listener.OnThrottleClickListener;
import xyl.yoa.app.zjpbase.ui.pictrueselector.utils.PictureSelectUtils;
import xyl.yoa.app.zjpbase.utils.CommonUtil;
import xyl.yoa.app.zjpbase.utils.glide.GlideUtils;
import xyl.yoa.app.zjpbase.widget.recyclerview.GridItemDivider;

/**
 * Each row is one AdmsgGetMsgListBean, and the row views come from AppItemReceivedCommentsBinding.
 */
public class ReceivedCommentsAdapter extends BaseRecyclerAdapter<AdmsgGetMsgListBean, AppItemReceivedCommentsBinding> {
    public ReceivedCommentsAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onConvert(BaseRecyclerViewHolder<AppItemReceivedCommentsBinding> holder, AppItemReceivedCommentsBinding binding, final int position, List<AdmsgGetMsgListBean> datas) {
        GlideUtils.getInstance().load(context, binding.ivAvatar, datas.get(position).getSendUserImg(), GlideUtils.RequestOptionsCode.CenterCrop.name());
        binding.tvUserName.setText(CommonUtil.getStringToNullOrLength0(datas.get(position).getMsgName()));
        binding.tvMsgContent.setText(CommonUtil.getStringToNullOrLength0(datas.get(position).getMsgContent()));
        // The send time is parsed as year-month-day hour:minute:second and written back with dots
        // and without seconds. For example, a value ending in 14:05:33 ends in 14:05 instead. The
        // null-to-empty helper wraps the result, so a value that does not parse still leaves a
        // string in the view.
        binding.tvTime.setText(CommonUtil.getStringToNullOrLength0(TimeUtils.date2String(TimeUtils.string2Date(datas.get(position).getSetTime(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")), "yyyy.MM.dd HH:mm")));
        binding.tvMsgTitle.setText("【" + CommonUtil.getStringToNullOrLength0(datas.get(position).getMsgTitle()) + "】");
        // Lets any clickable spans in the reply text, such as those the mention colouring may add,
        // respond to taps.
        binding.tvReply.setMovementMethod(LinkMovementMethod.getInstance());
        // TYPE_1 and TYPE_3 get the same grey 13sp label and TYPE_2 a different one. In each case
        // the body is msgContent2 in dark grey with mentions in blue. For any other type this
        // method does not set tvReply's text.
        if ("TYPE_1".equals(datas.get(position).getMessageType())) {
            binding.tvReply.setText(new SpanUtils().append("评论内容：").setFontSize(13, true).setForegroundColor(Color.parseColor("#878787")).append(CommonUtil.colorizeAtMentions(datas.get(position).getMsgContent2(), "#1C98FF")).setFontSize(13, true).setForegroundColor(Color.parseColor("#3D3D3D")).create());
        } else if ("TYPE_2".equals(datas.get(position).getMessageType())) {
            binding.tvReply.setText(new SpanUtils().append("回复我的：").setFontSize(13, true).setForegroundColor(Color.parseColor("#878787")).append(CommonUtil.colorizeAtMentions(datas.get(position).getMsgContent2(), "#1C98FF")).setFontSize(13, true).setForegroundColor(Color.parseColor("#3D3D3D")).create());
        } else if ("TYPE_3".equals(datas.get(position).getMessageType())) {
            binding.tvReply.setText(new SpanUtils().append("评论内容：").setFontSize(13, true).setForegroundColor(Color.parseColor("#878787")).append(CommonUtil.colorizeAtMentions(datas.get(position).getMsgContent2(), "#1C98FF")).setFontSize(13, true).setForegroundColor(Color.parseColor("#3D3D3D")).create());
        }
        // The throttled listener captures the row position; AdapterInterface must be set before
        // this fires.
        binding.tvReply1.setOnClickListener(new OnThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                Logger.e("点击回复");
                adapterInterface.tvReply(position);
            }
        });
        // isTrimEmpty counts null, empty and whitespace-only as empty. A non-blank value is not
        // split, so the list holds at most one element, the whole msgImg string.
        List<String> im = new ArrayList<>();
        if (!StringUtils.isTrimEmpty(datas.get(position).getMsgImg())) {
            im = Arrays.asList(datas.get(position).getMsgImg());
        }
        if (CommonUtil.isListEmpty(im)) {
            binding.rvImage.setVisibility(View.GONE);
        } else {
            binding.rvImage.setVisibility(View.VISIBLE);
            // A fresh image adapter per bind keeps image state from leaking across recycled rows.
            final ReceivedCommentsImageAdapter imgAdapter = new ReceivedCommentsImageAdapter(context);

            imgAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    PictureSelectUtils.getInstance(context).openPreview(imgAdapter.getLocalMediaList(), binding.rvImage, position, SelectMimeType.ofAll(), new OnExternalPreviewEventListener() {
                        @Override
                        public void onPreviewDelete(int position) {

                        }

                        @Override
                        public boolean onLongPressDownload(Context context, LocalMedia media) {
                            return false;
                        }
                    });
                }
            });
            // The tag marks that this RecyclerView already has a divider, so rebinding does not
            // add a second one.
            if (im.size() > 1 && binding.rvImage.getTag() == null) {
                GridItemDivider gridItemDecoration = new GridItemDivider.Builder(context).setHorizontalSpan(15).setVerticalSpan(15)   //水平和垂直间距
                        .setColor(Color.TRANSPARENT)  //线的颜色
                        .setShowLastLine(true)//是否显示最后一条分割线
                        .build();
                binding.rvImage.addItemDecoration(gridItemDecoration);
                binding.rvImage.setTag(gridItemDecoration);
            }
            // Every branch sets a three-column grid, so the column count does not change with the
            // image count.
            int size = im.size();
            if (size == 1) {
                binding.rvImage.setLayoutManager(new GridLayoutManager(context, 3));
            } else if (size == 3) {
                binding.rvImage.setLayoutManager(new GridLayoutManager(context, 3));
            } else if (size == 4) {
                binding.rvImage.setLayoutManager(new GridLayoutManager(context, 3));
            } else if (size == 2) {
                binding.rvImage.setLayoutManager(new GridLayoutManager(context, 3));
            } else {
                binding.rvImage.setLayoutManager(new GridLayoutManager(context, 3));
            }
            // setDatas comes after setAdapter so the image adapter picks its sizing mode from the
            // new count before it notifies.
            binding.rvImage.setAdapter(imgAdapter);
            imgAdapter.setDatas(im);
        }
    }

    @Override
    protected AppItemReceivedCommentsBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return AppItemReceivedCommentsBinding.inflate(inflater, parent, false);
    }

    /**
     * Receives the reply callback; it stays null until setAdapterInterface is called.
     */
    AdapterInterface adapterInterface;

    public void setAdapterInterface(AdapterInterface adapterInterface) {
        this.adapterInterface = adapterInterface;
    }

    public interface AdapterInterface {
        void tvReply(int position);
    }
}
