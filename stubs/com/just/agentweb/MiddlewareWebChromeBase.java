// Stand-in for AgentWeb (com.just.agentweb, not served): a chrome client in a chain; what it does not handle itself
// goes on to the next client.
package com.just.agentweb;

import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

public class MiddlewareWebChromeBase extends WebChromeClient {
    android.webkit.WebChromeClient next = new android.webkit.WebChromeClient();

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        next.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        next.onReceivedTitle(view, title);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return next.onJsAlert(view, url, message, result);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        next.onPermissionRequest(request);
    }
}
