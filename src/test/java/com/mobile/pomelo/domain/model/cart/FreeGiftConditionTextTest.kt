/*
 * Builds one free-gift Condition that needs both a spend and an item count, with and without a
 * category, and reads the message getMessageCondition composes from the application's string
 * resources. The spend is passed already formatted and is inserted unchanged, while the item count
 * is inserted as a number. The category, when present, adds its name after the count.
 */
package com.mobile.pomelo.domain.model.cart

import android.app.Application
import com.mobile.pomelo.domain.model.cart.CartDetailsModel.Item.Category
import com.mobile.pomelo.domain.model.cart.CartDetailsModel.Item.Condition
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The bag's free-gift line for a gift that needs both an item count and a spend: the strings take what the code passes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FreeGiftConditionTextTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun bothThresholdsFillTheirTexts() {
        val amount = Condition.MinimumAmount(minimumAmountFormatted = "฿1,000")
        val items = Condition.MinimumItems(minimumAmount = 3)
        val dresses = Condition.MinimumItems(minimumAmount = 3, category = Category(name = "Dresses"))

        // 3 fills the item-count slot and "฿1,000" fills the spend slot word for word.
        assertEquals("Free gift with 3 items and a spend of ฿1,000", Condition(amount, items).getMessageCondition(context))
        // The category's name goes after the count, as "from Dresses".
        assertEquals("Free gift with 3 items from Dresses and a spend of ฿1,000", Condition(amount, dresses).getMessageCondition(context))
    }
}
