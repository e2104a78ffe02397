// Stand-in for XXPermissions (com.hjq.permissions, not served): all-files access, granted on its own settings page from API 30.
package com.hjq.permissions.permission;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import com.hjq.permissions.permission.base.IPermission;

final class ManageStoragePermission implements IPermission {
    /**
     * Below API 30 this stub falls back to WRITE_EXTERNAL_STORAGE alone, whereas XXPermissions
     * also asks for READ_EXTERNAL_STORAGE there.
     */
    private final IPermission older = new RuntimePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 1, null);

    @Override
    public String getPermissionName() {
        return isSpecialPermission() ? Manifest.permission.MANAGE_EXTERNAL_STORAGE : older.getPermissionName();
    }

    @Override
    public boolean isGranted(Context context) {
        if (!isSpecialPermission()) {
            return older.isGranted(context);
        }
        // the check Environment.isExternalStorageManager() makes, without needing a mounted storage volume
        int mode = context.getSystemService(AppOpsManager.class)
                .unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_DEFAULT
                && context.checkSelfPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean isSpecialPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    @Override
    public Intent getSettingIntent(Context context) {
        if (!isSpecialPermission()) {
            return older.getSettingIntent(context);
        }
        return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.fromParts("package", context.getPackageName(), null));
    }
}
