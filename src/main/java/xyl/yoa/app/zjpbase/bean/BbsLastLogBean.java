package xyl.yoa.app.zjpbase.bean;

/**
 * One entry of system/bbs/lastLog.
 */
public class BbsLastLogBean {
}
