package xyl.yoa.app.zjpbase.dagger.http;

import com.alibaba.fastjson.JSONArray;

import io.reactivex.Flowable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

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
import xyl.yoa.app.zjpbase.http.api.CommonApi;
import xyl.yoa.app.zjpbase.http.api.OtherApi;
import xyl.yoa.app.zjpbase.http.response.CommonResponse;

public class RetrofitHelper implements HttpHelper {
    private String TAG=getClass().getSimpleName();
    /**
     * Every method in this class sends its call through this field.
     */
    private CommonApi commonApi;
    private OtherApi otherApi;

    /**
     * 通过Dagger注入
     */
    @Inject
    public RetrofitHelper(CommonApi commonApi, OtherApi otherApi) {
        // RetrofitHelper_Factory calls this constructor from both provideInstance and
        // newRetrofitHelper. Neither argument is checked for null here.
        this.commonApi = commonApi;
        this.otherApi = otherApi;
    }
    /**
     * Wraps already serialized JSON text in an OkHttp body typed application/json with UTF-8,
     * sending the text as given without validating it. For example, a map {page=1} arrives as the
     * body {"page":1}.
     */
    private RequestBody getBody(String data){
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        return  body;
    }

    @Override
    public Flowable<CommonResponse<Object>> system_admsg_sendJg(HashMap<String, Object> params) {
        // This is the JSON-body path: fastjson's toJSON turns the map into a JSON object, toString
        // renders it, and getBody wraps the text. An empty map yields the body {}. The map must
        // not be null, because toString is called on the converted result.
        return commonApi.system_admsg_sendJg(getBody(JSONArray.toJSON(params).toString()));
    }

    @Override
    public Flowable<CommonResponse<UserInfoData>> getfriendInfo(HashMap<String, Object> params) {
        // This is the pass-through path: the HashMap reaches CommonApi as is, and CommonApi's
        // declaration decides how its entries are encoded.
        return commonApi.getfriendInfo(params);
    }

    @Override
    public Flowable<CommonResponse<Integer>> system_friends_redactUserShip(HashMap<String, Object> params) {
        return commonApi.system_friends_redactUserShip(getBody(JSONArray.toJSON(params).toString()));
    }

    @Override
    public Flowable<CommonResponse<Object>> system_photo_addPalPhotoInfo(HashMap<String, Object> params) {
        return commonApi.system_photo_addPalPhotoInfo(getBody(JSONArray.toJSON(params).toString()));
    }

    @Override
    public Flowable<CommonResponse<Integer>> system_online_onlineTime(HashMap<String, Object> params) {
        return commonApi.system_online_onlineTime(getBody(JSONArray.toJSON(params).toString()));
    }

    @Override
    public Flowable<CommonResponse<Integer>> system_admsg_getTypeMsgList() {
        return commonApi.system_admsg_getTypeMsgList();
    }

    @Override
    public Flowable<CommonResponse<Integer>> system_black_getUserBlackInfo(HashMap<String, Object> params) {
        return commonApi.system_black_getUserBlackInfo(params);
    }

    @Override
    public Flowable<CommonResponse<String>> uploads_public_addBagImg(File file) {
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The part's filename is the local file name, without its directory.
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("file", file.getName(), imageBody);//表单key为file
        return commonApi.uploads_public_addBagImg(imagePart);
    }

    @Override
    public Flowable<CommonResponse<List<String>>> uploads_public_addBagImg(List<File> list) {
        // Builds one part per file in list order. An empty list gives an empty part list, which is
        // still passed on. A null list throws at the loop.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file :list) {
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
            // Each part is named file[], whereas uploads_public_addArrBagImg below names every
            // part file. Apart from that name, the two methods build the same parts.
            MultipartBody.Part imagePart = MultipartBody.Part.createFormData("file[]", file.getName(), imageBody);
            parts.add(imagePart);
        }

        return commonApi.uploads_public_addBagImg(parts);
    }

    @Override
    public Flowable<CommonResponse<List<String>>> uploads_public_addArrBagImg(List<File> list) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file :list) {
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
            // Reuses the key file for every part, so the request carries several parts under one
            // name.
            MultipartBody.Part imagePart = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
            parts.add(imagePart);
        }

        return commonApi.uploads_public_addArrBagImg(parts);
    }

    @Override
    public Flowable<CommonResponse<List<SystemBbsTypeListBean>>> system_bbs_typeList() {
        return commonApi.system_bbs_typeList();
    }

    @Override
    public Flowable<CommonResponse<String>> system_bbs_startBbs(HashMap<String, Object> params) {

        // Along with sendJg, redactUserShip, addPalPhotoInfo, onlineTime, addComments, reComments,
        // expose and addMemory, this method sends params as a JSON body. The remaining map methods
        // hand the map over unchanged.
        return commonApi.system_bbs_startBbs(getBody(JSONArray.toJSON(params).toString()));
    }

    @Override
    public Flowable<CommonResponse<List<SystemBbsListBean>>> system_bbs_list(HashMap<String, Object> params) {
        return commonApi.system_bbs_list(params);
    }

    @Override
    public Flowable<CommonResponse<SystemBbsIdBean>> system_bbs_id(String id) {
        // The id is forwarded unchanged; a null or empty id is not checked here.
        return commonApi.system_bbs_id(id);
    }

    @Override
    public Flowable<CommonResponse<String>> system_bbs_favorite(HashMap<String, Object> params) {
        // favorite, like and their un- variants all pass the map through. Switching one of them to
        // getBody also requires CommonApi's parameter type to change, since getBody yields a
        // RequestBody.
        return commonApi.system_bbs_favorite(params);
    }

    @Override
    public Flowable<CommonResponse<String>> system_bbs_like(HashMap<String, Object> params) {
        return commonApi.system_bbs_like(params);
    }

    @Override
    public Flowable<CommonResponse<String>> system_bbs_unfavorite(HashMap<String, Object> params) {
        return commonApi.system_bbs_unfavorite(params);
    }

    @Override
    public Flowable<CommonResponse<String>> system_bbs_unlike(HashMap<String, Object> params) {
        return commonApi.system_bbs_unlike(params);
    }

    @Override
    public Flowable<CommonResponse<String>> system_bbs_addComments(HashMap<String, Object> params) {
        return commonApi.system_bbs_addComments(getBody(JSONArray.toJSON(params).toString()));
    }

    @Override
    public Flowable<CommonResponse<List<FriendslistBean>>> system_friends_getFriendslist() {
        return commonApi.system_friends_getFriendslist();
    }

    @Override
    public Flowable<CommonResponse<String>> system_bbs_reComments(HashMap<String, Object> params) {
        return commonApi.system_bbs_reComments(getBody(JSONArray.toJSON(params).toString()));
    }


    @Override
    public Flowable<CommonResponse<String>> system_bbs_getClassInfo(HashMap<String, Object> params) {
        return commonApi.system_bbs_getClassInfo(params);
    }



    @Override
    public Flowable<CommonResponse<SystemBbsListBean>> system_bbs_topList() {
        return commonApi.system_bbs_topList();
    }


    @Override
    public Flowable<CommonResponse<List<SystemBbsListBean>>> system_bbs_myList(HashMap<String, Object> params) {
        return commonApi.system_bbs_myList(params);
    }

    @Override
    public Flowable<CommonResponse<String>> system_bbs_delete(String id) {
        return commonApi.system_bbs_delete(id);
    }

    @Override
    public Flowable<CommonResponse<String>> system_bbs_expose(HashMap<String, Object> params) {
        return commonApi.system_bbs_expose(getBody(JSONArray.toJSON(params).toString()));
    }

    @Override
    public Flowable<CommonResponse<List<BbsLastLogBean>>> system_bbs_lastLog() {
        return commonApi.system_bbs_lastLog();
    }


    @Override
    public Flowable<CommonResponse<List<BbsMsgListBean>>> system_admsg_getBbsMsgList() {
        return commonApi.system_admsg_getBbsMsgList();
    }

    @Override
    public Flowable<CommonResponse<List<AdmsgGetMsgListBean>>> system_admsg_getMsgList(HashMap<String, Object> params) {
        return commonApi.system_admsg_getMsgList(params);
    }

    @Override
    public Flowable<CommonResponse<Integer>> system_admsg_getBbsCount(HashMap<String, Object> params) {
        return commonApi.system_admsg_getBbsCount(params);
    }

    @Override
    public Flowable<CommonResponse<List<SystemRecordRecordListBean>>> system_record_recordList(HashMap<String, Object> params) {
        return commonApi.system_record_recordList(params);
    }

    @Override
    public Flowable<CommonResponse<Object>> system_record_exchange(HashMap<String, Object> params) {
        return commonApi.system_record_exchange(params);
    }

    @Override
    public Flowable<CommonResponse<SignCalendarDataBean>> getSignCalendarData(HashMap<String, Object> params) {
        return commonApi.getSignCalendarData(params);
    }

    @Override
    public Flowable<CommonResponse<UserBean>> getUserInfo() {
        return commonApi.getUserInfo();
    }

    @Override
    public Flowable<CommonResponse<Object>> signRecordSign(HashMap<String, Object> params) {
        return commonApi.signRecordSign(params);
    }

    @Override
    public Flowable<CommonResponse<Object>> commentsDelId(String id) {
        return commonApi.commentsDelId(id);
    }

    @Override
    public Flowable<CommonResponse<Object>> system_memorys_addMemory(HashMap<String, Object> params) {
        // Uses the same serialization as system_admsg_sendJg, so the same non-null rule for params
        // applies.
        return commonApi.system_memorys_addMemory(getBody(JSONArray.toJSON(params).toString()));
    }


}
