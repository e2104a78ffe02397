/*
 * Declares, per screen, a View interface extending IBaseView whose methods mostly pair the request
 * arguments of an endpoint that DataManager also exposes with a result typed like that endpoint's
 * payload. Some callbacks receive the whole CommonResponse, others only the unwrapped list, bean
 * or number. List-style screens take an int position before the parameter map in their like,
 * unlike, favorite and unfavorite callbacks, while the post-details screen does not. Several Views
 * declare nothing beyond IBaseView.
 */
package xyl.yoa.app.zjpbase.contract;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import xyl.yoa.app.api.UserInfoData;
import xyl.yoa.app.api.api.UserBean;
import xyl.yoa.app.zjpbase.base.mvp.IBaseView;
import xyl.yoa.app.zjpbase.bean.AdmsgGetMsgListBean;
import xyl.yoa.app.zjpbase.bean.BbsMsgListBean;
import xyl.yoa.app.zjpbase.bean.FriendslistBean;
import xyl.yoa.app.zjpbase.bean.SignCalendarDataBean;
import xyl.yoa.app.zjpbase.bean.SystemBbsIdBean;
import xyl.yoa.app.zjpbase.bean.SystemBbsListBean;
import xyl.yoa.app.zjpbase.bean.SystemBbsTypeListBean;
import xyl.yoa.app.zjpbase.bean.SystemRecordRecordListBean;
import xyl.yoa.app.zjpbase.http.response.CommonResponse;

/**
 * Has no members of its own; it only namespaces the nested screen contracts, and each of those
 * wraps exactly one View.
 */
public interface IContract {

    /**
     * Offers a single-file upload callback (one File, one String) beside a batch one (parallel
     * File and String lists) whose shape follows DataManager's uploads_public_addArrBagImg, which
     * yields List<String>.
     */
    interface IPublishPost {
        interface View extends IBaseView {
            void system_bbs_startBbs(HashMap<String, Object> params, String bagUrl);

            /**
             * Receives only the unwrapped list, not the CommonResponse that DataManager's
             * system_bbs_typeList wraps it in.
             */
            void system_bbs_typeList(List<SystemBbsTypeListBean> drawableRes);

            void uploads_public_addBagImg(File url, String tag);

            void uploads_public_addArrBagImg(List<File> path, List<String> tag);
        }
    }

    interface IPreviewPost {
        interface View extends IBaseView {
            /**
             * Same signature as IPublishPost's system_bbs_startBbs, so a single method body can
             * satisfy both contracts.
             */
            void system_bbs_startBbs(HashMap<String, Object> params, String bagUrl);
        }
    }

    interface IPostDetails {
        interface View extends IBaseView {
            /**
             * Gets the requested id alongside the bean, because DataManager's system_bbs_id takes
             * a bare String id rather than a map.
             */
            void system_bbs_id(String bbsId, SystemBbsIdBean systemBbsIdBean);

            /**
             * Unlike the list screens' versions, these like and favorite callbacks carry no int
             * position, only the params and a String result.
             */
            void system_bbs_like(HashMap<String, Object> params, String tag);

            void system_bbs_unlike(HashMap<String, Object> params, String tag);

            void system_bbs_favorite(HashMap<String, Object> params, String tag);

            void system_bbs_unfavorite(HashMap<String, Object> params, String tag);

            void system_bbs_addComments(HashMap<String, Object> params, String tag);

            void system_bbs_reComments(HashMap<String, Object> params, String tag);

            /**
             * Takes a params map even though DataManager's system_friends_getFriendslist is called
             * with no arguments.
             */
            void system_friends_getFriendslist(HashMap<String, Object> params, List<FriendslistBean> tag);

            /**
             * Adds a params map that the batch-upload callbacks of IPublishPost, IDynamicRelease,
             * IPostReport and IClassMemoryAddNew lack.
             */
            void uploads_public_addArrBagImg(List<File> path, List<String> tag, HashMap<String, Object> params);

            /**
             * Takes an int and a String instead of a SystemBbsIdBean, a different shape from the
             * system_bbs_id callback above.
             */
            void system_bbs_id_No(int type, String s);

            void system_admsg_sendJg(HashMap<String, Object> params, Object o);

            /**
             * Carries two positions and the comment id together with the raw response;
             * DataManager.commentsDelId is given only the id, so the positions do not come from
             * the endpoint.
             */
            void commentsDelId(int groupPosition, int childPosition, String id, CommonResponse<?> stringCommonResponse);
        }
    }

    interface IFilter {
        interface View extends IBaseView {
            void system_bbs_typeList(List<SystemBbsTypeListBean> listBeans);

            /**
             * The map named typeId is the full request parameter map, and the callback receives
             * the whole response rather than just the list.
             */
            void system_bbs_list(HashMap<String, Object> typeId, CommonResponse<List<SystemBbsListBean>> listCommonResponse);

            /**
             * Here position precedes params in all four like, unlike, favorite and unfavorite
             * callbacks, the same order used in IPersonnelInformation, IForumManagementF,
             * ISchoolForum and ISchoolForumFragment.
             */
            void system_bbs_like(int position, HashMap<String, Object> params, String tag);

            void system_bbs_unlike(int position, HashMap<String, Object> params, String tag);

            void system_bbs_favorite(int position, HashMap<String, Object> params, String tag);

            void system_bbs_unfavorite(int position, HashMap<String, Object> params, String tag);
        }
    }

    /**
     * View declares nothing beyond IBaseView.
     */
    interface IMyPrize {
        interface View extends IBaseView {
        }
    }

    interface IMyPrizeFragment {
        interface View extends IBaseView {
            void system_record_recordList(HashMap<String, Object> params, List<SystemRecordRecordListBean> listCommonResponse);

            /**
             * The Object tag matches the CommonResponse<Object> payload of
             * DataManager.system_record_exchange.
             */
            void system_record_exchange(int position, HashMap<String, Object> params, Object tag);
        }
    }

    interface IPersonnelInformation {
        interface View extends IBaseView {

            /**
             * Receives the unwrapped UserInfoData, matching DataManager.getfriendInfo's payload
             * type.
             */
            void getfriendInfo(HashMap<String, Object> paramsAfterSign, UserInfoData stringCommonResponse);

            /**
             * The int stands for DataManager's Integer payload; passing a null Integer here would
             * throw NullPointerException on unboxing.
             */
            void system_friends_redactUserShip(HashMap<String, Object> paramsAfterSign, int stringCommonResponse);

            void system_bbs_list(HashMap<String, Object> typeId, CommonResponse<List<SystemBbsListBean>> listCommonResponse);

            void system_bbs_like(int position, HashMap<String, Object> params, String tag);

            void system_bbs_unlike(int position, HashMap<String, Object> params, String tag);

            void system_bbs_favorite(int position, HashMap<String, Object> params, String tag);

            void system_bbs_unfavorite(int position, HashMap<String, Object> params, String tag);

            void system_bbs_getClassInfo(HashMap<String, Object> params, String tag);
        }
    }

    interface IReceivedComment {
        interface View extends IBaseView {

            /**
             * Receives the unwrapped message list; the map named typeId holds the request
             * parameters.
             */
            void system_admsg_getMsgList(HashMap<String, Object> typeId, List<AdmsgGetMsgListBean> listCommonResponse);

            void system_friends_getFriendslist(HashMap<String, Object> params, List<FriendslistBean> tag);

            void uploads_public_addArrBagImg(List<File> path, List<String> tag, HashMap<String, Object> params);


        }
    }

    interface IReceivedLikesCollect {
        interface View extends IBaseView {
            void system_admsg_getMsgList(HashMap<String, Object> typeId, List<AdmsgGetMsgListBean> listCommonResponse);
        }
    }

    interface IForumMessage {
        interface View extends IBaseView {
            /**
             * Takes no params, matching the parameterless DataManager.system_admsg_getBbsMsgList.
             */
            void system_admsg_getBbsMsgList(List<BbsMsgListBean> listBeans);
        }
    }

    /**
     * View declares nothing beyond IBaseView.
     */
    interface IForumManagement {
        interface View extends IBaseView {
        }
    }

    interface IForumManagementF {
        interface View extends IBaseView {
            /**
             * Receives the whole response of DataManager.system_bbs_myList, not just its list.
             */
            void system_bbs_myList(HashMap<String, Object> paramsAfter, CommonResponse<List<SystemBbsListBean>> listCommonResponse);

            void system_bbs_like(int position, HashMap<String, Object> params, String tag);

            void system_bbs_unlike(int position, HashMap<String, Object> params, String tag);

            void system_bbs_favorite(int position, HashMap<String, Object> params, String tag);

            void system_bbs_unfavorite(int position, HashMap<String, Object> params, String tag);

            /**
             * Identified by the post id string, as DataManager.system_bbs_delete is, instead of a
             * params map.
             */
            void system_bbs_delete(String id, String tag);
        }
    }

    interface ISchoolForum {
        interface View extends IBaseView {
            void system_bbs_typeList(List<SystemBbsTypeListBean> listBeans);

            /**
             * Receives one bean, not a list, matching the single SystemBbsListBean payload of
             * DataManager.system_bbs_topList.
             */
            void system_bbs_topList(SystemBbsListBean systemBbsListBean);

            void system_bbs_like(int position, HashMap<String, Object> params, String tag);

            void system_bbs_unlike(int position, HashMap<String, Object> params, String tag);

            void system_bbs_favorite(int position, HashMap<String, Object> params, String tag);

            void system_bbs_unfavorite(int position, HashMap<String, Object> params, String tag);

        }
    }

    interface ISchoolForumFragment {
        interface View extends IBaseView {
            void system_bbs_topList(SystemBbsListBean bbsTopListBean);

            void system_bbs_list(HashMap<String, Object> typeId, CommonResponse<List<SystemBbsListBean>> listCommonResponse);

            void system_bbs_like(int position, HashMap<String, Object> params, String tag);

            void system_bbs_unlike(int position, HashMap<String, Object> params, String tag);

            void system_bbs_favorite(int position, HashMap<String, Object> params, String tag);

            void system_bbs_unfavorite(int position, HashMap<String, Object> params, String tag);

        }
    }

    interface IDynamicRelease {
        interface View extends IBaseView {
            /**
             * The Object tag matches the CommonResponse<Object> payload of
             * system_photo_addPalPhotoInfo.
             */
            void system_photo_addPalPhotoInfo(HashMap<String, Object> params, Object tag);

            void uploads_public_addArrBagImg(List<File> path, List<String> tag);
        }
    }

    /**
     * View declares nothing beyond IBaseView.
     */
    interface IAgentweb {
        interface View extends IBaseView {
        }
    }

    interface ITest {
        interface View extends IBaseView {

            /**
             * DataManager's Integer payload arrives as int here, so a null value would fail on
             * unboxing.
             */
            void system_online_onlineTime(HashMap<String, Object> params, int stringCommonResponse);

            /**
             * Takes no arguments at all, although DataManager.system_admsg_getTypeMsgList yields
             * an Integer payload.
             */
            void system_admsg_getTypeMsgList();

            /**
             * Receives only the params and no result value.
             */
            void system_black_getUserBlackInfo(HashMap<String, Object> params);
        }
    }

    /**
     * View declares nothing beyond IBaseView.
     */
    interface ILogin {
        interface View extends IBaseView {

        }
    }

    interface IPostReport {
        interface View extends IBaseView {
            void system_bbs_expose(HashMap<String, Object> params, String tag);

            void uploads_public_addArrBagImg(List<File> path, List<String> tag);
        }
    }

    interface IClassMemoryAddNew {
        interface View extends IBaseView {

            void uploads_public_addArrBagImg(List<File> path, List<String> tag);

            void system_memorys_addMemory(HashMap<String, Object> params, Object tag);
        }
    }

    /**
     * View declares nothing beyond IBaseView.
     */
    interface IAgentWebTest {
        interface View extends IBaseView {

        }
    }

    interface ISignIn {

        interface View extends IBaseView {

            /**
             * Receives the unwrapped UserBean; DataManager.getUserInfo takes no request
             * parameters.
             */
            void getUserInfo(UserBean data);

            /**
             * Gets the whole response with a wildcard type, whereas DataManager.signRecordSign is
             * typed CommonResponse<Object>.
             */
            void signRecordSign(HashMap<String, Object> params, CommonResponse<?> data);

            void getSignCalendarData(HashMap<String, Object> params, SignCalendarDataBean data);

        }
    }
}
