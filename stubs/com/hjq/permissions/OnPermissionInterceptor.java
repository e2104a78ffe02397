// Stand-in for XXPermissions (com.hjq.permissions, not served): the type of the app's request interceptor; the app hooks nothing into it.
package com.hjq.permissions;

public interface OnPermissionInterceptor {
}
