/*
 * Tests that `ReturnReasonsAdapter` forgets a sub-reason when a reason without details replaces
 * one with details, and that it then enables Continue. One dress line in category "dresses" is
 * shown in a `RecyclerView` inside a Robolectric activity, with Koin supplying what the row's
 * picture load needs. Choices are made by tapping a field and clicking an entry in the popup list
 * Robolectric last opened. The result is read from the line's reason fields and from the
 * `enableActionButton` callback.
 */
package com.mobile.pomelo.ui.screens.returns.reasons

import android.app.Application
import android.os.Looper
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.AppConfigImpl
import com.mobile.pomelo.domain.model.returns.ReturnReasonModel.Reason
import com.mobile.pomelo.domain.model.returns.ReturnReasonModel.SubReason
import com.mobile.pomelo.domain.model.returns.ReturnableOrderModel.ReturnableOrderDetails
import com.mobile.pomelo.domain.model.returns.ReturnableOrderModel.ReturnableOrderHolder
import com.mobile.pomelo.inert
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.ui.views.TextField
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A reason picked after one with details drops the earlier detail, so Continue turns on and no stale detail is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReturnReasonsAdapterTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun changingDefectiveStainToTooSmallDropsTheStainAndEnablesContinue() {
        // The row's picture load reads its settings through Koin.
        startKoin { modules(module { single<RemoteConfigRemoteDataSource> { inert() }; single<AppConfig> { AppConfigImpl() }
            // Glide is bound to the Robolectric application for the row's picture load.
            single<RequestManager> { Glide.with(RuntimeEnvironment.getApplication()) } }) }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before `setup()` so AppCompat views can inflate.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val dress = ReturnableOrderHolder(1102, ReturnableOrderDetails(1, 1, "Tiered Midi Dress", 1, null, null, 1890.0, "M",
            null, "฿1,890", null, null, null, null, false, "dresses"))
        // Stays null until the adapter calls `enableActionButton`; the test expects true at the
        // end.
        var enabled: Boolean? = null
        val adapter = ReturnReasonsAdapter().apply {
            returnItems = listOf(dress)
            // Reasons are looked up by the line's category. "Defective" (1) has the sub-reason
            // "Stain" (11), and "Too small" (2) has none.
            reasons = mapOf("dresses" to listOf(Reason(1, "Defective", listOf(SubReason(11, "Stain"))), Reason(2, "Too small")))
            enableActionButton = { enabled = it }
        }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        // The dress row is read at adapter position 2.
        val row = list.findViewHolderForAdapterPosition(2)!!.itemView
        // Taps the field's edit text to open its popup, then clicks the entry at `position` in the
        // latest popup list, idling after each step.
        fun pick(field: Int, position: Int) {
            row.findViewById<TextField>(field).editText.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            (shadowOf(activity.application).latestPopupWindow.contentView as ListView).performItemClick(null, position, 0)
            shadowOf(Looper.getMainLooper()).idle()
        }

        pick(R.id.tf_select_reason, 0); pick(R.id.tf_select_reason_sub, 0)   // Defective, Stain
        pick(R.id.tf_select_reason, 1)   // Too small

        // After the switch, the line holds reason 2 and no sub-reason, and Continue was turned on.
        assertEquals(listOf(2, null, true), listOf(dress.reasonId, dress.subReasonId, enabled))
    }
}
