/*
 * Drag-to-reorder behaviour for the image grid: a long press lets an image cell be dragged in any
 * of four directions, while the add cell cannot be picked up and no swipe gesture is handled. Each
 * move the helper reports is passed to ImagePickerAdapter.swapImages. The dragged cell is dimmed
 * while held and restored when released.
 */
package xyl.yoa.app.zjpbase.ui.other;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ImageItemTouchHelper extends ItemTouchHelper.Callback {
    private ImagePickerAdapter adapter;

    public ImageItemTouchHelper(ImagePickerAdapter adapter) {
        this.adapter = adapter;
    }

    // 允许长按拖动
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    // 禁止侧滑
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 允许上下左右拖动，但不允许拖动 Add 按钮
        if (viewHolder instanceof ImagePickerAdapter.AddViewHolder) {
            return makeMovementFlags(0, 0);
        }
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        // Positions are read when the move happens, not when the holders were bound, because
        // earlier swaps have already shifted them.
        int sourcePos = source.getAdapterPosition();
        int targetPos = target.getAdapterPosition();

        // 不允许移动到 Add 按钮
        if (target instanceof ImagePickerAdapter.AddViewHolder) {
            return false;
        }

        // 确保目标位置有效
        if (sourcePos < adapter.getImages().size() && targetPos < adapter.getImages().size()) {
            adapter.swapImages(sourcePos, targetPos);
            return true;
        }
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // 不实现左右滑动删除
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            // 拖动时透明度变化
            viewHolder.itemView.setAlpha(0.7f);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Resets the alpha set in onSelectedChanged once the drag ends, so the view is not left
        // dimmed when it is reused.
        super.clearView(recyclerView, viewHolder);
        // 恢复透明度
        viewHolder.itemView.setAlpha(1.0f);
    }
}
