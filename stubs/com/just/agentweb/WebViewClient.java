// Stand-in for AgentWeb (com.just.agentweb, not served): the app's web view client, an Android one.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
