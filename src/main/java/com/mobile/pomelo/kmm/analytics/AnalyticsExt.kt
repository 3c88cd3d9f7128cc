/*
 * Builds JSON strings of item ids and quantities, and maps a shipping method string to a type.
 * Both builders give an array of objects with "id" and "quantity".
 */
package com.mobile.pomelo.kmm.analytics

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

fun buildFbContent(items: List<FbContentItem>): String {
    return Json.encodeToString(ListSerializer(FbContentItem.serializer()), items)
}

/**
 * Builds the one-item array by hand. For example, id "a" and quantity 2 give [{"id":"a",
 * "quantity": 2}].
 */
fun buildFbContent(id: String, quantity: Int): String = "[{\"id\":\"$id\", \"quantity\": $quantity}]"

/**
 * Only "pickup" gives null; every other string, empty included, gives "my_address".
 */
fun String.toShippingMethodType(): String? = when (this) {
    "pickup" -> null
    else -> "my_address"
}
