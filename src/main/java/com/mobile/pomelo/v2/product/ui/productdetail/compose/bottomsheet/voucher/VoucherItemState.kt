/*
 * Holds the display data for one voucher row: two text lines, an optional validity string, a badge
 * choice and a coach-mark flag that defaults to false.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet.voucher

data class VoucherItemState(
    val title: String,
    val message: String,
    val validUntil: String?,
    val badgeStatus: BadgeStatus,
    val showCoachMark: Boolean = false,
) {
    /**
     * Only Custom carries text; HotDeal and None are singleton objects.
     */
    sealed interface BadgeStatus {
        object HotDeal : BadgeStatus
        data class Custom(val text: String) : BadgeStatus
        object None : BadgeStatus
    }
}
