/*
 * Tests the `toState` mapping from a voucher entity to what the voucher sheet shows: title,
 * condition message and badge. `toState` is called inside `setContent`, so `stateOf` builds a real
 * activity for each voucher, lets the composition run and returns the state it captured. The test
 * cases cover a percentage discount capped by spend or by item count, a buy-some-get-free voucher,
 * a fixed-amount voucher, a custom badge and the Hot deal badge.
 */
package com.mobile.pomelo.v2.product

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.mobile.pomelo.kmm.data.model.VoucherItemEntity
import com.mobile.pomelo.kmm.data.model.VoucherItemEntity.Condition
import com.mobile.pomelo.kmm.data.model.VoucherItemEntity.Condition.Discount
import com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet.voucher.VoucherItemState
import com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet.voucher.toState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The product page's voucher sheet: each voucher's title, condition text and badge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoucherItemStateTest {

    /**
     * The state can only be read from inside the composition, so it is captured into a local
     * variable. `idleMainLooper` lets the composition run, and `state!!` fails if it never did.
     */
    private fun stateOf(voucher: VoucherItemEntity): VoucherItemState {
        var state: VoucherItemState? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { state = voucher.toState(showCoachMark = false) }
        ShadowLooper.idleMainLooper()
        return state!!
    }

    @Test
    fun percentageVoucherShowsPercentAndCapBySpendOrItems() {
        val bySpend = stateOf(
            VoucherItemEntity(
                code = "save10",
                condition = Condition(
                    minimumAmountFormatted = "฿500",
                    maximumDiscountAmountFormatted = "฿200",
                    discount = Discount(type = "percentage", reductionPercentFormatted = "10%"),
                ),
            )
        )
        // The lowercase code "save10" appears uppercased in the title.
        assertEquals("10% off with SAVE10", bySpend.title)
        // A minimum amount yields "Min. spend", and the maximum discount is appended as "up to …
        // off".
        assertEquals("Min. spend ฿500, up to ฿200 off", bySpend.message)

        val byItems = stateOf(
            VoucherItemEntity(
                code = "three",
                condition = Condition(
                    minimumItems = 3,
                    maximumDiscountAmountFormatted = "฿200",
                    discount = Discount(type = "percentage", reductionPercentFormatted = "15%"),
                ),
            )
        )
        // With `minimumItems` and no minimum amount, the condition is phrased as an item count.
        // The title is not checked here.
        assertEquals("Min. purchase 3 items, up to ฿200 off", byItems.message)
    }

    @Test
    fun buyOneFreeAndFixedAmountVouchers() {
        // The type string "Get_COF", together with a minimum of 3 items, is expected to produce
        // the title "2 items free".
        val free = stateOf(
            VoucherItemEntity(code = "b3", condition = Condition(minimumItems = 3, discount = Discount(type = "Get_COF")))
        )
        assertEquals("2 items free with B3", free.title)
        // With no maximum discount, the message stops after the minimum.
        assertEquals("Min. purchase 3 items", free.message)

        val fixed = stateOf(
            VoucherItemEntity(
                code = "flat",
                condition = Condition(
                    minimumAmountFormatted = "฿1,000",
                    discount = Discount(type = "amount", reductionAmountFormatted = "฿100"),
                ),
            )
        )
        // An "amount" discount puts `reductionAmountFormatted` into the title in place of a
        // percentage.
        assertEquals("฿100 off with FLAT", fixed.title)
        assertEquals("Min. spend ฿1,000", fixed.message)
    }

    @Test
    fun customAndHotDealBadgesAndNoConditionLeavesTextsBlank() {
        // There is no `condition` here, so both texts are expected to be empty, while the badge
        // still carries `customBadgeText`.
        val custom = stateOf(VoucherItemEntity(code = "x", badgeType = "Custom", customBadgeText = "App only"))
        assertEquals(VoucherItemState.BadgeStatus.Custom("App only"), custom.badgeStatus)
        assertEquals("", custom.title)
        assertEquals("", custom.message)

        // "Hot deal" maps to the `HotDeal` badge, which carries no text.
        val hot = stateOf(VoucherItemEntity(code = "y", badgeType = "Hot deal"))
        assertEquals(VoucherItemState.BadgeStatus.HotDeal, hot.badgeStatus)
    }
}
