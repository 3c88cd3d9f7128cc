// Stand-in for the shop's backend: its state (catalogue from catalogue.json, customers, bags,
// orders, returns) and the rules that the handlers compute their answers with.
package com.mobile.pomelo.stub.backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.io.File
import java.net.URLEncoder
import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlin.math.min
import kotlin.math.roundToLong

class Category(val id: Int, val name: String, val link: String, val parent: Int?, val rule: String?, val video: String? = null, val looks: List<List<Int>>? = null)
class Brand(val id: Int, val name: String, val own: Boolean?, val description: String?)
class Product(
    val id: Int, val name: String, val brand: Int, val category: Int, val type: String, val price: Double, val off: Int?,
    val color: String, val hex: String, val group: String, val sizes: LinkedHashMap<String, Int>, val fabric: String?,
    val age: Int, val description: String, val badge: String?, val returnable: Boolean?, val hidden: Boolean?,
    val comingSoon: Boolean?, val backInStock: Boolean?,
) {
    val attrs: List<Int> get() = sizes.keys.toList().indices.map { id * 100 + it + 1 }
    fun size(attr: Int): String = sizes.keys.elementAtOrElse(attr % 100 - 1) { "" }
    val link: String get() = name.lowercase().replace(Regex("[^a-z0-9]+"), "-") + "-" + color.lowercase()
    val unit: Double get() = ((price * (100 - (off ?: 0))) / 100.0).roundToLong().toDouble()
}
class Store(
    val id: Int, val name: String, val type: String, val subtype: String, val address: String, val city: String, val postcode: String,
    val state: Int, val lat: Double, val lng: Double, val floor: String?, val station: String?, val phone: String, val hours: List<String>,
    val features: List<String>, val queue: Boolean?,
)
class Voucher(
    val code: String, val kind: String, val value: Double, val minimum: Double, val minItems: Int?, val maxDiscount: Double?,
    val brands: List<Int>?, val type: String, val badge: String?, val pdp: Boolean?, val checkout: Boolean?, val until: String, val terms: String,
)
class Gift(val product: Int, val minimum: Double)
class Data(
    val shopId: Int, val countryId: Int, val currency: String, val symbol: String, val freeShippingFrom: Double, val standardFee: Double,
    val expressFee: Double, val codLimit: Double, val maxQuantity: Int, val returnDays: Int, val pickupDays: Int,
    val categories: List<Category>, val brands: List<Brand>, val products: List<Product>, val gifts: List<Gift>, val vouchers: List<Voucher>,
    val stores: List<Store>, val accounts: List<JsonObject>, val statuses: Map<String, List<String>>, val returnStates: Map<String, String>,
    val returnReasons: List<JsonObject>, val dropoffs: List<JsonObject>, val countries: List<JsonObject>, val regions: List<JsonObject>,
    val states: List<JsonObject>, val districts: List<JsonObject>, val bankAccounts: JsonObject, val faqs: List<JsonObject>,
    val conditions: JsonObject, val feedback: JsonObject, val tiers: List<JsonObject>, val cashbackPercent: List<Double>,
    val referralReward: Double, val skinnyBanners: List<JsonObject>, val feeds: List<JsonObject>, val ugc: JsonObject,
    val visuals: JsonObject, val csrTimes: List<String>, val strings: JsonObject, val contacts: List<JsonObject>,
)

class Credit(val value: Double, val type: String, val transaction: String, val details: String, val date: Long, val orderRef: String? = null)
class Card(val token: String, val type: String, val name: String, val last4: String, val expiration: String, var isDefault: Boolean)
class WishItem(val id: Int, val product: Int, var attr: Int?, var qty: Int?, val created: Long)
class Customer(val id: Int, var email: String, var password: String?, var firstname: String, var lastname: String) {
    var phone: String? = null; var birthday: String? = null; var citizenId: String? = null; var postcode: String? = null
    var loyalty = false; var referredBy: Int? = null; var freshchat: String? = null; var newSignup = false
    /** Sign-in set-up: login method (SRP_A or CUSTOM_CHALLENGE), migration state and the one-time access code of a verified OTP. */
    var loginMethod = "SRP_A"; var migration: String? = null; var accessCode: String? = null
    var registerCountry: String? = null; var passwordSetup = false
    /** The social providers (GOOGLE, FACEBOOK) the account signs in with. */
    val providers = mutableSetOf<String>()
    /** Codes sent to the account (sign-in, password reset, email verification, temporary password), each with when it expires. */
    val codes = HashMap<String, Pair<String, Long>>()
    /** The attributes that the app set on the account's sign-in user (custom:...). */
    val attributes = HashMap<String, String>()
    val notifications = HashMap<String, Boolean>()
    val credits = mutableListOf<Credit>()
    val addresses = mutableListOf<MutableMap<String, Any?>>()
    val cards = mutableListOf<Card>()
    val wishlist = mutableListOf<WishItem>()
    val balance: Double get() = credits.sumOf { it.value }
    val referralCode: String get() = firstname.uppercase().filter(Char::isLetter).take(6) + id
}
class Line(val attr: Int, var qty: Int) { val product: Int get() = attr / 100 }
class Bag(val id: Int) { val lines = mutableListOf<Line>(); var voucher: String? = null; var useCredits = false }
class OrderLine(val detailId: Int, val product: Product, val attr: Int, val qty: Int, val original: Double, val unit: Double, val paid: Double, val gift: Boolean)
class Order(val id: Int, val customer: Customer, val created: Long, val lines: List<OrderLine>, val shippingType: String, val address: Map<String, Any?>?,
            val pickup: Store?, val carrier: Int, val shippingFee: Double, val voucher: String?, val discount: Double, val credits: Double,
            val total: Double, var payment: String) {
    val reference = "PML$id"
    val history = mutableListOf<Pair<Int, Long>>()
    val status: Int get() = history.last().first
    var paid = false; var extended = false; var feedback: JsonObject? = null; var proof = false
    val subtotal: Double get() = lines.sumOf { it.unit * it.qty }
    var pickupExpiry: Long? = null
    /** The mobile number given at checkout, with its country code. */
    var phone: String? = null
}
class ReturnLine(val line: OrderLine, val qty: Int, val reason: Int, val subReason: Int?, val comment: String?)
class Return(val id: Int, val order: Order, val lines: List<ReturnLine>, val refund: String, val bank: Map<String, String?>, val created: Long) {
    val history = mutableListOf(1 to created)
    var feedback = false
    val amount: Double get() = lines.sumOf { it.line.paid / it.line.qty * it.qty }
}
class Queue(val number: String, val customer: Customer, val store: Int, val grabAndGo: Boolean, val orders: List<JsonObject>, val created: Long) { var state = "WAITING" }

/** A bag's totals, as computed from its lines, voucher, gift rule, shipping choice and store credits. */
class Calc(val lines: List<CalcLine>, val subtotal: Double, val voucher: Voucher?, val voucherError: String?, val discount: Double,
           val freeShipping: Boolean, val shipping: Double, val creditsAvailable: Double, val credits: Double, val total: Double)
class CalcLine(val line: Line, val p: Product, val unit: Double, val available: Boolean, val gift: Boolean)

private val random = SecureRandom()

class Shop(val d: Data) {
    val products = d.products.associateBy { it.id }
    val categories = d.categories.associateBy { it.id }
    val brands = d.brands.associateBy { it.id }
    val stock = HashMap<Int, Int>().also { m -> d.products.forEach { p -> p.attrs.forEach { m[it] = p.sizes.getValue(p.size(it)) } } }
    /** Stock per store and attribute: each store holds a share of the online stock, shifted by its id. */
    val storeStock = d.stores.associate { s -> s.id to HashMap(stock.mapValues { (a, q) -> (q + s.id + a) % 4 }) }
    val customers = mutableListOf<Customer>()
    private val tokens = HashMap<String, Customer>()
    private val bags = HashMap<String, Bag>()
    val orders = LinkedHashMap<Int, Order>()
    val returns = mutableListOf<Return>()
    val consents = HashMap<String, Pair<Boolean, Boolean>>()
    val npsAnswers = mutableListOf<JsonObject>()
    val waitlist = HashSet<Pair<Int?, Int>>()
    val queues = mutableListOf<Queue>()
    val bookings = mutableListOf<Map<String, Any?>>()
    private var seq = 100

    fun next(): Int = ++seq
    fun product(id: Int): Product? = products[id]
    fun productOr404(id: Int) = products[id] ?: throw HttpError(404, "Product $id not found")
    fun voucher(code: String?) = d.vouchers.firstOrNull { it.code.equals(code, true) }

    fun money(v: Double): String = d.symbol + if (v == Math.floor(v)) "%,d".format(v.toLong()) else "%,.2f".format(v)
    fun date(ms: Long): String = DATE.format(Instant.ofEpochMilli(ms))
    /** The ISO form in which the app reads credit and referral dates. */
    fun iso(ms: Long): String = ISO.format(Instant.ofEpochMilli(ms))
    fun now() = System.currentTimeMillis()

    // Accounts and sessions
    /** Signs in by email or phone with the password, or with the one-time access code of a verified OTP. */
    fun signIn(email: String, password: String): String? =
        (customers.firstOrNull { it.email.equals(email, true) } ?: byPhone(email))?.takeIf { c ->
            (c.password != null && c.password == password) || (c.accessCode != null && c.accessCode == password).also { if (it) c.accessCode = null }
        }?.let(::issueToken)
    fun byEmail(email: String?) = customers.firstOrNull { it.email.equals(email, true) }
    /** Matches phone numbers by their digits, so "+66812345678" finds "0812345678". */
    fun byPhone(phone: String?): Customer? {
        val n = phone.orEmpty().filter(Char::isDigit).trimStart('0').takeIf { it.length >= 6 } ?: return null
        return customers.firstOrNull { c -> c.phone.orEmpty().filter(Char::isDigit).trimStart('0').let { it.isNotEmpty() && (n.endsWith(it) || it.endsWith(n)) } }
    }
    fun signUp(email: String, password: String?, first: String, last: String): String? {
        if (customers.any { it.email.equals(email, true) }) return null
        val c = Customer(next() + 6000, email, password, first, last).also { it.newSignup = true; customers += it }
        return issueToken(c)
    }
    /** Sends the account a new six-digit code for [what], valid for an hour: a sign-in code by SMS to its phone, any other by mail
     *  in a link of the app (path [path], more [query]). No message leaves this machine: the stand-in prints it to its log. */
    fun sendCode(c: Customer, what: String, path: String = "forgot_password", query: String = "") {
        val code = "%06d".format(random.nextInt(1_000_000)); val expires = now() + DAY / 24
        c.codes[what] = code to expires
        val e = URLEncoder.encode(c.email, "UTF-8")
        if (what == "sign-in") println("ShopBackend: OTP for ${c.phone ?: c.email} is $code")
        else println("ShopBackend: $what code for ${c.email} is $code, mailed as pomelofashion://deeplink/$path?code=$code&user=$e&e=$e&expire=$expires$query")
    }
    /** Checks the account's code for [what]: true when it is [code] (then used up, unless [keep]), false when it is not, null when
     *  none is pending (never sent, used or expired). */
    fun checkCode(c: Customer, what: String, code: String, keep: Boolean = false): Boolean? {
        val (sent, expires) = c.codes[what] ?: return null
        if (expires <= now()) return null.also { c.codes.remove(what) }
        return (sent == code).also { if (it && !keep) c.codes.remove(what) }
    }
    /** Sets the account's own password: this ends its migration and voids the codes sent before. */
    fun setPassword(c: Customer, password: String) { c.password = password; c.migration = null; c.codes.clear() }
    fun issueToken(c: Customer): String = UUID.randomUUID().toString().also { tokens[it] = c }
    fun tokenOwner(token: String) = tokens[token]
    fun bindToken(token: String, c: Customer) { tokens[token] = c }
    fun customerForAuth(header: String?): Customer? {
        val (scheme, token) = header?.trim()?.split(' ', limit = 2)?.takeIf { it.size == 2 } ?: return null
        return if (scheme.equals("bearer", true)) tokens[token.trim()] else null
    }
    fun bagFor(c: Customer?, guestKey: String?): Bag = bags.getOrPut(if (c != null) "c${c.id}" else "g:$guestKey") { Bag(next()) }
    fun bagById(id: Int): Bag? = bags.values.firstOrNull { it.id == id }
    fun ownerOfBag(bag: Bag): Customer? = bags.entries.firstOrNull { it.value === bag }?.key?.takeIf { it.startsWith("c") }
        ?.let { k -> customers.firstOrNull { "c${it.id}" == k } }
    /** Moves a guest's bag into the customer's bag when a guest signs in. */
    fun mergeGuestBag(c: Customer, guestKey: String) {
        val guest = bags.remove("g:$guestKey") ?: return
        val bag = bagFor(c, null)
        guest.lines.forEach { g -> bag.lines.firstOrNull { it.attr == g.attr }?.let { it.qty += g.qty } ?: bag.lines.add(g) }
        if (bag.voucher == null) bag.voucher = guest.voucher
    }

    /** Adds to the bag: quantity 0 adds one, otherwise it sets the line; an old attribute (size change) is replaced. */
    fun addToBag(bag: Bag, productId: Int, attr: Int, oldAttr: Int, qty: Int) {
        val p = productOr404(productId)
        if (attr / 100 != productId || attr !in p.attrs) throw HttpError(400, "Unknown size $attr for product $productId")
        var carried = 0
        if (oldAttr != 0 && oldAttr != attr) bag.lines.firstOrNull { it.attr == oldAttr }?.let { carried = it.qty; bag.lines.remove(it) }
        val line = bag.lines.firstOrNull { it.attr == attr }
        val wanted = when {
            qty > 0 -> qty
            carried > 0 -> (line?.qty ?: 0) + carried
            else -> (line?.qty ?: 0) + 1
        }
        if (p.comingSoon == true) throw HttpError(400, "ITEM_COMING_SOON")
        if ((stock[attr] ?: 0) < wanted) throw HttpError(400, "ITEM_SOLD_OUT")
        if (wanted > d.maxQuantity) throw HttpError(400, "MAX_QUANTITY_REACHED")
        if (p.type == "gift" && bag.lines.any { it.attr != attr && products[it.product]?.type == "gift" }) throw HttpError(400, "ONE_FREE_GIFT_ONLY")
        if (line == null) bag.lines += Line(attr, wanted) else line.qty = wanted
    }

    fun giftMinimum(productId: Int) = d.gifts.firstOrNull { it.product == productId }?.minimum

    fun calc(bag: Bag, c: Customer?, shippingType: String? = null, carrier: Int? = null, useCredits: Boolean? = null): Calc {
        val paidLines = bag.lines.mapNotNull { l -> products[l.product]?.takeIf { it.type != "gift" }?.let { CalcLine(l, it, it.unit, (stock[l.attr] ?: 0) >= l.qty, false) } }
        val merch = paidLines.filter { it.available }.sumOf { it.unit * it.line.qty }
        val gifts = bag.lines.mapNotNull { l -> products[l.product]?.takeIf { it.type == "gift" }?.let { p ->
            CalcLine(l, p, 0.0, (stock[l.attr] ?: 0) >= l.qty && merch >= (giftMinimum(p.id) ?: Double.MAX_VALUE), true) } }
        val lines = paidLines + gifts
        val counted = paidLines.filter { it.available }
        val v = voucher(bag.voucher)
        val problem = v?.let { voucherProblem(it, counted) }
        val usable = v?.takeIf { problem == null }
        val discount = usable?.let { voucherDiscount(it, counted) } ?: 0.0
        val freeShipping = usable?.kind == "shipping"
        val afterDiscount = merch - discount
        val shipping = when {
            counted.isEmpty() -> 0.0
            shippingType.equals("PICKUP", true) || shippingType.equals("OFFICE", true) -> 0.0
            carrier == 2 -> d.expressFee
            freeShipping || afterDiscount >= d.freeShippingFrom -> 0.0
            else -> d.standardFee
        }
        val available = c?.balance ?: 0.0
        val credits = if (useCredits ?: bag.useCredits) min(available, afterDiscount + shipping) else 0.0
        return Calc(lines, merch, v, problem, discount, freeShipping, shipping, available, credits, afterDiscount + shipping - credits)
    }

    /** Null when the voucher applies to these lines, else the reason it doesn't. */
    fun voucherProblem(v: Voucher, lines: List<CalcLine>): String? {
        val eligible = lines.filter { v.brands == null || it.p.brand in v.brands }
        return when {
            v.until < date(now()).take(10) -> "VOUCHER_EXPIRED"
            eligible.isEmpty() && v.brands != null -> "VOUCHER_NOT_APPLICABLE"
            lines.sumOf { it.unit * it.line.qty } < v.minimum -> "VOUCHER_MINIMUM_AMOUNT"
            lines.sumOf { it.line.qty } < (v.minItems ?: 0) -> "VOUCHER_MINIMUM_ITEMS"
            else -> null
        }
    }

    fun voucherDiscount(v: Voucher, lines: List<CalcLine>): Double {
        val eligible = lines.filter { v.brands == null || it.p.brand in v.brands }.sumOf { it.unit * it.line.qty }
        return when (v.kind) {
            "percentage" -> min((eligible * v.value / 100).roundToLong().toDouble(), v.maxDiscount ?: Double.MAX_VALUE)
            "amount" -> min(v.value, eligible)
            else -> 0.0
        }
    }

    /** Turns the bag into an order: checks stock, takes stock and credits, spreads the discount over the lines, empties the bag. */
    fun placeOrder(c: Customer, bag: Bag, shippingType: String, address: Map<String, Any?>?, pickup: Store?, carrier: Int,
                   payment: String, useCredits: Boolean, created: Long = now()): Order {
        val calc = calc(bag, c, shippingType, carrier, useCredits)
        if (calc.lines.none { !it.gift }) throw HttpError(400, "CART_EMPTY")
        calc.lines.firstOrNull { !it.available && !it.gift }?.let { throw HttpError(400, "ITEM_SOLD_OUT") }
        val kept = calc.lines.filter { it.available }
        val id = next() + 1000
        val lines = kept.mapIndexed { i, l ->
            val gross = l.unit * l.line.qty
            val share = if (calc.subtotal > 0) calc.discount * gross / calc.subtotal else 0.0
            OrderLine(id * 10 + i + 1, l.p, l.line.attr, l.line.qty, l.p.price, l.unit, Math.round((gross - share) * 100) / 100.0, l.gift)
        }
        kept.forEach { stock[it.line.attr] = (stock[it.line.attr] ?: 0) - it.line.qty }
        val o = Order(id, c, created, lines, shippingType.lowercase(), address, pickup, carrier, calc.shipping, calc.voucher?.takeIf { calc.voucherError == null }?.code,
            calc.discount, calc.credits, calc.total, payment)
        if (calc.credits > 0) c.credits += Credit(-calc.credits, "store_credit", "order", "Paid for order ${o.reference}", created, o.reference)
        orders[id] = o
        bag.lines.clear(); bag.voucher = null; bag.useCredits = false
        setStatus(o, if (isPlacedWithoutGateway(payment) || o.total <= 0.0) 3 else 37, created)
        return o
    }

    fun isPlacedWithoutGateway(payment: String) = payment.replace('-', '_') in setOf("cash_on_delivery", "pay_at_store", "store_credit", "free_order")

    fun setStatus(o: Order, code: Int, at: Long = now()) {
        o.history += code to at
        if (code == 25) o.pickupExpiry = at + d.pickupDays * DAY
        if (code == 5 && o.customer.loyalty) {
            val pct = d.cashbackPercent.getOrElse(tier(o.customer).get("id").asInt - 1) { 0.0 }
            val earned = (o.total * pct / 100).roundToLong().toDouble()
            if (earned > 0) o.customer.credits += Credit(earned, "cashback", "cashback", "Cashback for order ${o.reference}", at, o.reference)
        }
        // A referred friend's first delivered order rewards the referrer.
        if (code == 5) o.customer.referredBy?.let { rid -> customers.firstOrNull { it.id == rid } }?.takeIf {
            orders.values.count { x -> x.customer === o.customer && x.status == 5 } == 1
        }?.let { it.credits += Credit(d.referralReward, "store_credit", "referral", "Referral reward", at, o.reference) }
    }

    fun markPaid(orderId: Int) {
        val o = orders[orderId] ?: throw HttpError(404, "Order $orderId not found")
        if (!o.paid) { o.paid = true; if (o.status == 37 || o.status == 8) setStatus(o, 3) }
    }

    /** Orders of the last year that count towards loyalty: placed, not cancelled or awaiting payment. */
    fun spending(c: Customer) = orders.values.filter { it.customer === c && it.status !in setOf(6, 8, 37) && it.created > now() - 365 * DAY }
    fun tier(c: Customer): JsonObject {
        val s = spending(c)
        return d.tiers.last { s.sumOf { o -> o.total + o.credits } >= it.get("spend").asDouble && s.size >= it.get("orders").asInt }
    }

    /** Quantities of an order line already asked back in returns. */
    fun returnedQty(line: OrderLine) = returns.flatMap { it.lines }.filter { it.line === line }.sumOf { it.qty }
    fun returnable(o: Order) = o.status == 5 && o.history.last().second > now() - d.returnDays * DAY

    companion object {
        const val DAY = 86_400_000L
        private val DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC)
        private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

        fun load(): Shop {
            val text = Shop::class.java.getResourceAsStream("catalogue.json")?.use { String(it.readBytes()) }
                ?: generateSequence(File("").absoluteFile) { it.parentFile }.map { File(it, "stubs/com/mobile/pomelo/stub/backend/catalogue.json") }
                    .firstOrNull { it.isFile }?.readText() ?: error("catalogue.json is neither on the class path nor under stubs/")
            return Shop(Gson().fromJson(text, Data::class.java)).apply { seed() }
        }
    }

    /** Creates the data file's accounts with their addresses, cards, credits and past orders. */
    private fun seed() {
        val t = now()
        d.accounts.forEach { a ->
            val c = Customer(a.int("id")!!, a.str("email")!!, a.str("password"), a.str("firstname")!!, a.str("lastname")!!)
            c.phone = a.str("phone"); c.loyalty = a.bool("loyalty") ?: false; c.referredBy = a.int("referredBy"); c.migration = a.str("migration")
            customers += c
            a.arr("credits").forEach { c.credits += Credit(it.dbl("value")!!, it.str("type")!!, it.str("transaction")!!, it.str("details")!!, t - it.int("daysAgo")!! * DAY) }
            a.arr("addresses").forEach { ad -> c.addresses += newAddress(c, ad) }
            a.arr("cards").forEachIndexed { i, k -> c.cards += Card(k.str("token")!!, k.str("type")!!, k.str("name")!!, k.str("last4")!!, k.str("expiration")!!, i == 0) }
            a.arr("orders").forEach { o ->
                val bag = Bag(0)
                o.getAsJsonArray("lines").forEach { l -> val (pid, size, q) = l.asJsonArray.map { it.asString }
                    bag.lines += Line(pid.toInt() * 100 + products[pid.toInt()]!!.sizes.keys.indexOf(size) + 1, q.toInt()) }
                val created = t - o.int("daysAgo")!! * DAY
                val pickup = o.int("pickup")?.let { id -> d.stores.first { it.id == id } }
                val order = placeOrder(c, bag, if (pickup != null) "PICKUP" else "NORMAL", c.addresses.firstOrNull(), pickup, 1, o.str("payment")!!, false, created)
                order.paid = true
                if (order.status == 37) setStatus(order, 3, created)
                val target = o.int("status") ?: 3
                if (target == 25) setStatus(order, 25, created + DAY / 2)
                else (4..target).forEach { setStatus(order, it, created + (it - 3) * DAY) }
            }
        }
    }

    fun newAddress(c: Customer, body: JsonObject): MutableMap<String, Any?> {
        val a = linkedMapOf<String, Any?>("id_address" to next() + 20000, "id_country" to (body.int("id_country") ?: d.countryId))
        body.entrySet().forEach { (k, v) -> if (k != "id_address" && k != "id_country") a[k] = plain(v) }
        return fillAddress(a)
    }

    /** Fills the derived fields of an address: names of state and country, zone, postcode validity. */
    fun fillAddress(a: MutableMap<String, Any?>): MutableMap<String, Any?> {
        listOf("postcode", "phone", "firstname", "lastname", "address", "city", "alias").forEach { k -> a[k]?.let { a[k] = it.toString() } }
        val country = d.countries.firstOrNull { it.int("id_country") == a["id_country"] }
        a["country"] = country?.str("name")
        (a["id_state"] as? Int)?.let { s -> d.states.firstOrNull { it.int("id_state") == s }?.let { a["state"] = it.str("name") } }
        a["id_zone"] = if (a["id_country"] == d.countryId) 1 else 2
        val district = (a["id_district"] as? Int)?.let { id -> d.districts.firstOrNull { it.int("id_district") == id } }
        val post = a["postcode"]?.toString().orEmpty()
        a["valid_postcode"] = district?.getAsJsonArray("postal_codes")?.any { it.asString == post } ?: Regex("\\d{4,6}").matches(post)
        // The form sends phone_number and the address book shows phone: one value, the phone_number sent else the phone held.
        (a["phone_number"] as? Map<*, *>)?.get("number")?.let { a["phone"] = it.toString() }
            ?: a["phone"]?.let { a["phone_number"] = mapOf("country_code" to country?.int("call_prefix"), "number" to it) }
        return a
    }
}

/** JSON as plain Kotlin values, whole numbers as Int so that they go out as integers again. */
fun plain(e: JsonElement?): Any? = when {
    e == null || e.isJsonNull -> null
    e.isJsonObject -> e.asJsonObject.entrySet().associateTo(LinkedHashMap()) { (k, v) -> k to plain(v) }
    e.isJsonArray -> e.asJsonArray.map { plain(it) }
    e.asJsonPrimitive.isNumber -> e.asDouble.let { if (it == Math.floor(it) && Math.abs(it) < Int.MAX_VALUE) it.toInt() else it }
    e.asJsonPrimitive.isBoolean -> e.asBoolean
    else -> e.asString
}
