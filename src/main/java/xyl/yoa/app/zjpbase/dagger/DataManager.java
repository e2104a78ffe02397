/*
 * Forwards every network call to an injected HttpHelper and every key-value storage call to an
 * injected PreferencesHelper, so callers reach both through one object that implements both
 * interfaces. Each method returns or does just what the matching helper method does; no caching,
 * retry, threading or mapping is added here. Both helpers come in through the constructor and must
 * be non-null before any call, and apart from them the class keeps only a log tag.
 */
package xyl.yoa.app.zjpbase.dagger;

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
import xyl.yoa.app.zjpbase.dagger.http.HttpHelper;
import xyl.yoa.app.zjpbase.dagger.prefs.PreferencesHelper;
import xyl.yoa.app.zjpbase.http.response.CommonResponse;
import xyl.yoa.app.zjpbase.utils.LogUtils;

/**
 * Because this class is concrete, any method added to HttpHelper or PreferencesHelper must also be
 * delegated here or the class stops compiling.
 */
public class DataManager implements HttpHelper, PreferencesHelper {

    /**
     * Log tag, used only in the constructor.
     */
    private static final String TAG = "DataManager";

    /**
     * Package-private and not final, so code in this package can replace a helper after
     * construction; each call reads whichever reference is current at that moment.
     */
    HttpHelper mHttpHelper;
    PreferencesHelper mPreferencesHelper;

    /**
     * Stores the helpers without null checks; a null argument only shows up as a
     * NullPointerException at the first delegated call that uses it.
     */
    public DataManager(HttpHelper httpHelper, PreferencesHelper preferencesHelper) {

        mHttpHelper = httpHelper;
        mPreferencesHelper = preferencesHelper;

        LogUtils.d(TAG + "——构造——");
    }

    @Override
    public Flowable<CommonResponse<Object>> system_admsg_sendJg(HashMap<String, Object> params) {
        // Returns the helper's Flowable unchanged, so subscribing to it and handling any error it
        // emits are left entirely to the caller.
        return mHttpHelper.system_admsg_sendJg(params);
    }

    @Override
    public Flowable<CommonResponse<UserInfoData>> getfriendInfo(HashMap<String, Object> params) {
        return mHttpHelper.getfriendInfo(params);
    }

    @Override
    public Flowable<CommonResponse<Integer>> system_friends_redactUserShip(HashMap<String, Object> params) {
        return mHttpHelper.system_friends_redactUserShip(params);
    }

    @Override
    public Flowable<CommonResponse<Object>> system_photo_addPalPhotoInfo(HashMap<String, Object> params) {
        return mHttpHelper.system_photo_addPalPhotoInfo(params);
    }

    @Override
    public Flowable<CommonResponse<Integer>> system_online_onlineTime(HashMap<String, Object> params) {
        return mHttpHelper.system_online_onlineTime(params);
    }

    @Override
    public Flowable<CommonResponse<Integer>> system_admsg_getTypeMsgList() {
        // No request parameters are passed, yet the payload is an Integer.
        return mHttpHelper.system_admsg_getTypeMsgList();
    }

    @Override
    public Flowable<CommonResponse<Integer>> system_black_getUserBlackInfo(HashMap<String, Object> params) {
        return mHttpHelper.system_black_getUserBlackInfo(params);
    }

    @Override
    public Flowable<CommonResponse<String>> uploads_public_addBagImg(File path) {
        // Single-file overload yielding one String payload; the List<File> overload below yields
        // List<String>.
        return mHttpHelper.uploads_public_addBagImg(path);
    }

    @Override
    public Flowable<CommonResponse<List<String>>> uploads_public_addBagImg(List<File> paths) {
        // Java picks the overload from the argument's static type, so a List<File> lands here and
        // a File lands in the method above.
        return mHttpHelper.uploads_public_addBagImg(paths);
    }

    @Override
    public Flowable<CommonResponse<List<String>>> uploads_public_addArrBagImg(List<File> path) {
        // Same parameter and return types as the list overload of uploads_public_addBagImg, but it
        // forwards to a different HttpHelper method.
        return mHttpHelper.uploads_public_addArrBagImg(path);
    }

    @Override
    public Flowable<CommonResponse<List<SystemBbsTypeListBean>>> system_bbs_typeList() {
        return mHttpHelper.system_bbs_typeList();
    }

    @Override
    public Flowable<CommonResponse<String>> system_bbs_startBbs(HashMap<String, Object> params) {
        return mHttpHelper.system_bbs_startBbs(params);
    }

    @Override
    public Flowable<CommonResponse<List<SystemBbsListBean>>> system_bbs_list(HashMap<String, Object> params) {
        return mHttpHelper.system_bbs_list(params);
    }

    @Override
    public Flowable<CommonResponse<SystemBbsIdBean>> system_bbs_id(String id) {
        // Takes a bare id string rather than a parameter map.
        return mHttpHelper.system_bbs_id(id);
    }

    @Override
    public Flowable<CommonResponse<String>> system_bbs_favorite(HashMap<String, Object> params) {
        return mHttpHelper.system_bbs_favorite(params);
    }

    @Override
    public Flowable<CommonResponse<String>> system_bbs_like(HashMap<String, Object> params) {
        return mHttpHelper.system_bbs_like(params);
    }

    @Override
    public Flowable<CommonResponse<String>> system_bbs_unfavorite(HashMap<String, Object> params) {
        return mHttpHelper.system_bbs_unfavorite(params);
    }

    @Override
    public Flowable<CommonResponse<String>> system_bbs_unlike(HashMap<String, Object> params) {
        return mHttpHelper.system_bbs_unlike(params);
    }

    @Override
    public Flowable<CommonResponse<String>> system_bbs_addComments(HashMap<String, Object> params) {
        return mHttpHelper.system_bbs_addComments(params);
    }

    @Override
    public Flowable<CommonResponse<List<FriendslistBean>>> system_friends_getFriendslist() {
        // Takes no parameters, unlike the view callbacks of the same name, which receive a map.
        return mHttpHelper.system_friends_getFriendslist();
    }

    @Override
    public Flowable<CommonResponse<String>> system_bbs_reComments(HashMap<String, Object> params) {
        return mHttpHelper.system_bbs_reComments(params);
    }

    @Override
    public Flowable<CommonResponse<String>> system_bbs_getClassInfo(HashMap<String, Object> params) {
        return mHttpHelper.system_bbs_getClassInfo(params);
    }

    @Override
    public Flowable<CommonResponse<SystemBbsListBean>> system_bbs_topList() {
        // Payload is a single bean, not a list.
        return mHttpHelper.system_bbs_topList();
    }

    @Override
    public Flowable<CommonResponse<List<SystemBbsListBean>>> system_bbs_myList(HashMap<String, Object> params) {
        return mHttpHelper.system_bbs_myList(params);
    }

    @Override
    public Flowable<CommonResponse<String>> system_bbs_delete(String id) {
        // Addressed by id string; the result payload is a String.
        return mHttpHelper.system_bbs_delete(id);
    }

    @Override
    public Flowable<CommonResponse<String>> system_bbs_expose(HashMap<String, Object> params) {
        return mHttpHelper.system_bbs_expose(params);
    }

    @Override
    public Flowable<CommonResponse<List<BbsLastLogBean>>> system_bbs_lastLog() {
        // No view callback in IContract receives this BbsLastLogBean list.
        return mHttpHelper.system_bbs_lastLog();
    }

    @Override
    public Flowable<CommonResponse<List<BbsMsgListBean>>> system_admsg_getBbsMsgList() {
        return mHttpHelper.system_admsg_getBbsMsgList();
    }

    @Override
    public Flowable<CommonResponse<List<AdmsgGetMsgListBean>>> system_admsg_getMsgList(HashMap<String, Object> params) {
        return mHttpHelper.system_admsg_getMsgList(params);
    }

    @Override
    public Flowable<CommonResponse<Integer>> system_admsg_getBbsCount(HashMap<String, Object> params) {
        // Like system_bbs_lastLog, this has no matching callback in IContract; its payload is an
        // Integer.
        return mHttpHelper.system_admsg_getBbsCount(params);
    }

    @Override
    public Flowable<CommonResponse<List<SystemRecordRecordListBean>>> system_record_recordList(HashMap<String, Object> params) {
        return mHttpHelper.system_record_recordList(params);
    }

    @Override
    public Flowable<CommonResponse<Object>> system_record_exchange(HashMap<String, Object> params) {
        return mHttpHelper.system_record_exchange(params);
    }

    @Override
    public Flowable<CommonResponse<SignCalendarDataBean>> getSignCalendarData(HashMap<String, Object> params) {
        return mHttpHelper.getSignCalendarData(params);
    }

    @Override
    public Flowable<CommonResponse<UserBean>> getUserInfo() {
        return mHttpHelper.getUserInfo();
    }

    @Override
    public Flowable<CommonResponse<Object>> signRecordSign(HashMap<String, Object> params) {
        // Payload typed Object, which ISignIn's callback receives as CommonResponse<?>.
        return mHttpHelper.signRecordSign(params);
    }

    @Override
    public Flowable<CommonResponse<Object>> commentsDelId(String id) {
        // Sends only the id; the group and child positions that IPostDetails.commentsDelId reports
        // are not part of this call.
        return mHttpHelper.commentsDelId(id);
    }

    @Override
    public Flowable<CommonResponse<Object>> system_memorys_addMemory(HashMap<String, Object> params) {
        return mHttpHelper.system_memorys_addMemory(params);
    }

    /**
     * 保存数据
     */
    @Override
    public void save(String key, Object value) {
        // The value is typed Object, so which types can be stored depends on the PreferencesHelper
        // implementation.
        mPreferencesHelper.save(key, value);
    }

    /**
     * 获取数据
     */
    @Override
    public Object get(String key, Object defaultValue) {
        // Returns the helper's Object as is; callers cast it themselves, and a cast to the wrong
        // type throws ClassCastException at the caller.
        return mPreferencesHelper.get(key, defaultValue);
    }

    /**
     * 是否包含此数据
     */
    @Override
    public boolean contain(String key) {
        return mPreferencesHelper.contain(key);
    }

    /**
     * 移除数据
     */
    @Override
    public void remove(String key) {
        // Touches only the preferences helper; nothing on the HTTP side changes.
        mPreferencesHelper.remove(key);
    }

    /**
     * 清空数据
     */
    @Override
    public void clear() {
        // Clears through the preferences helper only; the HTTP helper keeps its state.
        mPreferencesHelper.clear();
    }
}
