// Stand-in for the shop's backend, which can't be had here: a small HTTP server on this machine
// that serves the endpoints the app's own API code names, computed from the state in Shop.
package com.mobile.pomelo.stub.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.PushbackInputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.security.KeyStore
import java.util.UUID
import java.util.zip.CRC32
import java.util.zip.Deflater
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlin.concurrent.thread

/** Starts and stops the stand-in; routes each request to the handler of its resource family. */
object ShopBackend {
    private var server: HttpServer? = null
    private var baseUrl: String? = null
    private var imageServer: HttpsServer? = null
    private var imageDoor: ServerSocket? = null
    /** The image host that start() opens, e.g. "127.0.0.1:8443" (the app's CDN endpoint): /img/<path> over TLS on a port of
     *  its own, with the self-signed certificate for 127.0.0.1 in [keystore]; plain HTTP to that port, as an image host's http
     *  port does, gets the same images. */
    var imageHost: String? = null
        private set
    /** The image host's keystore beside this file (made once with keytool, password "changeit"). */
    val keystore: File get() = generateSequence(File("").absoluteFile) { it.parentFile }
        .map { File(it, "stubs/com/mobile/pomelo/stub/backend/cdn.p12") }.firstOrNull { it.isFile } ?: error("cdn.p12 is not under stubs/")
    private var state: Shop? = null
    /** The state, read from the data file when first needed; stop() drops it, so the next start begins afresh. */
    val shop: Shop get() = state ?: Shop.load().also { state = it }
    private val routes: List<Route> = catalogueRoutes() + bagRoutes() + orderRoutes() + accountRoutes() + authRoutes()
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    /** Binds 127.0.0.1 on [port] (0 picks a free one) and returns the base URL, e.g. "http://127.0.0.1:8080/". */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): String {
        baseUrl?.let { return it }
        // An idle connection stays open as long as the app's HTTP client keeps it for reuse (OkHttp's pool: 5 minutes).
        System.setProperty("sun.net.httpserver.idleInterval", "300")
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { ex -> try { serve(ex) } finally { ex.close() } }
        s.start()
        server = s
        imageHost = "127.0.0.1:${openImageHost(s.address.port)}"
        return "http://127.0.0.1:${s.address.port}/".also { baseUrl = it }
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        baseUrl = null
        imageDoor?.close()
        imageServer?.stop(0)
        imageDoor = null
        imageServer = null
        imageHost = null
        state = null
    }

    /** Checks a stand-in account's password and returns a bearer token for it, or null. For the sign-in stand-ins. */
    @JvmStatic
    fun signIn(email: String, password: String): String? = synchronized(this) { shop.signIn(email, password) }

    /** Creates a stand-in account (without a password when [password] is null) and returns its bearer token, or null when the email is taken. For the sign-up stand-ins. */
    @JvmStatic
    fun signUp(email: String, password: String?, firstName: String, lastName: String): String? =
        synchronized(this) { shop.signUp(email, password, firstName, lastName) }

    /** A bearer token for a new anonymous (guest) account, with its own bag, addresses and orders. For the sign-in stand-ins. */
    @JvmStatic
    fun signInAsGuest(): String = synchronized(this) { shop.signUp("guest-${UUID.randomUUID()}@guest.invalid", null, "", "")!! }

    /** The cards behind the tokens the payment gateway issued: type, last digits and expiry (MM/YY). For the payment SDK stand-in. */
    private val gatewayCards = java.util.concurrent.ConcurrentHashMap<String, List<String>>()
    @JvmStatic
    fun cardTokenIssued(token: String, type: String, last4: String, expiration: String) { gatewayCards[token] = listOf(type, last4, expiration) }
    fun gatewayCard(token: String): List<String>? = gatewayCards[token]

    /** Whether the account of this email or phone has a password; null when there is no account. For the Firebase Auth stand-in. */
    @JvmStatic
    fun hasPassword(emailOrPhone: String): Boolean? = synchronized(this) { account(emailOrPhone)?.let { it.password != null } }

    /** Makes the Firebase Auth stand-in's ID token, once it has checked its user, a bearer token of the account of this email or phone; the account's email, or null when there is none. */
    @JvmStatic
    fun bindToken(token: String, emailOrPhone: String): String? = synchronized(this) { account(emailOrPhone)?.also { shop.bindToken(token, it) }?.email }

    /** Runs [block] on the account of this email or phone, under the stand-in's lock; null when there is no account. For the sign-in stand-ins. */
    @JvmStatic
    fun <T> withAccount(emailOrPhone: String, block: Shop.(Customer) -> T): T? = synchronized(this) { account(emailOrPhone)?.let { shop.block(it) } }

    private fun account(emailOrPhone: String) = if ('@' in emailOrPhone) shop.byEmail(emailOrPhone) else shop.byPhone(emailOrPhone)

    /** Marks a gateway order as paid; only a test's own call does this, the stand-in itself never does. */
    @JvmStatic
    fun markPaid(orderId: Int) = synchronized(this) { shop.markPaid(orderId) }

    /** Runs the stand-in alone: the port comes from the first argument, else the setting shop.backend.port, else 8080. */
    @JvmStatic
    fun main(args: Array<String>) {
        println(start(args.firstOrNull()?.toInt() ?: System.getProperty("shop.backend.port")?.toInt() ?: 8080))
        println("images: https://$imageHost/img/")
    }

    /** Opens the image host: the port that hands each connection to the TLS server of /img/ when it opens with a TLS
     *  handshake (first byte 22), else to the plain server on [plainPort]. Returns that port. */
    private fun openImageHost(plainPort: Int): Int {
        val door = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        thread(isDaemon = true, name = "image host") {
            while (!door.isClosed) {
                val c = runCatching { door.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { relay(c, plainPort) }
            }
        }
        imageDoor = door
        return door.localPort
    }

    /** The TLS server of /img/, made at the first TLS connection with the JVM's TLS provider of that time (the app's host
     *  installs its own before the app starts, and the JDK's then fails); returns its port. */
    @Synchronized
    private fun tlsPort(): Int = (imageServer ?: HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        val password = "changeit".toCharArray()
        val keys = KeyStore.getInstance("PKCS12").apply { keystore.inputStream().use { load(it, password) } }
        httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password) }.keyManagers, null, null)
        })
        createContext("/img/") { ex -> try { serve(ex) } finally { ex.close() } }
        start()
        imageServer = this
    }).address.port

    /** Pumps the bytes of connection [c] to and from the TLS server or the one on [plainPort], as its first byte asks. */
    private fun relay(c: Socket, plainPort: Int) {
        c.use {
            val input = PushbackInputStream(c.getInputStream(), 1)
            val first = input.read()
            if (first < 0) return
            input.unread(first)
            Socket(InetAddress.getLoopbackAddress(), if (first == 22) tlsPort() else plainPort).use { s ->
                thread(isDaemon = true) { runCatching { input.copyTo(s.getOutputStream()); s.shutdownOutput() } }
                runCatching { s.getInputStream().copyTo(c.getOutputStream()) }
            }
        }
    }

    private fun serve(ex: HttpExchange) {
        // Ktor paths are appended to a base that may end in "/", so "//" collapses to "/".
        val path = ex.requestURI.rawPath.replace(Regex("/+"), "/").trim('/')
        val segs = if (path.isEmpty()) emptyList() else path.split('/').map { URLDecoder.decode(it, "UTF-8") }
        val query = parseQuery(ex.requestURI.rawQuery)
        val body = ex.requestBody.readBytes()
        if (segs.firstOrNull() == "img" && segs.size >= 2) return send(ex, 200, "image/png", png(segs.drop(1).joinToString("/"), query))
        var status = 200
        val result: Any? = try {
            synchronized(this) {
                val route = routes.firstOrNull { it.method == ex.requestMethod && it.match(segs) != null }
                    ?: throw HttpError(404, "No such endpoint: ${ex.requestMethod} /$path")
                route.handler(Req(ex, route.match(segs)!!, query, body, shop))
            }
        } catch (e: HttpError) {
            status = e.code
            obj("message" to e.message, "error" to obj("status" to e.code, "message" to e.message))
        } catch (e: Exception) {
            status = 500
            obj("message" to e.toString(), "error" to obj("status" to 500, "message" to e.toString()))
        }
        when (result) {
            is Html -> send(ex, status, "text/html; charset=utf-8", result.text.toByteArray())
            null, Unit -> send(ex, 204, null, ByteArray(0))
            is Raw -> send(ex, status, JSON, gson.toJson(result.value).toByteArray())
            else -> send(ex, status, JSON, gson.toJson(camelize(result)).toByteArray())
        }
    }

    private fun send(ex: HttpExchange, status: Int, type: String?, bytes: ByteArray) {
        type?.let { ex.responseHeaders.add("Content-Type", it) }
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    private fun parseQuery(raw: String?): Map<String, List<String>> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .map { it.substringBefore('=') to it.substringAfter('=', "") }
        .groupBy({ URLDecoder.decode(it.first, "UTF-8") }, { URLDecoder.decode(it.second, "UTF-8") })

    /**
     * Some of the app's models name their keys in snake_case and others (those without serial names)
     * in camelCase, for the same response; every snake_case key is sent under both names.
     */
    private fun camelize(v: Any?): Any? = when (v) {
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { out ->
            v.forEach { (k, x) ->
                val value = camelize(x)
                out[k as String] = value
                if ('_' in k) out.putIfAbsent(k.replace(Regex("_([a-z0-9])")) { it.groupValues[1].uppercase() }, value)
            }
        }
        is List<*> -> v.map { camelize(it) }
        else -> v
    }

    /** A solid placeholder image; the colour comes from the name, e.g. "p1001-1.png" takes product 1001's colour, a tier's
     *  picture "loyalty-2.png" the tier's colour (the card it fills keeps its tier's colour) and any other name (a banner,
     *  "category-dresses.png", "beet/group_8.jpg") a colour of its own. It is w × h pixels as the URL's w and h ask
     *  (e.g. "?w=40&h=40"), 60 × 80 where the URL gives no size. */
    private fun png(name: String, query: Map<String, List<String>>): ByteArray {
        val hex = Regex("p(\\d+)").find(name)?.groupValues?.get(1)?.toIntOrNull()?.let { shop.product(it)?.hex }
            ?: Regex("loyalty-(\\d+)\\.png").matchEntire(name)?.groupValues?.get(1)?.toIntOrNull()?.let { id -> shop.d.tiers.firstOrNull { it.get("id").asInt == id }?.get("color")?.asString }
            ?: "#%06X".format(name.hashCode() and 0xFFFFFF or 0x808080)
        val rgb = hex.removePrefix("#").toInt(16)
        val w = query["w"]?.firstOrNull()?.toIntOrNull()?.takeIf { it > 0 } ?: 60
        val h = query["h"]?.firstOrNull()?.toIntOrNull()?.takeIf { it > 0 } ?: 80
        val raw = ByteArray(h * (1 + w * 3))
        for (y in 0 until h) for (x in 0 until w) {
            val i = y * (1 + w * 3) + 1 + x * 3
            raw[i] = (rgb shr 16).toByte(); raw[i + 1] = (rgb shr 8).toByte(); raw[i + 2] = rgb.toByte()
        }
        val deflater = Deflater().apply { setInput(raw); finish() }
        val buf = ByteArray(raw.size + 64)
        val idat = buf.copyOf(deflater.deflate(buf))
        val out = java.io.ByteArrayOutputStream()
        out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            val d = java.io.DataOutputStream(out)
            d.writeInt(data.size)
            val td = type.toByteArray() + data
            d.write(td)
            d.writeInt(CRC32().apply { update(td) }.value.toInt())
        }
        chunk("IHDR", java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put(8).put(2).put(0).put(0).put(0).array())
        chunk("IDAT", idat)
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    private const val JSON = "application/json; charset=utf-8"
}

class HttpError(val code: Int, message: String) : RuntimeException(message)

/** A response sent as is, without the camelCase copies of its keys (maps keyed by data, not by field). */
class Raw(val value: Any?)
class Html(val text: String)

fun obj(vararg pairs: Pair<String, Any?>): MutableMap<String, Any?> = linkedMapOf(*pairs)

class Route(val method: String, pattern: String, val handler: (Req) -> Any?) {
    private val parts = pattern.trim('/').split('/')
    fun match(segs: List<String>): Map<String, String>? {
        if (segs.size != parts.size) return null
        val params = HashMap<String, String>()
        parts.forEachIndexed { i, p ->
            if (p.startsWith("{")) params[p.trim('{', '}')] = segs[i] else if (p != segs[i]) return null
        }
        return params
    }
}

/** Declares routes: `"GET v6/x/{id}" to { req -> ... }`. */
fun routes(vararg r: Pair<String, (Req) -> Any?>) = r.map { (k, h) -> Route(k.substringBefore(' '), k.substringAfter(' '), h) }

class Req(ex: HttpExchange, private val params: Map<String, String>, private val query: Map<String, List<String>>, val rawBody: ByteArray, val shop: Shop) {
    private val headers = ex.requestHeaders
    /** Base URL of this server as the client reached it, used for image and page links. */
    val base = "http://${headers.getFirst("Host") ?: "127.0.0.1"}/"
    fun header(name: String): String? = headers.getFirst(name)
    fun q(name: String): String? = query[name]?.lastOrNull { it.isNotEmpty() }
    fun qAll(name: String): List<String> = query[name].orEmpty().filter { it.isNotEmpty() }
    fun qi(name: String): Int? = q(name)?.toDoubleOrNull()?.toInt()
    fun qb(name: String): Boolean = q(name)?.toBoolean() ?: false
    fun p(name: String): String = params.getValue(name)
    fun pi(name: String): Int = p(name).toIntOrNull() ?: throw HttpError(404, "Not found: ${p(name)}")
    val body: JsonObject by lazy {
        val text = String(rawBody)
        if (text.isBlank()) JsonObject() else runCatching { JsonParser.parseString(text).asJsonObject }
            .getOrElse { throw HttpError(400, "Malformed JSON body") }
    }
    /** Customer of the bearer token, or null for guests. */
    val customer: Customer? by lazy { shop.customerForAuth(header("Authorization")) }
    fun requireCustomer(): Customer = customer ?: throw HttpError(401, "Sign-in required")
    /** The bag of the signed-in customer, or of the guest identified by token or device id. */
    val bag: Bag by lazy { shop.bagFor(customer, header("Authorization") ?: header("x-device-id") ?: header("x-anonymous-id")) }
}

// Reading request JSON
fun JsonObject.str(k: String): String? = get(k)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.int(k: String): Int? = str(k)?.toDoubleOrNull()?.toInt()
fun JsonObject.dbl(k: String): Double? = str(k)?.toDoubleOrNull()
fun JsonObject.bool(k: String): Boolean? = get(k)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive && it.asJsonPrimitive.isBoolean) it.asBoolean else it.asString.toBoolean() }
fun JsonObject.o(k: String): JsonObject? = get(k)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.arr(k: String): List<JsonObject> = get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.filter(JsonElement::isJsonObject)?.map { it.asJsonObject }.orEmpty()
