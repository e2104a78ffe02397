/*
 * Base adapter for ListView. getView inflates the layout, creates a holder through getViewHolder
 * and caches it in the view tag, so recycled rows skip both steps and only call bind. The row
 * count comes from ItemCount rather than datas.size(); addItems and setItemCount are the two
 * places that change it.
 */
package xyl.yoa.app.zjpbase.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    public List<T> datas;// listView的显示数据
    /**
     * getCount reports this value. It starts at 0, so no rows appear until addItems or
     * setItemCount runs. Since getView calls datas.get(position), the value must not exceed
     * datas.size().
     */
    protected int ItemCount;//Item总数

    public BaseListAdapter() {
        this.datas = new ArrayList<>();
    }
    public BaseListAdapter(List<T> datas) {
        // Keeps the caller's list itself, so setItems and addItems modify that same list.
        this.datas = datas;
    }
    @Override
    public int getCount() {
        return ItemCount;
    }

    protected abstract int getLayoutId();

    protected abstract BaseListViewHolder getViewHolder(View convertView);

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        BaseListViewHolder<T> viewHolder = null;

        if (convertView == null) {
            // Inflates with a null parent. The root's layout params are therefore not taken from
            // the ListView.
            convertView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), null);
            viewHolder = getViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row already holds the holder created when it was first inflated.
            viewHolder = (BaseListViewHolder) convertView.getTag();
        }

        viewHolder.bind(datas.get(position), position);
        return convertView;
    }

    /**
     * 设置数据集源的总长度
     */
    public void setItemCount(int itemCount) {
        this.ItemCount = itemCount;
    }
    /**
     * 更新数据集源
     * 例如：当用户进行下拉刷新时
     * */
    public void setItems(List items){
        // Clearing first and then calling addItems resets ItemCount to the new list's size and
        // notifies the ListView once.
        datas.clear();
        addItems(items);
    }
    /**
     * 添加（加载更多）数据集源
     * 例如：当用户进行上拉加载更多时
     * */
    public void addItems(List items){
        datas.addAll(items);
        ItemCount = datas.size();
        notifyDataSetChanged();
    }
}
