// Stand-in for the shop's backend: how products look in each of the app's response shapes,
// and the catalogue's search, filter and sort rules.
package com.mobile.pomelo.stub.backend

fun Req.img(name: String) = "${base}img/$name.png"
/** A product's images as paths on the image host, which the app's image code puts before them ("img/p1001-1.png"). */
fun Req.pimg(p: Product, n: Int) = "img/p${p.id}-$n.png"
fun Req.swatch(p: Product) = "img/p${p.id}-swatch.png"
fun Req.money(v: Double) = shop.money(v)
fun Req.onWishlist(p: Product) = customer?.wishlist?.any { it.product == p.id } ?: false
fun Req.qty(p: Product) = p.attrs.sumOf { shop.stock[it] ?: 0 }
fun Req.cat(p: Product) = shop.categories.getValue(p.category)
fun Req.brand(p: Product) = shop.brands.getValue(p.brand)
fun Shop.siblings(p: Product) = d.products.filter { it.group == p.group && it.hidden != true }

fun Req.badge(p: Product) = p.badge?.let { obj("type" to "product", "value" to it) }
fun Req.reduction(p: Product) = p.off?.let { obj("amount" to it.toDouble(), "type" to "percentage", "value_formatted" to "-$it%") }
fun Req.prices(p: Product) = obj("original_price" to p.price, "original_price_formatted" to money(p.price)).apply {
    if (p.off != null) putAll(obj("discounted_price" to p.unit, "discounted_price_formatted" to money(p.unit), "reduction" to reduction(p)))
}
fun Req.stockOf(q: Int) = obj("quantity" to q, "is_low_stock" to (q in 1..3), "is_low_quantity" to (q in 1..3), "is_sold_out" to (q == 0))
fun Req.manufacturer(p: Product) = brand(p).let { obj("is_pomelo" to (it.own == true), "id_category" to it.id, "name" to it.name) }
fun Req.variations(p: Product) = shop.siblings(p).let { s ->
    obj("products" to s.map { obj("id_product" to it.id, "color" to it.hex, "pattern_image" to swatch(it), "full_pattern_image" to base + swatch(it)) }, "total" to s.size)
}
fun Req.attributes(p: Product) = p.attrs.map { a -> obj("id_product_attribute" to a, "size" to p.size(a), "stock" to stockOf(shop.stock[a] ?: 0)) }
fun Req.images(p: Product) = obj("cover_image_path" to pimg(p, 1), "hover_image_path" to pimg(p, 2), "flatlay_image_path" to pimg(p, 3))

/** The product tile: list, search and recommendation responses. */
fun Req.tile(p: Product) = obj(
    "id_product" to p.id, "badge" to badge(p), "category_link_rewrite" to cat(p).link, "id_category_default" to p.category,
    "images" to images(p), "is_back_in_stock" to (p.backInStock == true), "is_on_wishlist" to onWishlist(p),
    "is_coming_soon" to (p.comingSoon == true), "link_rewrite" to p.link, "name" to p.name, "prices" to prices(p),
    "stock" to stockOf(qty(p)), "variations" to variations(p), "manufacturer" to manufacturer(p), "is_3d_img_available" to false,
    "attributes" to attributes(p),
)

/** The older category listing's product. */
fun Req.categoryProduct(p: Product, position: Int) = obj(
    "alter_selling_entity" to 0, "badge" to badge(p), "category_link_rewrite" to cat(p).link, "code" to p.id, "collection_name" to brand(p).name,
    "cover_img" to p.id * 10 + 1, "cover_img_v2" to pimg(p, 1), "hover_img" to p.id * 10 + 2, "hover_img_v2" to pimg(p, 2),
    "flatlay_img" to p.id * 10 + 3, "flatlay_img_v2" to pimg(p, 3), "discounted_price" to p.unit, "discounted_price_formatted" to money(p.unit),
    "hyphen_name" to p.link, "id_category_default" to p.category, "id_product" to p.id, "id_sub_category" to p.category,
    "images" to (1..3).map { obj("cover" to if (it == 1) 1 else 0, "hover_img" to if (it == 2) 1 else 0, "id_image" to p.id * 10 + it, "position" to it) },
    "is_back_in_stock" to if (p.backInStock == true) 1 else 0, "is_low_stock" to (qty(p) in 1..3), "is_premium_product" to false,
    "is_shoes" to (p.type == "shoes"), "is_sold_out" to (qty(p) == 0), "is_coming_soon" to (p.comingSoon == true), "manufacturer_name" to brand(p).name,
    "name" to p.name, "position" to position, "price" to p.price, "price_formatted" to money(p.price), "promotion" to "", "promotion_type" to "",
    "quantity" to qty(p), "reduction" to (p.off ?: 0).toDouble(), "reduction_formatted" to (p.off?.let { "-$it%" } ?: ""),
    "reduction_type" to if (p.off != null) "percentage" else "", "reserve_stock" to 0, "is_wishlist" to onWishlist(p),
    "variations" to variations(p), "product_variation" to variations(p), "manufacturer" to manufacturer(p),
    "is_3d_img_available" to false, "is3DImage" to false,
)

/** The product page, under the key names of both of the app's product models. */
fun Req.pdp(p: Product): Map<String, Any?> {
    val q = qty(p)
    val measure = { a: Int -> listOf("Bust" to 80, "Waist" to 64, "Length" to 90).map { (n, v) -> val cm = v + 4 * (a % 100); obj("name" to n, "value" to "$cm", "value_in" to "%.1f".format(cm / 2.54)) } }
    val image = { n: Int -> obj("path" to pimg(p, n), "full_path" to base + pimg(p, n), "cover_image_path" to pimg(p, 1), "full_cover_image_path" to base + pimg(p, 1),
        "hover_image_path" to pimg(p, 2), "full_hover_image_path" to base + pimg(p, 2), "flatlay_image_path" to pimg(p, 3), "full_flatlay_image_path" to base + pimg(p, 3), "image_type" to "image") }
    val fabrics = p.fabric?.let { listOf(obj("name" to it, "percent" to 100)) }
    return obj(
        "variations" to shop.siblings(p).map { obj("id_product" to it.id, "id_product_associated" to it.id, "name" to it.color, "display_color" to it.hex, "description" to it.color, "pattern_image" to swatch(it)) },
        "attributes" to p.attrs.map { a -> obj("id_product_attribute" to a, "is_on_waitlist" to (customer?.id to a in shop.waitlist), "size" to p.size(a),
            "measurements" to measure(a), "measurement_type_body" to measure(a), "stock" to stockOf(shop.stock[a] ?: 0),
            "is_measurement_updated" to false, "is_new_measurement_added" to false) },
        "badge" to badge(p), "category" to obj("id_category" to p.category, "link_rewrite" to cat(p).link), "description" to p.description,
        "type" to p.type, "product_type" to p.type, "id_product" to p.id, "images" to (1..3).map(image),
        "is_back_in_stock" to (p.backInStock == true), "is_returnable" to (p.returnable != false), "is_new_size_method" to false, "size_guide_v2" to false,
        "is_on_wishlist" to onWishlist(p), "on_wishlist" to onWishlist(p), "is_coming_soon" to (p.comingSoon == true), "is_coming_soon_product" to (p.comingSoon == true),
        "link_rewrite" to p.link, "manufacturer" to manufacturer(p),
        "materials" to obj("care_instructions" to obj("washing" to "Machine wash cold", "drying" to "Do not tumble dry", "iron" to "Low heat"),
            "fabrics" to obj("fabrics" to fabrics, "fabric" to fabrics)),
        "measurement_specs" to emptyList<Any>(), "measurement_image" to obj("path" to img("measurement-${p.type}")),
        "metadata" to obj("cover_image_path" to pimg(p, 1), "return_with_hygienic_strap" to false, "size_recommendable" to (p.type == "clothing"), "tracking" to obj("color_name" to p.color)),
        "model" to if (p.type == "clothing") obj("bust" to 82, "height" to 172, "hips" to 88, "size" to "S", "waist" to 62) else null,
        "name" to p.name, "measurement_type" to p.type, "measurements_type_class" to p.type,
        "prices" to obj("original_price" to p.price, "original_price_formatted" to money(p.price)).apply {
            if (p.off != null) putAll(obj("discounted_price" to p.unit, "discounted_price_formatted" to money(p.unit), "reduction" to obj("type" to "percentage", "amount" to p.off.toDouble()))) },
        "cashback" to obj("cashback_earned" to p.unit * cashbackPercent() / 100, "cashback_earned_formatted" to money(p.unit * cashbackPercent() / 100)),
        "sku" to "SKU${p.id}", "reference" to "SKU${p.id}", "stock" to stockOf(q), "sustainable" to emptyList<String>(),
    )
}

fun Req.cashbackPercent(): Double = customer?.takeIf { it.loyalty }?.let { shop.d.cashbackPercent.getOrElse(shop.tier(it).get("id").asInt - 1) { 0.0 } } ?: 0.0

fun Req.alternative(p: Product) = obj(
    "id_product" to p.id, "link_rewrite" to p.link, "category" to obj("id_category" to p.category, "link_rewrite" to cat(p).link), "name" to p.name,
    "is_back_in_stock" to (p.backInStock == true), "color" to obj("name" to p.color, "display_color" to p.hex, "pattern_image" to swatch(p)),
    "stock" to stockOf(qty(p)), "image" to obj("path" to pimg(p, 1)), "badge" to (badge(p) ?: obj()),
    "reduction" to p.off?.let { obj("value" to it.toDouble(), "type" to "percentage", "value_formatted" to "-$it%") },
    "prices" to prices(p), "is_on_wishlist" to onWishlist(p), "is_coming_soon" to (p.comingSoon == true), "manufacturer" to manufacturer(p),
)

fun Req.feedProduct(p: Product) = obj(
    "variations" to variations(p), "id_product" to p.id, "id_category_default" to p.category, "category_link_rewrite" to cat(p).link,
    "images" to obj("path" to pimg(p, 1), "cover_image_path" to pimg(p, 1), "full_cover_image_path" to base + pimg(p, 1), "hover_image_path" to pimg(p, 2),
        "full_hover_image_path" to base + pimg(p, 2), "flatlay_image_path" to pimg(p, 3), "full_flatlay_image_path" to base + pimg(p, 3)),
    "is_back_in_stock" to (p.backInStock == true), "link_rewrite" to p.link, "manufacturer" to manufacturer(p), "name" to p.name, "prices" to prices(p),
)

// Search, filters and sorting

fun Shop.visible() = d.products.filter { it.hidden != true }
fun Shop.newest() = visible().sortedBy { it.age }.take(12)
fun Shop.inCategory(p: Product, id: Int): Boolean = when (categories[id]?.rule) {
    "new" -> p in newest()
    "sale" -> (p.off ?: 0) > 0
    else -> p.category == id || categories[p.category]?.parent == id || p.brand == id
}
fun Shop.categoryOr404(id: Int) = categories[id]?.let { it to visible().filter { p -> inCategory(p, id) } }
    ?: brands[id]?.let { Category(it.id, it.name, it.name.lowercase().replace(' ', '-'), null, null) to visible().filter { p -> p.brand == id } }
    ?: throw HttpError(404, "Category $id not found")

private fun parts(s: String?) = s?.split(',', '|')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()

/** Keeps the products that match every given filter; each filter is a comma list of names, ids or a price range. */
fun Shop.filter(list: List<Product>, sizes: String?, price: String?, colors: String?, cats: String?, brandNames: String?): List<Product> {
    val range = price?.let { Regex("\\d+(\\.\\d+)?").findAll(it).map { m -> m.value.toDouble() }.toList() }?.takeIf { it.isNotEmpty() }
    return list.filter { p ->
        (parts(sizes).isEmpty() || parts(sizes).any { s -> p.attrs.any { p.size(it).equals(s, true) && (stock[it] ?: 0) > 0 } }) &&
            (range == null || p.unit >= range.first() && p.unit <= (range.getOrNull(1) ?: Double.MAX_VALUE)) &&
            (parts(colors).isEmpty() || parts(colors).any { it.equals(p.color, true) || it.equals(p.hex, true) }) &&
            (parts(cats).isEmpty() || parts(cats).any { c -> c.toIntOrNull()?.let { inCategory(p, it) } ?: (categories[p.category]?.let { k -> k.name.equals(c, true) || k.link == c } == true) }) &&
            (parts(brandNames).isEmpty() || parts(brandNames).any { b -> brands[p.brand]!!.let { it.name.equals(b, true) || it.id.toString() == b } })
    }
}

fun Shop.sort(list: List<Product>, orderBy: String?): List<Product> = when {
    orderBy == null -> list
    orderBy.contains("new") -> list.sortedBy { it.age }
    orderBy.contains("discount") || orderBy.contains("sale") -> list.sortedByDescending { it.off ?: 0 }
    orderBy.contains("desc") || orderBy.contains("high") -> list.sortedByDescending { it.unit }
    orderBy.contains("asc") || orderBy.contains("low") || orderBy.contains("price") -> list.sortedBy { it.unit }
    orderBy.contains("name") -> list.sortedBy { it.name }
    else -> list
}

/** Products whose name, brand, category or colour hold every word of the query. */
fun Shop.search(query: String): List<Product> {
    val words = query.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
    return visible().filter { p ->
        val text = listOf(p.name, brands[p.brand]!!.name, categories[p.category]!!.name, p.color, p.type, "SKU${p.id}").joinToString(" ").lowercase()
        words.all { it in text }
    }
}

/** The default order, with the products that share a category (else a brand) with the most recently viewed ones first. */
fun Shop.personalised(list: List<Product>, viewed: List<Product>): List<Product> = list.sortedBy { p ->
    viewed.indexOfFirst { it.category == p.category }.takeIf { it >= 0 } ?: viewed.indexOfFirst { it.brand == p.brand }.takeIf { it >= 0 }?.plus(viewed.size) ?: (2 * viewed.size)
}

/** Related products: same category first, then same brand, then the rest; the given ones left out. */
fun Shop.related(seeds: List<Product>, exclude: Set<Int>): List<Product> {
    val cats = seeds.map { it.category }.toSet(); val brandIds = seeds.map { it.brand }.toSet(); val groups = seeds.map { it.group }.toSet()
    return visible().filter { it.id !in exclude && it.group !in groups }
        .sortedWith(compareBy({ if (it.category in cats) 0 else if (it.brand in brandIds) 1 else 2 }, { (it.age) }))
}

fun <T> List<T>.page(skip: Int?, limit: Int?): List<T> = drop(skip ?: 0).let { if (limit != null && limit > 0) it.take(limit) else it }
