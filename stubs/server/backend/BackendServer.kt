// Stand-in for the app's backend REST server (every ApiService path plus a small /admin/ side), in-memory; used by tests and the README start.
package backend

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * JDK HttpServer on 127.0.0.1 answering the app's REST paths (relative to [baseUrl]) from a [BackendStore].
 * Customer paths need the raw `Authorization` token handed out by `POST customers/login` (401 otherwise).
 *
 * Admin paths (the pharmacy and bank side; no Authorization):
 * - `GET  /admin/codes/{phone}` -> `{phone, idCustomer, code}`: the last one-time code sent to that phone.
 * - `GET  /admin/prescriptions` -> every prescription (PrescriptionResponse shape + idCustomer, phone, cancelled).
 * - `POST /admin/cards` `{phone | customerId, cardName, cardNumber, cardType, expirationDate, token}` -> the card with its new idCard.
 * - `POST /admin/offers` `{prescriptionId, items?: [{product, description, amount, cost}], prices?: [cost per prescription row],
 *    subTotal?, deliveryFee?, total? (or priceTotal), pharmacy?: {addressTitle, address, latitude, longitude},
 *    doctor?: {fullname, email, phone, workPlace}}` -> OfferInfoResponse. Without items the prescription's rows are
 *    offered with the costs from prices; subTotal defaults to the sum of costs, total to subTotal + deliveryFee.
 * - `POST /admin/orders/{orderId}/status` `{status?: "IN_PROCESS".."DELIVERED" or 0..4, courierLatitude?, courierLongitude?,
 *    courierBearing?, timeForDelivering? (minutes left), deliveryTime?}` -> OrderInfoResponse.
 */
class BackendServer(port: Int = 0) {
    val store = BackendStore()
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stub").apply { isDaemon = true } }

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    init {
        server.executor = executor
        server.createContext("/") { handle(it) }
    }

    fun start(): BackendServer = apply { server.start() }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    /** The last code sent to [phone], for in-process tests (same as `GET /admin/codes/{phone}`). */
    fun lastCode(phone: String): String? = synchronized(store) { store.lastCode(phone) }

    private class Answer(val code: Int, val body: Any?, val headers: Map<String, String> = emptyMap())
    private class Bytes(val bytes: ByteArray, val type: String)

    private class Call(
        val customer: Customer?, val args: List<String>, val body: Json,
        val query: Map<String, String>, val base: String,
    ) {
        val me: Customer get() = customer!!
        fun id(i: Int = 0): Int = args[i].toIntOrNull() ?: fail(404, "no such id ${args[i]}")
    }

    private class Route(val method: String, pattern: String, val auth: Boolean, val action: (Call) -> Any?) {
        val regex = Regex(pattern)
    }

    private fun route(method: String, pattern: String, auth: Boolean = true, action: (Call) -> Any?) =
        Route(method, pattern, auth, action)

    private val routes = listOf(
        route("GET", "customers/customer/login/byPhone/([^/]+)", auth = false) { store.sendCode(it.args[0]) },
        route("POST", "customers/login", auth = false) { c ->
            store.login(c.body).let { (token, user) -> Answer(200, user, mapOf("Authorization" to token)) }
        },
        route("GET", "customers/customer") { store.user(it.me) },
        route("PUT", "customers/customer") { store.putUser(it.me, it.body) },
        route("PUT", "customers/customer/fcm/([^/]+)") { store.setFcm(it.me, it.args[0]) },
        route("DELETE", "customers/customer/fcm/remove") { store.setFcm(it.me, null) },
        route("GET", "customers/address") { store.addresses(it.me) },
        route("GET", "customers/address/([^/]+)") { store.address(it.me, it.id()) },
        route("POST", "customers/address") { store.saveAddress(it.me, it.body, isNew = true) },
        route("PUT", "customers/address") { store.saveAddress(it.me, it.body, isNew = false) },
        route("DELETE", "customers/address/([^/]+)") { store.deleteAddress(it.me, it.id()) },
        route("GET", "customers/payment") { it.me.cards },
        route("GET", "pharmacy-service/api/prescriptions") { store.prescriptionList(it.me, it.base) },
        route("POST", "pharmacy-service/api/prescriptions") { store.sendPrescription(it.me, it.body, it.base) },
        route("GET", "pharmacy-service/api/prescriptions/([^/]+)") { store.prescription(it.me, it.id(), it.base) },
        route("PUT", "pharmacy-service/api/prescriptions/cancel/([^/]+)") { store.cancelPrescription(it.me, it.id()) },
        route("GET", "pharmacy-service/api/prescriptions/repeat/([^/]+)") { store.repeat(it.me, it.id(), it.base) },
        route("GET", "pharmacy-service/api/offer/offerInfo/([^/]+)") { store.offer(it.me, it.id(), it.base) },
        route("PUT", "pharmacy-service/api/offer/cancel/([^/]+)") { store.cancelOffer(it.me, it.id()) },
        route("POST", "pharmacy-service/orders") { store.acceptOffer(it.me, it.body, it.base) },
        route("GET", "pharmacy-service/orders/customer/([^/]+)") { store.order(it.me, it.id(), it.base) },
        route("PUT", "pharmacy-service/orders/cancelForCustomer/([^/]+)/1") { store.cancelOrder(it.me, it.id()) },
        route("GET", "pharmacy-service/orders/forCustomerHistory") { c ->
            fun num(name: String, default: Int) =
                c.query[name]?.let { it.toIntOrNull() ?: fail(400, "bad $name") } ?: default
            store.history(c.me, num("pageNumber", 0), num("pageSize", 10), c.query["startDate"], c.query["finishDate"])
        },
        route("GET", "address", auth = false) { c -> c.customer?.let { store.addresses(it) } ?: emptyList<Json>() },
        route("GET", "images/([^/]+)") { c -> store.image(c.me, c.args[0]).let { Bytes(it.bytes, "image/${it.type}") } },
        route("GET", "admin/codes/([^/]+)", auth = false) { store.adminCode(it.args[0]) },
        route("GET", "admin/prescriptions", auth = false) { store.adminPrescriptions(it.base) },
        route("POST", "admin/cards", auth = false) { store.adminCard(it.body) },
        route("POST", "admin/offers", auth = false) { store.adminOffer(it.body, it.base) },
        route("POST", "admin/orders/([^/]+)/status", auth = false) { store.adminStatus(it.id(), it.body, it.base) },
    )

    private fun decodeSegment(s: String) = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")

    private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

    private fun readBody(ex: HttpExchange): Json {
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        if (text.isBlank()) return emptyMap()
        return try {
            json.fromJson(text).asMap() ?: fail(400, "body must be a JSON object")
        } catch (e: JsonEncodingException) {
            fail(400, "malformed JSON: ${e.message}")
        } catch (e: JsonDataException) {
            fail(400, "malformed JSON: ${e.message}")
        }
    }

    private fun answer(ex: HttpExchange): Answer {
        val path = ex.requestURI.rawPath.trim('/')
        val matching = routes.mapNotNull { r -> r.regex.matchEntire(path)?.let { r to it } }
        if (matching.isEmpty()) fail(404, "no such path /$path")
        val (r, m) = matching.firstOrNull { it.first.method == ex.requestMethod } ?: fail(405, "method not allowed")
        val body = if (ex.requestMethod == "POST" || ex.requestMethod == "PUT") readBody(ex) else emptyMap()
        val base = "http://${ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"}/"
        return synchronized(store) {
            val customer = store.customerForToken(ex.requestHeaders.getFirst("Authorization"))
            if (r.auth && customer == null) fail(401, "missing or unknown Authorization token")
            val call = Call(customer, m.groupValues.drop(1).map(::decodeSegment), body, parseQuery(ex.requestURI.rawQuery), base)
            when (val result = r.action(call)) {
                is Answer -> result
                Unit -> Answer(200, mapOf("status" to "ok"))
                else -> Answer(200, result)
            }
        }
    }

    private fun handle(ex: HttpExchange) {
        val a = try {
            answer(ex)
        } catch (e: HttpError) {
            Answer(e.code, mapOf("status" to e.code, "message" to e.message))
        } catch (e: Exception) {
            e.printStackTrace()
            Answer(500, mapOf("status" to 500, "message" to e.toString()))
        }
        val query = ex.requestURI.rawQuery?.let { "?$it" }.orEmpty()
        println("${ex.requestMethod} ${ex.requestURI.rawPath}$query -> ${a.code}")
        try {
            val (bytes, type) = when (val b = a.body) {
                is Bytes -> b.bytes to b.type
                else -> json.serializeNulls().toJson(b).toByteArray() to "application/json; charset=utf-8"
            }
            ex.responseHeaders.add("Content-Type", type)
            a.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
            ex.sendResponseHeaders(a.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        } finally {
            ex.close()
        }
    }
}

/** Starts the stand-in on the port given as first argument (default 8080) and blocks. */
fun main(args: Array<String>) {
    val server = BackendServer(args.firstOrNull()?.toInt() ?: 8080).start()
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    println("Backend stand-in listening on ${server.baseUrl}")
    Thread.currentThread().join()
}
