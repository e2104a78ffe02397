// Stand-in for AgentWeb (com.just.agentweb, not served): the client's own step in the chain. It shows the error page
// when the main page fails and keeps links of other schemes (other apps) out of the web view.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.net.URISyntaxException;

public class DefaultWebClient extends MiddlewareWebClientBase {
    /** How a link that belongs to another app is opened. */
    public enum OpenOtherPageWays {
        /** After the user agrees. */
        ASK
    }

    private final Activity activity;
    private final View errorView;
    private final OpenOtherPageWays openOtherPageWays;
    private final boolean interceptUnknownUrl;

    DefaultWebClient(Activity activity, View errorView, OpenOtherPageWays openOtherPageWays, boolean interceptUnknownUrl) {
        this.activity = activity;
        this.errorView = errorView;
        this.openOtherPageWays = openOtherPageWays;
        this.interceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return isOtherApp(request.getUrl()) ? openOtherApp(request.getUrl().toString()) : super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return isOtherApp(Uri.parse(url)) ? openOtherApp(url) : super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            errorView.setVisibility(View.VISIBLE);
        }
        super.onReceivedError(view, request, error);
    }

    private static boolean isOtherApp(Uri uri) {
        String scheme = uri.getScheme();
        return scheme != null && !scheme.equals("http") && !scheme.equals("https") && !scheme.equals("about")
                && !scheme.equals("data") && !scheme.equals("file") && !scheme.equals("javascript");
    }

    /** True: the web view does not load the link. */
    private boolean openOtherApp(String url) {
        Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            return interceptUnknownUrl;
        }
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return interceptUnknownUrl;
        }
        if (openOtherPageWays == OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(activity)
                    .setMessage("是否打开其他应用？")
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> start(intent))
                    .show();
        } else {
            start(intent);
        }
        return true;
    }

    private void start(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // the app went away between the check and the tap
        }
    }
}
