/*
 * Adds a permission hook to the activity base: subclasses set permissionArray or override
 * permissionArray(), and may override the empty permissionPass().
 */
package xyl.yoa.app.zjpbase.base;

import androidx.viewbinding.ViewBinding;

public abstract class BaseActivity<V extends ViewBinding> extends IBaseActivity<V> {
    protected  String[] permissionArray;

    protected void permissionPass() {
    }

    protected String[] permissionArray() {
        return permissionArray;
    }
}
