/*
 * Maps an Android permission name to a fixed Chinese sentence that says what the app uses that
 * permission for.
 */
package com.hjq.permissions.notiface

class PermissionsToDescriptionUtils {
    companion object {
        //todo :针对Android 13以上后权限的变化，根据需要来修改
        fun permissionsToDescription(permissionName: String): String {
            // Names are compared as strings; the two storage permissions share one text, as do the
            // image and video media permissions.
            val description = when (permissionName) {
                //通知
                android.Manifest.permission.POST_NOTIFICATIONS -> "用于接收消息通知"

                //浮窗
                android.Manifest.permission.SYSTEM_ALERT_WINDOW -> "用于房间最小化，切换到后台后快速返回房间"

                //外部存储
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE -> "用于APP写入/下载/保存图片/保存分享海报到相册/读取图片、文件等信息"

                //相机
                android.Manifest.permission.CAMERA -> "用于拍照、录制视频来修改头像等"

                //录音及语音消息
                android.Manifest.permission.RECORD_AUDIO -> "用于录音上传介绍/说话功能"

                // Reading audio media gets its own text, separate from RECORD_AUDIO.
                android.Manifest.permission.READ_MEDIA_AUDIO -> "用于选择录音上传/说话功能"

                //照片头像
                android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO -> "用于选择图片、视频来修改头像等"

                else -> "用于 xxx 业务"

            }
            // Unlisted names, including an empty string, get the generic placeholder text, so the
            // result is never empty.
            return description
        }
    }
}
