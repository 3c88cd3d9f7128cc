/*
 * Parcelable refund summary for one order and shop. The creditCard, hoolah, bankTransfer,
 * storeCredit and totalRefund amounts are nullable strings, and the products list defaults to
 * empty.
 */
package com.mobile.pomelo.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class RefundSalesSummaryResponseModel(
    val orderId: Int = 0,
    val shopId: Int = 0,
    val creditCard: String? = null,
    val hoolah: String? = null,
    val bankTransfer: String? = null,
    val storeCredit: String? = null,
    val totalRefund: String? = null,
    val products: List<Products> = emptyList(),
) : Parcelable{
    /**
     * One refunded item, with numeric prices beside display strings. As a plain class, equals
     * compares identity rather than fields.
     */
    @Parcelize
    class Products(
        val idProduct: Int = 0,
        val idProductAttribute: Int = 0,
        val productName: String = "",
        val quantity: Int = 0,
        val size: String = "",
        val originalPrice: Double = 0.0,
        val originalPriceFormatted: String = "",
        val discountedPrice: Double = 0.0,
        val discountedPriceFormatted: String = "",
        val isSale: Boolean = false,
        val coverImg: String? = null,
    ): Parcelable
}
