/*
 * Callback contract with two boolean switches, one for dragging and one for the delete button.
 */
package xyl.yoa.app.zjpbase.ui.pictrueselector.listener;

public interface DragListener {
    // 控制drag开关
    void dragState(boolean state);
    // 控制删除按键
    void deleteState(boolean state);
}
