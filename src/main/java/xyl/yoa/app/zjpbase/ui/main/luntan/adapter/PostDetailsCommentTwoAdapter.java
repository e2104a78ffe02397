/*
 * Binds second-level replies under a post comment: each row shows the avatar, a "sender reply
 * receiver" name line, the reply text with @-mentions coloured, the time, and an optional image
 * grid. Reply and delete taps are passed out by row position through AdapterInterface, so the
 * owner must call setAdapterInterface before a row is tapped. Images come from a comma-separated
 * string that is split and handed to a fresh ReceivedCommentsImageAdapter on every bind. Tapping
 * an image opens a preview built from that image adapter's media list.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SpanUtils;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.orhanobut.logger.Logger;

import java.util.Arrays;
import java.util.List;

import xyl.yoa.app.databinding.AppItemPostDetailsCommentTwoBinding;
import xyl.yoa.app.utils.UserManager;
import xyl.yoa.app.zjpbase.base.BaseRecyclerAdapter;
import xyl.yoa.app.zjpbase.base.BaseRecyclerViewHolder;
import xyl.yoa.app.zjpbase.bean.CommentsListBean;
import xyl.yoa.app.zjpbase.listener.OnThrottleClickListener;
import xyl.yoa.app.zjpbase.ui.pictrueselector.utils.PictureSelectUtils;
import xyl.yoa.app.zjpbase.utils.CommonUtil;
import xyl.yoa.app.zjpbase.utils.glide.GlideUtils;
import xyl.yoa.app.zjpbase.widget.recyclerview.GridItemDivider;

/**
 * Row type is CommentsListBean.ChildsBean, and the row views come from
 * AppItemPostDetailsCommentTwoBinding.
 */
public class PostDetailsCommentTwoAdapter extends BaseRecyclerAdapter<CommentsListBean.ChildsBean, AppItemPostDetailsCommentTwoBinding> {
    public PostDetailsCommentTwoAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onConvert(BaseRecyclerViewHolder<AppItemPostDetailsCommentTwoBinding> holder, AppItemPostDetailsCommentTwoBinding binding, final int position, final List<CommentsListBean.ChildsBean> datas) {
        // The creator id is compared as a string with the current user id, so the delete button
        // shows only on the user's own replies. The else branch resets visibility, which a
        // recycled row needs.
        if (datas.get(position).getCreateBy().equals("" + UserManager.Companion.get().getUserId())) {
            binding.tvDel.setVisibility(View.VISIBLE);
        } else {
            binding.tvDel.setVisibility(View.GONE);
        }
        // The listener captures the bound position, and is replaced on each bind so a recycled row
        // never reports an older index.
        binding.tvDel.setOnClickListener(new OnThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                adapterInterface.tvDel(position);
            }
        });
        GlideUtils.getInstance().load(context, binding.ivAvatar, datas.get(position).getFromUserImg(), GlideUtils.RequestOptionsCode.CenterCrop.name());
        // Builds one span string of three parts: both user names in grey and the Chinese "reply"
        // word in blue between them.
        binding.tvUserName.setText(new SpanUtils()
                .append(CommonUtil.getStringToNullOrLength0(datas.get(position).getFromUser()))
                .setForegroundColor(Color.parseColor("#878787"))
                .append(" 回复 ")
                .setForegroundColor(Color.parseColor("#005EAD"))
                .append(CommonUtil.getStringToNullOrLength0(datas.get(position).getToUser()))
                .setForegroundColor(Color.parseColor("#878787"))
                .create());
        binding.tvContent.setText(CommonUtil.colorizeAtMentions(CommonUtil.getStringToNullOrLength0(datas.get(position).getContent()), "#1C98FF"));
        binding.tvTime.setText(CommonUtil.getStringToNullOrLength0(datas.get(position).getCreateTime()));
        binding.tvReply.setOnClickListener(view -> adapterInterface.tvReply(position));

        // A new image adapter is made per bind, so image state from a recycled row is not carried
        // over.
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
        // Splitting an empty string yields one empty element, so the list is never empty here. The
        // isEmpty check on the raw string on the next test is what hides the grid when there are
        // no images.
        List<String> im = Arrays.asList(datas.get(position).getImages().split(","));
        Logger.e(position + "--->" + im.size());
        if (datas.get(position).getImages().isEmpty() || CommonUtil.isListEmpty(im)) {
            binding.rvImage.setVisibility(View.GONE);
        } else {
            binding.rvImage.setVisibility(View.VISIBLE);
            // The view tag marks a RecyclerView that already has its divider. Rows are recycled,
            // and without the tag every rebind would stack another decoration. Once added, the
            // divider stays even if the view is later bound to a single image.
            if (im.size() > 1 && binding.rvImage.getTag() == null) {
                GridItemDivider gridItemDecoration = new GridItemDivider.Builder(context).setHorizontalSpan(15).setVerticalSpan(15)   //水平和垂直间距
                        .setColor(Color.TRANSPARENT)  //线的颜色
                        .setShowLastLine(true)//是否显示最后一条分割线
                        .build();
                binding.rvImage.addItemDecoration(gridItemDecoration);
                binding.rvImage.setTag(gridItemDecoration);
            }
            int size = im.size();
            // Every branch creates a three-column grid, so any image count lays out in three
            // columns.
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
            // setDatas runs after setAdapter so the image adapter can size its items from the new
            // count before it notifies.
            binding.rvImage.setAdapter(imgAdapter);
            imgAdapter.setDatas(im);
        }
    }

    @Override
    protected AppItemPostDetailsCommentTwoBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return AppItemPostDetailsCommentTwoBinding.inflate(inflater, parent, false);
    }

    /**
     * Receives tvReply and tvDel callbacks; it stays null until setAdapterInterface is called.
     */
    AdapterInterface adapterInterface;

    public void setAdapterInterface(AdapterInterface adapterInterface) {
        this.adapterInterface = adapterInterface;
    }

    public interface AdapterInterface {
        void tvReply(int position);

        void tvDel(int position);
    }
}
