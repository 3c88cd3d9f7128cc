// Stand-in for the shop's backend: orders (history, detail, tracking, payment status, pickup
// extension, feedback), returns and refunds, fitting-room queues and donation pickup booking.
package com.mobile.pomelo.stub.backend

import com.google.gson.JsonObject

/**
 * Serves order, return, fitting-room queue and donation-pickup routes from the in-memory shop
 * state. Most routes first resolve the signed-in customer's order or return, comparing the
 * customer by identity so that another customer's id gives 404. They then check the request body,
 * change the shop's collections (pickup expiry, feedback, returns, queues, bookings) and answer
 * with maps built by the private builders here. Return requests pass through returnLines, which
 * caps each quantity at what is not yet returned, and through refundMethods, which limits the
 * refund type. Queue numbers and pickup-slot availability are counted from the queues and bookings
 * already stored.
 */
private fun Req.order(id: Int) = shop.orders[id]?.takeIf { it.customer === requireCustomer() } ?: throw HttpError(404, "Order $id not found")
private fun Req.statusName(code: Int) = shop.d.statuses["$code"]?.get(0) ?: "Status $code"
private fun Req.statusColor(code: Int) = shop.d.statuses["$code"]?.get(1)
/** The payment's name as the order shows it (the names the app's last-order payment mapper knows). */
private val paymentNames = mapOf("cash_on_delivery" to "Cash on delivery (COD)", "pay_at_store" to "Pay At Store", "credit_card" to "Solvilix Credit Card Transaction",
    "mt_bca_bank_transfer" to "Manual Bank Transfer (BCA)", "hoolah" to "Installments by Shopback", "solvilix_promptpay" to "Solvilix PromptPay", "store_credit" to "Free Order")
private fun Req.extensionDays(o: Order) = if (o.status == 25 && !o.extended) 2 else 0

fun Req.orderHistory(o: Order) = obj(
    "id_order" to o.id, "current_status_name" to statusName(o.status), "current_status_code" to o.status, "current_status_color" to statusColor(o.status),
    "reference" to o.reference, "order_date" to shop.date(o.created), "shipping_type" to o.shippingType, "pickup_location_type" to o.pickup?.type,
    "estimated_name" to if (o.pickup != null) "Ready for pickup" else "Estimated delivery", "estimated_date" to shop.date(o.created + 4 * Shop.DAY),
    "pickup_date" to o.pickup?.let { shop.date(o.created + 2 * Shop.DAY) }, "item_quantity" to o.lines.sumOf { it.qty }, "total_formatted" to money(o.total + o.credits),
    "cover_img" to o.lines.firstOrNull()?.let { pimg(it.product, 1) }, "is_extended" to o.extended, "expiry_date" to o.pickupExpiry?.let { shop.iso(it) },
    "available_extension_days" to extensionDays(o), "is_card_confirmed" to (o.payment == "credit_card" && o.paid), "can_add_feedback" to (o.status == 5 && o.feedback == null),
    "address" to obj("alias" to (o.pickup?.name ?: o.address?.get("alias"))), "in_store_mode" to false, "next_date_of_order_placed" to shop.date(o.created + Shop.DAY),
)

private fun Req.detailLine(l: OrderLine, qty: Int) = obj(
    "id_order_detail" to l.detailId, "cover_img" to pimg(l.product, 1), "id_product" to l.product.id, "id_product_attribute" to l.attr, "is_free_gift" to if (l.gift) 1 else 0,
    "is_sale" to (l.product.off != null), "is_returnable" to (l.product.returnable != false && !l.gift), "total_price_tax_incl" to l.unit * qty,
    "original_product_price" to l.original, "original_product_price_wt" to l.original, "unit_price_tax_incl" to l.unit,
    "original_product_price_formatted" to money(l.original), "original_product_price_wt_formatted" to money(l.original), "product_name" to l.product.name,
    "product_quantity" to qty, "size_name" to l.product.size(l.attr), "total_price_tax_incl_formatted" to money(l.unit * qty), "unit_price_tax_incl_formatted" to money(l.unit),
    "is_store_credit_refundable_only" to (l.product.off != null), "category_link_rewrite" to cat(l.product).link, "hyphen_name" to l.product.link, "manufacturer" to brand(l.product).name,
)

/** The order's detail; with [only], the summary covers just those lines and quantities (order detail id to quantity). */
fun Req.orderDetails(o: Order, only: Map<Int, Int>? = null): Map<String, Any?> {
    val lines = o.lines.mapNotNull { l -> (only?.get(l.detailId) ?: if (only == null) l.qty else null)?.coerceAtMost(l.qty)?.let { l to it } }
    val subtotal = lines.sumOf { (l, q) -> l.unit * q }
    val share = if (o.subtotal > 0) subtotal / o.subtotal else 0.0
    val discount = o.discount * share
    val shipping = if (only == null) o.shippingFee else 0.0
    val credits = o.credits * share
    val total = subtotal - discount + shipping - credits
    fun row(type: String, name: String, v: Double) = obj("type" to type, "name" to name, "value" to money(v), "raw_value" to v)
    val bank = shop.d.bankAccounts.o(o.payment) ?: shop.d.bankAccounts.o("default")!!
    return obj(
        "reference" to o.reference, "reference_name" to "Order number", "reference_link" to "${base}orders/${o.id}", "current_status_code" to o.status,
        "current_status_name" to statusName(o.status), "status_date" to shop.date(o.history.last().second), "estimated_name" to orderHistory(o)["estimated_name"],
        "estimated_date" to shop.iso(o.created + 4 * Shop.DAY), "pickup_date" to o.pickup?.let { shop.date(o.created + 2 * Shop.DAY) },
        "start_hour" to o.pickup?.let { "10:00" }, "end_hour" to o.pickup?.let { "20:00" }, "order_date" to shop.date(o.created),
        "status_tracking" to o.history.map { (c, t) -> obj("code" to c, "date" to shop.iso(t), "name" to statusName(c), "color" to statusColor(c)) },
        "expires_in" to if (o.status == 37) "${maxOf(0L, (o.created + Shop.DAY - shop.now()) / 1000)}" else "", "support_phone" to "020000000",
        "payment" to obj("type" to (paymentNames[o.payment] ?: gatewayNames[o.payment] ?: o.payment), "type_name" to o.payment, "status" to if (o.paid || o.status == 3 && !o.payment.contains("card")) "accepted" else "pending",
            "virtual_account_number" to if (o.payment.contains("transfer")) "8800${o.id}" else "", "creation_date" to shop.date(o.created),
            "expiration_payment_date" to shop.iso(o.created + Shop.DAY), "expiration_proof_date" to shop.iso(o.created + Shop.DAY),
            "account" to obj("number" to bank.str("account_number"), "holder_name" to bank.str("holder_name"), "branch" to bank.str("branch"), "proof_upload" to o.proof)),
        "address" to (o.pickup?.let { s -> obj("id_pickup_location" to s.id, "alias" to s.name, "address1" to s.address, "city" to s.city, "postcode" to s.postcode,
            "phone" to s.phone, "phone_mobile" to o.phone, "hours" to s.hours, "hours1" to s.hours.firstOrNull(), "latitude" to s.lat, "longitude" to s.lng, "nearest_bts" to s.station) }
            ?: o.address?.let { a -> obj("id_address" to a["id_address"], "alias" to a["alias"], "address1" to a["address"], "address2" to a["address2"], "city" to a["city"],
                "country" to a["country"], "firstname" to a["firstname"], "lastname" to a["lastname"], "phone" to a["phone"], "phone_mobile" to a["phone"],
                "postcode" to a["postcode"], "state" to a["state"]) }),
        "bill_key" to "", "biller_code" to "", "shipping_id" to o.pickup?.id, "shipping_type" to o.shippingType, "pickup_location_type" to o.pickup?.type,
        "order_summary" to listOfNotNull(row("subtotal", "Subtotal", subtotal), row("shipping", "Shipping", shipping),
            o.voucher?.let { row("voucher", "Voucher $it", -discount) }, credits.takeIf { it > 0 }?.let { row("store_credit", "Store credit", -it) }, row("total", "Total", total)),
        "refund_summary" to shop.returns.filter { it.order === o }.map { obj("type" to it.refund, "name" to "Refund #${it.id}", "value" to money(it.amount), "raw_value" to "${it.amount}") },
        "order_details" to lines.map { (l, q) -> detailLine(l, q) }, "rejected_products" to emptyList<Any>(), "accepted_products" to lines.map { (l, q) -> detailLine(l, q) },
        "cancel_products" to if (o.status == 6) lines.map { (l, q) -> detailLine(l, q) } else emptyList(), "total_paid_tax_incl" to total,
        "has_feedback" to (o.feedback != null), "is_extended" to o.extended, "available_extension_days" to extensionDays(o),
        "expiry_date" to o.pickupExpiry?.let { shop.iso(it) }, "is_card_confirmed" to (o.payment == "credit_card" && o.paid),
        "voucher" to o.voucher?.let { obj("name" to it, "code" to it) }, "next_date_of_order_placed" to shop.iso(o.created + Shop.DAY), "grab_voucher" to "",
    )
}

private fun Req.paymentStatus(o: Order) = obj("amount" to o.total, "amount_formatted" to money(o.total), "id_order" to o.id, "order_reference" to o.reference,
    "is_payment_accepted" to (o.paid || o.status != 37 && o.status != 8 && shop.isPlacedWithoutGateway(o.payment)),
    "status" to when { o.paid -> "success"; o.status == 37 && o.created + Shop.DAY < shop.now() -> "expired"; o.status == 37 -> "pending"; shop.isPlacedWithoutGateway(o.payment) -> "placed"; else -> "failure" },
    "qr_uri" to if (o.status == 37 && o.payment.contains("promptpay")) "${base}img/qr-${o.id}.png" else null,
    "expires_in" to if (o.status == 37) maxOf(0L, (o.created + Shop.DAY - shop.now()) / 1000) else null)

private fun Req.returnJson(rt: Return) = obj(
    "id_order_return" to rt.id, "id_order" to rt.order.id, "state" to rt.history.last().first, "refund_type" to rt.refund, "date" to shop.date(rt.created),
    "bank_account_number" to rt.bank["bank_account_number"], "bank_name" to rt.bank["bank_name"], "bank_account_name" to rt.bank["bank_account_name"],
    "bank_branch_number" to rt.bank["bank_branch_number"], "tracking_code" to "RT${rt.id}", "carrier_name" to "Shop returns", "id_currency" to 1, "id_shop" to shop.d.shopId,
    "status_tracking" to rt.history.map { (s, t) -> obj("id_order_return_state" to s, "name" to shop.d.returnStates["$s"], "color" to "#4A90E2", "date" to shop.date(t)) },
    "products" to rt.lines.map { l -> val p = l.line.product
        obj("id_order_detail" to l.line.detailId, "id_product" to p.id, "id_product_attribute" to l.line.attr, "name" to p.name, "quantity" to l.line.qty,
            "returned_quantity" to l.qty, "refunded_quantity" to if (rt.history.last().first == 3) l.qty else 0, "price" to l.line.unit, "original_price" to l.line.original,
            "price_formatted" to money(l.line.unit), "formatted_price" to money(l.line.unit), "original_price_formatted" to money(l.line.original), "formatted_original_price" to money(l.line.original),
            "size" to p.size(l.line.attr), "link_rewrite" to p.link, "hyphen_name" to p.link, "category_link_rewrite" to cat(p).link, "cover_image_url" to pimg(p, 1),
            "is_sale" to (p.off != null), "id_return_reason" to l.reason) },
    "slip" to if (rt.history.last().first == 3) obj("id_order_slip" to rt.id, "amount_refunded" to rt.amount, "refund_status" to "refunded", "date_paid" to shop.date(rt.history.last().second)) else null,
    "has_feedback" to rt.feedback, "return_location_type" to "store", "cover_image_url" to rt.lines.firstOrNull()?.let { pimg(it.line.product, 1) },
    "number_of_items" to rt.lines.sumOf { it.qty },
    "refund_summary" to obj(refundKey(rt.refund) to money(rt.amount), "total_refund" to money(rt.amount)),
)

/** The token of a return's form of [type] (qr or print), as the form route issues it. */
private fun formToken(rt: Return, type: String) = "RF-${rt.id}-${type.uppercase()}-${(rt.id * 7919L + rt.created).toString(36).uppercase()}"

private fun refundKey(method: String) = when (method) { "credit_card" -> "credit_card"; "bank_transfer" -> "bank_transfer"; else -> "store_credit" }

/** Refund methods for returned lines: store credit always; the card or a bank transfer only when no sale item is among them. */
private fun Req.refundMethods(o: Order, lines: List<OrderLine>) = buildList {
    add("store_credit")
    if (lines.none { it.product.off != null }) when {
        o.payment.contains("card") || o.payment == "solvilix" -> add("credit_card")
        o.payment == "cash_on_delivery" || o.payment.contains("transfer") -> add("bank_transfer")
    }
}

private fun Req.returnLines(o: Order, details: List<JsonObject>, qtyKey: String) = details.map { d ->
    val line = o.lines.firstOrNull { it.detailId == d.int("id_order_detail") } ?: throw HttpError(400, "Unknown order line ${d.int("id_order_detail")}")
    val q = d.int(qtyKey) ?: 1
    if (q < 1 || q > line.qty - shop.returnedQty(line)) throw HttpError(400, "Only ${line.qty - shop.returnedQty(line)} of ${line.product.name} can be returned")
    line to q
}

private fun Req.queueJson(q: Queue?, store: Int) = obj("id_store" to store,
    "number_of_queues_ahead" to shop.queues.count { it.store == store && it.state == "WAITING" && (q == null || it.created < q.created) },
    (if (q?.grabAndGo == true) "grab_and_go" else "queue") to q?.let { obj("number" to it.number, "state" to it.state, "priority" to 0, "number_of_extra_items" to 0,
        "customer" to obj("id_customer" to it.customer.id, "email" to it.customer.email, "name" to "${it.customer.firstname} ${it.customer.lastname}"),
        "orders" to it.orders.associate { o -> (o.str("id_order") ?: "") to (o.str("reference") ?: "") },
        "pickup_orders" to it.orders.map { plain(it) }, "room" to obj("id_room" to "R${store}"), "create_timestamp" to shop.date(it.created), "update_timestamp" to shop.date(it.created)) })

fun orderRoutes() = routes(
    "GET v7/orders" to { r ->
        val c = r.requireCustomer()
        val state = r.q("filter[order_state]")?.lowercase()
        val shipping = r.qAll("filter[shipping_id]").mapNotNull { it.toIntOrNull() }
        obj("orders" to r.shop.orders.values.filter { it.customer === c }.reversed()
            .filter { o -> state == null || state == "${o.status}" || r.statusName(o.status).lowercase().replace(' ', '_') == state || (state == "out-for-delivery" && o.status == 25) }
            .filter { o -> shipping.isEmpty() || o.pickup?.id in shipping }
            .page(r.qi("filter[skip]"), r.qi("filter[limit]")).map { r.orderHistory(it) })
    },
    "GET v7/orders/{id}" to { r -> r.orderDetails(r.order(r.pi("id"))) },
    "POST v6/orders/{id}/order-summary" to { r ->
        val o = r.order(r.pi("id"))
        val only = r.body.arr("products").associate { (it.int("id_order_detail") ?: 0) to (it.int("product_quantity") ?: 0) }.takeIf { it.isNotEmpty() }
        r.orderDetails(o, only)
    },
    "POST v6/orders/{id}/refund-summary" to { r ->
        val o = r.order(r.pi("id"))
        val lines = r.returnLines(o, r.body.arr("products"), "quantity")
        val method = r.body.str("refund_type") ?: "store_credit"
        if (method !in r.refundMethods(o, lines.map { it.first })) throw HttpError(400, "Refund by $method is not possible for these items")
        val total = lines.sumOf { (l, q) -> l.paid / l.qty * q }
        obj("id_order" to o.id, "id_shop" to r.shop.d.shopId, refundKey(method) to r.money(total), "total_refund" to r.money(total),
            "products" to lines.map { (l, q) -> obj("id_product" to l.product.id, "id_product_attribute" to l.attr, "product_name" to l.product.name, "quantity" to q,
                "size" to l.product.size(l.attr), "original_price" to l.original, "original_price_formatted" to r.money(l.original), "discounted_price" to l.paid / l.qty,
                "discounted_price_formatted" to r.money(l.paid / l.qty), "is_sale" to (l.product.off != null), "cover_img" to r.pimg(l.product, 1)) })
    },
    "POST v6/orders/{id}/extend" to { r ->
        val o = r.order(r.pi("id"))
        if (r.extensionDays(o) == 0) throw HttpError(400, "This pickup can't be extended")
        o.pickupExpiry = (o.pickupExpiry ?: r.shop.now()) + r.extensionDays(o) * Shop.DAY
        o.extended = true
        r.orderHistory(o)
    },
    "POST v6/orders/{id}/feedback" to { r ->
        val o = r.order(r.p("id").toIntOrNull() ?: 0)
        if ((r.body.int("rating") ?: 0) !in 1..5) throw HttpError(400, "Rating must be 1 to 5")
        o.feedback = r.body; Unit
    },
    "GET v6/orders/{id}/payment-status" to { r -> r.paymentStatus(r.order(r.pi("id"))) },
    "GET v6/webhooks/hoolah" to { r -> r.paymentStatus(r.order(r.qi("id_order") ?: 0)).filterKeys { it in setOf("id_order", "order_reference", "is_payment_accepted", "status") } },
    "GET v6/webhooks/solvilix" to { r -> r.paymentStatus(r.order(r.qi("id_order") ?: 0)).filterKeys { it in setOf("id_order", "order_reference", "is_payment_accepted", "status") } },
    // The order's page that reference_link names.
    "GET orders/{id}" to { r -> r.shop.orders[r.pi("id")]?.let { Html("<html><body><h1>Order ${it.reference}</h1><p>${r.statusName(it.status)}</p></body></html>") } ?: throw HttpError(404, "Order not found") },
    "GET pay/{id}" to { r ->
        val o = r.shop.orders[r.pi("id")] ?: throw HttpError(404, "Order not found")
        // Nothing on this page takes a payment or marks the order paid, unlike a real payment
        // page, so payment-status keeps answering pending, expired, placed or failure for the
        // order.
        Html("<html><body><h1>Order ${o.reference}</h1><p>${r.money(o.total)} by ${o.payment}. This stand-in takes no payment: the order stays unpaid.</p></body></html>")
    },
    "GET v6/returns/orders" to { r ->
        val c = r.requireCustomer()
        obj("orders" to r.shop.orders.values.filter { it.customer === c && r.shop.returnable(it) }.reversed().map { o ->
            obj("id_order" to o.id, "reference" to o.reference, "current_status_code" to o.status, "date_add" to r.shop.date(o.created),
                "delivery_date" to r.shop.date(o.history.last().second), "contain_returned_items" to o.lines.any { r.shop.returnedQty(it) > 0 },
                "returnable_order_details" to o.lines.filter { !it.gift && it.product.returnable != false && it.qty > r.shop.returnedQty(it) }.map { l ->
                    obj("id_order_detail" to l.detailId, "id_product" to l.product.id, "name" to l.product.name, "product_quantity" to l.qty - r.shop.returnedQty(l),
                        "voucher_discount" to l.unit * l.qty - l.paid, "item_discount" to l.original - l.unit, "unit_price_tax_incl" to l.unit, "size" to l.product.size(l.attr),
                        "cover_img" to r.pimg(l.product, 1), "unit_price_tax_incl_formatted" to r.money(l.unit), "total_price_paid" to l.paid, "total_price_paid_formatted" to r.money(l.paid),
                        "unit_price_paid" to l.paid / l.qty, "unit_price_paid_formatted" to r.money(l.paid / l.qty), "is_sale_product" to (l.product.off != null), "product_type" to l.product.type) })
        })
    },
    "GET v6/returns/reasons" to { r -> obj("product_types" to r.shop.d.returnReasons.map { plain(it) }) },
    "GET v6/returns/locations" to { r -> obj("dropoff" to r.shop.d.dropoffs.map { d -> (plain(d) as MutableMap<String, Any?>).also {
        it["dropoff_map"] = if (d.str("type") == "store") "${r.base}returns/dropoff/${d.int("id_return_location")}" else ""; it["is_new_location"] = false } }) },
    // The drop-off points behind a location's dropoff_map, which the app's drop-off map screen fetches as they are.
    "GET returns/dropoff/{id}" to { r -> obj("dps" to r.shop.d.stores.filter { it.type == "store" }.map { s -> obj("latitude" to s.lat, "longitude" to s.lng, "name" to s.name, "address1" to "${s.address}, ${s.city} ${s.postcode}") }) },
    "POST v6/returns/refund-methods" to { r ->
        val o = r.order(r.body.int("id_order") ?: 0)
        obj("methods" to r.refundMethods(o, r.returnLines(o, r.body.arr("details"), "quantity").map { it.first }))
    },
    "GET v6/returns" to { r ->
        val c = r.requireCustomer()
        val list = r.shop.returns.filter { it.order.customer === c }.let { if (r.q("filter[order_by]")?.contains("asc") == true) it else it.reversed() }
        obj("returns" to list.page(r.qi("filter[skip]"), r.qi("filter[limit]")).map { r.returnJson(it) })
    },
    "POST v6/returns" to { r ->
        val o = r.order(r.body.int("id_order") ?: 0)
        if (!r.shop.returnable(o)) throw HttpError(400, "Order ${o.reference} can no longer be returned")
        val details = r.body.arr("details").ifEmpty { throw HttpError(400, "Choose the items to return") }
        val reasons = r.shop.d.returnReasons.flatMap { it.arr("reasons") }.flatMap { listOf(it) + it.arr("sub_reasons") }.mapNotNull { it.int("id_return_reason") }.toSet()
        val lines = r.returnLines(o, details, "product_quantity").zip(details).map { (lq, d) ->
            if (d.int("id_return_reason") !in reasons) throw HttpError(400, "Choose a return reason")
            ReturnLine(lq.first, lq.second, d.int("id_return_reason")!!, d.int("id_sub_return_reason"), d.str("comment"))
        }
        val method = r.body.str("refund_method") ?: "store_credit"
        if (method !in r.refundMethods(o, lines.map { it.line })) throw HttpError(400, "Refund by $method is not possible for these items")
        if (method == "bank_transfer" && r.body.str("bank_account_number").isNullOrBlank()) throw HttpError(400, "Bank account number is required")
        val rt = Return(r.shop.next() + 7000, o, lines, method, listOf("bank_account_number", "bank_name", "bank_account_name", "bank_branch_number").associateWith { r.body.str(it) }, r.shop.now())
        r.shop.returns += rt
        r.returnJson(rt)
    },
    "GET v6/returns/{id}" to { r -> r.returnJson(r.shop.returns.firstOrNull { it.id == r.pi("id") && it.order.customer === r.requireCustomer() } ?: throw HttpError(404, "Return not found")) },
    "GET v6/returns/{id}/form" to { r ->
        val rt = r.shop.returns.firstOrNull { it.id == r.pi("id") && it.order.customer === r.requireCustomer() } ?: throw HttpError(404, "Return not found")
        obj("token" to formToken(rt, r.q("type") ?: "qr"))
    },
    // The return form that the app opens in the browser from a form token (ReturnDetailFragment, PrintFormFragment).
    "GET v6/tokens/{token}" to { r ->
        val rt = r.shop.returns.firstOrNull { rt -> listOf("qr", "print").any { formToken(rt, it) == r.p("token") } } ?: throw HttpError(404, "Return form not found")
        Html("<html><body><h1>Return RT${rt.id}</h1><p>Order ${rt.order.reference}</p><ul>${rt.lines.joinToString("") { "<li>${it.qty} x ${it.line.product.name}</li>" }}</ul></body></html>")
    },
    "POST v6/returns/{id}/feedback" to { r ->
        val rt = r.shop.returns.firstOrNull { "${it.id}" == r.p("id") && it.order.customer === r.requireCustomer() } ?: throw HttpError(404, "Return not found")
        rt.feedback = true; Unit
    },
    "GET v6/queues" to { r ->
        val c = r.requireCustomer()
        // A customer in no queue gets an empty answer (no queue, no grab-and-go), which in-store mode reads as "pick a store".
        r.shop.queues.lastOrNull { it.customer === c && it.state == "WAITING" }?.let { q -> r.queueJson(q, q.store) } ?: obj("queue" to null)
    },
    "GET v6/queues/stores/{storeId}" to { r ->
        val store = r.shop.d.stores.firstOrNull { it.id == r.pi("storeId") && it.queue == true } ?: throw HttpError(404, "This store has no queue")
        r.queueJson(r.customer?.let { c -> r.shop.queues.lastOrNull { it.customer === c && it.store == store.id && it.state == "WAITING" } }, store.id)
    },
    "POST v6/queues" to { r ->
        val c = r.requireCustomer()
        val store = r.shop.d.stores.firstOrNull { it.id == r.body.int("id_store") && it.queue == true } ?: throw HttpError(400, "This store has no queue")
        r.shop.queues.filter { it.customer === c && it.state == "WAITING" }.forEach { it.state = "left" }
        val grab = r.body.bool("is_grab_and_go") == true
        val n = r.shop.queues.count { it.store == store.id } + 1
        val q = Queue("%s%03d".format(if (grab) "G" else "A", n), c, store.id, grab, r.body.arr("orders"), r.shop.now())
        r.shop.queues += q
        r.queueJson(q, store.id)
    },
    "GET v6/csr/pickup-datetime" to { r -> csrDates(r) },
    "POST v6/csr/booking" to { r ->
        val c = r.requireCustomer()
        val date = r.body.str("date").orEmpty(); val time = r.body.int("time") ?: -1
        @Suppress("UNCHECKED_CAST")
        val slot = (csrDates(r)["dates"] as List<Map<String, Any?>>).firstOrNull { it["timestamp"] == date }
        if (slot == null || time !in (slot["eligible_times"] as List<*>)) throw HttpError(400, "That pickup time is not available")
        if (c.addresses.none { it["id_address"] == r.body.int("address_id") }) throw HttpError(400, "Pick one of your addresses")
        val now = r.shop.date(r.shop.now())
        obj("id_csr_purpose_campaign" to r.shop.next(), "id_address" to r.body.int("address_id"), "id_customer" to c.id, "date" to date,
            "time" to r.shop.d.csrTimes[time], "status" to "booked", "date_add" to now, "date_upd" to now).also { r.shop.bookings += it + ("slot" to time) }
    },
)

/** Donation pickup dates: the next seven days but Sundays, each time slot taking two bookings. */
private fun csrDates(r: Req): Map<String, Any?> {
    val today = java.time.LocalDate.now(java.time.ZoneOffset.UTC)
    return obj("times" to r.shop.d.csrTimes, "dates" to (1..8L).map { today.plusDays(it) }.filter { it.dayOfWeek != java.time.DayOfWeek.SUNDAY }.take(7).map { d ->
        obj("timestamp" to d.toString(), "eligible_times" to r.shop.d.csrTimes.indices.filter { i -> r.shop.bookings.count { it["date"] == d.toString() && it["slot"] == i } < 2 })
    })
}
