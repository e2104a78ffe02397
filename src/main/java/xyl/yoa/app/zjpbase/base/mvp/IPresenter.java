/*
 * Attach and detach contract binding a presenter to one IBaseView.
 */
package xyl.yoa.app.zjpbase.base.mvp;

public interface IPresenter<T extends IBaseView> {

    void attachView(T view); // 绑定view

    void detachView(); // 解除绑定
}
