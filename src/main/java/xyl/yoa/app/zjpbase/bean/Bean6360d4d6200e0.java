package xyl.yoa.app.zjpbase.bean;

/**
 * Row of the test black list.
 */
public class Bean6360d4d6200e0 {
}
