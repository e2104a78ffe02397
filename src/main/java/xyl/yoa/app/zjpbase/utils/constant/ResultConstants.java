/*
 * Turns a status code and message into user feedback, through one shared instance from
 * getInstance. disposeResult takes the status as an Object and unboxes it, while
 * disposeResultAndView takes an int and can also change an EmptyView. In both, 1002 and 1004 are
 * ignored, 401 removes the push alias and logs the user out with a toast, and any unlisted code
 * shows the given message as a toast.
 */
package xyl.yoa.app.zjpbase.utils.constant;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import xyl.yoa.app.MApplication;
import xyl.yoa.app.utils.UserManager;
import xyl.yoa.app.zjpbase.bean.LoginBean;
import xyl.yoa.app.zjpbase.utils.ToastUtils;
import xyl.yoa.app.zjpbase.widget.emptyview.EmptyView;

/**
 * desc: 服务器返回code码以及提示 统一处理
 */

public class ResultConstants {
  private String TAG=ResultConstants.class.getSimpleName();
  private static ResultConstants resultConstants;

  protected LoginBean loginBean;//用户信息

  /**
   * Created on the first call and returned unchanged afterwards.
   */
  public static ResultConstants getInstance(){
    if (resultConstants==null){
      resultConstants=new ResultConstants();
    }
    return resultConstants;
  }

  public final static int STATUS_0=0;
  public final static String FAILURE_0="接口调用成功";


  public final static int STATUS_1002=1002;
  public final static String FAILURE_1002="";

  public final static int STATUS_1004=1004;
  public final static String FAILURE_1004="";


  //异常通用处理方法
  public void disposeResult( Context context,Object status,String message){

    // The cast and unboxing need an Integer; a null status throws NullPointerException and any
    // other type throws ClassCastException.
    switch ((Integer)status){
      case STATUS_1002:
      case STATUS_1004:
        break;
        // The alias is deleted first, using the current user id, and only then is the user logged
        // out and told by toast.
        case 401: // token校验失败
              JPushInterface.deleteAlias(MApplication.Companion.get(), UserManager.Companion.get().getUserId());
             UserManager.Companion.logout(MApplication.Companion.get());
             ToastUtils.showToast(context, "登录已失效，请重新登录");
            break;
      // A general failure is silent here, while disposeResultAndView shows it in the empty view
      // instead.
      case ConstantsDefault.KNOWN_EXCEPTION_FAILURE:
        break;
      case ConstantsDefault.KNOWN_EXCEPTION_NETWORK:
        ToastUtils.showToast(context,message);
        break;
      default:
        //常规提示
        ToastUtils.showToast(context,message);
        break;
    }

  }

  //异常通用处理方法 并且处理View
  public void disposeResultAndView( Context context, int status,String message, EmptyView mEmptyView){
    switch (status){
      case STATUS_1002:
      case STATUS_1004:
        break;

        case 401: // token校验失败
              JPushInterface.deleteAlias(MApplication.Companion.get(), UserManager.Companion.get().getUserId());
             UserManager.Companion.logout(MApplication.Companion.get());
             ToastUtils.showToast(context, "登录已失效，请重新登录");
            break;

      // These two codes change mEmptyView rather than toasting, so mEmptyView must be non-null
      // whenever either code can occur.
      case ConstantsDefault.KNOWN_EXCEPTION_FAILURE:
        mEmptyView.showError();
        break;
      case ConstantsDefault.KNOWN_EXCEPTION_NETWORK:
        mEmptyView.showNetwork();
        break;
      default:
        //常规提示
        ToastUtils.showToast(context,message);
        break;
    }

  }


  public void clearLoginInfo(Context context){

  }




}
