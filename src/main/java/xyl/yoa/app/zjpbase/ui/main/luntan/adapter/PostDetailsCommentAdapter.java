/*
 * Renders top-level post comments, each with an avatar, name, text with @-mentions coloured, time,
 * an image grid and a nested list of replies. Tapping an image opens a media preview at that
 * image. The nested reply adapter's callbacks are passed on with the parent comment's position
 * added in front. Every reply and delete action leaves through AdapterInterface as positions only,
 * and the adapter does not edit its own data.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.util.Arrays;
import java.util.List;

import xyl.yoa.app.databinding.AppItemPostDetailsCommentBinding;
import xyl.yoa.app.utils.UserManager;
import xyl.yoa.app.zjpbase.base.BaseRecyclerAdapter;
import xyl.yoa.app.zjpbase.base.BaseRecyclerViewHolder;
import xyl.yoa.app.zjpbase.bean.CommentsListBean;
import xyl.yoa.app.zjpbase.listener.OnThrottleClickListener;
import xyl.yoa.app.zjpbase.ui.pictrueselector.utils.PictureSelectUtils;
import xyl.yoa.app.zjpbase.utils.CommonUtil;
import xyl.yoa.app.zjpbase.utils.glide.GlideUtils;
import xyl.yoa.app.zjpbase.widget.recyclerview.GridItemDivider;

public class PostDetailsCommentAdapter extends BaseRecyclerAdapter<CommentsListBean, AppItemPostDetailsCommentBinding> {

    /**
     * Set this before rows can be tapped, because the delete and reply handlers call it without a
     * null check.
     */
    AdapterInterface adapterInterface;

    @Override
    protected void onConvert(final BaseRecyclerViewHolder<AppItemPostDetailsCommentBinding> holder, final AppItemPostDetailsCommentBinding binding, final int position, final List<CommentsListBean> datas) {
        // The delete control shows only when the comment's creator id string equals the current
        // user's id turned into text. So only the current user's own comments show it.
        if (datas.get(position).getCreateBy().equals("" + UserManager.Companion.get().getUserId())) {
            binding.tvDel.setVisibility(View.VISIBLE);
        } else {
            binding.tvDel.setVisibility(View.GONE);
        }
        binding.tvDel.setOnClickListener(new OnThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                adapterInterface.tvDel(position);
            }
        });
        GlideUtils.getInstance().load(context, binding.ivAvatar, datas.get(position).getFromUserImg(), GlideUtils.RequestOptionsCode.CenterCrop.name());
        binding.tvUserName.setText(CommonUtil.getStringToNullOrLength0(datas.get(position).getFromUser()));
        binding.tvContent.setText(CommonUtil.colorizeAtMentions(CommonUtil.getStringToNullOrLength0(datas.get(position).getContent()), "#1C98FF"));
        binding.tvTime.setText(CommonUtil.getStringToNullOrLength0(datas.get(position).getCreateTime()));
        binding.tvReply.setOnClickListener(view -> adapterInterface.tvReplyOne(position));

        // A new image adapter is created on every bind, so the preview reads the media list of the
        // images bound for this comment.
        ReceivedCommentsImageAdapter adapter = new ReceivedCommentsImageAdapter(context);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Here position is the tapped image's index inside the grid, hiding the comment
                // position, and the preview opens at that image. Deleting from the preview does
                // nothing here.
                PictureSelectUtils.getInstance(context).openPreview(adapter.getLocalMediaList(), binding.rvImage, position, SelectMimeType.ofAll(), new OnExternalPreviewEventListener() {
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
        // Example: images "a,b,c" splits into three entries. An empty string still splits into one
        // empty entry, which is why the isEmpty check is needed to hide the grid.
        List<String> list = Arrays.asList(datas.get(position).getImages().split(","));
        if (CommonUtil.isListEmpty(list) || datas.get(position).getImages().isEmpty()) {
            binding.rvImage.setVisibility(View.GONE);
        } else {
            binding.rvImage.setVisibility(View.VISIBLE);
            if (list.size() > 1) {
                // The divider is kept as the view's tag, so a recycled row that is bound many
                // times adds the decoration only once instead of stacking spacing. A single-image
                // comment gets no new divider but keeps one if the recycled view already had it.
                if (binding.rvImage.getTag() == null) {
                    GridItemDivider divider = new GridItemDivider.Builder(context)
                            .setHorizontalSpan(15)
                            .setVerticalSpan(15)
                            .setColor(Color.parseColor("#00000000"))// 注意：这里颜色要类似于TRANSPARENT需要用他的ARGB值
                            .setShowLastLine(true)
                            .build();

                    binding.rvImage.addItemDecoration(divider);
                    binding.rvImage.setTag(divider);
                }
            }
            // Every size branch sets a three-column grid. One image fills a single cell, and five
            // images wrap into a row of three and a row of two.
            if (list.size() == 1) {
                binding.rvImage.setLayoutManager(new GridLayoutManager(context, 3));
            } else if (list.size() == 3) {
                binding.rvImage.setLayoutManager(new GridLayoutManager(context, 3));
            } else if (list.size() == 4 || list.size() == 2) {
                binding.rvImage.setLayoutManager(new GridLayoutManager(context, 3));
            } else {
                binding.rvImage.setLayoutManager(new GridLayoutManager(context, 3));
            }
            binding.rvImage.setAdapter(adapter);
            adapter.setDatas(list);
        }

        // Reply and delete taps inside the nested list are reported as (comment position, reply
        // position), so the owner can find a reply across the two levels.
        PostDetailsCommentTwoAdapter adapterTwo = new PostDetailsCommentTwoAdapter(context);
        adapterTwo.setAdapterInterface(new PostDetailsCommentTwoAdapter.AdapterInterface() {
            @Override
            public void tvReply(int itemposition) {
                adapterInterface.tvReplyTwo(position, itemposition);
            }

            @Override
            public void tvDel(int itemposition) {
                adapterInterface.tvDelTwo(position, itemposition);
            }
        });
        // A new layout manager and adapter are set on each bind, so the nested list starts from
        // this comment's replies rather than those of the row the view showed before.
        binding.rvComment.setLayoutManager(new LinearLayoutManager(context));
        binding.rvComment.setAdapter(adapterTwo);
        adapterTwo.setItems(datas.get(position).getChilds());
    }

    @Override
    protected AppItemPostDetailsCommentBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return AppItemPostDetailsCommentBinding.inflate(inflater, parent, false);
    }


    //构造方法
    public PostDetailsCommentAdapter(Context context) {
        super(context);
    }

    public void setAdapterInterface(AdapterInterface adapterInterface) {
        this.adapterInterface = adapterInterface;
    }

    public interface AdapterInterface {
        void tvReplyOne(int position);

        void tvReplyTwo(int position, int itemposition);

        void tvDel(int position);

        void tvDelTwo(int position, int itemposition);
    }
}
