// Stand-in for XXPermissions (com.hjq.permissions, not served): asks the host for permissions and reports their real grant state.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<IPermission> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(IPermission permission) {
        permissions.add(permission);
        return this;
    }

    /**
     * The interceptor is ignored in this stub, so requests go ahead unchanged; in XXPermissions
     * the interceptor is called around each request.
     */
    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        return this;
    }

    /**
     * The description is ignored in this stub, so no description is shown while asking;
     * XXPermissions uses it to show why a permission is needed.
     */
    public XXPermissions description(OnPermissionDescription description) {
        return this;
    }

    /** Asks for what is not granted yet (runtime dialog, then settings pages), then reports on the main thread. */
    public void request(OnPermissionCallback callback) {
        // Unlike XXPermissions, this stub makes no debug checks that the permissions are declared
        // in the manifest before asking.
        FragmentActivity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || isGrantedPermissions(context, permissions)) {
            PermissionFragment.report(context, permissions, callback);
            return;
        }
        PermissionFragment.start(activity, permissions, callback);
    }

    public static boolean isGrantedPermission(Context context, IPermission permission) {
        return permission.isGranted(context);
    }

    static boolean isGrantedPermissions(Context context, List<IPermission> permissions) {
        for (IPermission permission : permissions) {
            if (!permission.isGranted(context)) {
                return false;
            }
        }
        return true;
    }

    /** True when a denied runtime permission can no longer be asked for: only its settings page can grant it. */
    public static boolean isDoNotAskAgainPermissions(Activity activity, List<IPermission> permissions) {
        for (IPermission permission : permissions) {
            if (!permission.isSpecialPermission() && !permission.isGranted(activity)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.getPermissionName())) {
                return true;
            }
        }
        return false;
    }

    public static void startPermissionActivity(Activity activity, IPermission... permissions) {
        activity.startActivity(permissions[0].getSettingIntent(activity));
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
