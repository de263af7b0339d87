// Stand-in for the app's backend REST server (its in-memory data and rules), used by tests and the README start.
package backend

import java.security.SecureRandom
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64

typealias Json = Map<String, Any?>

/** An HTTP error answer; thrown anywhere in a handler, turned into `{status, message}` by the server. */
class HttpError(val code: Int, message: String) : Exception(message)

fun fail(code: Int, message: String): Nothing = throw HttpError(code, message)

fun Any?.asInt(): Int? = when (this) { is Number -> toInt(); is String -> trim().toIntOrNull(); else -> null }
fun Any?.asDouble(): Double? = when (this) { is Number -> toDouble(); is String -> trim().toDoubleOrNull(); else -> null }
fun Any?.asStr(): String? = when (this) {
    null -> null
    is Double -> if (this % 1.0 == 0.0) toLong().toString() else toString()
    else -> toString()
}
@Suppress("UNCHECKED_CAST") fun Any?.asMap(): Json? = this as? Map<String, Any?>
@Suppress("UNCHECKED_CAST") fun Any?.asList(): List<Any?> = this as? List<Any?> ?: emptyList()

/** OrderStatus constant names, in the order an order moves through them. */
val ORDER_STATUSES = listOf("IN_PROCESS", "PREPARING", "READY", "ON_THE_WAY", "DELIVERED")
private const val ON_THE_WAY = 3
private const val DELIVERED = 4
private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
private val PROFILE_KEYS = listOf("fullName", "email", "gender", "birthDate", "bloodType", "chronicDisease")
private val ADDRESS_TEXT_KEYS = listOf("addressTitle", "address", "addDetails", "block", "doorNo", "mobilePhone")
private val DEFAULT_PHARMACY: Json =
    mapOf("addressTitle" to "Pharmacy", "address" to "Baku", "latitude" to 40.385, "longitude" to 49.826)

fun now(): String = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(ISO)

class Customer(val id: String, val phone: String) {
    var code: String? = null      // the pending one-time code (cleared once used)
    var lastCode: String? = null  // the last code sent, for /admin/codes
    val profile = linkedMapOf<String, Any?>()
    var signUpCompleted = false
    var fcmToken: String? = null
    val addresses = linkedMapOf<Int, Json>()
    val cards = mutableListOf<Json>()
}

class Image(val owner: Customer, val bytes: ByteArray, val type: String)

class Prescription(
    val id: Int, val customer: Customer, val created: String,
    val items: List<Json>, val deliveryType: Any?, val address: Json?,
    val qrcode: String?, val type: Any?, val comments: String?, var doctor: Json? = null,
) {
    var cancelled = false
    val offers = mutableListOf<Offer>()
    val order: Order? get() = offers.firstNotNullOfOrNull { it.order }
}

class Offer(
    val id: Int, val prescription: Prescription, val created: String, val items: List<Json>,
    val subTotal: Double, val deliveryFee: Double, val total: Double, val pharmacy: Json,
) {
    var declined = false
    var order: Order? = null
}

class Order(val id: Int, val offer: Offer, val created: String, val paymentType: Any?, val card: Json?) {
    var status = 0
    var cancelled = false
    var courier: Json? = null
    var timeForDelivering = 0.0
    var deliveryTime: String? = null
    val prescription get() = offer.prescription
}

/**
 * All data and rules. Not thread-safe by itself: the server calls it under `synchronized(store)`.
 * `base` is the server's base URL as the client reached it, used for image URLs.
 */
class BackendStore {
    private val random = SecureRandom()
    private val counters = hashMapOf<String, Int>()
    private val customers = linkedMapOf<String, Customer>()
    private val byPhone = hashMapOf<String, Customer>()
    private val tokens = hashMapOf<String, Customer>()
    private val prescriptions = linkedMapOf<Int, Prescription>()
    private val offers = linkedMapOf<Int, Offer>()
    private val orders = linkedMapOf<Int, Order>()
    private val images = hashMapOf<String, Image>()

    private fun next(kind: String): Int = (counters[kind] ?: 0).plus(1).also { counters[kind] = it }
    private fun phoneKey(phone: String) = phone.filterNot { it.isWhitespace() }

    // ---- login ----

    fun customerForToken(header: String?): Customer? =
        header?.trim()?.removePrefix("Bearer ")?.let { tokens[it] }

    fun lastCode(phone: String): String? = byPhone[phoneKey(phone)]?.lastCode

    fun sendCode(rawPhone: String): Json {
        val phone = phoneKey(rawPhone)
        if (phone.isEmpty()) fail(400, "phone number is empty")
        val c = byPhone.getOrPut(phone) { Customer(next("customer").toString(), phone).also { customers[it.id] = it } }
        val code = "%04d".format(random.nextInt(10000))
        c.code = code
        c.lastCode = code
        println("SMS to $phone: code $code")
        return mapOf("idCustomer" to c.id)
    }

    /** Returns the token and the user answer; 401 for an unknown customer or a wrong code. */
    fun login(body: Json): Pair<String, Json> {
        val c = customers[body["username"].asStr()] ?: fail(401, "unknown customer")
        val code = c.code
        if (code == null || code != body["password"].asStr()?.trim()) fail(401, "wrong code")
        c.code = null
        val token = ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        tokens[token] = c
        return token to user(c)
    }

    // ---- profile ----

    fun user(c: Customer): Json = linkedMapOf(
        "fullName" to c.profile["fullName"], "email" to c.profile["email"], "isMailConfirm" to 0,
        "gender" to c.profile["gender"], "birthDate" to c.profile["birthDate"], "phoneNumber" to c.phone,
        "bloodType" to c.profile["bloodType"], "chronicDisease" to c.profile["chronicDisease"],
        "isSignUpCompleted" to if (c.signUpCompleted) 1 else 0,
    )

    /** Register and update: keys present in the body replace the stored ones. */
    fun putUser(c: Customer, body: Json): Json {
        val email = body["email"].asStr()?.trim()
        if (!email.isNullOrEmpty() &&
            customers.values.any { it !== c && it.profile["email"].asStr().equals(email, ignoreCase = true) }
        ) fail(409, "email already used")
        for (key in PROFILE_KEYS) if (body.containsKey(key)) c.profile[key] = body[key].asStr()
        c.signUpCompleted = true
        return user(c)
    }

    fun setFcm(c: Customer, token: String?) { c.fcmToken = token }

    // ---- addresses ----

    private fun addressOut(a: Json): Json = LinkedHashMap(a).apply {
        putIfAbsent("idAddress", null)
        put("latitude", a["latitude"].asDouble() ?: 0.0)
        put("longitude", a["longitude"].asDouble() ?: 0.0)
    }

    private fun cleanAddress(b: Json, id: Int?): Json = linkedMapOf<String, Any?>("idAddress" to id).apply {
        for (k in ADDRESS_TEXT_KEYS) put(k, b[k].asStr())
        put("latitude", b["latitude"].asDouble()); put("longitude", b["longitude"].asDouble())
        put("floor", b["floor"].asInt())
    }

    fun addresses(c: Customer): List<Json> = c.addresses.values.map(::addressOut)

    fun address(c: Customer, id: Int): Json = addressOut(c.addresses[id] ?: fail(404, "no address $id"))

    /** POST (id == null: new) and PUT (id from body). 409 when another address has the same title. */
    fun saveAddress(c: Customer, body: Json, isNew: Boolean): Json {
        val id = if (isNew) next("address") else body["idAddress"].asInt() ?: fail(400, "idAddress missing")
        if (!isNew && id !in c.addresses) fail(404, "no address $id")
        if (body["latitude"].asDouble() == null || body["longitude"].asDouble() == null) fail(400, "latitude and longitude are required")
        val title = body["addressTitle"].asStr()?.trim()
        if (!title.isNullOrEmpty() &&
            c.addresses.any { (k, a) -> k != id && a["addressTitle"].asStr()?.trim().equals(title, ignoreCase = true) }
        ) fail(409, "address title already used")
        return cleanAddress(body, id).also { c.addresses[id] = it }.let(::addressOut)
    }

    fun deleteAddress(c: Customer, id: Int) { c.addresses.remove(id) ?: fail(404, "no address $id") }

    // ---- prescriptions ----

    private fun itemOut(i: Json, base: String): Json = linkedMapOf(
        "imageURL" to i["imageName"]?.let { "${base}images/$it" }, "imageName" to i["imageName"],
        "product" to i["product"], "description" to i["description"], "amount" to i["amount"], "cost" to i["cost"],
    )

    private fun prescriptionInfo(p: Prescription, base: String): MutableMap<String, Any?> = linkedMapOf(
        "idPrescription" to p.id, "createdDateTime" to p.created, "doctor" to p.doctor,
        "deliveryType" to p.deliveryType, "address" to p.address?.let(::addressOut),
        "prescriptionType" to p.type, "prescriptionInfoList" to p.items.map { itemOut(it, base) },
        "qrcode" to p.qrcode, "comments" to p.comments,
    )

    private fun currentOffer(p: Prescription) = p.offers.firstOrNull { it.order != null } ?: p.offers.lastOrNull { !it.declined }

    private fun orderBrief(o: Order): Json = linkedMapOf(
        "idOrder" to o.id, "idPrescription" to o.prescription.id, "createdDateTime" to o.created,
        "orderType" to ORDER_STATUSES[o.status], "totalPrice" to o.offer.total,
    )

    private fun prescriptionOut(p: Prescription, base: String): Json = prescriptionInfo(p, base).apply {
        remove("doctor")
        put("offer", currentOffer(p)?.let { o ->
            linkedMapOf(
                "idOffer" to o.id, "date" to o.created, "offerInfoList" to o.items.map { itemOut(it, base) },
                "total" to o.total, "order" to o.order?.let(::orderBrief),
            )
        })
    }

    private fun decodeImage(c: Customer, data: String, type: String): String {
        val bytes = try {
            Base64.getMimeDecoder().decode(data.substringAfter("base64,"))
        } catch (e: IllegalArgumentException) {
            fail(400, "image64 is not base64")
        }
        val name = "img${next("image")}.$type"
        images[name] = Image(c, bytes, type)
        return name
    }

    fun sendPrescription(c: Customer, body: Json, base: String): Json {
        val type = body["imageType"].asStr() ?: "jpeg"
        val items = body["prescriptionInfoList"].asList().map { it.asMap() ?: fail(400, "bad prescriptionInfoList") }.map { i ->
            mapOf(
                "product" to i["product"].asStr(), "description" to i["description"].asStr(), "amount" to i["amount"].asStr(),
                "imageName" to i["image64"].asStr()?.let { decodeImage(c, it, type) },
            )
        }
        val p = Prescription(
            next("prescription"), c, now(), items, body["deliveryType"].asStr(),
            body["address"].asMap()?.let { cleanAddress(it, it["idAddress"].asInt()) },
            body["qrcode"].asStr(), body["prescriptionType"].asStr(), body["comments"].asStr(),
        )
        prescriptions[p.id] = p
        return prescriptionOut(p, base)
    }

    private fun prescriptionOf(c: Customer, id: Int) =
        prescriptions[id]?.takeIf { it.customer === c } ?: fail(404, "no prescription $id")

    /** Open prescriptions: not cancelled, and their order (if any) neither cancelled nor delivered. Newest first. */
    fun prescriptionList(c: Customer, base: String): List<Json> = prescriptions.values
        .filter { p -> p.customer === c && !p.cancelled && p.order.let { it == null || (!it.cancelled && it.status < DELIVERED) } }
        .sortedByDescending { it.id }.map { prescriptionOut(it, base) }

    fun prescription(c: Customer, id: Int, base: String): Json = prescriptionInfo(prescriptionOf(c, id), base)

    fun cancelPrescription(c: Customer, id: Int): Json {
        val p = prescriptionOf(c, id)
        if (p.cancelled) fail(409, "prescription already cancelled")
        if (p.order != null) fail(409, "prescription already has an order")
        p.cancelled = true
        p.offers.forEach { it.declined = true }
        return mapOf("idPrescription" to id, "cancelled" to true)
    }

    /** Copies prescription [id] (the app sends the repeated order's prescription id) into a new one. */
    fun repeat(c: Customer, id: Int, base: String): Json {
        val old = prescriptionOf(c, id)
        val p = Prescription(next("prescription"), c, now(), old.items, old.deliveryType, old.address, old.qrcode, old.type, old.comments, old.doctor)
        prescriptions[p.id] = p
        return prescriptionOut(p, base)
    }

    fun image(c: Customer, name: String): Image = images[name]?.takeIf { it.owner === c } ?: fail(404, "no image $name")

    // ---- offers and orders ----

    private fun offerInfo(o: Offer, base: String): Json = linkedMapOf(
        "idOffer" to o.id, "date" to o.created, "offerInfoList" to o.items.map { itemOut(it, base) },
        "pharmacy" to o.pharmacy, "prescription" to prescriptionInfo(o.prescription, base),
        "subTotal" to o.subTotal, "deliveryFee" to o.deliveryFee, "total" to o.total,
    )

    private fun offerOf(c: Customer, id: Int) = offers[id]?.takeIf { it.prescription.customer === c } ?: fail(404, "no offer $id")

    fun offer(c: Customer, id: Int, base: String) = offerInfo(offerOf(c, id), base)

    fun cancelOffer(c: Customer, id: Int): Json {
        val o = offerOf(c, id)
        if (o.order != null) fail(409, "offer already accepted")
        o.declined = true
        return mapOf("idOffer" to id, "declined" to true)
    }

    private fun orderInfo(o: Order, base: String): Json {
        val p = o.prescription
        return linkedMapOf(
            "idOrder" to o.id, "idPrescription" to p.id, "createdDateTime" to o.created,
            "paymentType" to o.paymentType, "cardView" to o.card, "deliveryType" to p.deliveryType,
            "fromAdress" to addressOut(o.offer.pharmacy), "toAdress" to p.address?.let(::addressOut),
            "doctor" to p.doctor, "offerInfoList" to o.offer.items.map { itemOut(it, base) },
            "prescriptionType" to p.type, "orderType" to ORDER_STATUSES[o.status],
            "prescriptionInfoList" to p.items.map { itemOut(it, base) },
            "subTotalPrice" to o.offer.subTotal, "deliveryFee" to o.offer.deliveryFee, "totalPrice" to o.offer.total,
            "timeForDelivering" to o.timeForDelivering, "deliveryTime" to o.deliveryTime,
            "courier" to o.courier, "cancelled" to o.cancelled,
        )
    }

    private fun orderOf(c: Customer, id: Int) = orders[id]?.takeIf { it.prescription.customer === c } ?: fail(404, "no order $id")

    fun order(c: Customer, id: Int, base: String) = orderInfo(orderOf(c, id), base)

    /** Body `{idOffer, paymentType, idCard?}`: accepts the offer and creates its order. */
    fun acceptOffer(c: Customer, body: Json, base: String): Json {
        val offer = offerOf(c, body["idOffer"].asInt() ?: fail(400, "idOffer missing"))
        val paymentType = body["paymentType"].asStr() ?: fail(400, "paymentType missing")
        val card = body["idCard"].asInt()?.let { id -> c.cards.find { it["idCard"] == id } ?: fail(404, "no card $id") }
        val p = offer.prescription
        if (offer.declined || p.cancelled || p.order != null) fail(409, "offer can no longer be accepted")
        val order = Order(next("order"), offer, now(), paymentType, card)
        offer.order = order
        orders[order.id] = order
        return orderInfo(order, base)
    }

    fun cancelOrder(c: Customer, id: Int): Json {
        val o = orderOf(c, id)
        if (o.cancelled || o.status >= ON_THE_WAY) fail(409, "order can no longer be cancelled")
        o.cancelled = true
        o.prescription.cancelled = true
        return mapOf("idOrder" to id, "cancelled" to true)
    }

    private fun parseDate(s: String?, endOfDay: Boolean): LocalDateTime? {
        val text = s?.trim()?.takeIf { it.isNotEmpty() && it != "null" } ?: return null
        runCatching { return LocalDateTime.parse(text, ISO) }
        for (pattern in listOf("yyyy-MM-dd", "d/M/yyyy", "d.M.yyyy")) runCatching {
            val d = LocalDate.parse(text, DateTimeFormatter.ofPattern(pattern))
            return if (endOfDay) d.atTime(23, 59, 59) else d.atStartOfDay()
        }
        fail(400, "bad date $text")
    }

    /** The customer's (not cancelled) orders, newest first, page [page] of [size]; 404 when that page is empty. */
    fun history(c: Customer, page: Int, size: Int, start: String?, finish: String?): List<Json> {
        if (page < 0 || size <= 0) fail(400, "bad page")
        val from = parseDate(start, false)
        val to = parseDate(finish, true)
        val list = orders.values.filter { o ->
            val at = LocalDateTime.parse(o.created, ISO)
            o.prescription.customer === c && !o.cancelled && (from == null || !at.isBefore(from)) && (to == null || !at.isAfter(to))
        }.sortedByDescending { it.id }.drop(page * size).take(size)
        if (list.isEmpty()) fail(404, "no orders on page $page")
        return list.map(::orderBrief)
    }

    // ---- admin (pharmacy and bank side) ----

    fun adminCode(phone: String): Json {
        val c = byPhone[phoneKey(phone)] ?: fail(404, "unknown phone")
        return mapOf("phone" to c.phone, "idCustomer" to c.id, "code" to (c.lastCode ?: fail(404, "no code sent")))
    }

    fun adminPrescriptions(base: String): List<Json> = prescriptions.values.map { p ->
        prescriptionOut(p, base) + mapOf("idCustomer" to p.customer.id, "phone" to p.customer.phone, "cancelled" to p.cancelled)
    }

    fun adminCard(body: Json): Json {
        val c = body["customerId"].asStr()?.let { customers[it] }
            ?: body["phone"].asStr()?.let { byPhone[phoneKey(it)] } ?: fail(404, "unknown customer")
        val card = linkedMapOf<String, Any?>("idCard" to next("card"))
        for (k in listOf("cardName", "cardNumber", "cardType", "expirationDate", "token")) card[k] = body[k].asStr()
        c.cards += card
        return card
    }

    fun adminOffer(body: Json, base: String): Json {
        val p = prescriptions[body["prescriptionId"].asInt() ?: fail(400, "prescriptionId missing")] ?: fail(404, "no prescription")
        if (p.cancelled || p.order != null) fail(409, "prescription is cancelled or already ordered")
        val prices = body["prices"].asList()
        val items = (body["items"] as? List<*>)?.map { it.asMap() ?: fail(400, "bad items") }
            ?: p.items.mapIndexed { i, item -> item + ("cost" to prices.getOrNull(i)) }
        val clean = items.map { i ->
            mapOf("product" to i["product"].asStr(), "description" to i["description"].asStr(),
                "amount" to i["amount"].asStr(), "imageName" to i["imageName"].asStr(), "cost" to (i["cost"].asDouble() ?: 0.0))
        }
        val subTotal = body["subTotal"].asDouble() ?: clean.sumOf { it["cost"] as Double }
        val fee = body["deliveryFee"].asDouble() ?: 0.0
        val total = body["total"].asDouble() ?: body["priceTotal"].asDouble() ?: (subTotal + fee)
        val pharmacy = body["pharmacy"].asMap()?.let { DEFAULT_PHARMACY + it } ?: DEFAULT_PHARMACY
        body["doctor"].asMap()?.let { d -> p.doctor = listOf("fullname", "email", "phone", "workPlace").associateWith { d[it].asStr() } }
        val o = Offer(next("offer"), p, now(), clean, subTotal, fee, total, pharmacy)
        p.offers += o
        offers[o.id] = o
        return offerInfo(o, base)
    }

    fun adminStatus(orderId: Int, body: Json, base: String): Json {
        val o = orders[orderId] ?: fail(404, "no order $orderId")
        if (o.cancelled) fail(409, "order is cancelled")
        body["status"]?.let { s ->
            o.status = s.asInt()?.takeIf { it in ORDER_STATUSES.indices } ?: ORDER_STATUSES.indexOf(s.asStr()?.uppercase())
                .takeIf { it >= 0 } ?: fail(400, "status must be one of $ORDER_STATUSES or 0..4")
        }
        val lat = body["courierLatitude"].asDouble()
        val lng = body["courierLongitude"].asDouble()
        if (lat != null && lng != null) o.courier = mapOf("latitude" to lat, "longitude" to lng, "bearing" to body["courierBearing"].asDouble())
        body["timeForDelivering"].asDouble()?.let { o.timeForDelivering = it }
        body["deliveryTime"].asStr()?.let { o.deliveryTime = it }
        if (o.status == DELIVERED) { o.timeForDelivering = 0.0; o.deliveryTime = o.deliveryTime ?: now() }
        return orderInfo(o, base)
    }
}
