package com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection

/** What the product's variants differ by, which names the variant row. */
enum class ProductVariantType {
    FORMULAR,
    SHADE,
    COLOR
}
