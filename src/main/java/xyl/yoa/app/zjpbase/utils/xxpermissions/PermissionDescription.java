package xyl.yoa.app.zjpbase.utils.xxpermissions;

import com.hjq.permissions.OnPermissionDescription;

/**
 * The app's permission description; XXPermissions asks it for nothing more.
 */
public class PermissionDescription implements OnPermissionDescription {
}
