// Stand-in for AgentWeb (com.just.agentweb, not served): may refuse a page's request for device permissions.
package com.just.agentweb;

public interface PermissionInterceptor {
    /** True refuses the request. */
    boolean intercept(String url, String[] permissions, String action);
}
