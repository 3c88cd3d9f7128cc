/*
 * Turns a Braze content-card update into cards for the welcome pager. It keeps the splash-screen
 * image cards, orders them and maps each to a WelcomeCard holding its image URL. A non-empty
 * result ends the presenter's subscription and the loading timer, then the view shows the cards.
 * An empty result leaves both running, so the timeout can show defaults instead.
 */
package com.mobile.pomelo.ui.screens.welcome

import com.braze.models.cards.ImageOnlyCard as BannerImageCard
import com.braze.models.cards.CaptionedImageCard
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber

class ContentCardsSubscriber(
    private val presenter: WelcomePresenter
) : IEventSubscriber<ContentCardsUpdatedEvent> {
    override fun trigger(event: ContentCardsUpdatedEvent) {
        event.allCards.filter {
            it.isContentCard && it.extras["feed_type"]?.equals(
                "splash_screen",
                ignoreCase = true
            ) == true && (it is BannerImageCard || it is CaptionedImageCard)
        }
            .sortedBy {
                // A missing or non-integer position sorts last as Int.MAX_VALUE, so positions "2",
                // none, "1" come out as 1, 2, then the unpositioned card.
                it.extras["position"]?.toIntOrNull() ?: Int.MAX_VALUE
            }
            .map {
                when (it) {
                    is BannerImageCard -> WelcomeCard(it.imageUrl)
                    is CaptionedImageCard -> WelcomeCard(it.imageUrl)

                    else -> WelcomeCard(null)
                }
            }.let {
                if (it.isNotEmpty()) {
                    presenter.unsubscribeToContentCards()
                    presenter.viewRef?.run {
                        stopContentCardLoadingTimer()
                        showWelcomeCards(it)
                        hideLoading()
                    }
                }

            }

    }
}
