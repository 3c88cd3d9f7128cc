/*
 * Forwards each content-cards update event from the Braze SDK straight to the presenter's
 * onCardsUpdated handler.
 */
package com.mobile.pomelo.ui.screens.shop.banner

import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber

internal class CardsUpdatedSubscriber(private val presenter: ShopBannerPresenter) : IEventSubscriber<ContentCardsUpdatedEvent> {
    override fun trigger(event: ContentCardsUpdatedEvent) {
        presenter.onCardsUpdated(event)
    }
}
