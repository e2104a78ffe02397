/*
 * Shows short messages through one shared Toast that is created on the first call and reused
 * afterwards, so a new message replaces the previous text instead of stacking a second toast.
 */
package xyl.yoa.app.zjpbase.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast工具类
 */
public class ToastUtils {

    /**
     * After creation only the text changes. The context, duration and gravity from earlier calls
     * remain, so showToastLong after showToast still shows a short toast.
     */
    public static Toast myToast;

    /**
     * 显示Toast
     */
    public static void showToast(Context context, String message) {
        if (myToast == null) {
            myToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        } else {
            myToast.setText(message);
        }
        myToast.show();
    }


    /**
     * 显示Toast
     */
    public static void showToast(Context context, int resId) {
        if (myToast == null) {
            myToast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
        } else {
            myToast.setText(resId);
        }
        myToast.show();
    }

    /**
     * 显示Toast
     */
    public static void showToastLong(Context context, String message) {
        if (myToast == null) {
            myToast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        } else {
            myToast.setText(message);
        }

        myToast.show();
    }

    /**
     * 显示Toast
     */
    public static void showToast(Context context, String message, int duration) {
        if (myToast == null) {
            myToast = Toast.makeText(context, message, duration);
        } else {
            myToast.setText(message);
        }

        myToast.show();
    }

    /**
     * 显示Toast，居中
     */
    public static void showToastCenter(Context context, String message) {
        if (myToast == null) {
            myToast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        } else {
            myToast.setText(message);
        }

        // Gravity is set on the shared instance and stays centered for every later call of any
        // method.
        myToast.setGravity(Gravity.CENTER, 0, 0);
        myToast.show();
    }
}
