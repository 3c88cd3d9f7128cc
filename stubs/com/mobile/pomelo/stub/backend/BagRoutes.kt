// Stand-in for the shop's backend: the bag (items, vouchers, free gifts, totals), shipping and
// pickup choices, payment methods, and checkout, which turns the bag into an order.
package com.mobile.pomelo.stub.backend

private fun Req.cartItem(l: CalcLine, merch: Double) = l.p.let { p ->
    val min = shop.giftMinimum(p.id)
    obj("attributes" to p.attrs.map { a -> val q = shop.stock[a] ?: 0
            obj("id_product_attribute" to a, "selected" to (a == l.line.attr), "size" to p.size(a), "stock" to obj("is_low_quantity" to (q in 1..3), "is_sold_out" to (q == 0), "quantity" to q)) },
        "badge" to (badge(p) ?: obj()), "category" to obj("id_category" to p.category, "link_rewrite" to cat(p).link, "name" to cat(p).name),
        "condition" to (min?.let { obj("minimum_amount" to obj("minimum_amount" to it, "minimum_amount_formatted" to money(it),
            "remaining_amount" to maxOf(0.0, it - merch), "remaining_amount_formatted" to money(maxOf(0.0, it - merch)))) } ?: obj()),
        "id_product" to p.id, "image" to obj("path" to pimg(p, 1)), "is_available" to l.available, "is_sale" to (p.off != null),
        "is_returnable" to (p.returnable != false), "link_rewrite" to p.link, "name" to p.name,
        "prices" to obj("original_price" to p.price, "original_price_formatted" to money(p.price), "discounted_price" to if (l.gift) 0.0 else if (p.off != null) p.unit else 0.0,
            "discounted_price_formatted" to money(if (l.gift) 0.0 else p.unit)),
        "quantity" to l.line.qty, "type" to if (l.gift) "gift" else "product",
        "max_quantity" to minOf(shop.d.maxQuantity, shop.stock[l.line.attr] ?: 0), "maxQuantityLimit" to minOf(shop.d.maxQuantity, shop.stock[l.line.attr] ?: 0))
}

/** The bag as the app shows it, totals computed for the given shipping, payment and credit choices. */
fun Req.cartView(bag: Bag, shippingType: String?, carrier: Int?, useCredits: Boolean?): Map<String, Any?> {
    val c = shop.calc(bag, customer, shippingType, carrier, useCredits)
    val payAtStore = body.bool("is_ttb_pay_at_store") == true
    val giftMsg = shop.d.gifts.firstOrNull { c.subtotal < it.minimum }?.let { g -> "Spend ${money(g.minimum - c.subtotal)} more for a free ${shop.product(g.product)!!.name}" }
    val shipMsg = if (c.shipping == 0.0 || c.subtotal - c.discount >= shop.d.freeShippingFrom) "Free shipping" else "Spend ${money(shop.d.freeShippingFrom - (c.subtotal - c.discount))} more for free shipping"
    val voucherNotice = c.voucher?.let { v -> obj("persistent" to (c.voucherError != null), "type" to if (c.voucherError == null) "success" else "warning",
        "message" to if (c.voucherError == null) "${v.code} applied" else voucherMessage(c.voucherError, v)) }
    val credits = obj("available" to c.creditsAvailable, "available_formatted" to money(c.creditsAvailable), "applied" to c.credits, "applied_formatted" to money(c.credits),
        "to_apply" to minOf(c.creditsAvailable, c.total + c.credits), "to_apply_formatted" to money(minOf(c.creditsAvailable, c.total + c.credits)),
        "remaining" to c.creditsAvailable - c.credits, "remaining_formatted" to money(c.creditsAvailable - c.credits),
        "loyalty" to c.total * cashbackPercent() / 100, "loyalty_formatted" to money(c.total * cashbackPercent() / 100))
    return obj("eligibility" to obj("free_gift" to obj("has_multiple" to (shop.d.gifts.count { c.subtotal >= it.minimum } > 1))),
        "items" to c.lines.map { cartItem(it, c.subtotal) }, "metadata" to obj("id_cart" to bag.id),
        "summary" to obj("notice" to obj("voucher" to voucherNotice, "shipping" to obj("message" to shipMsg), "gift" to giftMsg?.let { obj("message" to it) }),
            "store_credits" to credits, "applied_voucher" to (c.voucher?.takeIf { c.voucherError == null }?.let { obj("code" to it.code, "discount" to c.discount, "discount_formatted" to money(c.discount)) } ?: obj()),
            "subtotal" to c.subtotal, "subtotal_formatted" to money(c.subtotal), "total" to c.total, "total_formatted" to money(c.total),
            "shipping_fee" to c.shipping, "shipping_fee_formatted" to money(c.shipping), "ttb_all_accept_discount" to 0.0, "ttb_fee" to 0.0,
            // the deposit held on the card: only for a bag to pay at the store (the app then sends is_ttb_pay_at_store)
            "ttb_total_charge" to c.total.takeIf { payAtStore }, "ttb_total_charge_formatted" to money(c.total).takeIf { payAtStore }, "cart_total_formatted" to money(c.total)))
}

fun voucherMessage(code: String, v: Voucher) = when (code) {
    "VOUCHER_EXPIRED" -> "${v.code} has expired"
    "VOUCHER_MINIMUM_AMOUNT" -> "${v.code} needs a minimum spend of ${v.minimum.toLong()}"
    "VOUCHER_MINIMUM_ITEMS" -> "${v.code} needs at least ${v.minItems} items"
    else -> "${v.code} does not apply to the items in your bag"
}

private fun Req.badgeOf(bag: Bag) = obj("total_items" to bag.lines.sumOf { it.qty },
    "products" to bag.lines.map { l -> val q = shop.stock[l.attr] ?: 0
        obj("id_product" to l.product, "id_product_attribute" to l.attr, "quantity" to l.qty, "stock" to obj("is_low_stock" to (q in 1..3), "quantity" to q)) },
    "metadata" to obj("id_cart" to bag.id))

private fun Req.pickups(types: Set<String>?) = shop.d.stores.filter { types == null || it.type in types || it.subtype in types }

fun Req.pickupJson(s: Store) = obj("id_pickup_location" to s.id, "id_country" to shop.d.countryId, "id_state" to s.state, "id_zone" to 1, "id_carrier" to 3,
    "alias" to s.name, "company" to s.name, "address1" to s.address, "address2" to "", "city" to s.city, "nearest_bts" to s.station, "district" to s.city,
    "postcode" to s.postcode, "hours1" to s.hours.firstOrNull(), "hours2" to s.hours.getOrNull(1).orEmpty(), "hours" to s.hours, "latitude" to s.lat, "longitude" to s.lng,
    "floor_number" to s.floor, "floormap_image_path" to img("floormap-${s.id}"), "phone" to s.phone, "type" to "pickup", "subtype" to if (s.type == "partner") "pin" else s.type,
    "features" to s.features.map { obj("type" to it, "description" to it.replace('_', ' ')) }, "is_new_location" to false, "active" to true, "status" to "active",
    "images" to obj("store" to obj("primary" to obj("landscape" to img("store-${s.id}-landscape"), "portrait" to img("store-${s.id}-portrait")), "secondary" to img("store-${s.id}-2")),
        "floormap" to obj("main" to img("floormap-${s.id}"), "zoomed" to img("floormap-${s.id}-zoomed"))))

val gatewayNames = mapOf("credit_card" to "Credit or debit card", "solvilix_promptpay" to "PromptPay", "cash_on_delivery" to "Cash on delivery",
    "pay_at_store" to "Pay at store", "store_credit" to "Store credit", "mobile_banking" to "Mobile banking", "mt_bca_bank_transfer" to "BCA transfer", "hoolah" to "Pay in 3", "gopay" to "GoPay",
    "solvilix_mb_scb" to "SCB Easy App", "solvilix_mb_bbl" to "Bualuang mBanking", "solvilix_mb_kbank" to "K Plus", "solvilix_mb_bay" to "Krungsri Mobile App(KMA)")
private val mobileBanks = listOf("solvilix_mb_scb", "solvilix_mb_bbl", "solvilix_mb_kbank", "solvilix_mb_bay")

/** The methods offered for a total and shipping type: cash on delivery only for home delivery up to a limit, pay at store only for pickup. */
fun Req.paymentMethods(shippingType: String, total: Double): List<Map<String, Any?>> {
    val pickup = shippingType.equals("PICKUP", true)
    fun m(type: String, active: Boolean = true, children: List<Map<String, Any?>> = emptyList(), note: String = "") =
        obj("type" to type, "description_1" to gatewayNames[type], "description_2" to "", "note" to note, "children" to children, "active" to active, "is_selectable" to active)
    if (total <= 0.0) return listOf(m("store_credit"))
    return listOf(m("credit_card"), m("solvilix_promptpay"), m("mobile_banking", children = mobileBanks.map { m(it) }),
        m("cash_on_delivery", !pickup && total <= shop.d.codLimit, note = if (total > shop.d.codLimit) "Up to ${money(shop.d.codLimit)}" else ""),
        m("pay_at_store", pickup), m("mt_bca_bank_transfer"), m("hoolah"), m("gopay"))
}

fun bagRoutes() = routes(
    "GET v6/carts/current/badge" to { r -> r.badgeOf(r.bag) },
    "GET v8/carts/current/badge" to { r -> r.badgeOf(r.bag) },
    "POST v6/products/{id}/add-to-cart" to { r ->
        r.shop.addToBag(r.bag, r.pi("id"), r.body.int("id_product_attribute") ?: 0, r.body.int("id_product_attribute_old") ?: 0, r.body.int("quantity") ?: 0); Unit
    },
    "PATCH v6/carts/current" to { r ->
        r.body.arr("actions").forEach { a ->
            val attr = a.int("id_product_attribute") ?: 0
            when (a.str("type")) {
                "remove-item" -> r.bag.lines.removeIf { it.attr == attr || (attr == 0 && it.product == a.int("id_product")) }
                else -> a.int("quantity")?.let { q -> r.shop.addToBag(r.bag, attr / 100, attr, 0, q) } ?: throw HttpError(400, "Unknown action ${a.str("type")}")
            }
        }
        Unit
    },
    "POST v6/carts/current/view" to { r ->
        r.body.bool("is_store_credits_applied")?.let { r.bag.useCredits = it && r.customer != null }
        val ship = r.body.o("shipping_token")
        r.cartView(r.bag, ship?.str("shipping_type"), ship?.int("id_carrier"), null)
    },
    "POST v6/carts/current/apply" to { r ->
        val code = r.body.str("voucher_code")?.trim().orEmpty()
        val v = r.shop.voucher(code)
        if (code.isEmpty()) { r.bag.voucher = null; obj("status" to 1, "discount" to 0.0, "error" to "", "free_shipping" to 0) }
        else if (v == null) obj("status" to 0, "discount" to 0.0, "error" to "Voucher $code does not exist", "error_code" to "VOUCHER_NOT_FOUND", "free_shipping" to 0)
        else {
            val lines = r.shop.calc(r.bag, r.customer).lines.filter { it.available && !it.gift }
            val problem = r.shop.voucherProblem(v, lines)
            if (problem != null) obj("status" to 0, "discount" to 0.0, "error" to voucherMessage(problem, v), "error_code" to problem, "free_shipping" to 0)
            else {
                r.bag.voucher = v.code
                obj("status" to 1, "discount" to r.shop.voucherDiscount(v, lines), "error" to "", "error_code" to "", "free_shipping" to if (v.kind == "shipping") 1 else 0)
            }
        }
    },
    "GET v6/carts/current/free-gifts" to { r ->
        val merch = r.shop.calc(r.bag, r.customer).let { it.subtotal }
        obj("free_gifts" to r.shop.d.gifts.map { g ->
            val p = r.shop.product(g.product)!!
            val q = r.qty(p)
            obj("id_product" to p.id, "name" to p.name, "image" to obj("path" to r.pimg(p, 1)), "is_locked" to (merch < g.minimum),
                "metadata" to obj("locked_message" to if (merch < g.minimum) "Spend ${r.money(g.minimum - merch)} more to unlock" else null),
                "stock" to obj("is_low_quantity" to (q in 1..3), "is_sold_out" to (q == 0)),
                "condition" to obj("minimum_amount" to obj("minimum_amount" to g.minimum, "minimum_amount_formatted" to r.money(g.minimum),
                    "remaining_amount" to maxOf(0.0, g.minimum - merch), "remaining_amount_formatted" to r.money(maxOf(0.0, g.minimum - merch)))),
                "attributes" to p.attrs.map { a -> val sq = r.shop.stock[a] ?: 0
                    obj("id_product_attribute" to a, "size" to p.size(a), "metadata" to obj("reference" to "SKU$a"),
                        "stock" to obj("quantity" to sq, "is_low_quantity" to (sq in 1..3), "is_sold_out" to (sq == 0))) })
        })
    },
    "GET v6/carts/voucher-eligibility" to { r ->
        val v = r.shop.voucher(r.q("voucher"))
        val total = r.q("cart_total_amount")?.replace(",", "")?.toDoubleOrNull() ?: 0.0
        obj("is_voucher_applicable" to (v != null && v.until >= r.shop.date(r.shop.now()).take(10) && total >= v.minimum))
    },
    "GET v6/carriers/shipping-methods" to { r ->
        val total = r.q("total_price")?.toDoubleOrNull() ?: 0.0
        val type = r.q("shipping_type")?.uppercase() ?: "NORMAL"
        obj("shipping_methods" to if (type == "PICKUP" || type == "OFFICE" || r.qi("pickup_location_id") != null)
            listOf(obj("id_carrier" to 3, "name" to "Pickup", "delay" to "2-3 days", "fee" to 0.0, "fee_formatted" to r.money(0.0)))
        else listOf(
            (if (total >= r.shop.d.freeShippingFrom) 0.0 else r.shop.d.standardFee).let { obj("id_carrier" to 1, "name" to "Standard", "delay" to "2-4 days", "fee" to it, "fee_formatted" to r.money(it)) },
            obj("id_carrier" to 2, "name" to "Express", "delay" to "1 day", "fee" to r.shop.d.expressFee, "fee_formatted" to r.money(r.shop.d.expressFee))))
    },
    "GET v6/carriers/shipping-messages" to { r ->
        val bag = r.qi("id_cart")?.let { r.shop.bagById(it) } ?: r.bag
        val c = r.shop.calc(bag, r.customer)
        val left = r.shop.d.freeShippingFrom - (c.subtotal - c.discount)
        obj("message" to when {
            c.freeShipping || left <= 0 -> "You get free shipping"
            r.qb("upsell") -> "Add ${r.money(left)} more for free shipping"
            else -> "Free shipping on orders over ${r.money(r.shop.d.freeShippingFrom)}"
        })
    },
    "GET v6/shippings/locations" to { r ->
        val full = r.bag.lines.sumOf { it.qty } > 20
        obj("locations" to listOf(
            obj("id_shipping_location" to 1, "title" to "Home delivery", "subtitle" to "2-4 days", "type" to "NORMAL", "status" to "active"),
            obj("id_shipping_location" to 2, "title" to "Store pickup", "subtitle" to "${r.pickups(setOf("store", "partner")).size} locations", "type" to "PICKUP",
                "status" to if (full) "temporary-disable" else "active", "reason" to if (full) "CART_LIMIT" else null, "number_of_new_locations" to 0, "is_highlight" to true),
            obj("id_shipping_location" to 3, "title" to "Office pickup", "subtitle" to "${r.pickups(setOf("office")).size} locations", "type" to "OFFICE", "status" to "active")))
    },
    "GET v6/pickup-locations" to { r ->
        val types = (r.q("filter[type]") ?: r.q("filter[pickup_type]"))?.lowercase()?.split(',')?.map { if (it == "pickup") "store" else it }?.toSet()
        val query = r.q("filter[query]")?.lowercase()
        var list = r.pickups(types?.let { it + if ("store" in it) setOf("partner") else emptySet() })
            .filter { s -> query == null || query in "${s.name} ${s.city} ${s.address}".lowercase() }
            .filter { s -> r.q("filter[features]")?.split(',')?.all { it in s.features } ?: true }
        if (r.q("filter[sort]") == "name") list = list.sortedBy { it.name }
        if (r.q("filter[order]") == "desc") list = list.reversed()
        val last = r.customer?.let { c -> r.shop.orders.values.lastOrNull { it.customer === c && it.pickup != null }?.pickup }
        obj("latest_chosen_pickup" to last?.let { r.pickupJson(it) }, "pickup" to list.page(r.qi("filter[skip]"), r.qi("filter[limit]")).map { r.pickupJson(it) })
    },
    "GET v6/payments/methods" to { r ->
        val total = r.q("cart_total")?.toDoubleOrNull() ?: r.qi("id_order")?.let { r.shop.orders[it]?.total } ?: r.shop.calc(r.bag, r.customer).total
        val methods = r.paymentMethods(r.q("shipping_type") ?: "NORMAL", total)
        obj("payment_methods" to methods, "warning_message" to if (total > r.shop.d.codLimit) "Cash on delivery is available up to ${r.money(r.shop.d.codLimit)}" else null)
    },
    "GET v6/payments/bank-account" to { r ->
        val a = r.shop.d.bankAccounts.o(r.q("payment_type") ?: "default") ?: r.shop.d.bankAccounts.o("default")!!
        obj("bank_account" to plain(a))
    },
    "POST v6/payments/proofs" to { r ->
        val text = String(r.rawBody, Charsets.ISO_8859_1)
        val id = Regex("name=\"order_id\"\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n(\\d+)").find(text)?.groupValues?.get(1)?.toInt() ?: throw HttpError(400, "order_id is missing")
        if (!text.contains("name=\"proof_file\"")) throw HttpError(400, "proof_file is missing")
        val o = r.shop.orders[id]?.takeIf { it.customer === r.requireCustomer() } ?: throw HttpError(404, "Order $id not found")
        o.proof = true
        Unit
    },
    "POST orders/checkout" to { r -> checkout(r) },
    "POST orders/orderpayment" to { r ->
        val o = r.shop.orders[r.body.int("id_order") ?: 0]?.takeIf { it.customer === r.requireCustomer() } ?: throw HttpError(404, "Order not found")
        if (o.paid || o.status != 37 && o.status != 8) return@to checkoutAnswer(r, o, 3)
        o.payment = r.body.str("payment_type") ?: o.payment
        if (r.shop.isPlacedWithoutGateway(o.payment)) r.shop.setStatus(o, 3)
        checkoutAnswer(r, o, if (o.status == 3) 1 else 4)
    },
)

/** Checkout: the customer's bag becomes an order; a gateway payment stays unpaid, the others are placed. */
private fun checkout(r: Req): Any {
    val c = r.requireCustomer()
    val b = r.body
    val type = b.str("shipping_type")?.uppercase() ?: "NORMAL"
    val pickup = if (type == "NORMAL") null else r.shop.d.stores.firstOrNull { it.id == (b.int("id_pickup_location") ?: b.int("shipping_id")) } ?: throw HttpError(400, "Pick a pickup location")
    val address = if (type == "NORMAL") c.addresses.firstOrNull { it["id_address"] == b.int("id_address") } ?: throw HttpError(400, "Pick a delivery address") else null
    val bag = b.int("id_cart")?.let { r.shop.bagById(it) }?.takeIf { r.shop.ownerOfBag(it) === c } ?: r.bag
    val total = r.shop.calc(bag, c, type, b.int("id_carrier"), b.bool("is_store_credit_applied") ?: ((b.dbl("store_credits") ?: 0.0) > 0)).total
    val payment = b.str("payment_type")?.takeIf { it.isNotEmpty() } ?: if (total <= 0) "store_credit" else throw HttpError(400, "Pick a payment method")
    val offered = r.paymentMethods(type, total).flatMap { listOf(it) + (it["children"] as List<Map<String, Any?>>) }
    if (offered.none { it["type"] == payment.replace('-', '_') && it["active"] == true } && payment.replace('-', '_') !in setOf("solvilix", "adyen", "veritrans", "gopay") && !payment.startsWith("vt_") && !payment.startsWith("mt_") && !payment.startsWith("adyen_mb"))
        throw HttpError(400, "Payment method $payment is not available for this order")
    val o = r.shop.placeOrder(c, bag, type, address, pickup, b.int("id_carrier") ?: if (pickup != null) 3 else 1, payment, b.bool("is_store_credit_applied") ?: ((b.dbl("store_credits") ?: 0.0) > 0))
    o.phone = b.str("mobile_number")
    return checkoutAnswer(r, o, if (o.status == 3) 1 else 4)
}

private fun checkoutAnswer(r: Req, o: Order, status: Int) = obj(
    "status" to status, "message" to if (status == 4) "Waiting for payment" else "Order placed", "total_paid_formatted" to r.money(o.total), "id_order" to o.id,
    "authorize_uri" to if (status == 4) "${r.base}pay/${o.id}" else "", "return_uri" to "pomelofashion://deeplink/order_detail/${o.id}",
    "redirect" to if (status == 4) obj("name" to o.payment, "method" to "GET", "url" to "${r.base}pay/${o.id}", "data" to obj("MD" to o.reference), "order_context_token" to o.reference) else null,
    "translated_message" to if (status == 4) "Complete the payment to confirm your order" else "Thank you for your order")
