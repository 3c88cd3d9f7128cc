package com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection

/** One size button: the attribute id, its label and its stock. */
data class ProductSizeItemState(
    val id: Int,
    val size: String,
    val stockStatus: StockStatus? = null,
    val stockQuantity: Int = 0,
) {
    enum class StockStatus {
        IN_STOCK,
        LOW_STOCK,
        SOLD_OUT,
        WAIT_LIST
    }
}
