/*
 * Base for ListView row holders: subclasses take the row view in their constructor and fill it in
 * bind for each item and position.
 */
package xyl.yoa.app.zjpbase.base;

import android.view.View;

public abstract class BaseListViewHolder<T> {
    private BaseListViewHolder() {
    }

    public BaseListViewHolder(View view) {

    }
    public abstract void bind(T d, int position);
}
