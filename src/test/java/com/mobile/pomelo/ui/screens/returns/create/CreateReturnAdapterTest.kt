/*
 * Tests `CreateReturnAdapter` in a real `RecyclerView` within a Robolectric activity. It checks
 * that ticked items stay ticked, that each picked item is counted once after its quantity changes,
 * and that only the picked item's order header stays fully opaque. `activity()` starts Koin with
 * an inert remote config source, and `tearDown` stops it after each test. Header rows sit at the
 * positions given by `headerSection` and items fill the positions after them.
 */
package com.mobile.pomelo.ui.screens.returns.create

import android.app.Application
import android.os.Looper
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.returns.ReturnableOrderModel.ReturnableOrderDetails
import com.mobile.pomelo.domain.model.returns.ReturnableOrderModel.ReturnableOrderHolder
import com.mobile.pomelo.inert
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.v1.presentation.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The items step of a return keeps its ticks and counts each picked item once, also after the reasons step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateReturnAdapterTest {
    /**
     * A returnable line under order 1102 by default; `id` is used for its first two fields.
     */
    private fun item(id: Int, order: Int = 1102) = ReturnableOrderHolder(order, ReturnableOrderDetails(id, id, "item $id", 2, null, null, 890.0, "M",
        null, "฿890", null, null, null, null, false, "tops"))

    @After fun tearDown() { stopKoin() }

    private fun activity(): AppCompatActivity {
        // A picture load left over from an earlier test may fail here: its listener reads a flag through Koin.
        startKoin { modules(module { single<RemoteConfigRemoteDataSource> { inert() } }) }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    @Test
    fun pickedItemsStayTickedAndCountOnceAfterTheReasonsStepChangesThem() {
        val activity = activity()
        val items = listOf(item(1), item(2))
        // One header at position 0, so the two items sit at positions 1 and 2.
        val adapter = CreateReturnAdapter().apply { headerSection = mutableMapOf(0 to "PML1102"); returnItems = items }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // The `+ 1` skips the header row to reach item `i`'s checkbox.
        fun box(i: Int) = list.findViewHolderForAdapterPosition(i + 1)!!.itemView.findViewById<CheckBox>(R.id.cb)
        // Idling before and after the click lets the rows bind and any posted adapter updates run
        // before the next step.
        fun tap(i: Int) { shadowOf(Looper.getMainLooper()).idle(); box(i).performClick(); shadowOf(Looper.getMainLooper()).idle() }

        tap(0); tap(1)
        items.forEach { it.quantityToReturn = 2 }   // as the reasons step does
        // A double tap on item 0 unticks and reticks it after its quantity changed. It must still
        // end as one entry in the selected set.
        tap(0); tap(0)

        // Both boxes are ticked again after the rebinds.
        assertEquals(listOf(true, true), listOf(box(0).isChecked, box(1).isChecked))
        // Two items are picked, so two entries; a duplicate of item 0 would make three.
        assertEquals(2, adapter.selectedSet.size)
    }

    @Test
    fun pickingAnItemKeepsOnlyItsOrdersHeaderBright() {
        val activity = activity()
        val adapter = CreateReturnAdapter().apply {
            // Headers at 0 and 2, so order 11's item is at 1 and order 1102's item at 3.
            headerSection = mutableMapOf(0 to "PML11", 2 to "PML1102"); returnItems = listOf(item(1, order = 11), item(2))
        }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        // Ticking the item at position 1, which belongs to order 11.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CheckBox>(R.id.cb).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Order 11's header stays at alpha 1.0; order 1102's header drops to 0.3.
        assertEquals(listOf(1.0f, 0.3f), listOf(0, 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView.alpha })
    }
}
