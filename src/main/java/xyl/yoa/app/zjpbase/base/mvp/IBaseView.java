/*
 * Callbacks a presenter uses to drive its view: overloads of onShowError for error reporting,
 * switches for the loading, empty, no-network and main screens, and a toast. BaseMvpFragment
 * implements all of them, some with empty bodies.
 */
package xyl.yoa.app.zjpbase.base.mvp;

import java.util.HashMap;

public interface IBaseView {

    void onShowError(int requestCode, String msg);
    //错误处理,在空白页面进行显示
    void onShowErrorEmptyView(int requestCode, String msg);

    void onShowError(int requestCode, String message, int isShowMsg);

    void onShowError(int requestCode, String type, HashMap<String, Object> message);

    void onShowError(int requestCode, String message, int isShowMsg, String msg);

    void onShowError(int requestCode, String type, int isShowMsg, HashMap<String, Object> message);

    // 设置加载中的页面 EmptyView
    void onShowLoading();

    // 设置内容为gif_正在加载中
    void onShowLoadingContent();

    //隐藏为gif_正在加载中
    void onHideLoadingContent();

    // 显示空数据的界面 EmptyView
    void onShowEmpty();

    // 显示网络无连接的界面 EmptyView
    void onShowNoNetwork();

    // 显示主界面 EmptyView
    void onShowMain();

    /**
     * BaseMvpFragment takes the last argument as a flag it ignores.
     */
    void onShowErrorPage(int requestCode, String type, int message);

    /**
     * 弹出吐司
     */
    void onShowToast(String message);
}
