/*
 * Updates each voucher in place with how far the cart is from meeting its conditions and whether
 * the voucher applies, then returns the same list in a Single. For each voucher that has a
 * condition, it compares the minimum spend with the cart's product total and the minimum item
 * count with the quantities of eligible cart items. It stores the clamped remainders, the
 * remaining spend formatted in the shop's currency, and the isApplicable flag. Without cart
 * details the list is returned untouched.
 */
package com.mobile.pomelo.domain.usecases.cart

import com.mobile.pomelo.domain.model.cart.CartDetailsModel
import com.mobile.pomelo.domain.model.cart.getItemsCount
import com.mobile.pomelo.domain.model.cart.productPriceSum
import com.mobile.pomelo.domain.model.product.VouchersListModel
import com.mobile.pomelo.formatCurrency
import com.mobile.pomelo.presentation.utils.LocaleManager
import io.reactivex.Single

class CalculateVouchersCheckoutConditionUseCase(
    val localeManager: LocaleManager
) {
    operator fun invoke(
        vouchers: List<VouchersListModel>,
        cartDetailsModel: CartDetailsModel?
    ): Single<List<VouchersListModel>> {
        if (cartDetailsModel == null) {
            return Single.just(vouchers)
        }

        val cartItems = cartDetailsModel.items.orEmpty()
        val cartTotal = cartDetailsModel.productPriceSum() ?: 0.0
        val totalItemsCount = cartDetailsModel.getItemsCount()

        vouchers.forEach { voucher ->
            val condition = voucher.condition ?: return@forEach

            // ---- Min spend remaining ----
            val minAmount = condition.minimumAmount ?: 0.0
            // A negative value means the minimum is already exceeded: a minimum of 50.0 with a
            // cart total of 65.0 gives -15.0, which is stored as 0.0 below.
            val spendRemaining = minAmount - cartTotal

            // ---- Min items remaining ----
            var minItemsRemaining = condition.minimumItems ?: 0

            // Case 1: only specific products
            val allowedProducts = voucher.applicationProducts?.only ?: emptyList()
            // With an "only" list, just the matching products count, compared by id as strings and
            // using the first matching cart line per id; ids missing from the cart are skipped.
            if (allowedProducts.isNotEmpty()) {
                allowedProducts.forEach { productId ->
                    val matchingItem = cartItems.firstOrNull { it?.idProduct.toString() == productId } ?: return@forEach
                    val quantity = matchingItem.quantity ?: 0
                    minItemsRemaining -= quantity
                }
            } else {
                // Case 2: except products
                val exceptProducts = voucher.applicationProducts?.except ?: emptyList()
                cartItems.forEach { item ->
                    if (item?.idProduct.toString() !in exceptProducts) {
                        minItemsRemaining -= (item?.quantity ?: 0)
                    }
                }
            }

            // ---- Update spendRemaining + isApplicable ----
            condition.minSpendRemaining = if (spendRemaining <= 0.0) 0.0 else spendRemaining
            // "Get_COF" vouchers depend on the item count alone; the spend remainder is still
            // stored but ignored here.
            if (condition.discount?.type == "Get_COF") {
                voucher.isApplicable = minItemsRemaining <= 0
            } else {
                voucher.isApplicable = (spendRemaining <= 0.0) && (minItemsRemaining <= 0)
            }

            condition.minItemsRemaining = if (minItemsRemaining > 0) minItemsRemaining else 0
            condition.minSpendRemainingFormatted =
                localeManager.getShop().formatCurrency(condition.minSpendRemaining ?: 0.0)

            // check if cart item count >= voucher minimum item condition
            if (!voucher.isApplicable && condition.discount?.type == "Get_COF") {
                // This uses the whole cart's item count, ignoring the only/except lists. For
                // example, a minimum of 3 with 4 items in the cart but 1 eligible shows 0
                // remaining while the voucher stays not applicable.
                if (totalItemsCount >= (condition.minimumItems ?: 0)) {
                    condition.minItemsRemaining = 0
                }
            }
        }

        return Single.just(vouchers)
    }
}
