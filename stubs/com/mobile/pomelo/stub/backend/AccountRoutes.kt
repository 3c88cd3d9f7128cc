// Stand-in for the shop's backend: sign-in tokens, profile, loyalty, addresses, saved cards,
// store credit, referral, wishlist, consents and NPS answers.
package com.mobile.pomelo.stub.backend

import kotlin.math.roundToLong

private fun digits(s: String?) = s.orEmpty().filter(Char::isDigit).trimStart('0')

private fun Req.customerJson(c: Customer, newSignup: Boolean) = obj(
    "id_lang" to 1, "firstname" to c.firstname, "lastname" to c.lastname, "email" to c.email, "loyalty_signup" to if (c.loyalty) 1 else 0,
    "id_customer" to c.id, "id_shop" to shop.d.shopId, "citizen_id" to c.citizenId, "freshchat_restore_id" to c.freshchat, "phone_signup" to c.phone,
    "default_sort" to "position", "is_returning_customer" to (shop.orders.values.count { it.customer === c } > 1), "is_mandatory_cc_group" to false,
    "signup_credits" to c.credits.filter { it.transaction == "signup" }.sumOf { it.value }.takeIf { (newSignup || c.newSignup) && it > 0 }?.let { obj("formatted" to money(it)) },
    "customer_groups" to listOf(if (c.loyalty) 4 else 3),
).apply { NOTIFY.forEach { (k, d) -> put(k, if (c.notifications[k] ?: d) 1 else 0) } }

private val NOTIFY = listOf("push_weekly_promotion", "push_new_arrivals", "push_transactional", "desktop_new_arrivals", "desktop_promotion",
    "email_new_arrivals", "email_weekly_promotion", "email_trends").associateWith { true }

private fun Req.cardJson(k: Card) = obj("token" to k.token, "type" to k.type, "name" to k.name, "is_default" to k.isDefault, "last_4_digits" to k.last4,
    "expiration" to k.expiration, "is_expired" to k.expiration.split('/').let { (m, y) -> (2000 + y.toInt()) * 100 + m.toInt() < shop.date(shop.now()).let { it.take(4).toInt() * 100 + it.substring(5, 7).toInt() } })

private fun Req.wishJson(w: WishItem): Map<String, Any?> {
    val p = shop.productOr404(w.product)
    return obj("id_wishlist_item" to w.id, "id_product" to p.id, "id_category_default" to p.category, "create_timestamp" to shop.date(w.created), "price" to p.price,
        "quantity" to qty(p), "name" to p.name, "link_rewrite" to p.link, "category_link_rewrite" to cat(p).link, "discounted_price" to p.unit,
        "is_low_stock" to (qty(p) in 1..3), "is_back_in_stock" to (p.backInStock == true), "is_sold_out" to (qty(p) == 0), "formatted_price" to money(p.price),
        "formatted_discounted_price" to money(p.unit), "is_coming_soon" to (p.comingSoon == true),
        "images" to obj("cover" to obj("id_image" to p.id * 10 + 1, "url" to pimg(p, 1)), "hover" to obj("id_image" to p.id * 10 + 2, "url" to pimg(p, 2))),
        "attributes" to p.attrs.map { a -> obj("id_attribute" to a, "reference" to "SKU$a", "name" to p.size(a), "quantity" to (shop.stock[a] ?: 0), "is_on_waitlist" to (customer?.id to a in shop.waitlist)) },
        "badge" to (badge(p) ?: obj("type" to "", "value" to "")), "reduction" to obj("type" to if (p.off != null) "percentage" else "", "amount" to (p.off ?: 0).toDouble(), "value_formatted" to (p.off?.let { "-$it%" } ?: "")),
        "metadata" to obj("tracking" to obj("color_name" to p.color)), "manufacturer" to manufacturer(p), "is_3d_img_available" to false,
        "selected_attribute" to w.attr?.let { obj("id_product_attribute" to it, "quantity" to (w.qty ?: 1)) })
}

private fun Req.wishlistAdd(): Any {
    val c = requireCustomer()
    val p = shop.productOr404(body.int("id_product") ?: 0)
    val attr = body.int("id_product_attribute")?.takeIf { it in p.attrs }
    val w = c.wishlist.firstOrNull { it.product == p.id } ?: WishItem(shop.next() + 500000, p.id, attr, body.int("quantity"), shop.now()).also { c.wishlist += it }
    if (attr != null) { w.attr = attr; w.qty = body.int("quantity") ?: w.qty }
    return obj("id_wishlist_item" to w.id)
}

private fun Req.wishlistUpdate(): Any {
    val c = requireCustomer()
    val w = c.wishlist.firstOrNull { it.id == body.int("id_wishlist_item") || it.product == body.int("id_product") } ?: throw HttpError(404, "Not on the wishlist")
    body.int("id_product_attribute")?.let { a -> if (a !in shop.productOr404(w.product).attrs) throw HttpError(400, "Unknown size"); w.attr = a }
    body.int("quantity")?.let { if (it < 1) throw HttpError(400, "Quantity must be at least 1"); w.qty = it }
    return Unit
}

private fun Req.wishlistDelete(): Any {
    val c = requireCustomer()
    val id = pi("id")
    if (!c.wishlist.removeIf { it.id == id || it.product == id }) throw HttpError(404, "Not on the wishlist")
    return Unit
}

/** Loyalty progress towards the next tier, from the customer's orders of the last year. */
private fun Req.loyalty(c: Customer): Any {
    val s = shop.spending(c)
    val spent = s.sumOf { it.total + it.credits }
    val tier = shop.tier(c)
    val next = shop.d.tiers.firstOrNull { it.int("id")!! > tier.int("id")!! }
    fun pct(a: Double, b: Double) = if (b <= 0) "100" else "${minOf(100L, (a * 100 / b).roundToLong())}"
    val cashback = c.credits.filter { it.type == "cashback" && it.value > 0 }
    val monthStart = shop.date(shop.now()).take(7)
    val earnedThisMonth = cashback.filter { shop.date(it.date).take(7) == monthStart }.sumOf { it.value }
    // The app reads these amounts as plain numbers in text ("4860"); the cashback balance it prints as it comes, as money text, or a bare "0".
    fun num(v: Double) = if (v == Math.floor(v)) "${v.toLong()}" else "$v"
    val balance = c.credits.filter { it.type == "cashback" }.sumOf { it.value }
    return obj("current_tier_id" to tier.int("id"), "current_tier_name_key" to tier.str("key"), "current_tier_color" to tier.str("color"),
        "next_tier_name_key" to next?.str("key"), "next_tier_color" to next?.str("color"), "is_upgrade_pending" to false,
        "progress_reset_date" to shop.date((s.minOfOrNull { it.created } ?: shop.now()) + 365 * Shop.DAY).take(10),
        "background_img" to img("loyalty-${tier.int("id")}") + "?w=780&h=300", "tier_upgrade_date" to null,
        "credit" to obj("current" to if (balance == 0.0) "0" else money(balance), "current_monthly_earn" to num(earnedThisMonth), "max_monthly_earn" to num(1000.0),
            "percentage" to pct(earnedThisMonth, 1000.0), "expired_date" to cashback.minByOrNull { it.date }?.let { shop.date(it.date + 180 * Shop.DAY).take(10) }),
        "tier_progress" to next?.let { n -> obj(
            "order" to obj("current" to "${s.size}", "target" to n.str("orders"), "percentage" to pct(s.size.toDouble(), n.dbl("orders")!!), "to_meet_target" to "${maxOf(0, n.int("orders")!! - s.size)}"),
            "spending" to obj("current" to num(spent), "target" to num(n.dbl("spend")!!), "percentage" to pct(spent, n.dbl("spend")!!), "to_meet_target" to num(maxOf(0.0, n.dbl("spend")!! - spent)))) })
}

fun accountRoutes() = routes(
    "POST v6/firebase/verify-phone" to { r ->
        val numbers = r.body.entrySet().mapNotNull { (_, v) -> if (v.isJsonPrimitive) digits(v.asString) else null }.filter { it.length >= 6 }
        obj("number_phone_exist" to r.shop.customers.any { c -> numbers.any { n -> digits(c.phone).let { it.isNotEmpty() && (n.endsWith(it) || it.endsWith(n)) } } })
    },
    "POST v6/oauth/token" to { r ->
        val token = r.body.str("token").orEmpty()
        val reg = r.body.o("registration_data")
        val c = r.shop.tokenOwner(token) ?: reg?.let { d ->
            // A token the sign-in stand-ins issued elsewhere, with registration data: a new account bound to that token.
            val email = d.str("email")?.takeIf { it.contains('@') } ?: throw HttpError(400, "A valid email is required")
            if (r.shop.customers.any { it.email.equals(email, true) }) throw HttpError(409, "EMAIL_ALREADY_EXISTS")
            r.shop.signUp(email, null, d.str("first_name").orEmpty(), d.str("last_name").orEmpty())!!.let { t -> r.shop.tokenOwner(t)!! }.also { nc ->
                nc.phone = d.str("phone_number"); nc.postcode = d.str("postcode"); nc.birthday = d.str("dob")
                nc.referredBy = d.str("referral_id")?.let { code -> r.shop.customers.firstOrNull { it.referralCode.equals(code, true) }?.id }
                if (nc.referredBy != null) nc.credits += Credit(r.shop.d.referralReward, "store_credit", "signup", "Welcome credit from a referral", r.shop.now())
                if (token.isNotEmpty()) r.shop.bindToken(token, nc)
            }
        } ?: throw HttpError(401, "Invalid token")
        r.body.str("guest_token")?.takeIf { it.isNotEmpty() }?.let { g -> r.shop.mergeGuestBag(c, "identity $g") }
        Unit
    },
    "GET v6/customers/current" to { r -> r.customerJson(r.requireCustomer(), r.qb("is_new_signup")) },
    "PATCH v6/customers/current" to { r ->
        val c = r.requireCustomer()
        val b = r.body
        b.str("email")?.let { e ->
            if (!e.contains('@')) throw HttpError(400, "Invalid email")
            if (r.shop.customers.any { it !== c && it.email.equals(e, true) }) throw HttpError(409, "EMAIL_ALREADY_EXISTS")
            c.email = e
        }
        b.str("firstname")?.let { c.firstname = it }; b.str("lastname")?.let { c.lastname = it }; b.str("birthday")?.let { c.birthday = it }
        b.str("citizen_id")?.let { c.citizenId = it }; b.str("phone_signup")?.let { c.phone = it }; b.str("postcode")?.let { c.postcode = it }
        (b.str("freshchat_restore_id") ?: b.str("freshchat_restore_id?: string"))?.let { c.freshchat = it }
        b.bool("loyalty_signup")?.let { c.loyalty = it }
        listOf("desktop", "push", "email").forEach { ch -> b.o("${ch}_notifications")?.entrySet()?.forEach { (k, v) ->
            if (!v.isJsonNull) c.notifications["${ch}_${if (k == "promotion" && ch == "desktop") "promotion" else k}"] = v.asBoolean } }
        obj("firstname" to c.firstname, "lastname" to c.lastname, "email" to c.email, "loyalty_signup" to if (c.loyalty) 1 else 0, "citizen_id" to c.citizenId, "freshchat_restore_id" to c.freshchat)
    },
    // A customer who never joined has no membership: no loyalty info, as the app reads a failed fetch.
    "GET v7/customers/loyalty" to { r -> r.requireCustomer().let { c -> if (c.loyalty) r.loyalty(c) else throw HttpError(404, "Not a loyalty member") } },
    "GET v6/badges" to { r ->
        val c = r.requireCustomer()
        obj("order_feedback_required" to r.shop.orders.values.count { it.customer === c && it.status == 5 && it.feedback == null })
    },
    "GET v6/addresses" to { r ->
        val c = r.requireCustomer()
        val country = r.q("country_iso")?.let { iso -> r.shop.d.countries.firstOrNull { it.o("iso_code")?.str("alpha_2").equals(iso, true) }?.int("id_country") ?: -1 }
        obj("addresses" to c.addresses.filter { country == null || it["id_country"] == country })
    },
    "POST v6/addresses" to { r ->
        val c = r.requireCustomer()
        listOf("firstname", "lastname", "address").forEach { if (r.body.str(it).isNullOrBlank()) throw HttpError(400, "$it is required") }
        val a = r.shop.newAddress(c, r.body)
        c.addresses += a
        obj("id_address" to a["id_address"])
    },
    "PATCH v6/addresses/{id}" to { r ->
        val c = r.requireCustomer()
        val a = c.addresses.firstOrNull { "${it["id_address"]}" == r.p("id") } ?: throw HttpError(404, "Address not found")
        r.body.entrySet().forEach { (k, v) -> if (k != "id_address") a[k] = plain(v) }
        listOf("firstname", "lastname", "address").forEach { if (a[it]?.toString().isNullOrBlank()) throw HttpError(400, "$it is required") }
        r.shop.fillAddress(a)
        obj("id_address" to a["id_address"])
    },
    "DELETE v6/addresses/{id}" to { r ->
        if (!r.requireCustomer().addresses.removeIf { "${it["id_address"]}" == r.p("id") }) throw HttpError(404, "Address not found")
        Unit
    },
    "GET v6/credit-cards" to { r -> obj("credit_cards" to r.requireCustomer().cards.map { r.cardJson(it) }) },
    "POST v6/credit-cards" to { r ->
        val c = r.requireCustomer()
        val token = r.body.str("token")?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "A card token is required")
        c.cards.firstOrNull { it.token == token }?.let { return@to r.cardJson(it) }
        val d = r.body.o("payment_details")
        // The card's own type, last digits and expiry, as the payment gateway that issued the token knows them.
        val (type, last4, expiration) = ShopBackend.gatewayCard(token) ?: throw HttpError(400, "Unknown card token")
        val k = Card(token, type, d?.str("holderName") ?: "${c.firstname} ${c.lastname}".uppercase(), last4, expiration, c.cards.isEmpty())
        c.cards += k
        r.cardJson(k)
    },
    "POST v6/credit-cards/{token}/mark-default" to { r ->
        val c = r.requireCustomer()
        val k = c.cards.firstOrNull { it.token == r.p("token") } ?: throw HttpError(404, "Card not found")
        c.cards.forEach { it.isDefault = it === k }; Unit
    },
    "DELETE v6/credit-cards/{token}" to { r ->
        val c = r.requireCustomer()
        val k = c.cards.firstOrNull { it.token == r.p("token") } ?: throw HttpError(404, "Card not found")
        c.cards.remove(k)
        if (k.isDefault) c.cards.firstOrNull()?.isDefault = true
        Unit
    },
    "GET v6/store-credits" to { r ->
        val c = r.requireCustomer()
        fun sum(t: String) = c.credits.filter { it.transaction == t }.sumOf { it.value }
        // Each tab's balance is what its history (credit_type) lists: cashback, and store credit less what orders spent.
        fun balance(type: String) = c.credits.filter { it.type == type }.sumOf { it.value }.let { if (it == Math.floor(it)) "${it.toLong()}" else "$it" }
        val expiring = c.credits.filter { it.type == "cashback" && it.value > 0 }.minByOrNull { it.date }
        obj("credits" to c.balance, "credits_formatted" to r.money(c.balance), "raf_credit" to balance("cashback"), "raf_credit_formatted" to r.money(balance("cashback").toDouble()),
            "refund_credit" to balance("store_credit"), "refund_credit_formatted" to r.money(balance("store_credit").toDouble()), "referral_credit_formatted" to r.money(sum("referral")),
            "loyalty_credit_formatted" to r.money(sum("cashback")),
            "next_expiry" to expiring?.let { obj("expiry" to r.shop.iso(it.date + 180 * Shop.DAY), "credits" to obj("value" to it.value, "value_formatted" to r.money(it.value))) })
    },
    "GET v6/credits/history" to { r ->
        val type = r.q("credit_type") ?: "cashback"
        obj("credit_logs" to r.requireCustomer().credits.filter { type == "all" || it.type == type }.sortedByDescending { it.date }.page(r.qi("skip"), r.qi("limit")).map { k ->
            obj("credits" to obj("value" to k.value, "value_formatted" to r.money(Math.abs(k.value)), "value_formatted_with_sign" to (if (k.value < 0) "-" else "+") + r.money(Math.abs(k.value)),
                "color" to if (k.value < 0) "#D0021B" else "#417505"),
                "transaction_type" to k.transaction, "credit_type" to k.type,
                "transaction_details" to obj("type" to k.transaction, "details" to k.details, "order_reference" to k.orderRef, "store_name" to null, "date" to r.shop.iso(k.date)))
        })
    },
    "GET v6/referrals/referral-code" to { r -> obj("referral_code" to r.requireCustomer().referralCode) },
    "GET v6/referrals/orders" to { r ->
        val c = r.requireCustomer()
        val orders = r.shop.orders.values.filter { it.customer.referredBy == c.id }.groupBy { it.customer }.map { it.value.first() }
        fun state(o: Order) = when (o.status) { 5 -> "success"; 6, 8 -> "in-complete"; else -> "in-progress" }
        obj("orders_count" to obj("in_progress" to orders.count { state(it) == "in-progress" }, "incomplete" to orders.count { state(it) == "in-complete" },
            "success" to orders.count { state(it) == "success" }),
            "orders" to orders.map { o -> obj("id_order" to o.id, "id_customer" to o.customer.id, "customer_name" to "${o.customer.firstname} ${o.customer.lastname.take(1)}.",
                "order_status" to state(o), "order_date" to r.shop.iso(o.created)) })
    },
    "GET v6/wishlists" to { r -> obj("products" to r.requireCustomer().wishlist.map { r.wishJson(it) }) },
    "GET v8/wishlists" to { r -> obj("products" to r.requireCustomer().wishlist.map { r.wishJson(it) }) },
    "POST v6/wishlists" to { r -> r.wishlistAdd() },
    "POST v8/wishlists" to { r -> r.wishlistAdd() },
    "PUT v6/wishlists" to { r -> r.wishlistUpdate() },
    "PUT v8/wishlists" to { r -> r.wishlistUpdate() },
    "DELETE v6/wishlists/{id}" to { r -> r.wishlistDelete() },
    "DELETE v8/wishlists/{id}" to { r -> r.wishlistDelete() },
    "POST v6/wishlists/{id}/add-to-cart" to { r ->
        val c = r.requireCustomer()
        val w = c.wishlist.firstOrNull { "${it.id}" == r.p("id") } ?: throw HttpError(404, "Not on the wishlist")
        val attr = r.body.int("attribute_id") ?: w.attr ?: throw HttpError(400, "Pick a size")
        r.shop.addToBag(r.bag, w.product, attr, 0, (r.bag.lines.firstOrNull { it.attr == attr }?.qty ?: 0) + (r.body.int("quantity") ?: w.qty ?: 1))
        c.wishlist.remove(w)
        Unit
    },
    "GET v6/consents" to { r ->
        val email = r.q("email") ?: r.customer?.email
        val (a, m) = r.shop.consents[email?.lowercase()] ?: (false to false)
        obj("privacy_consent" to obj("is_consent_to_analytics_usage" to a, "is_consent_to_marketing_usage" to m))
    },
    "POST v6/consents" to { r ->
        val pc = r.body.o("privacy_consent") ?: throw HttpError(400, "privacy_consent is required")
        val email = (r.body.str("email") ?: r.customer?.email ?: r.header("x-device-id") ?: "guest").lowercase()
        r.shop.consents[email] = (pc.bool("is_consent_to_analytics_usage") ?: false) to (pc.bool("is_consent_to_marketing_usage") ?: false)
        Unit
    },
    "POST v6/nps" to { r ->
        val score = r.body.dbl("score") ?: throw HttpError(400, "score is required")
        if (score < 0 || score > 10) throw HttpError(400, "score must be 0 to 10")
        if (r.body.str("email").isNullOrBlank() || r.body.str("type").isNullOrBlank()) throw HttpError(400, "email and type are required")
        r.shop.npsAnswers += r.body
        Unit
    },
)
