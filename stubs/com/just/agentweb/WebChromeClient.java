// Stand-in for AgentWeb (com.just.agentweb, not served): the app's chrome client, an Android one.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
