// Stand-in for AgentWeb (com.just.agentweb, not served): the chrome client's own step in the chain. It moves the
// progress bar and asks the app's PermissionInterceptor before a page gets device permissions.
package com.just.agentweb;

import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.ProgressBar;

final class DefaultChromeClient extends MiddlewareWebChromeBase {
    private final ProgressBar indicator;
    private final PermissionInterceptor permissionInterceptor;

    DefaultChromeClient(ProgressBar indicator, PermissionInterceptor permissionInterceptor) {
        this.indicator = indicator;
        this.permissionInterceptor = permissionInterceptor;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        indicator.setProgress(newProgress);
        indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (permissionInterceptor != null
                && permissionInterceptor.intercept(request.getOrigin().toString(), request.getResources(), "onPermissionRequest")) {
            request.deny();
            return;
        }
        request.grant(request.getResources());
    }
}
