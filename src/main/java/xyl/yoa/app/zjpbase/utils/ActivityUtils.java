/*
 * Starts screens with a fade transition and keeps a static list of registered activities, so a
 * chosen one can be finished later by instance or by class. Activities enter the list only through
 * addActivity, and finishing one through this class also removes it from the list.
 */
package xyl.yoa.app.zjpbase.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;

import xyl.yoa.app.R;

public class ActivityUtils {
    /**
     * Registry filled by addActivity. Entries leave it only through finishSingleActivity.
     */
    public static List<Activity> activityList = new LinkedList<>();

    public static void startActivityFade(Activity activity, Class<?> act) {
        // The transition is applied right after startActivity so that it affects this launch. A
        // null activity skips both steps.
        if (null != activity) {
            activity.startActivity(new Intent(activity, act));
            // 淡入淡出动画
            activity.overridePendingTransition(R.anim.app_fade_in, R.anim.app_fade_out);
        }
    }

    public static void startActivityFadeWithBundle(Activity activity, Class<?> act, Bundle bundle) {
        if (null != activity) {
            Intent intent = new Intent(activity, act);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            // 淡入淡出动画
            activity.overridePendingTransition(R.anim.app_fade_in, R.anim.app_fade_out);
        }
    }

    public static void startActivityFadeWithFlag(Activity activity, Class<?> act, int flag) {
        if (null != activity) {
            Intent intent = new Intent(activity, act);
            intent.putExtra("flag", flag);
            activity.startActivity(intent);
            // 淡入淡出动画
            activity.overridePendingTransition(R.anim.app_fade_in, R.anim.app_fade_out);
        }
    }

    public static void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * Matches the exact class, not subclasses. If several instances match, the last one in list
     * order is finished, and if none match, null is passed on and nothing happens.
     */
    public static void finishSingleActivityByClass(Class<?> clazz) {
        Activity tempActivity = null;
        for (Activity activity : activityList) {
            if (activity.getClass().equals(clazz)) {
                tempActivity = activity;
            }
        }
        finishSingleActivity(tempActivity);
    }

    public static void finishSingleActivity(Activity activity) {
        if (activity != null) {
            if (activityList.contains(activity)) {
                activityList.remove(activity);
            }
            activity.finish();
        }
    }
}
