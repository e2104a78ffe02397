/*
 * Declares Retrofit endpoints, each returning a Flowable that emits one CommonResponse whose data
 * type is set per method. Retrofit resolves each relative path against its base URL, and with the
 * RxJava adapter it sends the request when the Flowable is subscribed. Reads mostly use GET with a
 * HashMap of query parameters, writes POST a RequestBody the caller has built, deletions put an id
 * in the path, and uploads send multipart parts.
 */
package xyl.yoa.app.zjpbase.http.api;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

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

public interface CommonApi {

    /**
     * Each map entry becomes a query parameter whose value is the entry's toString(). Retrofit
     * rejects null keys or null values in a QueryMap.
     */
    @GET("system/signRecord/getSignCalendarData")
    Flowable<CommonResponse<SignCalendarDataBean>> getSignCalendarData(@QueryMap HashMap<String, Object> map);

    @GET("getUserInfo")
    Flowable<CommonResponse<UserBean>> getUserInfo();

    @GET("getfriendInfo")
    Flowable<CommonResponse<UserInfoData>> getfriendInfo(@QueryMap HashMap<String, Object> map);

    @GET("system/signRecord/sign")
    Flowable<CommonResponse<Object>> signRecordSign(@QueryMap HashMap<String, Object> map);

    /**
     * Data is a bare Integer count, so callers unwrap it from CommonResponse rather than reading a
     * bean.
     */
    @GET("system/bbs/getBbsCount")
    Flowable<CommonResponse<Integer>> system_admsg_getBbsCount(@QueryMap HashMap<String, Object> map);

    @GET("system/admsg/getBbsMsgList")
    Flowable<CommonResponse<List<BbsMsgListBean>>> system_admsg_getBbsMsgList();

    @GET("system/admsg/getMsgList")
    Flowable<CommonResponse<List<AdmsgGetMsgListBean>>> system_admsg_getMsgList(@QueryMap HashMap<String, Object> map);

    @GET("system/admsg/getTypeMsgList")
    Flowable<CommonResponse<Integer>> system_admsg_getTypeMsgList();

    /**
     * The caller builds the RequestBody, so its media type and encoding are decided there, not
     * here.
     */
    @POST("system/admsg/sendJg")
    Flowable<CommonResponse<Object>> system_admsg_sendJg(@Body RequestBody requestBody);

    @POST("system/bbs/addComments")
    Flowable<CommonResponse<String>> system_bbs_addComments(@Body RequestBody requestBody);

    /**
     * The string fills one path segment and Retrofit URL-encodes it. This DELETE shares its path
     * template with the GET in system_bbs_id and differs only by HTTP method.
     */
    @DELETE("system/bbs/{ids}")
    Flowable<CommonResponse<String>> system_bbs_delete(@Path("ids") String str);

    @POST("system/bbs/expose")
    Flowable<CommonResponse<String>> system_bbs_expose(@Body RequestBody requestBody);

    @GET("system/bbs/favorite")
    Flowable<CommonResponse<String>> system_bbs_favorite(@QueryMap HashMap<String, Object> map);

    @GET("system/bbs/getClassInfo")
    Flowable<CommonResponse<String>> system_bbs_getClassInfo(@QueryMap HashMap<String, Object> map);

    /**
     * A GET on the same template as system_bbs_delete; the id string is placed into the path in
     * the same way.
     */
    @GET("system/bbs/{id}")
    Flowable<CommonResponse<SystemBbsIdBean>> system_bbs_id(@Path("id") String str);

    @GET("system/bbs/lastLog")
    Flowable<CommonResponse<List<BbsLastLogBean>>> system_bbs_lastLog();

    @GET("system/bbs/like")
    Flowable<CommonResponse<String>> system_bbs_like(@QueryMap HashMap<String, Object> map);

    /**
     * system_bbs_list and system_bbs_myList take the same kind of query map and produce the same
     * list element type, so one result handler can serve both.
     */
    @GET("system/bbs/list")
    Flowable<CommonResponse<List<SystemBbsListBean>>> system_bbs_list(@QueryMap HashMap<String, Object> map);

    @GET("system/bbs/myList")
    Flowable<CommonResponse<List<SystemBbsListBean>>> system_bbs_myList(@QueryMap HashMap<String, Object> map);

    @POST("system/bbs/reComments")
    Flowable<CommonResponse<String>> system_bbs_reComments(@Body RequestBody requestBody);

    @POST("system/bbs/startBbs")
    Flowable<CommonResponse<String>> system_bbs_startBbs(@Body RequestBody requestBody);

    /**
     * Unlike system_bbs_list, the data here is declared as a single bean, not a list.
     */
    @GET("system/bbs/topList")
    Flowable<CommonResponse<SystemBbsListBean>> system_bbs_topList();

    @GET("system/bbs/typeList")
    Flowable<CommonResponse<List<SystemBbsTypeListBean>>> system_bbs_typeList();

    @GET("system/bbs/unfavorite")
    Flowable<CommonResponse<String>> system_bbs_unfavorite(@QueryMap HashMap<String, Object> map);

    @GET("system/bbs/unlike")
    Flowable<CommonResponse<String>> system_bbs_unlike(@QueryMap HashMap<String, Object> map);

    @GET("system/black/getUserBlackInfo")
    Flowable<CommonResponse<Integer>> system_black_getUserBlackInfo(@QueryMap HashMap<String, Object> map);

    @GET("system/friends/getFriendslist")
    Flowable<CommonResponse<List<FriendslistBean>>> system_friends_getFriendslist();

    @POST("system/friends/redactUserShip")
    Flowable<CommonResponse<Integer>> system_friends_redactUserShip(@Body RequestBody requestBody);

    @POST("system/memorys/addMemory")
    Flowable<CommonResponse<Object>> system_memorys_addMemory(@Body RequestBody requestBody);

    /**
     * Posts to system/online/onlineTime and yields an Integer.
     */
    @POST("system/online/onlineTime")
    Flowable<CommonResponse<Integer>> system_online_onlineTime(@Body RequestBody requestBody);

    @POST("system/photo/addPalPhotoInfo")
    Flowable<CommonResponse<Object>> system_photo_addPalPhotoInfo(@Body RequestBody requestBody);

    @GET("system/record/exchange")
    Flowable<CommonResponse<Object>> system_record_exchange(@QueryMap HashMap<String, Object> map);

    @GET("system/record/recordList")
    Flowable<CommonResponse<List<SystemRecordRecordListBean>>> system_record_recordList(@QueryMap HashMap<String, Object> map);

    /**
     * Deletes under system/bbs/commentsDel/, so the id names a comment rather than a post.
     */
    @DELETE("system/bbs/commentsDel/{id}")
    Flowable<CommonResponse<Object>> commentsDelId(@Path("id") String str);

    @Multipart
    @POST("uploads/public/addBagImg")
    Flowable<CommonResponse<String>> uploads_public_addBagImg(@Part MultipartBody.Part part);

    /**
     * Same endpoint as the single-part overload. Each list element becomes its own part, and the
     * data is read as a list of strings. Java picks the overload by argument type.
     */
    @Multipart
    @POST("uploads/public/addBagImg")
    Flowable<CommonResponse<List<String>>> uploads_public_addBagImg(@Part List<MultipartBody.Part> list);

    /**
     * Posts to a different upload path than the two overloads above, with the same list-of-parts
     * shape and list-of-strings result.
     */
    @Multipart
    @POST("uploads/public/addArrBagImg")
    Flowable<CommonResponse<List<String>>> uploads_public_addArrBagImg(@Part List<MultipartBody.Part> list);
}
