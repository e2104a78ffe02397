// Backend stand-in: its users' XMPP accounts on the local prosody that stubs/xmpp/start.sh runs, made with prosodyctl.
package backend

import java.io.File
import java.security.KeyFactory
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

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

    /** A server-side TLS context with the certificate (CN localhost) and key start.sh made. */
    fun tlsContext(): SSLContext {
        val pem = File(dir, "localhost.key").readText().lines().filter { !it.startsWith("-----") }.joinToString("")
        val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)))
        val certificate = File(dir, "localhost.crt").inputStream().use { CertificateFactory.getInstance("X.509").generateCertificate(it) }
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null); setKeyEntry("localhost", key, CharArray(0), arrayOf(certificate)) }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, CharArray(0)) }
        return SSLContext.getInstance("TLS").apply { init(keys.keyManagers, arrayOf(), null) }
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
