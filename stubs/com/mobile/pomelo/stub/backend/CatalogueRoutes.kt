// Stand-in for the shop's backend: catalogue endpoints (products, search, categories, navigation,
// feeds, recommendations, stores' stock, vouchers, banners) and the reference lists.
package com.mobile.pomelo.stub.backend

private fun Req.productList(list: List<Product>) = obj("products" to list.map { tile(it) }, "id_recommendation" to "rec-${list.joinToString("-") { "${it.id}" }.hashCode()}")
private fun Req.ids(name: String) = qAll(name).flatMap { it.split(',') }.mapNotNull { it.trim().toIntOrNull() }
private fun Req.products(ids: List<Int>) = ids.mapNotNull { shop.product(it) }

/** A JSON:API resource. */
private fun res(type: String, id: Any, attributes: Map<String, Any?>, relationships: Map<String, Any?>? = null) =
    obj("type" to type, "id" to id.toString(), "attributes" to attributes, "relationships" to relationships)
private fun refs(list: List<Map<String, Any?>>) = obj("data" to list.map { obj("type" to it["type"], "id" to it["id"]) })

fun catalogueRoutes() = routes(
    "GET v6/products/search" to { r ->
        val s = r.shop
        val found = s.filter(s.search(r.q("query").orEmpty()), r.q("filter[size]"), r.q("filter[price]"), r.q("filter[color]"), r.q("filter[categories]"), null)
        val sorted = s.sort(found, r.q("filter[order_by]"))
        obj("products" to sorted.page(r.qi("filter[skip]"), r.qi("filter[limit]")).map { r.tile(it) },
            "facets" to obj("color" to found.groupingBy { it.color }.eachCount(),
                "available_sizes" to found.flatMap { p -> p.attrs.filter { (s.stock[it] ?: 0) > 0 }.map { p.size(it) }.distinct() }.groupingBy { it }.eachCount(),
                "default_category" to found.groupingBy { s.categories[it.category]!!.name }.eachCount()),
            "quick_sizes" to found.flatMap { it.sizes.keys }.distinct(), "totalHits" to found.size,
            "queryID" to "q${r.q("query").hashCode().toUInt()}", "index" to "products")
    },
    "GET v6/products/custom-recommendations" to { r ->
        val seeds = r.products(listOfNotNull(r.qi("product_id")) + r.ids("product_ids"))
        r.productList((if (seeds.isEmpty()) r.shop.newest() else r.shop.related(seeds, seeds.map { it.id }.toSet())).page(r.qi("filter[skip]"), r.qi("filter[limit]")))
    },
    "GET v6/products/image-search" to { r ->
        val seeds = r.products(r.ids("product_ids"))
        r.productList(r.shop.visible().filter { p -> seeds.any { it.color == p.color || it.category == p.category } && seeds.none { it.id == p.id } })
    },
    "GET v6/products" to { r -> r.productList(r.products(r.ids("product_ids"))) },
    "GET v6/shopping-bag" to { r ->
        val seeds = r.products(r.ids("product_ids")).ifEmpty { r.bag.lines.mapNotNull { r.shop.product(it.product) } }
        r.productList(r.shop.related(seeds, seeds.map { it.id }.toSet()).take(12))
    },
    "POST v6/products/scan" to { r ->
        val sku = r.body.str("sku").orEmpty().trim()
        val p = r.shop.d.products.firstOrNull { "SKU${it.id}".equals(sku, true) || it.attrs.any { a -> "SKU$a".equals(sku, true) } || it.id.toString() == sku ||
            it.attrs.any { a -> "${a / 100}-${a % 100}" == sku } }
            ?: throw HttpError(404, "No product with SKU $sku")
        obj("id" to p.id, "sku" to "SKU${p.id}", "id_product" to p.id)
    },
    "GET v6/products/{id}" to { r -> r.pdp(r.shop.productOr404(r.pi("id"))) },
    "GET v6/products/{id}/alternatives" to { r ->
        val p = r.shop.productOr404(r.pi("id"))
        val list = r.shop.siblings(p).let { if (r.q("filter[order_by]") == "current_first") listOf(p) + (it - p) else it }
        obj("alternatives" to list.map { r.alternative(it) })
    },
    "GET v6/products/{id}/similar" to { r ->
        val p = r.shop.productOr404(r.pi("id"))
        r.productList(r.shop.related(listOf(p), setOf(p.id)).filter { it.category == p.category || it.type == p.type }.page(r.qi("filter[skip]"), r.qi("filter[limit]")))
    },
    "GET v6/products/{id}/upsells" to { r ->
        val p = r.shop.productOr404(r.pi("id"))
        r.productList(r.shop.related(listOf(p), setOf(p.id)).filter { it.category != p.category }.page(0, r.qi("filter[limit]") ?: 6))
    },
    "GET v6/products/{id}/recommendations" to { r ->
        val p = r.shop.productOr404(r.pi("id"))
        r.productList(r.shop.visible().filter { it.brand == p.brand && it.group != p.group }.take(10))
    },
    "POST v6/products/{id}/notify-me" to { r ->
        val p = r.shop.productOr404(r.pi("id"))
        val attr = r.body.int("id_product_attribute")?.takeIf { it in p.attrs } ?: throw HttpError(400, "Unknown size")
        r.shop.waitlist += r.customer?.id to attr
        Unit
    },
    "GET v7/stores/inventory" to { r ->
        val p = r.shop.productOr404(r.qi("product_id") ?: 0)
        obj("stores" to r.shop.d.stores.filter { it.type == "store" }.map { s ->
            val st = r.shop.storeStock.getValue(s.id)
            obj("id_shop" to s.id, "id_ns_location" to s.id + 100, "name" to s.name, "address" to "${s.address}, ${s.city} ${s.postcode}",
                "latitude" to s.lat, "longitude" to s.lng, "floor_level" to s.floor, "nearest_station" to s.station, "contact_number" to s.phone, "hours" to s.hours,
                "product_info" to p.attrs.map { a -> val q = st[a] ?: 0
                    obj("product_id_attribute" to a, "stock_available" to q, "badge" to if (q in 1..2) "LAST_LEFT" else null) })
        })
    },
    "GET v6/recommendations/search" to { r ->
        obj("recommendations" to listOf(
            obj("type" to "products", "products" to r.shop.newest().take(8).map { r.tile(it) }),
            obj("type" to "categories", "categories" to r.shop.d.categories.filter { it.parent != null }.map { c ->
                obj("id_category" to c.id, "name" to c.name, "image" to r.img("category-${c.link}"), "total_products" to r.shop.categoryOr404(c.id).second.size) })))
    },
    "GET v6/recommendations/cart" to { r ->
        val seeds = r.bag.lines.mapNotNull { r.shop.product(it.product) }
        val list = (if (seeds.isEmpty()) r.shop.newest() else r.shop.related(seeds, seeds.map { it.id }.toSet())).page(0, r.qi("filter[limit]") ?: 10)
        obj("recommendations" to listOf(obj("type" to "cart", "products" to list.map { r.tile(it) })))
    },
    "GET v6/recommendations/similar-product/{id}" to { r ->
        val p = r.shop.productOr404(r.pi("id"))
        val list = r.shop.related(listOf(p), setOf(p.id)).filter { it.category == p.category }
        obj("recommendations" to listOf(obj("type" to "similar", "products" to list.map { r.tile(it) }, "cta" to obj("id_category" to p.category, "total_products" to list.size))))
    },
    "GET v7/feeds/{id}/products" to { r ->
        val feed = r.shop.d.feeds.firstOrNull { it.int("id") == r.pi("id") } ?: throw HttpError(404, "Feed not found")
        (feed.int("category")?.let { r.shop.categoryOr404(it).second } ?: r.shop.newest()).map { r.feedProduct(it) }
    },
    "GET v7/feeds" to { r -> feeds(r) },
    "GET v6/categories/search" to { r ->
        val slug = r.q("slug").orEmpty().lowercase()
        obj("categories" to r.shop.d.categories.filter { slug in it.link || slug in it.name.lowercase() }.map { obj("id_category" to it.id, "link_rewrite" to it.link, "name" to it.name) })
    },
    "GET v6/categories/{id}" to { r -> categoryInfo(r, v7 = false) },
    "GET v7/categories/{id}" to { r -> categoryInfo(r, v7 = true) },
    "GET v6/categories/{id}/products" to { r ->
        val (c, all) = r.shop.categoryOr404(r.pi("id"))
        val list = r.shop.filter(all, r.q("filter[filter_size]"), r.q("filter[filter_price]"), r.q("filter[filter_color]"), r.q("filter[categories]"), r.q("filter[brands]"))
        // product_ids are the customer's recently viewed products, newest first: they rank the recommended order and filter nothing.
        val sorted = r.q("filter[order_by]")?.takeUnless { it == "position" }?.let { r.shop.sort(list, it) } ?: r.shop.personalised(list, r.products(r.ids("product_ids")))
        // A sub-category's group holds all of these that its own listing gives; one with none is not sent.
        val subs = r.shop.d.categories.filter { it.parent == c.id }.map { sc -> sc to sorted.filter { r.shop.inCategory(it, sc.id) } }.filter { it.second.isNotEmpty() }
        obj("default_sort" to "position", "products" to sorted.filter { p -> subs.none { p in it.second } }.page(r.qi("filter[skip]") ?: 0, r.qi("filter[limit]") ?: 20).mapIndexed { i, p -> r.categoryProduct(p, i + 1) },
            "sub_categories" to subs.map { (sc, ps) -> obj("id_category" to sc.id, "name" to sc.name,
                "products" to ps.mapIndexed { i, p -> r.categoryProduct(p, i + 1) }) },
            "id_recommendation" to "cat-${c.id}")
    },
    "GET v6/categories/{id}/related" to { r ->
        val (c, _) = r.shop.categoryOr404(r.pi("id"))
        val parent = c.parent?.let { r.shop.categories[it] } ?: c
        obj("id_category" to parent.id, "link_rewrite" to parent.link, "name" to parent.name, "selected" to (parent.id == c.id),
            "children" to r.shop.d.categories.filter { it.parent == parent.id }.map { k ->
                obj("cover_image" to r.img("category-${k.link}"), "id_category" to k.id, "link_rewrite" to k.link, "name" to k.name, "selected" to (k.id == c.id)) })
    },
    "GET v7/navigations/categories" to { r ->
        fun item(c: Category): Map<String, Any?> = obj("type" to "navigation-items", "id" to c.id.toString(),
            "attributes" to obj("id_category" to c.id, "label" to c.name, "link_rewrite" to c.link, "text_color" to if (c.rule == "sale") "#D0021B" else "#000000",
                "banner_image" to r.img("category-${c.link}"), "banner_link" to "category/${c.id}", "banner_text" to c.name,
                "display_children_items_as" to "list", "is_root" to (c.parent == null)),
            "relationships" to obj("children" to obj("data" to r.shop.d.categories.filter { it.parent == c.id }.map { item(it) })))
        // A lookbook's own category (its looks, no products) is reached by its link, not from the menu.
        obj("data" to r.shop.d.categories.filter { it.parent == null && it.looks == null }.map { item(it) })
    },
    "GET v7/navigations" to { r ->
        val s = r.shop
        val brandsRes = s.d.brands.map { res("top-brands", it.id, obj("id_category" to it.id, "name" to it.name, "media" to obj("kind" to "image", "url" to r.img("brand-${it.id}")))) }
        val children = s.d.categories.filter { it.parent != null }.map { res("navigation-items", it.id, obj("id_category" to it.id, "name" to it.name, "link_rewrite" to it.link, "text_color" to "#000000",
            "media" to obj("kind" to "image", "url" to r.img("category-${it.link}")))) }
        val tops = s.d.categories.filter { it.parent == null && it.looks == null }.map { c -> res("navigation-items", c.id,
            obj("id_category" to c.id, "name" to c.name, "link_rewrite" to c.link, "text_color" to if (c.rule == "sale") "#D0021B" else "#000000"),
            obj("navigation-items" to refs(children.filter { s.categories[(it["id"] as String).toInt()]!!.parent == c.id }))) } +
            res("navigation-items", 206, obj("name" to "Brands", "text_color" to "#000000"), obj("top-brands" to refs(brandsRes)))
        obj("data" to tops, "included" to children + brandsRes)
    },
    "GET v7/navigations/brands" to { r ->
        obj("data" to r.shop.d.brands.sortedBy { it.name.lowercase() }.map { res("navigation-items", it.id,
            obj("id_category" to it.id, "name" to it.name, "text_color" to "#000000", "media" to obj("kind" to "image", "url" to r.img("brand-${it.id}")))) })
    },
    "GET v6/skinny-banners" to { r ->
        obj("skinny-banners" to r.shop.d.skinnyBanners.map { b ->
            val now = r.shop.now()
            obj("id_skinny_banner" to b.int("id_skinny_banner"), "bg_color" to b.str("bg_color"), "font_color" to b.str("font_color"), "show_in" to b.str("show_in"),
                "active_from" to r.shop.date(now - Shop.DAY), "active_to" to r.shop.date(now + b.int("days")!! * Shop.DAY), "server_time" to r.shop.date(now),
                "cta" to plain(b.o("cta")), "title" to b.str("title"))
        })
    },
    "GET v6/vouchers" to { r ->
        val today = r.shop.date(r.shop.now()).take(10)
        obj("vouchers" to r.shop.d.vouchers.filter { it.until >= today && (it.pdp == true || it.checkout == true) }.map { v ->
            obj("code" to v.code, "show_in_checkout" to (v.checkout == true), "show_in_pdp" to (v.pdp == true), "voucher_type" to v.type, "badge_type" to v.badge,
                "condition" to obj("minimum_amount" to v.minimum, "minimum_amount_formatted" to r.money(v.minimum), "minimum_items" to v.minItems,
                    "maximum_discount_amount" to v.maxDiscount, "maximum_discount_amount_formatted" to v.maxDiscount?.let { r.money(it) },
                    // The app words percentage and amount vouchers: free shipping goes as the standard fee off.
                    "discount" to (if (v.kind == "shipping") r.shop.d.standardFee else v.value.takeIf { v.kind == "amount" }).let { off ->
                        obj("type" to if (v.kind == "shipping") "amount" else v.kind, "reduction_amount" to off, "reduction_percent" to v.value.takeIf { v.kind == "percentage" },
                        "reduction_amount_formatted" to off?.let { r.money(it) }, "reduction_percent_formatted" to "${v.value.toInt()}%".takeIf { v.kind == "percentage" }) }),
                "applicable_products" to obj("only" to v.brands?.let { b -> r.shop.d.products.filter { it.brand in b }.map { "${it.id}" } }.orEmpty(), "except" to emptyList<String>()),
                "valid_end_date" to "${v.until}T23:59:59.000Z", "terms_conditions" to v.terms, "logo_badge_cdn" to r.img("voucher-${v.code.lowercase()}"))
        })
    },
    "GET v6/lookbooks/{id}" to { r ->
        val (c, list) = r.shop.categoryOr404(r.pi("id"))
        obj("id_category" to c.id, "id_lookbook" to c.id,
            "banner" to obj("title" to c.name, "page_title" to "${c.name} lookbook", "description" to "Looks from ${c.name}", "image_cover" to r.img("lookbook-${c.link}"),
                "image_cover_mobile" to r.img("lookbook-${c.link}"), "collection" to c.name, "cta" to "Shop the look", "align" to "center"),
            // The looks a lookbook category names (products of other categories), else its products two by two; the last look is
            // the lookbook's video where its category names one. A look's image is a name under img/lookbooks/, as the app asks.
            "content" to (c.looks?.map { it.map(r.shop::productOr404) } ?: list.chunked(2)).let { all -> all.mapIndexed { i, looks -> val video = c.video?.takeIf { i == all.lastIndex }; obj("id_lookbooks_content" to i + 1, "id_lookbooks_content_lang" to i + 1, "colspan" to 1, "colspan_mobile" to 1,
                "title1" to looks.first().name, "image" to "${c.link}-${i + 1}", "is_video" to (if (video == null) 0 else 1), "video" to video?.let { "$it.mp4" }, "video_poster" to video, "is_landscape" to 0, "hide_shop_this_look" to 0,
                "products" to looks.map { p -> obj("id_product" to p.id, "name" to p.name, "link_rewrite" to p.link, "category_link_rewrite" to r.cat(p).link,
                    "price" to p.price, "formatted_price" to r.money(p.price), "discounted_price" to p.unit, "formatted_discounted_price" to r.money(p.unit),
                    "is_sale" to (p.off != null), "is_on_wishlist" to r.onWishlist(p), "quantity" to r.qty(p), "badge" to r.badge(p), "manufacturer" to r.manufacturer(p),
                    "images" to (1..3).map { n -> obj("image_id" to p.id * 10 + n, "url" to r.pimg(p, n), "flatlay" to if (n == 3) 1 else 0) },
                    "metadata" to obj("tracking" to obj("color_name" to p.color)),
                    "attributes" to p.attrs.map { a -> obj("attribute_id" to a, "name" to p.size(a), "quantity" to (r.shop.stock[a] ?: 0), "reference" to "SKU$a",
                        "waitlist_status" to (r.customer?.id to a in r.shop.waitlist)) }) }) } })
    },
    "GET v6/video-gallery/{n}" to { r ->
        val u = r.shop.d.ugc
        obj("page_name" to u.str("page_name"), "bg_color" to u.str("bg_color"), "banner_image" to r.img(u.str("banner_image")!!),
            "videos" to u.arr("videos").page(0, r.qi("filter[limit]")).map { v -> (plain(v) as MutableMap<String, Any?>).also {
                it["thumbnail"] = r.img(v.str("thumbnail")!!); it["video"] = "${r.base}video/${v.str("video")}" } })
    },
    "GET v6/visual-screen" to { r ->
        val key = r.q("screen_type") ?: "welcome_screen"
        val names = r.shop.d.visuals.getAsJsonArray(key)?.map { it.asString } ?: throw HttpError(404, "No visuals for $key")
        val urls = { o: String -> names.map { r.img("$it-$o") } }
        obj("welcome_screen" to obj("square" to urls("square"), "portrait" to urls("portrait"), "landscape" to urls("landscape"))
            .filterKeys { o -> r.q("resolution")?.let { it == o } ?: true })
    },
    "GET v6/static/countries" to { r -> obj("countries" to r.shop.d.countries.map { plain(it) }) },
    "GET v6/static/countries/{id}/regions" to { r -> obj("regions" to r.shop.d.regions.filter { it.int("country") == r.pi("id") }.map { obj("id_region" to it.int("id_region"), "name" to it.str("name")) }) },
    "GET v6/static/countries/{id}/states" to { r ->
        obj("states" to r.shop.d.states.filter { it.int("country") == r.pi("id") && (r.qi("filter[id_region]") == null || it.int("region") == r.qi("filter[id_region]")) }
            .map { obj("id_state" to it.int("id_state"), "name" to it.str("name")) })
    },
    "GET v6/districts/search" to { r -> obj("districts" to r.shop.d.districts.filter { it.int("state") == r.qi("id_state") }.map { district(it) }) },
    "GET v6/districts/{id}" to { r -> obj("district" to district(r.shop.d.districts.firstOrNull { it.int("id_district") == r.pi("id") } ?: throw HttpError(404, "District not found"))) },
    "GET v6/districts/{id}/barangays" to { r -> obj("barangays" to plain(r.shop.d.districts.firstOrNull { it.int("id_district") == r.pi("id") }?.get("barangays")).let { it ?: emptyList<Any>() }) },
    "GET v6/i18n/strings" to { r -> Raw(plain(r.shop.d.strings)) },
    "GET v6/faqs" to { r -> obj("faqs" to r.shop.d.faqs.map { obj("id_faq" to it.int("id_faq"), "link_rewrite" to it.str("link_rewrite"), "title" to it.str("title")) }) },
    "GET v6/faqs/{id}" to { r -> plain(r.shop.d.faqs.firstOrNull { it.str("id_faq") == r.p("id") || it.str("link_rewrite") == r.p("id") } ?: throw HttpError(404, "FAQ not found")) },
    "GET v6/static/contact-us" to { r -> obj("contents" to r.shop.d.contacts.map { plain(it) }) },
    "GET v6/conditions" to { r -> obj("conditions" to (plain(r.shop.d.conditions.get(r.q("type") ?: "cashback")) ?: emptyList<Any>())) },
    "GET v6/feedbacks/questions" to { r ->
        val f = r.shop.d.feedback.o(if ((r.qi("rating") ?: 0) <= 3) "low" else "high")!!
        obj("question" to f.str("question"), "answers" to plain(f.get("answers")))
    },
)

private fun district(o: com.google.gson.JsonObject) = obj("id_district" to o.int("id_district"), "name" to o.str("name"), "postal_codes" to plain(o.get("postal_codes")))

private fun categoryInfo(r: Req, v7: Boolean): Any {
    val s = r.shop
    val (c, all) = s.categoryOr404(r.pi("id"))
    val list = s.filter(all, r.q("filter[size]"), r.q("filter[price]"), r.q("filter[color]"), r.q("filter[categories]"), r.q("filter[brands]"))
    val colors = all.distinctBy { it.color }.map { obj("name" to it.color, "reference" to it.hex, "value" to it.color) }
    val sizes = all.flatMap { it.sizes.keys }.distinct().map { obj("name" to it, "value" to it) }
    val brands = all.map { it.brand }.distinct().map { obj("name" to s.brands[it]!!.name, "value" to s.brands[it]!!.name) }
    val subs = s.d.categories.filter { it.parent == c.id }.map { obj("id" to it.id, "name" to it.name, "value" to it.id.toString()) }
    val sort = listOf("Recommended" to "position", "Newest" to "new", "Price: low to high" to "price_asc", "Price: high to low" to "price_desc", "Biggest discount" to "discount")
        .mapIndexed { i, (n, v) -> obj("name" to n, "value" to v, "is_default" to (i == 0)) }
    val diagram = all.groupBy { (it.unit / 500).toInt() }.toSortedMap().map { (b, ps) -> obj("lower_bound" to b * 500f, "upper_bound" to (b + 1) * 500f, "amount" to ps.size.toFloat()) }
    val brand = s.brands[c.id]?.let { obj("brand_name" to it.name, "brand_desc" to it.description, "brand_media" to listOf(obj("type" to "image", "url" to r.img("brand-${it.id}")))) }
    // The price range's top as the diagram's last bound, above every price: the filter slider stops 0.1 below it (FiltersFragment).
    val maxPrice = all.maxOfOrNull { it.unit }?.let { ((it / 500).toInt() + 1) * 500 } ?: 0
    val filters: Any = if (v7) listOf(
        obj("type" to "size", "type_formatted" to "Size", "style" to "grid", "data" to sizes),
        obj("type" to "color", "type_formatted" to "Colour", "style" to "color", "data" to colors),
        obj("type" to "brand", "type_formatted" to "Brand", "style" to "list", "data" to brands),
        obj("type" to "categories", "type_formatted" to "Category", "style" to "list", "data" to subs.map { obj("name" to it["name"], "value" to it["value"]) }),
        obj("type" to "price", "type_formatted" to "Price", "style" to "range", "data" to listOf(obj("name" to "min", "value" to "0"), obj("name" to "max", "value" to "$maxPrice"))),
    ).filter { (it["data"] as List<*>).isNotEmpty() }
    else obj("colors" to colors, "prices" to obj("name" to "price", "value" to maxPrice), "sizes" to sizes, "sort" to sort, "brands" to brands, "subcategories" to subs,
        "prices_diagram" to diagram, "quick_sizes" to sizes.map { it["name"] }, "sustainability" to emptyList<Any>())
    return obj("banner" to obj("ios" to r.img("banner-${c.link}"), "web" to r.img("banner-${c.link}"), "web_mobile" to r.img("banner-${c.link}")),
        "filters" to filters, "sort" to sort.takeIf { v7 }, "prices_diagram" to diagram.takeIf { v7 }, "id_category" to c.id, "link_rewrite" to c.link,
        "meta" to obj("title" to c.name, "keywords" to c.name.lowercase(), "description" to "${c.name} at the shop"),
        "mobile" to obj("should_display_banner" to (c.parent == null), "should_display_text" to true), "name" to c.name, "description" to "${list.size} styles",
        "total_products" to list.size, "brand_details" to brand)
}

/** The home feed as a JSON:API document: feeds, their items, and the items' products. */
private fun feeds(r: Req): Any {
    val s = r.shop
    val included = LinkedHashMap<String, Map<String, Any?>>()
    fun productRes(p: Product): Map<String, Any?> {
        val cat = res("categories", p.category, obj("link_rewrite" to r.cat(p).link))
        included["categories:${p.category}"] = cat
        val colours = s.siblings(p).map { v -> res("product-variations", v.id, obj("color" to v.hex, "pattern_image" to r.swatch(v))).also { included["product-variations:${v.id}"] = it } }
        return res("products", p.id, obj("link_rewrite" to p.link, "name" to p.name, "manufacturer" to obj("name" to r.brand(p).name),
            "images" to obj("cover_url" to r.pimg(p, 1), "hover_url" to r.pimg(p, 2), "flatlay_url" to r.pimg(p, 3)), "variations" to obj("total" to s.siblings(p).size),
            "stock" to r.stockOf(r.qty(p)), "is_on_wishlist" to r.onWishlist(p), "is_back_in_stock" to (p.backInStock == true), "badge" to r.badge(p)?.let { obj("kind" to it["type"], "value" to it["value"]) },
            "price" to obj("original" to p.price, "original_formatted" to r.money(p.price), "discounted" to p.unit, "discounted_formatted" to r.money(p.unit),
                "reduction" to p.off?.let { obj("kind" to "percentage", "value_formatted" to "-$it%") }), "is_3d_img_available" to false),
            obj("default-category" to obj("data" to obj("type" to "categories", "id" to "${p.category}")), "product-variations" to refs(colours))).also { included["products:${p.id}"] = it }
    }
    val seeds = r.ids("product_ids").mapNotNull { s.product(it) }
    val defs = s.d.feeds.map { plain(it) as Map<String, Any?> } +
        listOfNotNull(seeds.takeIf { it.isNotEmpty() }?.let { obj("id" to 99, "style" to "products", "title" to "Picked for you", "seeds" to true) })
    val data = defs.map { f ->
        val id = f["id"] as Int
        val products = when {
            f["seeds"] == true -> s.related(seeds, seeds.map { it.id }.toSet()).take(10)
            f["category"] != null -> s.categoryOr404(f["category"] as Int).second.take(10)
            else -> emptyList()
        }
        val item = res("feed-items", id * 10 + 1, obj("title" to f["title"], "subtitle" to f["subtitle"], "cta" to f["cta"],
            "media" to obj("kind" to "image", "url" to r.img((f["image"] ?: "feed-$id").toString()), "thumbnail_url" to r.img((f["image"] ?: "feed-$id").toString())),
            "total_relationships" to obj("products" to products.size)), obj("products" to refs(products.map(::productRes))))
        included["feed-items:${item["id"]}"] = item
        res("feeds", id, obj("style" to f["style"], "title" to f["title"], "subtitle" to f["subtitle"], "cta" to f["cta"]), obj("feed-items" to refs(listOf(item))))
    }
    return obj("data" to data, "included" to included.values.toList())
}
