/*
 * Holds string tags for messages such as network errors, person or department selection, report
 * uploads, login and page refreshes, and network changes. All values are distinct, so no two tags
 * match each other.
 */
package xyl.yoa.app.zjpbase.utils.constant;

public class EventBusTag {
    /** 网络异常，没有数据 */
    public static final String NetError="netError_NODATA";

    /** 选择人员 */
    public static final String ChooseManActivity="ChooseManActivity";

    /**
     * Like most tags here, the value repeats the constant's own name; NetError and LoadFoleError
     * are the exceptions whose values differ from their names.
     */
    public static final String Tab2Fragment="Tab2Fragment";

    public static final String RiskAreaActivity="RiskAreaActivity";

     /** 选择部门 */
    public static final String DepartmentActivity="DepartmentActivity";

    /** 加载失败 */
    public static final String LoadFoleError="LoadFile_Error";
    /*****上传隐患举报表**/
    public static final String HiddenTroubleReportActivity="HiddenTroubleReportActivity";

    /******更新登录信息********/
    public static final String updata_loginbean="updata_loginbean";
    /******更新页面********/
    public static final String updata_ui="updata_ui";


    /******风险点检查********/
    public static final String RiskPointCheckActivity="RiskPointCheckActivity";


    /** 网络变化 */
    public static final String network_connect="network_connect";



}
