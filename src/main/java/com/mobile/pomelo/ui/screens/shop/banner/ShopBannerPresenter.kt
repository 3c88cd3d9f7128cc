/*
 * Chooses a featured-brand banner from Braze content cards and drives the view with it. Attaching
 * subscribes to card updates and requests a refresh. Detaching removes that subscription. Each
 * update either shows the first matching card or hides the banner.
 */
package com.mobile.pomelo.ui.screens.shop.banner

import com.braze.models.cards.CaptionedImageCard
import com.braze.IBraze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler
import com.mobile.pomelo.ui.base.BaseDefaultPresenter

class ShopBannerPresenter(
    private val braze: IBraze, private val contentCardsUpdateHandler: IContentCardsUpdateHandler
) : BaseDefaultPresenter<ShopBannerContract.View>(), ShopBannerContract.Presenter {

    private val cardsUpdatedSubscriber = CardsUpdatedSubscriber(this)

    internal fun onCardsUpdated(event: ContentCardsUpdatedEvent) {
        // A card matches if it is a content card, its feed_type extra equals featured_brand
        // ignoring case, and it is a CaptionedImageCard; with no match the result is null.
        val banner = contentCardsUpdateHandler.handleCardUpdate(event).firstOrNull {
            it.isContentCard && it.extras["feed_type"]?.equals("featured_brand", true) == true && it is CaptionedImageCard
        } as? CaptionedImageCard

        if (banner == null) view?.hideBanner() else view?.showBanner(banner)
    }

    override fun detachView() {
        // Unsubscribing first stops updates from reaching a view that is being detached.
        braze.removeSingleSubscription(cardsUpdatedSubscriber, ContentCardsUpdatedEvent::class.java)
        super.detachView()
    }

    override fun attachView(view: ShopBannerContract.View) {
        super.attachView(view)
        braze.subscribeToContentCardsUpdates(cardsUpdatedSubscriber)
        // The refresh makes the subscriber receive current cards soon after attaching.
        braze.requestContentCardsRefresh(true)
    }

    override fun onBannerClicked(card: CaptionedImageCard) {
        val url = card.url
        // Only URLs starting with examplestore are opened; null or other URLs are ignored.
        if (url?.startsWith("examplestore") == true) {
            view?.openDeeplink(url)
        }
    }
}
