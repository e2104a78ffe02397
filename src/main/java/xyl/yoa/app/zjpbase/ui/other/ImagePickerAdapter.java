/*
 * Holds up to nine image paths for a RecyclerView grid and shows them followed by one add cell
 * while room remains. Item count and view type are both derived from the list size, so every
 * change to the list is followed by a notify call to keep the grid in step. Clicks, long clicks
 * and delete taps are reported to a single OnItemClickListener with the holder's current position.
 * ImageItemTouchHelper drags reorder the list through swapImages.
 */
package xyl.yoa.app.zjpbase.ui.other;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xyl.yoa.app.R;

public class ImagePickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list of paths; getImages hands out copies only, so changes go through the methods
     * here.
     */
    private List<String> imageList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    public static final int MAX_IMAGE_COUNT = 9;
    private boolean isEditMode = false;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onAddImageClick();
        void onImageClick(int position);
        void onImageLongClick(int position);
        void onDeleteImage(int position);
    }

    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_ADD = 1;

    @Override
    public int getItemViewType(int position) {
        // 如果是最后一项且图片数量小于最大数量，则显示添加按钮
        return (position == getItemCount() - 1 && imageList.size() < MAX_IMAGE_COUNT)
                ? TYPE_ADD : TYPE_IMAGE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == TYPE_ADD) {
            View view = inflater.inflate(R.layout.app_item_select_image_add_drag, parent, false);
            return new AddViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.app_item_select_image_drag, parent, false);
            return new ImageViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            String imagePath = imageList.get(position);
            imageHolder.bind(imagePath, isEditMode);

            // 设置整个item的点击事件 - 统一处理
            imageHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onImageClick(imageHolder.getAdapterPosition());
                    }
                }
            });

            // 设置整个item的长按事件 - 统一处理
            imageHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onImageLongClick(imageHolder.getAdapterPosition());
                    }
                    // Returning true consumes the long press so no click follows it.
                    return true;
                }
            });

            // 设置删除按钮点击事件
            imageHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onDeleteImage(imageHolder.getAdapterPosition());
                    }
                }
            });
        } else if (holder instanceof AddViewHolder) {
            ((AddViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onAddImageClick();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // 如果列表为空，只显示添加按钮
        if (imageList.isEmpty()) {
            return 1;
        }
        // 如果列表不空且未达到最大数量，显示图片项 + 添加按钮
        else if (imageList.size() < MAX_IMAGE_COUNT) {
            return imageList.size() + 1;
        }
        // 如果已达到最大数量，只显示图片项
        else {
            return imageList.size();
        }
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        ImageView ivDelete;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            ivDelete = itemView.findViewById(R.id.ivDelete);
        }

        /**
         * Glide loads the path asynchronously into the thumbnail; the delete icon is made visible
         * on every bind.
         */
        public void bind(String path, boolean isEdit) {
            Glide.with(itemView.getContext())
                    .load(path)
                    .centerCrop()
                    .into(ivImage);
            ivDelete.setVisibility(View.VISIBLE);
        }
    }

    public static class AddViewHolder extends RecyclerView.ViewHolder {
        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public void addImages(List<String> newImages) {
        // Only as many paths as there are free slots are taken, from the front. Example: with 7
        // images and 5 new paths, remainingCount is 2 and the first 2 are added; with 9 images
        // nothing is added and no notify is sent.
        int remainingCount = MAX_IMAGE_COUNT - imageList.size();
        if (remainingCount > 0) {
            List<String> addImages = newImages.subList(0, Math.min(remainingCount, newImages.size()));
            imageList.addAll(addImages);
            // A full refresh is used because the add cell vanishes when the ninth image arrives,
            // which changes the item count beyond the inserted range.
            notifyDataSetChanged();
        }
    }
    public void addImages(String images) {
        // Wraps the single path in a list and applies the same cap, so a full list ignores it.
        List<String>newImages = new ArrayList<>();
        newImages.add(images);
        int remainingCount = MAX_IMAGE_COUNT - imageList.size();
        if (remainingCount > 0) {
            List<String> addImages = newImages.subList(0, Math.min(remainingCount, newImages.size()));
            imageList.addAll(addImages);
            notifyDataSetChanged();
        }
    }

    public void removeImage(int position) {
        // Out-of-range positions, including NO_POSITION from a stale click, are ignored. The full
        // refresh also brings back the add cell when the count drops from 9 to 8.
        if (position >= 0 && position < imageList.size()) {
            imageList.remove(position);
            notifyDataSetChanged();
        }
    }

    public void swapImages(int fromPosition, int toPosition) {
        if (fromPosition >= 0 && fromPosition < imageList.size() &&
                toPosition >= 0 && toPosition < imageList.size()) {
            // Exchanges the two entries rather than shifting the ones between them.
            Collections.swap(imageList, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
            // notifyItemMoved describes a remove-and-insert shift, which matches a swap only for
            // neighbours, so for farther moves a second move puts the displaced item into the
            // source slot. Trace from 1 to 3 on a,b,c,d: the data becomes a,d,c,b; the first move
            // shows a,c,d,b, then back is 2 and moving 2 to 1 gives a,d,c,b. From 3 to 1 the first
            // move shows a,d,b,c, back is 2 and moving 2 to 3 gives a,d,c,b.
            if (Math.abs(toPosition - fromPosition) > 1) {
                int back = fromPosition < toPosition ? toPosition - 1 : toPosition + 1;
                notifyItemMoved(back, fromPosition);
            }
        }
    }
    public void setEditMode(boolean isEdit) {
        this.isEditMode = isEdit;
        // Rebinds every cell so the holders pick up the new flag.
        notifyDataSetChanged();
    }

    public List<String> getImages() {
        // Returns a copy, so editing it does not change the grid.
        return new ArrayList<>(imageList);
    }
}
