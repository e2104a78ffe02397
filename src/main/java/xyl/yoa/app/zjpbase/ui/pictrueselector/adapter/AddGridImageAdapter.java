/*
 * Binds a list of LocalMedia items to a grid of thumbnails with an upload tile after the last
 * item, as long as the list holds fewer than selectMax items. The item count and view type are
 * derived from the list size. onConvert then shows either the upload tile or a thumbnail with a
 * delete button, a duration badge and click handlers. Tapping a delete button removes the item,
 * notifies the grid and calls deleteImage, whereas delete removes an item without that callback.
 */
package xyl.yoa.app.zjpbase.ui.pictrueselector.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;

import java.util.List;

import xyl.yoa.app.databinding.AppItemPictureSelectorBinding;
import xyl.yoa.app.zjpbase.base.BaseRecyclerAdapter;
import xyl.yoa.app.zjpbase.base.BaseRecyclerViewHolder;

public class AddGridImageAdapter extends BaseRecyclerAdapter<LocalMedia, AppItemPictureSelectorBinding> {

    /**
     * View type of the upload tile that follows the media items; TYPE_PICTURE marks a media
     * thumbnail.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    public static final String TAG = "PictureSelector";
    /**
     * Upper bound on media items; once it is reached, the upload tile is dropped from the count.
     */
    private int selectMax;
    private boolean isShowImageNum;

    /**
     * Takes effect only on the next bind, since no notify is sent here.
     */
    public void showImageNum(boolean showImageNum) {
        isShowImageNum = showImageNum;
    }

    public AddGridImageAdapter(Context context, int selectMax) {
        super(context);
        this.selectMax = selectMax;
    }

    @Override
    protected AppItemPictureSelectorBinding onCreateViewBinding(
            LayoutInflater inflater, ViewGroup parent) {
        return AppItemPictureSelectorBinding.inflate(inflater, parent, false);
    }


    @Override
    protected void onConvert(BaseRecyclerViewHolder<AppItemPictureSelectorBinding> viewHolder, AppItemPictureSelectorBinding binding, int position, List<LocalMedia> datas) {
        // The counter text is written on every bind, for either view type, using the size of the
        // list passed in.
        if (isShowImageNum) {
            binding.tvSelectMax.setText("上传图片" + datas.size() + "/" + selectMax);
        } else {
            binding.tvSelectMax.setText("上传图片");
        }
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_CAMERA) {
            binding.llUpload.setVisibility(View.VISIBLE);
            binding.llUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mItemClickListener != null) {
                        mItemClickListener.openPicture();
                    }
                }
            });
            // INVISIBLE hides the delete icon but keeps its space in the layout.
            binding.ivDel.setVisibility(View.INVISIBLE);
        } else {
            binding.llUpload.setVisibility(View.GONE);
            binding.ivDel.setVisibility(View.VISIBLE);
            binding.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time because earlier removals may have shifted
                    // this holder since it was bound; a stale or out-of-range index is ignored.
                    int index = viewHolder.getAbsoluteAdapterPosition();
                    if (index == RecyclerView.NO_POSITION || datas.size() <= index) {
                        return;
                    }
                    datas.remove(index);
                    notifyItemRemoved(index);
                    // Rebinds the items from index onward, whose positions have shifted down by
                    // one.
                    notifyItemRangeChanged(index, datas.size());
                    if (mItemClickListener != null) {
                        mItemClickListener.deleteImage();
                    }
                }
            });
            // For a picture cell the position indexes the list directly, because the only position
            // equal to the list size is the upload tile.
            LocalMedia media = datas.get(position);
            int mimeType = media.getChooseModel();
            String path = media.getAvailablePath();

            long duration = media.getDuration();
            // The badge shows for media whose MIME type has video. Audio chosen through
            // getChooseModel forces it on with the audio icon, and everything else gets the video
            // icon even when the badge is hidden.
            binding.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (mimeType == SelectMimeType.ofAudio()) {
                binding.tvDuration.setVisibility(View.VISIBLE);
                binding.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ps_ic_audio, 0, 0, 0);

            } else {
                binding.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ps_ic_video, 0, 0, 0);
            }
            binding.tvDuration.setText(DateUtils.formatDurationTime(duration));
            if (mimeType == SelectMimeType.ofAudio()) {
                binding.fiv.setImageResource(R.drawable.ps_audio_placeholder);
            } else {
                // Content paths of media that is neither cut nor compressed are parsed to a Uri;
                // other media load the path string as is. DiskCacheStrategy.ALL keeps both the
                // source data and the cropped result on disk.
                Glide.with(binding.getRoot().getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()
                                ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(com.luck.picture.lib.R.color.ps_color_e)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.fiv);
            }


            // Click handlers are attached only if a listener was set before this bind; setting one
            // later affects cells only once they are rebound.
            if (mItemClickListener != null) {
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int index = viewHolder.getAbsoluteAdapterPosition();
                        mItemClickListener.onItemClick(view, index);
                    }
                });
            }

            if (mItemLongClickListener != null) {
                binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        int index = viewHolder.getAbsoluteAdapterPosition();
                        // The holder is passed along with its current index; returning true
                        // consumes the long press.
                        mItemLongClickListener.onItemLongClick(viewHolder, index, view);
                        return true;
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The upload tile sits at index datas.size(). Example with selectMax 9: 3 items give a
        // count of 4 and position 3 is TYPE_CAMERA; with 9 items the count is 9 and no position
        // reaches 9.
        int size = datas.size() + 1;
        return position == size - 1 ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the upload tile only while the list is below selectMax.
        return datas.size() < selectMax ? datas.size() + 1 : datas.size();
    }

    private OnItemClickListener mItemClickListener;

    /**
     * Removes an item by index without calling deleteImage. NO_POSITION and indexes past the end
     * are ignored, and any exception from the removal or the notify calls is printed rather than
     * thrown.
     */
    public void delete(int index) {
        try {
            if (index == RecyclerView.NO_POSITION || datas.size() <= index) {
                return;
            }
            datas.remove(index);
            notifyItemRemoved(index);
            notifyItemRangeChanged(index, datas.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when the upload tile is tapped, when a thumbnail is tapped (with its current
     * position), and after a delete-button removal.
     */
    public interface OnItemClickListener {
        void openPicture();

        void onItemClick(View v, int position);

        void deleteImage();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    private OnItemLongClickListener mItemLongClickListener;

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        this.mItemLongClickListener = listener;
    }

}
