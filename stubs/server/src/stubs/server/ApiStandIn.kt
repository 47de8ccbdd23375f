// Stands in for the app's REST server, which can't be had here: an in-process HTTP server on the
// loopback address that answers the app's routes (api/BeltanorApi.kt) from the data in /stubdata/.
// Compiled for the start command and the tests only; never part of the app.
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

object ApiStandIn {
    /** System property holding "http://127.0.0.1:<port>" once a stand-in runs in this JVM. */
    const val HOST_PROPERTY = "beltanor.api.host"

    /** The three base paths of the app's Constants; every route answers under each of them. */
    val PREFIXES = listOf("/api/v1/", "/en/api/v2/", "/tr/api/v2/")

    /**
     * Starts the stand-in once per JVM and returns its host, e.g. "http://127.0.0.1:41234".
     * Later calls, from any class loader (Robolectric loads test classes in several sandboxes),
     * find the host in the system property and return it. The server binds to 127.0.0.1 only,
     * and all its threads are daemons, so it never keeps a JVM alive.
     */
    fun start(): String = synchronized(System.getProperties()) {
        System.getProperty(HOST_PROPERTY)?.let { return it }
        val server = HttpServer.create(InetSocketAddress(InetAddress.getByAddress(byteArrayOf(127, 0, 0, 1)), 0), 0)
        val host = "http://127.0.0.1:${server.address.port}"
        val routes = StandInRoutes(StandInData.load(), host)
        server.createContext("/") { exchange -> serve(exchange, routes) }
        server.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "api-stand-in").apply { isDaemon = true } }
        // The dispatcher thread inherits the daemon flag of the thread that starts the server.
        Thread { server.start() }.apply { isDaemon = true; start(); join() }
        System.setProperty(HOST_PROPERTY, host)
        host
    }

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    private fun serve(exchange: HttpExchange, routes: StandInRoutes) = try {
        val reply = try {
            routes.handle(Req(exchange))
        } catch (e: ApiError) {
            Reply(e.status, e.body, headers = e.headers)
        } catch (e: Exception) {
            e.printStackTrace()
            Reply(500, mapOf("detail" to "Stand-in error: $e"))
        }
        val bytes = when (val body = reply.body) {
            null -> null
            is ByteArray -> body
            else -> gson.toJson(body).toByteArray(Charsets.UTF_8)
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.sendResponseHeaders(reply.status, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
    } finally {
        exchange.close()
    }
}

/** A response: body is a ByteArray, null (no body) or anything Gson writes as JSON. */
class Reply(
    val status: Int, val body: Any?,
    val contentType: String = "application/json; charset=utf-8",
    val headers: Map<String, String> = emptyMap(),
)

/** Thrown anywhere while handling a request; answered as status + JSON body. */
class ApiError(val status: Int, val body: Any, val headers: Map<String, String> = emptyMap()) : RuntimeException(body.toString())

fun notFound(): Nothing = throw ApiError(404, mapOf("detail" to "Not found."))
fun badRequest(field: String, message: String): Nothing = throw ApiError(400, mapOf(field to listOf(message)))

/** One request: method, path (raw), decoded query pairs in order, headers and body text. */
class Req(exchange: HttpExchange) {
    val method: String = exchange.requestMethod.uppercase()
    val path: String = exchange.requestURI.rawPath
    val rawQuery: String? = exchange.requestURI.rawQuery
    val query: List<Pair<String, String>> = rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.map {
        val (k, v) = if ('=' in it) it.substringBefore('=') to it.substringAfter('=') else it to ""
        decode(k) to decode(v)
    }
    val authorization: String? = exchange.requestHeaders.getFirst("Authorization")
    val body: String = exchange.requestBody.readBytes().toString(Charsets.UTF_8)

    /** Non-blank values of a (possibly repeated) key; null when none were sent. */
    fun values(key: String): List<String>? = query.filter { it.first == key && it.second.isNotBlank() }.map { it.second.trim() }.ifEmpty { null }

    fun ints(key: String): Set<Int>? = values(key)?.map { it.toIntOrNull() ?: badRequest(key, "Geçerli bir tam sayı girin: '$it'.") }?.toSet()

    fun int(key: String): Int? = ints(key)?.first()

    /** The request body as a JSON object, or 400. */
    fun json(): JsonObject = try {
        JsonParser.parseString(body).takeIf { it.isJsonObject }?.asJsonObject
    } catch (e: Exception) {
        null
    } ?: throw ApiError(400, mapOf("detail" to "JSON parse error: a JSON object is expected."))

    /** This request's absolute URL on [host] with its page parameter set to [page] (left out for page 1 when absent before). */
    fun urlWithPage(host: String, page: Int): String {
        val kept = rawQuery.orEmpty().split('&').filter { it.isNotEmpty() && decode(it.substringBefore('=')) != "page" }
        val query = if (page == 1) kept else kept + "page=$page"
        return host + path + if (query.isEmpty()) "" else "?" + query.joinToString("&")
    }

    private fun decode(s: String) = try {
        URLDecoder.decode(s, Charsets.UTF_8)
    } catch (e: IllegalArgumentException) {
        throw ApiError(400, mapOf("detail" to "Malformed query string."))
    }
}

/** A string member of a JSON object (trimmed unless [trim] is false); null when absent, not a primitive, or blank. */
fun JsonObject.text(key: String, trim: Boolean = true): String? =
    get(key)?.takeIf { it.isJsonPrimitive }?.asString?.let { if (trim) it.trim() else it }?.ifBlank { null }

/** An integer member of a JSON object (a number or a numeric string); null when absent or not an integer. */
fun JsonObject.int(key: String): Int? = text(key)?.toIntOrNull()
