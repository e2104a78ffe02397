package xyl.yoa.app.zjpbase.utils.xxpermissions;

import com.hjq.permissions.OnPermissionInterceptor;

/**
 * The app's permission request interceptor; XXPermissions asks it for nothing more.
 */
public class PermissionInterceptor implements OnPermissionInterceptor {
}
