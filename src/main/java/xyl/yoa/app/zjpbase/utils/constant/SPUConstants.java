/*
 * Names the preference store and its keys for first launch, the agreement and policy flag, and the
 * saved user info.
 */
package xyl.yoa.app.zjpbase.utils.constant;

public class SPUConstants {


    //SPU
    public final static String SP_NAME ="xiaoyoulu_spu";

    /*** 首次启动/
     */
    public final static String KEY_FIRST_LAUNCH       ="first_launch";

    /*** 协议政策/
     */
    public final static String KEY_AgreementPolicy       ="agreementPolicy";

    /*** 用户信息/
     */
    public final static String KEY_USER_INFO       ="key_user_info";





}
