/*
 * Shows image URLs for a comment, sized by count. setDatas replaces the list and calls setScreen,
 * which picks single-image or grid mode and the item width and height. onConvert then loads each
 * URL as a bitmap with Glide and applies that size in display. In single mode the width is chosen
 * again from the loaded image's aspect ratio. The Glide target is kept in the ImageView tag so a
 * recycled view's pending load can be cancelled. getLocalMediaList turns the same list into
 * preview entries in the same order.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import xyl.yoa.app.databinding.AppItemReceivedCommentImageBinding;
import xyl.yoa.app.zjpbase.base.BaseRecyclerAdapter;
import xyl.yoa.app.zjpbase.base.BaseRecyclerViewHolder;
import xyl.yoa.app.zjpbase.utils.CommonUtil;

public class ReceivedCommentsImageAdapter extends BaseRecyclerAdapter<String, AppItemReceivedCommentImageBinding> {

    /**
     * 默认图片宽度
     */
    private int itemWidth;
    /**
     * 默认图片高度
     */
    private int itemHeight;

    /**
     * 是否为单图
     */
    private boolean isOne;

    public ReceivedCommentsImageAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onConvert(BaseRecyclerViewHolder<AppItemReceivedCommentImageBinding> holder, AppItemReceivedCommentImageBinding binding, int position, List<String> datas) {
        // Clearing the old target cancels a load still pending for a previous row, so a late
        // bitmap cannot land in this reused view. Blanking the drawable hides the stale image
        // until the new one arrives.
        Object previousTarget = binding.ivImage.getTag();
        if (previousTarget instanceof SimpleTarget) {
            Glide.with(context).clear((SimpleTarget<?>) previousTarget);
            binding.ivImage.setImageDrawable(null);
        }
        // isOne is set by setScreen, so setDatas must run before binding for the mode to match the
        // count.
        if (isOne) {
            binding.squareLayout.setWap(true);
            binding.ivImage.setAdjustViewBounds(true);
            binding.ivImage.setTag(Glide.with(context).asBitmap().load(datas.get(position)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // The width-to-height ratio picks the width; all bands are fractions of screen
                    // width. For a 300x900 image the ratio is about 0.33, which is at most 0.4, so
                    // on a 1080px screen the width is 216. A 900x600 image has ratio 1.5 and gets
                    // 648. An exactly square image has ratio 1 and also gets 648.
                    float scale = resource.getWidth() * 1.0f / resource.getHeight();
                    boolean isLongImage = false;
                    if (scale <= 0.4) {
                        //超长图
                        itemWidth = ScreenUtils.getScreenWidth() * 1 / 5;
                        isLongImage = true;
                    } else if (scale > 0.4 && scale < 1) {
                        //竖长
                        itemWidth = ScreenUtils.getScreenWidth() * 2 / 5;
                    } else if (scale == 1) {
                        //正方
                        itemWidth = ScreenUtils.getScreenWidth() * 3 / 5;
                    } else if (scale > 1 && scale < 3) {
                        //横宽
                        itemWidth = ScreenUtils.getScreenWidth() * 3 / 5;
                    } else if (scale >= 3) {
                        //超宽图
                        itemWidth = ScreenUtils.getScreenWidth() * 4 / 5;

                    }
                    display(binding.ivImage, resource, isLongImage);
                }
            }));
        } else {
            binding.squareLayout.setWap(false);
            binding.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            binding.ivImage.setAdjustViewBounds(false);
            int itemWH = ScreenUtils.getScreenWidth() * 3 / 8;
            // The target size asks Glide for a bitmap about 3/8 of the screen wide and high, 405px
            // on a 1080px screen, whatever size display later applies.
            binding.ivImage.setTag(Glide.with(context).asBitmap().load(datas.get(position)).into(new SimpleTarget<Bitmap>(itemWH, itemWH) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    float scale = resource.getWidth() * 1.0f / resource.getHeight();
                    boolean isLongImage = false;
                    if (scale <= 0.4) {
                        //超长图
                        isLongImage = true;
                    }
                    display(binding.ivImage, resource, isLongImage);
                }
            }));
        }
    }

    @Override
    protected AppItemReceivedCommentImageBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return AppItemReceivedCommentImageBinding.inflate(inflater, parent, false);
    }

    /**
     * An empty or null list returns early, so the previous images and sizing stay in place.
     */
    public void setDatas(List<String> im) {
        if (CommonUtil.isListEmpty(im)) {
            return;
        }
        datas.clear();
        datas.addAll(im);
        setScreen();
        notifyDataSetChanged();
    }


    /**
     * Each URL becomes a LocalMedia path in list order, so an image's index matches its index in
     * the preview.
     */
    public ArrayList<LocalMedia> getLocalMediaList() {
        List<String> localList = datas;
        ArrayList<LocalMedia> resultList = new ArrayList<>();
        for (int i = 0; i < localList.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(localList.get(i));
            resultList.add(localMedia);
        }
        return resultList;
    }

    /**
     * 设置item大小
     */
    public void setScreen() {
        // Two or four images get fixed squares 3/8 of screen width. Three or more than four get
        // -1, which is MATCH_PARENT. Zero or one image falls to single mode: 3/5 width and
        // wrap-content height.
        if (getItemCount() == 2 || getItemCount() == 4) {
            itemHeight = itemWidth = ScreenUtils.getScreenWidth() * 3 / 8;
            isOne = false;
        } else if (getItemCount() > 2) {
            itemHeight = itemWidth = -1;
            isOne = false;
        } else {
            // 单图宽为屏幕宽度的 3/5，高度自适应
            itemWidth = ScreenUtils.getScreenWidth() * 3 / 5;
            itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            isOne = true;
        }
    }

    /**
     * 控制图片
     */
    private void display(ImageView imageView, Bitmap resource, boolean isLongImage) {
        // Writes the adapter-wide width and height into the existing layout params. In single mode
        // the width comes from the ratio band set just before this call, and in grid mode from
        // setScreen.
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = itemWidth;
        lp.height = itemHeight;
        imageView.setImageBitmap(resource);
    }
}
