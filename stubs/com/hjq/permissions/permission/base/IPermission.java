// Stand-in for XXPermissions' IPermission (com.hjq.permissions, not served): one permission as this host names it.
package com.hjq.permissions.permission.base;

import android.content.Context;
import android.content.Intent;

public interface IPermission {
    /** The manifest name that stands for this permission on this host's API level. */
    String getPermissionName();

    boolean isGranted(Context context);

    /** Granted on a settings page rather than through the runtime permission dialog. */
    boolean isSpecialPermission();

    /** The settings page where the user grants this permission by hand. */
    Intent getSettingIntent(Context context);
}
