/*
 * Exercises two top-level functions of this package, sortVouchers and
 * setShowInCheckOutTagsCondition. They run on vouchers from one small factory that varies only
 * applicability, the hot-deal flag, partner type, discount cap and checkout visibility.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.domain.model.product.VouchersListModel
import com.mobile.pomelo.domain.model.product.VouchersListModel.Condition
import org.junit.Assert.assertEquals
import org.junit.Test

/** The bag's voucher list order and the vouchers shown at checkout. */
class BagVoucherOrderTest {

    /**
     * Checkout visibility is derived from the code: any code starting with "c" is marked for
     * checkout, so each test chooses it by naming.
     */
    private fun voucher(code: String, applicable: Boolean, hotDeal: Boolean = false, partner: Boolean = false, cap: Double = 0.0) =
        VouchersListModel(
            code = code,
            isApplicable = applicable,
            isHotDeal = hotDeal,
            voucherType = if (partner) VouchersListModel.Type.PARTNER_OFFER else VouchersListModel.Type.OTHER_VOUCHER,
            condition = Condition(maximumDiscountAmount = cap),
            isShowInCheckout = code.startsWith("c"),
        )

    @Test
    fun hotDealsThenPartnerOffersThenOtherApplicableThenTheRestEachBiggestFirst() {
        // Traced order: hot first, then the only partner offer, then the other applicable ones by
        // cap (big at 300 before small at 50), and last off, even though its 900 cap is the
        // largest.
        val sorted = sortVouchers(
            listOf(
                voucher("off", applicable = false, cap = 900.0),
                voucher("small", applicable = true, cap = 50.0),
                voucher("partner", applicable = true, partner = true),
                voucher("big", applicable = true, cap = 300.0),
                voucher("hot", applicable = true, hotDeal = true),
            )
        )
        assertEquals(listOf("hot", "partner", "big", "small", "off"), sorted.map { it.code })
    }

    @Test
    fun checkoutKeepsOnlyTheVouchersMarkedForIt() {
        // c2 is not applicable yet is still kept, so the filter goes by the checkout mark alone
        // and keeps the input order.
        val shown = setShowInCheckOutTagsCondition(listOf(voucher("c1", true), voucher("x", true), voucher("c2", false)))
        assertEquals(listOf("c1", "c2"), shown.map { it.code })
    }
}
