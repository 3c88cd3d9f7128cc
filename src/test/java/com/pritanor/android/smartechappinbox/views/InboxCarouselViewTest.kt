/*
 * Builds SMTInboxCarouselView for a message whose smtPayload.type picks the landscape or the
 * portrait layout, with the carousel items titled "item 0", "item 1" and so on. Clicks go to the
 * arrow views through performClick, and the shown titles are read from the title TextViews to
 * trace the paging.
 */
package com.pritanor.android.smartechappinbox.views

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.pritanor.android.smartechappinbox.R
import com.pritanor.android.smartechappinbox.network.model.SMTCarousel
import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The carousel's arrows page one item (landscape) or two (portrait) at a time and wrap around. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InboxCarouselViewTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Each item gets a distinct title and image URL, so the shown title tells which item is on
     * screen.
     */
    private fun carousel(type: String, items: Int) = SMTInboxCarouselView(app, null).apply {
        setNotificationData(SMTInboxMessageData().apply {
            smtPayload.trid = "c-$type"
            smtPayload.type = type
            repeat(items) {
                // A local path marks the media as downloaded, so nothing is fetched.
                smtPayload.carousel.add(SMTCarousel(imgTitle = "item $it", imgUrl = "https://img.example/$it.png", mMediaLocalPath = "none"))
            }
        })
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * performClick runs the arrow's click listener on the spot, so the new title can be read on
     * the next line.
     */
    private fun View.tap(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun arrowsPageThroughTheItemsAndWrapAround() {
        val landscape = carousel("carousel_landscape", 3)
        assertEquals("item 0", landscape.text(R.id.tv_landscape_carousel_image_title))
        // Going left from item 0 wraps to the last item, item 2.
        landscape.tap(R.id.iv_landscape_carousel_left_arrow)
        assertEquals("item 2", landscape.text(R.id.tv_landscape_carousel_image_title))
        // Two steps right from item 2 go to 0 and then 1.
        landscape.tap(R.id.iv_landscape_carousel_right_arrow)
        landscape.tap(R.id.iv_landscape_carousel_right_arrow)
        assertEquals("item 1", landscape.text(R.id.tv_landscape_carousel_image_title))

        val portrait = carousel("carousel_portrait", 5)
        fun pair() = portrait.text(R.id.tv_portrait_left_carousel_title) + "," + portrait.text(R.id.tv_portrait_right_carousel_title)
        assertEquals("item 0,item 1", pair())
        // The portrait layout pages by two: (0,1), then (2,3), then (4,0). With five items the
        // second slot wraps to item 0.
        portrait.tap(R.id.iv_portrait_right_carousel_arrow)
        portrait.tap(R.id.iv_portrait_right_carousel_arrow)
        assertEquals("item 4,item 0", pair())
        // Two steps left retrace the same pairs, from (4,0) to (2,3) and back to (0,1).
        portrait.tap(R.id.iv_portrait_left_carousel_arrow)
        portrait.tap(R.id.iv_portrait_left_carousel_arrow)
        assertEquals("item 0,item 1", pair())
    }
}
