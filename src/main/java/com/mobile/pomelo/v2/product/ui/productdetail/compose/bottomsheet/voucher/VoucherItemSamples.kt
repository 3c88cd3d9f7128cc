/*
 * Renders VoucherItem in four Compose previews, each wrapped in PmlTheme so the item draws with
 * the app theme. All four use the same title and message with validUntil set to null. They differ
 * only in badgeStatus (None, HotDeal or Custom) or in showCoachMark, so each preview shows one
 * variant on its own.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet.voucher

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.mobile.pomelo.uikit.theme.PmlTheme

@Preview
@Composable
private fun VoucherItemPreview() {
    PmlTheme {
        VoucherItem(
            VoucherItemState(
                title = "15% OFF | Code: ABCDEF",
                message = "No min spend, Up to 600THB Discount",
                validUntil = null,
                badgeStatus = VoucherItemState.BadgeStatus.None,
            )
        )
    }
}

/**
 * Same as the plain preview except that showCoachMark is true; every other preview leaves it at
 * its default of false.
 */
@Preview
@Composable
private fun VoucherItemCoachMarkPreview() {
    PmlTheme {
        VoucherItem(
            VoucherItemState(
                title = "15% OFF | Code: ABCDEF",
                message = "No min spend, Up to 600THB Discount",
                validUntil = null,
                badgeStatus = VoucherItemState.BadgeStatus.None,
                showCoachMark = true,
            )
        )
    }
}

/**
 * Only the badge differs from the plain preview, here the HotDeal case.
 */
@Preview
@Composable
private fun VoucherItemHotDealPreview() {
    PmlTheme {
        VoucherItem(
            VoucherItemState(
                title = "15% OFF | Code: ABCDEF",
                message = "No min spend, Up to 600THB Discount",
                validUntil = null,
                badgeStatus = VoucherItemState.BadgeStatus.HotDeal,
            )
        )
    }
}

/**
 * Custom carries its own badge text, so this preview shows the given string as the badge.
 */
@Preview
@Composable
private fun VoucherItemCustomPreview() {
    PmlTheme {
        VoucherItem(
            VoucherItemState(
                title = "15% OFF | Code: ABCDEF",
                message = "No min spend, Up to 600THB Discount",
                validUntil = null,
                badgeStatus = VoucherItemState.BadgeStatus.Custom("CK"),
            )
        )
    }
}
