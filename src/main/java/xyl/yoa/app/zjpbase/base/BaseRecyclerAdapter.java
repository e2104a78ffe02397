/*
 * Base RecyclerView adapter built on view binding. Subclasses supply the binding in
 * onCreateViewBinding and fill it in onConvert. onBindViewHolder attaches a click listener that
 * forwards to the registered OnItemClickListener. Every mutator edits datas and then calls
 * notifyDataSetChanged, and getItemCount always reports datas.size().
 */
package xyl.yoa.app.zjpbase.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import xyl.yoa.app.zjpbase.utils.CommonUtil;

public abstract class BaseRecyclerAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<BaseRecyclerViewHolder<VB>> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public Context context;
    public List<T> datas = new ArrayList<>();
    /**
     * Only setItemCount writes this field; getItemCount does not read it.
     */
    public int itemCount = -1;
    private OnItemClickListener mOnItemClickListener;

    public BaseRecyclerAdapter() {
    }

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    //创建ViewHolder
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding gets the parent passed in, so the subclass can inflate against it and keep
        // the parent's layout params.
        return new BaseRecyclerViewHolder<>(onCreateViewBinding(LayoutInflater.from(parent.getContext()), parent));
    }


    protected abstract VB onCreateViewBinding(LayoutInflater inflater, ViewGroup parent);

    @Override
    public void onBindViewHolder(final BaseRecyclerViewHolder<VB> holder, final int position) {
        // The listener is replaced on every bind. The position it captures is the one from that
        // bind, and because every mutator calls notifyDataSetChanged, all rows are rebound with
        // fresh positions after each change.
        holder.viewBind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Reports holder.itemView, the view the holder was built with, and not the
                    // clicked view v.
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            }
        });

        onConvert(holder, holder.getViewBind(), position, datas);
    }

    protected abstract void onConvert(BaseRecyclerViewHolder<VB> viewHolder, VB viewBinding, int position, List<T> datas);

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * 设置数据集源的总长度
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * 更新数据集源
     * 例如：当用户进行下拉刷新时
     */
    public void setItems(List<T> items) {
        // When the incoming list counts as empty, the method returns before clearing. A refresh
        // with no results therefore leaves the old items on screen.
        if (CommonUtil.isListEmpty(items)) {
            return;
        }
        datas.clear();
        // addItems calls notifyDataSetChanged, so the clear and the append reach the RecyclerView
        // as a single change.
        addItems(items);
    }

    /**
     * 添加（加载更多）数据集源
     * 例如：当用户进行上拉加载更多时
     */
    public void addItems(List<T> items) {
        if (CommonUtil.isListEmpty(items)) {
            return;
        }
        datas.addAll(items);
        notifyDataSetChanged();
    }

    /***
     * 添加一条数据
     * @param item 数据集源对象
     */
    public void addItem(T item) {
        // Unlike the list overloads, this has no empty check, so a null item is appended as it is.
        datas.add(item);
        notifyDataSetChanged();
    }

    /**
     * 在位置position插入数据集源
     */
    public void addItems(List<T> items, int position) {
        if (CommonUtil.isListEmpty(items)) {
            return;
        }
        // Position must lie between 0 and size, or an IndexOutOfBoundsException is thrown.
        datas.addAll(position, items);
        notifyDataSetChanged();
    }

    /**
     * 删除：全部
     */
    public void removeAllItems() {
        datas.clear();
        notifyDataSetChanged();
    }
    /**
     * 删除：位置position
     */
    public void removeItem(int position) {
        // Removes by index. A position outside 0..size-1 throws IndexOutOfBoundsException.
        datas.remove(position);
        notifyDataSetChanged();
    }
    /**
     * 删除：列表中的全部item
     */
    public void removeItemList(List<T> datas) {
        // The parameter shadows the field, hence this.datas. Items are matched with equals, so
        // every element equal to one in the argument is removed.
        this.datas.removeAll(datas);
        notifyDataSetChanged();
    }
}
