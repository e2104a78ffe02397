// Backend stand-in: its users' XMPP accounts on the local prosody that stubs/xmpp/start.sh runs, made with prosodyctl.
package backend

import java.io.File

/** The XMPP server the app's Hosts.xmppHost and Hosts.xmppDomain point at. */
object Xmpp {
    const val HOST = "127.0.0.1"
    const val DOMAIN = "localhost"

    /** The password XmppConnectionUtils logs every user in with. */
    const val PASSWORD = "PASSWORD_PLACEHOLDER"
    private val dir = File(System.getenv("XMPP_DIR") ?: "/tmp/xyl-xmpp")
    private val config = File("stubs/xmpp/prosody.cfg.lua").absolutePath

    /** Lets this JVM's TLS trust the server's self-signed certificate (every host it calls is local). */
    fun trustServer() {
        System.setProperty("javax.net.ssl.trustStore", File(dir, "truststore.p12").path)
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
    }

    /** Makes the user's account anew (no roster or offline messages of an earlier user of that id); none while no server was set up. */
    fun register(userId: Int) {
        if (!File(dir, "data").isDirectory) return
        prosodyctl("deluser", "$userId@$DOMAIN")
        check(prosodyctl("register", userId.toString(), DOMAIN, PASSWORD) == 0) { "prosodyctl could not register $userId" }
    }

    private fun prosodyctl(vararg args: String) =
        ProcessBuilder(listOf("prosodyctl", "--config", config) + args).redirectErrorStream(true)
            .redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor()
}
