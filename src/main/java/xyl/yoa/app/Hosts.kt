package xyl.yoa.app

/**
 * The remote hosts the app talks to, one setting each. A Java system property of the same name
 * (e.g. -Dhosts.rest=http://127.0.0.1:8080/xh/) or an assignment before first use replaces the default.
 */
object Hosts {
    /** REST backend of the api functions (drake Net). */
    @JvmField var rest: String = System.getProperty("hosts.rest", "https://backend.example/xh/")

    /** Retrofit backend (@CommonUrl). */
    @JvmField var commonApi: String = System.getProperty("hosts.commonApi", "https://app-server.example/xh/")

    /** Retrofit second backend (@OtherUrl). */
    @JvmField var otherApi: String = System.getProperty("hosts.otherApi", "http://203.0.113.10:8080")

    /** Base address of the zjpbase constants. */
    @JvmField var baseUrl: String = System.getProperty("hosts.baseUrl", "https://app-host.example/xh/")

    /** Image host of the zjpbase constants. */
    @JvmField var baseImage: String = System.getProperty("hosts.baseImage", "http://203.0.113.10/")

    /** Public IP look-up at start. */
    @JvmField var ipLookup: String = System.getProperty("hosts.ipLookup", "https://api64.ipify.org/?format=text")

    /** Chat WebSocket, followed by the user id. */
    @JvmField var webSocket: String = System.getProperty("hosts.webSocket", "ws://203.0.113.10:39000/chat/")

    /** XMPP server address. */
    @JvmField var xmppHost: String = System.getProperty("hosts.xmppHost", "203.0.113.2")

    /** XMPP domain: the part after '@' in every JID. */
    @JvmField var xmppDomain: String = System.getProperty("hosts.xmppDomain", "203.0.113.1")

    /** Web pages of the Mine tab (the lottery). */
    @JvmField var app: String = System.getProperty("hosts.app", "https://app.example/")

    /** Web pages of the sign-in calendar (the lottery). */
    @JvmField var appSite: String = System.getProperty("hosts.appSite", "https://app-site.example/")
}
