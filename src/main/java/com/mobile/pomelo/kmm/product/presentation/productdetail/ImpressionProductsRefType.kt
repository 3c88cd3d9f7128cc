/*
 * Pairs each impression reference type with the fixed string exposed as its trackingValue.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

enum class ImpressionProductsRefType(val trackingValue: String) {
    SHOP_THE_LOOK("pdp_shop_the_look"),
    SIMILAR("pdp_similar_products"),
    JUST_FOR_YOU("pdp_just_for_you"),
    PEOPLE_ALSO_BOUGHT("pdp_also_bought")
}
