// Stand-in for XXPermissions (com.hjq.permissions, not served): a runtime permission, with the one it replaced on older hosts.
package com.hjq.permissions.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.IPermission;

final class RuntimePermission implements IPermission {
    private final String name;
    private final int sinceSdk;
    private final IPermission older;

    RuntimePermission(String name, int sinceSdk, IPermission older) {
        this.name = name;
        this.sinceSdk = sinceSdk;
        this.older = older;
    }

    @Override
    public String getPermissionName() {
        return Build.VERSION.SDK_INT >= sinceSdk || older == null ? name : older.getPermissionName();
    }

    @Override
    public boolean isGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, getPermissionName()) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean isSpecialPermission() {
        return false;
    }

    @Override
    public Intent getSettingIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
    }
}
