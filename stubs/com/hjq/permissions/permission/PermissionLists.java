// Stand-in for XXPermissions' PermissionLists (com.hjq.permissions, not served): the permissions the app asks for.
package com.hjq.permissions.permission;

import android.Manifest;

import com.hjq.permissions.permission.base.IPermission;

public final class PermissionLists {
    private PermissionLists() {
    }

    public static IPermission getCameraPermission() {
        return new RuntimePermission(Manifest.permission.CAMERA, 1, null);
    }

    /** READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE before. */
    public static IPermission getReadMediaImagesPermission() {
        return new RuntimePermission(Manifest.permission.READ_MEDIA_IMAGES, 33,
                new RuntimePermission(Manifest.permission.READ_EXTERNAL_STORAGE, 1, null));
    }

    /** Partial photo access from API 34; before it, full photo access stands for it. */
    public static IPermission getReadMediaVisualUserSelectedPermission() {
        return new RuntimePermission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, 34, getReadMediaImagesPermission());
    }

    public static IPermission getManageExternalStoragePermission() {
        return new ManageStoragePermission();
    }
}
