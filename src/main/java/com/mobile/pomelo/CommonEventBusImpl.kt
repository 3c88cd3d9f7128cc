/*
 * Posts the home-tab request on the EventBus.
 */
package com.mobile.pomelo

import com.mobile.pomelo.frameworks.bus.events.GoToTabEvent
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageActivity
import org.greenrobot.eventbus.EventBus

class CommonEventBusImpl(private val eventBus: EventBus) : CommonEventBus {
    override fun goToTabHome() {
        // postSticky keeps the event for subscribers that register later, and the tab travels as
        // HOME's enum ordinal.
        eventBus.postSticky(GoToTabEvent(LandingPageActivity.HomeTab.HOME.ordinal))
    }
}
