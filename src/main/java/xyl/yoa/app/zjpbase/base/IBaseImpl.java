package xyl.yoa.app.zjpbase.base;

import android.os.Bundle;

/**
 * Hooks run in this order: beforeSetContentView, binding creation, beforeInitView, initView.
 * isEventBusEnable decides registration.
 */
public interface IBaseImpl {
    /**
     * 获取布局
     * 也可以采用子类实现ViewBinding
     * @return id
     */
    int getLayoutResId();

    /**
     * 在setContentView()方法前调用
     */
    void beforeSetContentView();

    /**
     * 在setContentView()方法之后，initView()方式之前调用
     */
    void beforeInitView();

    /**
     * 初始化view
     * @param savedInstanceState savedInstanceState
     */
    void initView(Bundle savedInstanceState);

    /**
     * 是否使用EventBus
     * true 使用 false 不使用
     * @return EventBus
     */
    boolean isEventBusEnable();
}
