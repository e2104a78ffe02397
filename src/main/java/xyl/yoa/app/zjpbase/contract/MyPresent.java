/*
 * Wraps every network call a group of forum, messaging, upload, friend, prize and sign-in screens
 * need, and routes each result to whichever screen contract the attached view implements. Each
 * public method asks the shared DataManager for a Flowable, applies RxUtil's scheduler transformer
 * and then its common-result transformer, and subscribes a CommonSubscriber bound to the current
 * view. The subscriber is registered with addSubscribe and handed to removeDisposable(true, this)
 * as soon as it delivers either a failure or a value. Failures log a tag and go to the view's
 * onShowError. Values are dispatched by instanceof checks on mView, so one presenter instance can
 * serve many different screens.
 */
package xyl.yoa.app.zjpbase.contract;

import com.alibaba.fastjson.JSONArray;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import xyl.yoa.app.api.UserInfoData;
import xyl.yoa.app.api.api.UserBean;
import xyl.yoa.app.zjpbase.base.mvp.IBaseView;
import xyl.yoa.app.zjpbase.base.mvp.RxPresenter;
import xyl.yoa.app.zjpbase.bean.AdmsgGetMsgListBean;
import xyl.yoa.app.zjpbase.bean.BbsLastLogBean;
import xyl.yoa.app.zjpbase.bean.BbsMsgListBean;
import xyl.yoa.app.zjpbase.bean.FriendslistBean;
import xyl.yoa.app.zjpbase.bean.SignCalendarDataBean;
import xyl.yoa.app.zjpbase.bean.SystemBbsIdBean;
import xyl.yoa.app.zjpbase.bean.SystemBbsListBean;
import xyl.yoa.app.zjpbase.bean.SystemBbsTypeListBean;
import xyl.yoa.app.zjpbase.bean.SystemRecordRecordListBean;
import xyl.yoa.app.zjpbase.contract.IContract.IClassMemoryAddNew;
import xyl.yoa.app.zjpbase.contract.IContract.IDynamicRelease;
import xyl.yoa.app.zjpbase.contract.IContract.IFilter;
import xyl.yoa.app.zjpbase.contract.IContract.IForumManagementF;
import xyl.yoa.app.zjpbase.contract.IContract.IForumMessage;
import xyl.yoa.app.zjpbase.contract.IContract.ILogin;
import xyl.yoa.app.zjpbase.contract.IContract.IMyPrizeFragment;
import xyl.yoa.app.zjpbase.contract.IContract.IPersonnelInformation;
import xyl.yoa.app.zjpbase.contract.IContract.IPostDetails;
import xyl.yoa.app.zjpbase.contract.IContract.IPostReport;
import xyl.yoa.app.zjpbase.contract.IContract.IPreviewPost;
import xyl.yoa.app.zjpbase.contract.IContract.IPublishPost;
import xyl.yoa.app.zjpbase.contract.IContract.IReceivedComment;
import xyl.yoa.app.zjpbase.contract.IContract.IReceivedLikesCollect;
import xyl.yoa.app.zjpbase.contract.IContract.ISchoolForum;
import xyl.yoa.app.zjpbase.contract.IContract.ISchoolForumFragment;
import xyl.yoa.app.zjpbase.contract.IContract.ISignIn;
import xyl.yoa.app.zjpbase.contract.IContract.ITest;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.http.response.CommonResponse;
import xyl.yoa.app.zjpbase.http.subscriber.CommonSubscriber;
import xyl.yoa.app.zjpbase.http.util.RxUtil;

/**
 * Abstract base presenter generic over the view type; subclasses fix T to a concrete IBaseView and
 * inherit every request method here. mView, addSubscribe and removeDisposable come from
 * RxPresenter. Because routing is done with instanceof on mView rather than on T, a method called
 * from a screen that implements none of the matching contracts still performs the request but
 * delivers a successful result to nobody.
 */
public abstract class MyPresent<T extends IBaseView> extends RxPresenter<T> {

    /**
     * Source of every request Flowable in this class; protected so subclasses can issue their own
     * calls through the same DataManager. It is set once in the constructor and every method reads
     * it.
     */
    protected DataManager mDataManager;

    /**
     * The parameter is literally named DataManager, the same as its type, so inside this body the
     * name refers to the argument; assigning it to mDataManager is the only setup the class does.
     */
    public MyPresent(DataManager DataManager) {
        this.mDataManager = DataManager;
    }

    /**
     * Sends the given map to the sendJg endpoint and, on success, passes both the original map and
     * the response data back to a post-details view. The map is not declared final but is captured
     * by the anonymous subscriber, so it must stay effectively final; reassigning parameterMap
     * inside this method would stop it compiling.
     */
    public void system_admsg_sendJg(HashMap<String, Object> parameterMap) {
        addSubscribe(mDataManager.system_admsg_sendJg(parameterMap)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<Object>>(mView) {

                    // Every onFailure in this class follows the same three steps: release the
                    // subscriber, log under the "Http_Log" tag, then show the error. The release
                    // comes first so the subscription is dropped even if the view's error handler
                    // throws.
                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/online/onlineTime");
                        mView.onShowError(code, msg);
                    }

                    // onNext releases this subscriber before touching the view for the same reason
                    // as onFailure; it runs once per emitted CommonResponse, which for these
                    // request-style calls is expected to be a single value.
                    @Override
                    public void onNext(CommonResponse<Object> commonResponse) {
                        removeDisposable(true, this);
                        // Only an IPostDetails view receives the result; any other view type
                        // silently gets nothing on success.
                        if (mView instanceof IPostDetails.View) {
                            ((IPostDetails.View) mView).system_admsg_sendJg(parameterMap, commonResponse.getData());
                        }
                    }
                }));
    }

    /**
     * Fetches a user's info with the given map and hands the UserInfoData, together with the
     * request map, to a personnel-information screen. Returning the map lets the view tell which
     * request this answer belongs to when several are in flight.
     */
    public void getfriendInfo(HashMap<String, Object> parameterMap) {
        addSubscribe(mDataManager.getfriendInfo(parameterMap)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<UserInfoData>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/online/onlineTime");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<UserInfoData> commonResponse) {
                        removeDisposable(true, this);
                        // A view that is not an IPersonnelInformation.View gets no callback,
                        // although failures still reach it through onShowError.
                        if (mView instanceof IPersonnelInformation.View) {
                            ((IPersonnelInformation.View) mView).getfriendInfo(parameterMap, commonResponse.getData());
                        }
                    }
                }));
    }

    /**
     * Edits the relationship with another user using the map's fields; the server answers with an
     * Integer, which is forwarded unchanged with the original map so the screen can update its
     * friend state.
     */
    public void system_friends_redactUserShip(HashMap<String, Object> parameterMap) {
        addSubscribe(mDataManager.system_friends_redactUserShip(parameterMap)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<Integer>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/friends/redactUserShip");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<Integer> commonResponse) {
                        removeDisposable(true, this);
                        if (mView instanceof IPersonnelInformation.View) {
                            ((IPersonnelInformation.View) mView).system_friends_redactUserShip(parameterMap, commonResponse.getData());
                        }
                    }
                }));
    }

    /**
     * Reports online time with the given map; the Integer result is delivered only to an
     * ITest.View, along with the map that was sent.
     */
    public void system_online_onlineTime(HashMap<String, Object> parameterMap) {
        addSubscribe(mDataManager.system_online_onlineTime(parameterMap)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<Integer>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/online/onlineTime");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<Integer> commonResponse) {
                        removeDisposable(true, this);
                        // Dispatch is keyed on the ITest contract, so moving this call to another
                        // screen means that screen must implement ITest.View or the result is
                        // dropped.
                        if (mView instanceof ITest.View) {
                            ((ITest.View) mView).system_online_onlineTime(parameterMap, commonResponse.getData());
                        }
                    }
                }));
    }

    /**
     * Requests the typed message list without parameters. The response is typed as Integer, but
     * its content is not used here: a successful reply only triggers the view's no-argument
     * callback.
     */
    public void system_admsg_getTypeMsgList() {
        addSubscribe(mDataManager.system_admsg_getTypeMsgList()
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<Integer>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/admsg/getTypeMsgList");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<Integer> commonResponse) {
                        removeDisposable(true, this);
                        // The callback carries no data, so the view can learn only that the call
                        // succeeded, not what the server returned.
                        if (mView instanceof ITest.View) {
                            ((ITest.View) mView).system_admsg_getTypeMsgList();
                        }
                    }
                }));
    }

    /**
     * Queries a user's black-list info with the given map. On success only the original map is
     * handed back to an ITest.View; the Integer in the response is discarded, so the view knows
     * the request succeeded but not its value.
     */
    public void system_black_getUserBlackInfo(final HashMap<String, Object> map) {
        addSubscribe(mDataManager.system_black_getUserBlackInfo(map)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<Integer>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/black/getUserBlackInfo");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<Integer> commonResponse) {
                        removeDisposable(true, this);
                        // Passing map back, not commonResponse, means any server result must be
                        // derived by the view from its own request.
                        if (mView instanceof ITest.View) {
                            ((ITest.View) mView).system_black_getUserBlackInfo(map);
                        }

                    }
                }));
    }


    /**
     * Uploads a single file and returns the server's String reply alongside the File object that
     * was sent, so the publish-post screen can match the returned value to the local image it
     * chose.
     */
    public void uploads_public_addBagImg(final File files) {
        addSubscribe(mDataManager.uploads_public_addBagImg(files)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<String>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----uploads/public/addBagImg");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<String> commonResponse) {
                        removeDisposable(true, this);
                        if (mView instanceof IPublishPost.View) {
                            ((IPublishPost.View) mView).uploads_public_addBagImg(files, commonResponse.getData());
                        }
                    }
                }));
    }

    /**
     * Uploads a list of files in one request and returns a List<String> from the server.
     * otherParameter is never sent to the server; it rides along in the closure purely so certain
     * views get their own context back with the result.
     */
    public void uploads_public_addArrBagImg(final List<File> files, final HashMap<String, Object> otherParameter) {
        addSubscribe(mDataManager.uploads_public_addArrBagImg(files)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<List<String>>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----uploads/public/addArrBagImg");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<List<String>> commonResponse) {
                        removeDisposable(true, this);
                        // Each check below is a separate if, not else-if, so a view implementing
                        // several of these contracts receives every matching callback, in this
                        // order: post details, post report, dynamic release, publish post, class
                        // memory, received comment.
                        if (mView instanceof IPostDetails.View) {
                            ((IPostDetails.View) mView).uploads_public_addArrBagImg(files, commonResponse.getData(), otherParameter);
                        }
                        // The report, dynamic-release, publish-post and class-memory callbacks
                        // take only the files and the returned strings; otherParameter is dropped
                        // for them.
                        if (mView instanceof IPostReport.View) {
                            ((IPostReport.View) mView).uploads_public_addArrBagImg(files, commonResponse.getData());
                        }
                        if (mView instanceof IDynamicRelease.View) {
                            ((IDynamicRelease.View) mView).uploads_public_addArrBagImg(files, commonResponse.getData());
                        }
                        if (mView instanceof IPublishPost.View) {
                            ((IPublishPost.View) mView).uploads_public_addArrBagImg(files, commonResponse.getData());
                        }
                        if (mView instanceof IClassMemoryAddNew.View) {
                            ((IClassMemoryAddNew.View) mView).uploads_public_addArrBagImg(files, commonResponse.getData());
                        }
                        // Like post details, the received-comment screen gets otherParameter back,
                        // which lets it tie uploaded images to the comment it was composing.
                        if (mView instanceof IReceivedComment.View) {
                            ((IReceivedComment.View) mView).uploads_public_addArrBagImg(files, commonResponse.getData(), otherParameter);
                        }
                    }
                }));
    }

    /**
     * Loads forum type categories with no input and forwards the List<SystemBbsTypeListBean> to
     * whichever of the forum, publish-post or filter contracts the view implements.
     */
    public void system_bbs_typeList() {
        addSubscribe(mDataManager.system_bbs_typeList()
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<List<SystemBbsTypeListBean>>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/bbs/typeList");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<List<SystemBbsTypeListBean>> commonResponse) {
                        removeDisposable(true, this);
                        // Three independent checks, so a view implementing both ISchoolForum.View
                        // and IFilter.View would have its type list delivered twice, once through
                        // each contract.
                        if (mView instanceof ISchoolForum.View) {
                            ((ISchoolForum.View) mView).system_bbs_typeList(commonResponse.getData());
                        }
                        if (mView instanceof IPublishPost.View) {
                            ((IPublishPost.View) mView).system_bbs_typeList(commonResponse.getData());
                        }
                        if (mView instanceof IFilter.View) {
                            ((IFilter.View) mView).system_bbs_typeList(commonResponse.getData());
                        }
                    }
                }));
    }

    /**
     * Publishes a forum post built from the map; on success both the publish and the preview
     * screens can receive the server's String reply plus the map that produced it.
     */
    public void system_bbs_startBbs(HashMap<String, Object> parameterMap) {
        // Logs the whole outgoing map as JSON at error level before the request is made;
        // fastjson's toJSON turns the HashMap into a JSON object whose toString is the logged
        // text. A value in the map that fastjson cannot serialise would fail here, before any
        // network call.
        Logger.e(JSONArray.toJSON(parameterMap).toString());
        addSubscribe(mDataManager.system_bbs_startBbs(parameterMap)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<String>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/bbs/startBbs");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<String> commonResponse) {
                        removeDisposable(true, this);
                        if (mView instanceof IPublishPost.View) {
                            ((IPublishPost.View) mView).system_bbs_startBbs(parameterMap, commonResponse.getData());
                        }
                        if (mView instanceof IPreviewPost.View) {
                            ((IPreviewPost.View) mView).system_bbs_startBbs(parameterMap, commonResponse.getData());
                        }
                    }
                }));
    }

    /**
     * Loads a page of forum posts using the map. Unlike most methods it forwards the whole
     * CommonResponse, not just getData(), so the receiving view can read any fields the response
     * carries besides the list.
     */
    public void system_bbs_list(final HashMap<String, Object> parameterMap) {
        addSubscribe(mDataManager.system_bbs_list(parameterMap)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<List<SystemBbsListBean>>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/bbs/startBbs");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<List<SystemBbsListBean>> commonResponse) {
                        removeDisposable(true, this);
                        // The same response object is passed to each matching contract in turn; a
                        // view implementing more than one would see it repeatedly and must not
                        // assume a single delivery.
                        if (mView instanceof ISchoolForumFragment.View) {
                            ((ISchoolForumFragment.View) mView).system_bbs_list(parameterMap, commonResponse);
                        }
                        if (mView instanceof IFilter.View) {
                            ((IFilter.View) mView).system_bbs_list(parameterMap, commonResponse);
                        }
                        if (mView instanceof IPersonnelInformation.View) {
                            ((IPersonnelInformation.View) mView).system_bbs_list(parameterMap, commonResponse);
                        }
                    }
                }));
    }

    /**
     * Loads one post's details by id and passes the id back with the SystemBbsIdBean so the
     * details screen can confirm the result matches the post it is showing.
     */
    public void system_bbs_id(final String id) {
        addSubscribe(mDataManager.system_bbs_id(id)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<SystemBbsIdBean>>(mView) {


                    // This is the only onFailure here that does not always call onShowError: a
                    // post-details view gets its own failure callback with the code and message,
                    // and every other view falls back to the generic error display.
                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/bbs/id");
                        // The else branch matters: without it a post-details view would get both
                        // system_bbs_id_No and the generic error for the same failure.
                        if (mView instanceof IPostDetails.View) {
                            ((IPostDetails.View) mView).system_bbs_id_No(code, msg);
                        } else {
                            mView.onShowError(code, msg);
                        }
                    }

                    @Override
                    public void onNext(CommonResponse<SystemBbsIdBean> commonResponse) {
                        removeDisposable(true, this);
                        if (mView instanceof IPostDetails.View) {
                            ((IPostDetails.View) mView).system_bbs_id(id, commonResponse.getData());
                        }

                    }
                }));
    }

    /**
     * Favourites a post. position identifies the row in a list screen and is carried through the
     * closure untouched, so after success the view can update that row without searching, e.g.
     * position 3 means the fourth item of its adapter.
     */
    public void system_bbs_favorite(final int position, final HashMap<String, Object> parameterMap) {
        addSubscribe(mDataManager.system_bbs_favorite(parameterMap)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<String>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/bbs/favorite");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<String> commonResponse) {
                        removeDisposable(true, this);
                        if (mView instanceof ISchoolForum.View) {
                            ((ISchoolForum.View) mView).system_bbs_favorite(position, parameterMap, commonResponse.getData());
                        }
                        if (mView instanceof ISchoolForumFragment.View) {
                            ((ISchoolForumFragment.View) mView).system_bbs_favorite(position, parameterMap, commonResponse.getData());
                        }
                        // The post-details callback takes no position because that screen shows a
                        // single post; every list-style contract here receives the position.
                        if (mView instanceof IPostDetails.View) {
                            ((IPostDetails.View) mView).system_bbs_favorite(parameterMap, commonResponse.getData());
                        }
                        if (mView instanceof IFilter.View) {
                            ((IFilter.View) mView).system_bbs_favorite(position, parameterMap, commonResponse.getData());
                        }
                        if (mView instanceof IPersonnelInformation.View) {
                            ((IPersonnelInformation.View) mView).system_bbs_favorite(position, parameterMap, commonResponse.getData());
                        }
                        if (mView instanceof IForumManagementF.View) {
                            ((IForumManagementF.View) mView).system_bbs_favorite(position, parameterMap, commonResponse.getData());
                        }


                    }
                }));
    }

    /**
     * Likes a post with the map; success is fanned out to up to six screen contracts with the same
     * position and map, so a change to the callback signature must be made on each contract.
     */
    public void system_bbs_like(final int position, final HashMap<String, Object> parameterMap) {
        addSubscribe(mDataManager.system_bbs_like(parameterMap)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<String>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/bbs/like");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<String> commonResponse) {
                        removeDisposable(true, this);
                        if (mView instanceof ISchoolForum.View) {
                            ((ISchoolForum.View) mView).system_bbs_like(position, parameterMap, commonResponse.getData());
                        }
                        if (mView instanceof ISchoolForumFragment.View) {
                            ((ISchoolForumFragment.View) mView).system_bbs_like(position, parameterMap, commonResponse.getData());
                        }
                        // As with favourites, post details gets only the map and the returned
                        // String.
                        if (mView instanceof IPostDetails.View) {
                            ((IPostDetails.View) mView).system_bbs_like(parameterMap, commonResponse.getData());
                        }
                        if (mView instanceof IFilter.View) {
                            ((IFilter.View) mView).system_bbs_like(position, parameterMap, commonResponse.getData());
                        }
                        if (mView instanceof IPersonnelInformation.View) {
                            ((IPersonnelInformation.View) mView).system_bbs_like(position, parameterMap, commonResponse.getData());
                        }
                        if (mView instanceof IForumManagementF.View) {
                            ((IForumManagementF.View) mView).system_bbs_like(position, parameterMap, commonResponse.getData());
                        }
                    }
                }));
    }

    /**
     * Removes a favourite; mirrors system_bbs_favorite exactly in its routing, so a list screen
     * can flip the same row back using the returned position.
     */
    public void system_bbs_unfavorite(final int position, final HashMap<String, Object> parameterMap) {
        addSubscribe(mDataManager.system_bbs_unfavorite(parameterMap)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<String>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/bbs/unfavorite");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<String> commonResponse) {
                        removeDisposable(true, this);
                        if (mView instanceof ISchoolForum.View) {
                            ((ISchoolForum.View) mView).system_bbs_unfavorite(position, parameterMap, commonResponse.getData());
                        }
                        if (mView instanceof ISchoolForumFragment.View) {
                            ((ISchoolForumFragment.View) mView).system_bbs_unfavorite(position, parameterMap, commonResponse.getData());
                        }
                        if (mView instanceof IPostDetails.View) {
                            ((IPostDetails.View) mView).system_bbs_unfavorite(parameterMap, commonResponse.getData());
                        }
                        if (mView instanceof IFilter.View) {
                            ((IFilter.View) mView).system_bbs_unfavorite(position, parameterMap, commonResponse.getData());
                        }
                        if (mView instanceof IPersonnelInformation.View) {
                            ((IPersonnelInformation.View) mView).system_bbs_unfavorite(position, parameterMap, commonResponse.getData());
                        }
                        if (mView instanceof IForumManagementF.View) {
                            ((IForumManagementF.View) mView).system_bbs_unfavorite(position, parameterMap, commonResponse.getData());
                        }
                    }
                }));
    }

    /**
     * Removes a like; its dispatch order and arguments match system_bbs_like so the two can be
     * handled symmetrically by each view.
     */
    public void system_bbs_unlike(final int position, final HashMap<String, Object> parameterMap) {
        addSubscribe(mDataManager.system_bbs_unlike(parameterMap)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<String>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/bbs/unlike");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<String> commonResponse) {
                        removeDisposable(true, this);
                        if (mView instanceof ISchoolForum.View) {
                            ((ISchoolForum.View) mView).system_bbs_unlike(position, parameterMap, commonResponse.getData());
                        }
                        if (mView instanceof ISchoolForumFragment.View) {
                            ((ISchoolForumFragment.View) mView).system_bbs_unlike(position, parameterMap, commonResponse.getData());
                        }
                        if (mView instanceof IPostDetails.View) {
                            ((IPostDetails.View) mView).system_bbs_unlike(parameterMap, commonResponse.getData());
                        }
                        if (mView instanceof IFilter.View) {
                            ((IFilter.View) mView).system_bbs_unlike(position, parameterMap, commonResponse.getData());
                        }
                        if (mView instanceof IPersonnelInformation.View) {
                            ((IPersonnelInformation.View) mView).system_bbs_unlike(position, parameterMap, commonResponse.getData());
                        }
                        if (mView instanceof IForumManagementF.View) {
                            ((IForumManagementF.View) mView).system_bbs_unlike(position, parameterMap, commonResponse.getData());
                        }
                    }
                }));
    }

    /**
     * Adds a comment described by the map and returns the server's String reply, with the map,
     * only to a post-details view.
     */
    public void system_bbs_addComments(final HashMap<String, Object> parameterMap) {
        addSubscribe(mDataManager.system_bbs_addComments(parameterMap)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<String>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/bbs/unlike");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<String> commonResponse) {
                        removeDisposable(true, this);
                        if (mView instanceof IPostDetails.View) {
                            ((IPostDetails.View) mView).system_bbs_addComments(parameterMap, commonResponse.getData());
                        }
                    }
                }));
    }

    /**
     * The friends-list request itself takes no parameters; otherParameterMap is never sent and is
     * only returned to the post-details or received-comment screen so it can continue whatever
     * action needed the friend list.
     */
    public void system_friends_getFriendslist(final HashMap<String, Object> otherParameterMap) {
        // Because no arguments are passed here, every caller gets the same list no matter what it
        // puts in otherParameterMap.
        addSubscribe(mDataManager.system_friends_getFriendslist()
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<List<FriendslistBean>>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/friends/getFriendslist");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<List<FriendslistBean>> commonResponse) {
                        removeDisposable(true, this);
                        if (mView instanceof IPostDetails.View) {
                            ((IPostDetails.View) mView).system_friends_getFriendslist(otherParameterMap, commonResponse.getData());
                        }
                        if (mView instanceof IReceivedComment.View) {
                            ((IReceivedComment.View) mView).system_friends_getFriendslist(otherParameterMap, commonResponse.getData());
                        }
                    }
                }));
    }

    /**
     * Posts a reply to a comment with the map and delivers the String result with the map to post
     * details only.
     */
    public void system_bbs_reComments(final HashMap<String, Object> parameterMap) {
        addSubscribe(mDataManager.system_bbs_reComments(parameterMap)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<String>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/friends/getFriendslist");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<String> commonResponse) {
                        removeDisposable(true, this);
                        if (mView instanceof IPostDetails.View) {
                            ((IPostDetails.View) mView).system_bbs_reComments(parameterMap, commonResponse.getData());
                        }
                    }
                }));
    }

    /**
     * Fetches class info with the map; the String result is forwarded together with the request
     * map to a personnel-information view.
     */
    public void system_bbs_getClassInfo(final HashMap<String, Object> parameterMap) {
        addSubscribe(mDataManager.system_bbs_getClassInfo(parameterMap)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<String>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/bbs/getClassInfo");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<String> commonResponse) {
                        removeDisposable(true, this);
                        if (mView instanceof IPersonnelInformation.View) {
                            ((IPersonnelInformation.View) mView).system_bbs_getClassInfo(parameterMap, commonResponse.getData());
                        }
                    }
                }));

    }

    /**
     * Loads pinned posts with no input. The response holds a single SystemBbsListBean rather than
     * a list, which both the forum and forum-fragment contracts receive as-is.
     */
    public void system_bbs_topList() {
        addSubscribe(mDataManager.system_bbs_topList()
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<SystemBbsListBean>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/bbs/topList");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<SystemBbsListBean> commonResponse) {
                        removeDisposable(true, this);
                        if (mView instanceof ISchoolForum.View) {
                            ((ISchoolForum.View) mView).system_bbs_topList(commonResponse.getData());
                        }
                        if (mView instanceof ISchoolForumFragment.View) {
                            ((ISchoolForumFragment.View) mView).system_bbs_topList(commonResponse.getData());
                        }

                    }
                }));
    }

    /**
     * Loads the current user's own posts using the map and, like system_bbs_list, forwards the
     * full CommonResponse so the forum-management screen can read more than the data list.
     */
    public void system_bbs_myList(final HashMap<String, Object> parameterMap) {
        addSubscribe(mDataManager.system_bbs_myList(parameterMap)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<List<SystemBbsListBean>>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/bbs/myList");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<List<SystemBbsListBean>> commonResponse) {
                        removeDisposable(true, this);
                        if (mView instanceof IForumManagementF.View) {
                            ((IForumManagementF.View) mView).system_bbs_myList(parameterMap, commonResponse);
                        }
                    }
                }));
    }

    /**
     * Deletes posts identified by the ids string; that same string is handed back with the reply
     * so the management screen can remove exactly those entries from its list.
     */
    public void system_bbs_delete(final String ids) {
        addSubscribe(mDataManager.system_bbs_delete(ids)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<String>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/bbs/delete");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<String> commonResponse) {
                        removeDisposable(true, this);
                        if (mView instanceof IForumManagementF.View) {
                            ((IForumManagementF.View) mView).system_bbs_delete(ids, commonResponse.getData());
                        }
                    }
                }));
    }

    /**
     * Submits a report on a post using the map; only the post-report screen is notified of
     * success, with its own map and the server's String.
     */
    public void system_bbs_expose(final HashMap<String, Object> parameterMap) {
        addSubscribe(mDataManager.system_bbs_expose(parameterMap)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<String>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/bbs/expose");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<String> commonResponse) {
                        removeDisposable(true, this);
                        if (mView instanceof IPostReport.View) {
                            ((IPostReport.View) mView).system_bbs_expose(parameterMap, commonResponse.getData());
                        }
                    }
                }));
    }

    /**
     * Requests the latest forum log list; on success the result is received but not passed to any
     * view, so calling this has no visible effect beyond an error shown on failure.
     */
    public void system_bbs_lastLog() {
        addSubscribe(mDataManager.system_bbs_lastLog()
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<List<BbsLastLogBean>>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/bbs/lastLog");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<List<BbsLastLogBean>> commonResponse) {
                        // Releasing the subscriber is the only work on success; the
                        // List<BbsLastLogBean> is dropped here.
                        removeDisposable(true, this);
                    }
                }));
    }

    /**
     * Loads forum message entries without parameters and hands the list to a forum-message view.
     */
    public void system_admsg_getBbsMsgList() {
        addSubscribe(mDataManager.system_admsg_getBbsMsgList()
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<List<BbsMsgListBean>>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/bbs/lastLog");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<List<BbsMsgListBean>> commonResponse) {
                        removeDisposable(true, this);
                        if (mView instanceof IForumMessage.View) {
                            ((IForumMessage.View) mView).system_admsg_getBbsMsgList(commonResponse.getData());
                        }

                    }
                }));
    }

    /**
     * Loads messages filtered by the map; the received-comment and received-likes-collect screens
     * both use this, each getting the request map back so it can tell which kind of list it asked
     * for.
     */
    public void system_admsg_getMsgList(final HashMap<String, Object> parameterMap) {
        addSubscribe(mDataManager.system_admsg_getMsgList(parameterMap)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<List<AdmsgGetMsgListBean>>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/admsg/getMsgList");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<List<AdmsgGetMsgListBean>> commonResponse) {
                        removeDisposable(true, this);
                        if (mView instanceof IReceivedComment.View) {
                            ((IReceivedComment.View) mView).system_admsg_getMsgList(parameterMap, commonResponse.getData());
                        }
                        if (mView instanceof IReceivedLikesCollect.View) {
                            ((IReceivedLikesCollect.View) mView).system_admsg_getMsgList(parameterMap, commonResponse.getData());
                        }
                    }
                }));
    }

    /**
     * Requests a forum message count with the map; the Integer is not forwarded, so only failures
     * reach the view.
     */
    public void system_admsg_getBbsCount(final HashMap<String, Object> map) {
        addSubscribe(mDataManager.system_admsg_getBbsCount(map)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<Integer>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/admsg/getMsgList");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<Integer> commonResponse) {
                        // As in system_bbs_lastLog, a successful response ends here with no view
                        // callback.
                        removeDisposable(true, this);
                    }
                }));
    }

    /**
     * Saves photo info from the map, usually after images have been uploaded, and returns the
     * server's Object data with the map to a dynamic-release view. The map is not declared final,
     * so it must stay effectively final for the inner class to capture it.
     */
    public void system_photo_addPalPhotoInfo(HashMap<String, Object> parameterMap) {
        addSubscribe(mDataManager.system_photo_addPalPhotoInfo(parameterMap)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<Object>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/photo/addPalPhotoInfo");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<Object> commonResponse) {
                        removeDisposable(true, this);
                        if (mView instanceof IDynamicRelease.View) {
                            ((IDynamicRelease.View) mView).system_photo_addPalPhotoInfo(parameterMap, commonResponse.getData());
                        }
                    }
                }));
    }

    /**
     * Loads prize records using the map and gives the list, with the map, to the prize fragment so
     * paging or filter state stays paired with its results.
     */
    public void system_record_recordList(final HashMap<String, Object> parameterMap) {
        addSubscribe(mDataManager.system_record_recordList(parameterMap)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<List<SystemRecordRecordListBean>>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/record/recordList");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<List<SystemRecordRecordListBean>> commonResponse) {
                        removeDisposable(true, this);
                        if (mView instanceof IMyPrizeFragment.View) {
                            ((IMyPrizeFragment.View) mView).system_record_recordList(parameterMap, commonResponse.getData());
                        }

                    }
                }));

    }

    /**
     * Exchanges a prize described by the map; position is carried through so the prize fragment
     * can update the row that started the exchange.
     */
    public void system_record_exchange(final int position, final HashMap<String, Object> parameterMap) {
        addSubscribe(mDataManager.system_record_exchange(parameterMap)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<Object>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/record/exchange");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<Object> commonResponse) {
                        removeDisposable(true, this);
                        if (mView instanceof IMyPrizeFragment.View) {
                            ((IMyPrizeFragment.View) mView).system_record_exchange(position, parameterMap, commonResponse.getData());
                        }

                    }
                }));

    }

    /**
     * Loads sign-in calendar data for the given map and delivers the SignCalendarDataBean with
     * that map to the sign-in screen.
     */
    public void getSignCalendarData(final HashMap<String, Object> parameterMap) {
        addSubscribe(mDataManager.getSignCalendarData(parameterMap)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<SignCalendarDataBean>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/record/exchange");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<SignCalendarDataBean> commonResponse) {
                        removeDisposable(true, this);
                        if (mView instanceof ISignIn.View) {
                            ((ISignIn.View) mView).getSignCalendarData(parameterMap, commonResponse.getData());
                        }
                    }
                }));

    }

    /**
     * Fetches the current user's UserBean with no parameters; only the sign-in contract consumes
     * it here, so other views calling this see nothing on success.
     */
    public void getUserInfo() {
        addSubscribe(mDataManager.getUserInfo()
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<UserBean>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/record/exchange");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<UserBean> commonResponse) {
                        removeDisposable(true, this);
                        if (mView instanceof ISignIn.View) {
                            ((ISignIn.View) mView).getUserInfo(commonResponse.getData());
                        }
                    }
                }));

    }

    /**
     * Performs a sign-in with the map. The subscriber is typed with a wildcard, so the view
     * receives the whole CommonResponse and must inspect it itself rather than getting typed data.
     */
    public void signRecordSign(final HashMap<String, Object> parameterMap) {
        addSubscribe(mDataManager.signRecordSign(parameterMap)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<?>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/record/exchange");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<?> commonResponse) {
                        removeDisposable(true, this);
                        if (mView instanceof ISignIn.View) {
                            ((ISignIn.View) mView).signRecordSign(parameterMap, commonResponse);
                        }
                    }
                }));

    }

    /**
     * Deletes a comment. The argument named parameterMap is a String that is sent as-is; position
     * and positionTwo are not sent but are returned so the details screen can find the comment,
     * e.g. position 2 and positionTwo 0 for the first reply under the third comment, if that is
     * how the view uses them.
     */
    public void commentsDelId(final int position, final int positionTwo, final String parameterMap) {
        addSubscribe(mDataManager.commentsDelId(parameterMap)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<?>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/record/exchange");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<?> commonResponse) {
                        removeDisposable(true, this);
                        if (mView instanceof IPostDetails.View) {
                            ((IPostDetails.View) mView).commentsDelId(position, positionTwo, parameterMap, commonResponse);
                        }
                    }
                }));

    }

    /**
     * Adds a class memory entry from the map and returns the Object data with the map to the
     * class-memory add screen, which typically calls this after uploads_public_addArrBagImg has
     * supplied image addresses.
     */
    public void system_memorys_addMemory(final HashMap<String, Object> parameterMap) {
        addSubscribe(mDataManager.system_memorys_addMemory(parameterMap)
                .compose(RxUtil.rxSchedulerFlowableHelper())
                .compose(RxUtil.handleCommonFlowableObjectResult())
                .subscribeWith(new CommonSubscriber<CommonResponse<Object>>(mView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        removeDisposable(true, this);
                        Logger.t("Http_Log").e("异常接口地址----system/photo/addPalPhotoInfo");
                        mView.onShowError(code, msg);
                    }

                    @Override
                    public void onNext(CommonResponse<Object> commonResponse) {
                        removeDisposable(true, this);
                        if (mView instanceof IClassMemoryAddNew.View) {
                            ((IClassMemoryAddNew.View) mView).system_memorys_addMemory(parameterMap, commonResponse.getData());
                        }
                    }
                }));
    }

}
