package xyl.yoa.app.zjpbase.base.dialog;

/**
 * Dialog
 */
public interface IDialog {

    /**
     * @return contentView
     * contentviewID
     */
    int getLayoutResId();

    /**
     *
     * 初始化控件。
     */
    void initView();
}
