/*
 * Declares the app's network calls as one interface, and every method returns a Flowable of
 * CommonResponse wrapping the typed result. Inputs are a HashMap of named parameters, a bare
 * String id, files, or nothing. How each input is put on the wire is decided by the
 * implementation, not here. So callers cannot tell from this interface whether a map becomes a
 * JSON body or is handed over as a map; RetrofitHelper does both, depending on the method.
 */
package xyl.yoa.app.zjpbase.dagger.http;

import io.reactivex.Flowable;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import xyl.yoa.app.api.UserInfoData;
import xyl.yoa.app.api.api.UserBean;
import xyl.yoa.app.zjpbase.bean.AdmsgGetMsgListBean;
import xyl.yoa.app.zjpbase.bean.BbsLastLogBean;
import xyl.yoa.app.zjpbase.bean.BbsMsgListBean;
import xyl.yoa.app.zjpbase.bean.FriendslistBean;
import xyl.yoa.app.zjpbase.bean.SignCalendarDataBean;
import xyl.yoa.app.zjpbase.bean.SystemBbsIdBean;
import xyl.yoa.app.zjpbase.bean.SystemBbsListBean;
import xyl.yoa.app.zjpbase.bean.SystemBbsTypeListBean;
import xyl.yoa.app.zjpbase.bean.SystemRecordRecordListBean;
import xyl.yoa.app.zjpbase.http.response.CommonResponse;

public interface HttpHelper {
    /**
     * The Object payload means callers get the CommonResponse wrapper with no typed result to
     * read.
     */
    Flowable<CommonResponse<Object>> system_admsg_sendJg(HashMap<String, Object> params);

    Flowable<CommonResponse<UserInfoData>> getfriendInfo(HashMap<String,Object> params);

    Flowable<CommonResponse<Integer>> system_friends_redactUserShip(HashMap<String, Object> params);

    Flowable<CommonResponse<Object>> system_photo_addPalPhotoInfo(HashMap<String, Object> params);

    Flowable<CommonResponse<Integer>> system_online_onlineTime(HashMap<String, Object> params);

    /**
     * Takes no parameters yet yields an Integer payload, as does system_admsg_getBbsCount, which
     * takes a map.
     */
    Flowable<CommonResponse<Integer>> system_admsg_getTypeMsgList();

    Flowable<CommonResponse<Integer>> system_black_getUserBlackInfo(HashMap<String, Object> params);

    /**
     * The single-file overload yields one String, while the List overload below yields a List of
     * String. Callers must pick the overload whose result type they expect.
     */
    Flowable<CommonResponse<String>> uploads_public_addBagImg(File file);

    Flowable<CommonResponse<List<String>>> uploads_public_addBagImg(List<File> list);

    /**
     * Has the same input and result types as the List overload of uploads_public_addBagImg. In
     * RetrofitHelper the two differ only in the form name given to each part.
     */
    Flowable<CommonResponse<List<String>>> uploads_public_addArrBagImg(List<File> list);

    Flowable<CommonResponse<List<SystemBbsTypeListBean>>> system_bbs_typeList();

    Flowable<CommonResponse<String>> system_bbs_startBbs(HashMap<String, Object> params);

    Flowable<CommonResponse<List<SystemBbsListBean>>> system_bbs_list(HashMap<String, Object> params);

    /**
     * Takes a bare id String rather than a parameter map, as do system_bbs_delete and
     * commentsDelId.
     */
    Flowable<CommonResponse<SystemBbsIdBean>> system_bbs_id(String id);

    Flowable<CommonResponse<String>> system_bbs_favorite(HashMap<String, Object> params);

    Flowable<CommonResponse<String>> system_bbs_like(HashMap<String, Object> params);

    Flowable<CommonResponse<String>> system_bbs_unfavorite(HashMap<String, Object> params);

    Flowable<CommonResponse<String>> system_bbs_unlike(HashMap<String, Object> params);

    Flowable<CommonResponse<String>> system_bbs_addComments(HashMap<String, Object> params);

    Flowable<CommonResponse<List<FriendslistBean>>> system_friends_getFriendslist();

    Flowable<CommonResponse<String>> system_bbs_reComments(HashMap<String, Object> params);

    Flowable<CommonResponse<String>> system_bbs_getClassInfo(HashMap<String, Object> params);

    /**
     * Returns a single SystemBbsListBean, unlike system_bbs_list and system_bbs_myList, which
     * return lists of it.
     */
    Flowable<CommonResponse<SystemBbsListBean>> system_bbs_topList();

    Flowable<CommonResponse<List<SystemBbsListBean>>> system_bbs_myList(HashMap<String, Object> params);

    Flowable<CommonResponse<String>> system_bbs_delete(String id);

    Flowable<CommonResponse<String>> system_bbs_expose(HashMap<String, Object> params);

    Flowable<CommonResponse<List<BbsLastLogBean>>> system_bbs_lastLog();

    Flowable<CommonResponse<List<BbsMsgListBean>>> system_admsg_getBbsMsgList();

    Flowable<CommonResponse<List<AdmsgGetMsgListBean>>> system_admsg_getMsgList(HashMap<String, Object> params);

    Flowable<CommonResponse<Integer>> system_admsg_getBbsCount(HashMap<String, Object> params);

    Flowable<CommonResponse<List<SystemRecordRecordListBean>>> system_record_recordList(HashMap<String, Object> params);

    Flowable<CommonResponse<Object>> system_record_exchange(HashMap<String, Object> params);

    Flowable<CommonResponse<SignCalendarDataBean>> getSignCalendarData(HashMap<String, Object> params);

    Flowable<CommonResponse<UserBean>> getUserInfo();

    Flowable<CommonResponse<Object>> signRecordSign(HashMap<String,Object> params);

    Flowable<CommonResponse<Object>> commentsDelId(String id);

    Flowable<CommonResponse<Object>> system_memorys_addMemory(HashMap<String, Object> params);
}
