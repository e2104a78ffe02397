// Stand-in for the app's REST backend: an in-process HTTP server (JDK HttpServer + Gson) keeping its records in memory.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.MultipartReader
import okio.Buffer

/**
 * Answers the app's api paths under [restUrl] with the envelope {code, msg, data, total} the app's converter reads:
 * 200 ok, 100 refused with a message, 401 for a missing or unknown token. Also answers the IP look-up at [ipLookupUrl]
 * (the caller's address as plain text) and serves [Records.files] under [url]`files/`. Any other path is a 404.
 * Its [chat] socket relays chat frames at [webSocketUrl]. The same answers come over TLS at [secureRestUrl].
 */
class Backend private constructor(private val server: HttpServer, private val secureServer: HttpsServer) {
    val port: Int get() = server.address.port
    val url = "http://127.0.0.1:$port/"
    val restUrl = url + "xh/"

    /** Where Hosts.commonApi points: the zjpbase client sends its token over HTTPS only (certificate of [Xmpp.tlsContext]). */
    val secureRestUrl = "https://localhost:${secureServer.address.port}/xh/"
    val ipLookupUrl = url + "ip"
    val records = Records(url)
    internal val chat = ChatSocket(records)

    /** Where Hosts.webSocket points: the app adds the user id. */
    val webSocketUrl = "ws://127.0.0.1:${chat.port}/chat/"
    private val routes = HashMap<String, Call.() -> Any?>()
    private val gson = GsonBuilder().serializeNulls().create()

    /** Requests being answered now. */
    private val underWay = AtomicInteger()

    /** True while a request is being answered. */
    val answering: Boolean get() = underWay.get() > 0

    init {
        loginRoutes()
        userRoutes()
        appRoutes()
        listRoutes()
        socialRoutes()
        schoolRoutes()
        accountRoutes()
        shellRoutes()
        carsRoutes()
        walletRoutes()
        chatRoutes()
        classRoutes()
        forumRoutes()
        for (listener in listOf(server, secureServer)) {
            listener.createContext("/") { exchange ->
                underWay.incrementAndGet()
                try {
                    handle(exchange)
                } finally {
                    exchange.close()
                    underWay.decrementAndGet()
                }
            }
            listener.start()
        }
    }

    fun stop() {
        server.stop(0)
        secureServer.stop(0)
        chat.stop()
    }

    /** A [path] ending in "{}" takes any last segment (read as param "{}"); "DELETE <path>" answers that method only. */
    internal fun route(path: String, handler: Call.() -> Any?) {
        routes[path] = handler
    }

    /** The handler [path] has so far, for a later route of that path to hand on to. */
    internal fun handler(path: String) = routes[path]

    private fun routeOf(method: String, path: String): (Call.() -> Any?)? {
        val template = path.substringBeforeLast('/') + "/{}"
        return routes[path] ?: routes["$method $template"] ?: routes[template]
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/")
        val file = records.files[path.removePrefix("files/")]
        val handler = routeOf(exchange.requestMethod, path.removePrefix("xh/"))
        when {
            path == "ip" -> exchange.reply(200, "text/plain; charset=utf-8", exchange.ip.toByteArray())
            path.startsWith("files/") && file != null -> exchange.reply(200, file.type, file.bytes)
            path.startsWith("xh/") && handler != null -> {
                val uploads = HashMap<String, MutableList<ServedFile>>()
                val params = params(exchange, uploads) + ("{}" to path.substringAfterLast('/'))
                val call = Call(records, params, exchange.requestHeaders.getFirst("Authorization"), exchange.ip, uploads)
                val envelope = try {
                    when (val result = call.handler()) {
                        is Answer -> envelope(200, result.msg, result.data, result.total)
                        is Page -> envelope(200, OK, result.rows, result.total)
                        is List<*> -> envelope(200, OK, result, result.size)
                        else -> envelope(200, OK, result, 0)
                    }
                } catch (refusal: Refusal) {
                    envelope(refusal.code, refusal.message.orEmpty(), null, 0)
                }
                exchange.reply(200, "application/json; charset=utf-8", gson.toJson(envelope).toByteArray())
            }
            else -> exchange.reply(404, "text/plain", ByteArray(0))
        }
    }

    private fun envelope(code: Int, msg: String, data: Any?, total: Int) =
        mapOf("code" to code, "msg" to msg, "data" to data, "total" to total)

    /** Query parameters merged with those of a JSON, form or multipart body; the files of a multipart body go to [uploads]. */
    private fun params(exchange: HttpExchange, uploads: MutableMap<String, MutableList<ServedFile>>): Map<String, String> {
        val params = HashMap<String, String>()
        exchange.requestURI.rawQuery?.let { params += form(it) }
        val bytes = exchange.requestBody.readBytes()
        val body = bytes.toString(Charsets.UTF_8)
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        if (type.startsWith("multipart/form-data")) {
            MultipartReader(Buffer().write(bytes), type.substringAfter("boundary=").trim('"')).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"].orEmpty()
                    val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                    if (disposition.contains("filename=")) {
                        uploads.getOrPut(name) { mutableListOf() } += ServedFile(part.headers["Content-Type"] ?: "application/octet-stream", part.body.readByteArray())
                    } else {
                        params[name] = part.body.readUtf8()
                    }
                }
            }
        } else if (body.isNotBlank() && type.contains("json")) {
            JsonParser.parseString(body).asJsonObject.entrySet().filter { !it.value.isJsonNull }
                .forEach { (name, value) -> params[name] = if (value.isJsonPrimitive) value.asString else value.toString() }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            params += form(body)
        }
        return params
    }

    private fun form(text: String) = text.split('&').filter { it.isNotEmpty() }.associate {
        val pair = it.split('=', limit = 2)
        decode(pair[0]) to decode(pair.getOrElse(1) { "" })
    }

    private fun decode(text: String) = URLDecoder.decode(text, "UTF-8")

    private val HttpExchange.ip: String get() = remoteAddress.address.hostAddress

    private fun HttpExchange.reply(status: Int, type: String, body: ByteArray) {
        responseHeaders.set("Content-Type", type)
        sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) responseBody.write(body)
    }

    companion object {
        const val OK = "操作成功"

        /** Starts a backend with empty records (plus the operator's seed data) on a free port of 127.0.0.1. */
        fun start() = Backend(
            HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0),
            HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
                .apply { httpsConfigurator = HttpsConfigurator(Xmpp.tlsContext()) }
        )
    }
}

/** One request as a handler sees it: its parameters, the caller's address and the user its token belongs to. */
class Call(
    private val db: Records, private val params: Map<String, String>, val token: String?, val ip: String,
    private val uploads: Map<String, List<ServedFile>>
) {
    fun param(name: String) = params[name].orEmpty()

    /** The file sent as the multipart part [name]. */
    fun upload(name: String) = uploads[name]?.last() ?: refuse("请选择文件")

    /** The files sent as multipart parts named [name], in order. */
    fun uploads(name: String) = uploads[name].orEmpty()

    /** The signed-in user; a missing or unknown token answers 401. */
    val user: Row
        get() = token?.let { db.tokens[it] }?.let { db.users[it] }
            ?: throw Refusal(401, "登录已失效，请重新登录")

    val userId: Int get() = user.int("userId")

    /** The pageNum-th page (default 1) of pageSize rows (default 10); total counts all rows. */
    fun page(rows: List<Any?>): Page {
        val size = param("pageSize").toIntOrNull() ?: 10
        val number = param("pageNum").toIntOrNull() ?: 1
        return Page(rows.drop((number - 1) * size).take(size), rows.size)
    }
}

/** A handler's answer with a message of its own. */
class Answer(val data: Any?, val msg: String = Backend.OK, val total: Int = 0)

class Page(val rows: List<Any?>, val total: Int)

/** Ends a handler with the given code: 100 for a refused request (msg shown to the user), 401 for a bad token. */
class Refusal(val code: Int, message: String) : RuntimeException(message)

fun refuse(message: String): Nothing = throw Refusal(100, message)
