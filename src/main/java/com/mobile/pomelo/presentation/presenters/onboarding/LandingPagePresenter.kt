/*
 * Runs the home screen's background work, with Rx calls in a CompositeDisposable and coroutines in
 * a scope tied to the view. attachView rebuilds the scope if detachView cancelled it, then
 * refreshes the Me "new" badge and checks consent. detachView drops the Braze subscriber, clears
 * the disposables and cancels the scope. The inbox badge adds two counters, Braze's unviewed cards
 * and the app inbox's unread messages. showInboxCount publishes their sum, then shows either the
 * count badge or the "new" badge. Deep-link helpers pass straight to the view, except
 * getReturnDetails, which first fetches the return.
 */
package com.mobile.pomelo.presentation.presenters.onboarding

import androidx.fragment.app.Fragment
import com.braze.IBraze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.mobile.pomelo.data.cache.SessionCache
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.domain.usecases.cart.GetCartProductTotalUsecase
import com.mobile.pomelo.domain.usecases.cart.GetCartProductTotalWithCustomerInfoUsecase
import com.mobile.pomelo.domain.usecases.profile.UpdateCustomerUsecase
import com.mobile.pomelo.domain.usecases.returns.GetReturnUseCase
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.base.result.getOrNull
import com.mobile.pomelo.kmm.data.usecase.GetPdpaConsentStatusUseCase
import com.mobile.pomelo.kmm.profile.domain.usecase.wishlist.GetWishlistUseCase
import com.mobile.pomelo.presentation.contracts.LandingPageView
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpPresenter
import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig
import com.mobile.pomelo.ui.util.applySchedulers
import com.pritanor.android.smartechappinbox.SmartechAppInbox
import com.pritanor.android.smartechappinbox.utility.SMTAppInboxRequestBuilder
import com.pritanor.android.smartechappinbox.utility.SMTInboxDataType
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Home screen: the bag count and wishlist refresh, the Me tab's "new" and inbox badges, the
 * privacy consent prompt, and the product, similar-product and return screens that deep links
 * open.
 */
class LandingPagePresenter(
    private val getCartProductTotalWithCustomerInfoUsecase: GetCartProductTotalWithCustomerInfoUsecase,
    private val getCartProductTotalUsecase: GetCartProductTotalUsecase,
    private val updateCustomerUsecase: UpdateCustomerUsecase,
    private val getReturnUseCase: GetReturnUseCase,
    private val getWishlistUseCase: GetWishlistUseCase,
    private val sharedPrefRepo: PomeloSharedPrefRepo,
    private val remoteConfig: RemoteConfig,
    private val sessionCache: SessionCache,
    private val braze: IBraze,
    private val commonUtilsManager: CommonUtilsManager,
    private val userRepository: UserRepository,
    private val getPdpaConsentStatusUseCase: GetPdpaConsentStatusUseCase,
    private val smartechAppInbox: SmartechAppInbox,
) : PomeloBaseMvpPresenter<LandingPageView>() {

    private val disposables = CompositeDisposable()
    /**
     * A var because detachView cancels its job; a cancelled scope starts no new coroutines, so
     * attachView swaps in a fresh one.
     */
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Updated only by the content-cards callback and added to netcoreUnread in showInboxCount.
     */
    private var brazeUnviewed = 0
    private var netcoreUnread = 0
    /**
     * Kept as one instance so removeSingleSubscription can find and remove the same subscriber
     * later.
     */
    private val contentCardsSubscriber = IEventSubscriber<ContentCardsUpdatedEvent> { event ->
        brazeUnviewed = event.unviewedCardCount
        showInboxCount()
    }

    override fun attachView(view: LandingPageView) {
        super.attachView(view)
        // Recreates the scope only when its job is missing or no longer active, so a first attach
        // keeps the scope built at construction.
        if (scope.coroutineContextJob()?.isActive != true) {
            scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        }
        showMeNewBadge()
        checkPdpaConsent()
    }

    override fun detachView() {
        // Removing the subscriber stops card updates from calling showInboxCount after the view is
        // gone.
        braze.removeSingleSubscription(contentCardsSubscriber, ContentCardsUpdatedEvent::class.java)
        disposables.clear()
        scope.coroutineContextJob()?.cancel()
        super.detachView()
    }

    /** A signed-in user's count comes with their customer data; a guest's from the bag alone. */
    fun presentCartTotalProducts() {
        val total = if (commonUtilsManager.isAnonymous()) {
            getCartProductTotalUsecase()
        } else {
            getCartProductTotalWithCustomerInfoUsecase()
        }
        // The result is ignored here and errors are only logged, so a failed count never reaches
        // the view.
        disposables.add(total.applySchedulers().subscribe({ }, Timber::e))
    }

    /** Collects one fresh wishlist so the screens that show it start from the server's list. */
    fun refreshWishlist() {
        scope.launch {
            // take(1) ends the collection after the first emission, so the coroutine finishes
            // instead of following later wishlist changes.
            getWishlistUseCase().take(1).collect { }
        }
    }

    fun getReturnDetails(returnId: Int) {
        disposables.add(
            getReturnUseCase(returnId)
                .applySchedulers()
                .subscribe({ view?.openReturnFeedback(returnId) }, ::showError)
        )
    }

    fun presentProductDetailsActivity(
        productId: Int,
        utmParams: HashMap<String, Any>,
        refType: String?,
        refId: String?,
    ) {
        view?.showProductDetailsActivity(productId, utmParams, TrackingMetadata(refType, refId))
    }

    fun presentSimilarProductPage(fragment: Fragment, productId: Int) {
        view?.presentSimilarProductPage(fragment, productId)
    }

    fun subscribeNewInboxContent() {
        // Removing before subscribing keeps repeated calls from registering the same subscriber
        // twice.
        braze.removeSingleSubscription(contentCardsSubscriber, ContentCardsUpdatedEvent::class.java)
        braze.subscribeToContentCardsUpdates(contentCardsSubscriber)
        braze.requestContentCardsRefresh(true)
    }

    fun requestNewInbox() {
        // Asks Braze to refresh its cards, whose count then arrives through the subscriber, and
        // re-reads the unread inbox count directly.
        braze.requestContentCardsRefresh(false)
        subscribeNetcoreInboxContent()
    }

    fun subscribeNetcoreInboxContent() {
        // Read synchronously from the inbox SDK with a request for unread messages only.
        netcoreUnread = smartechAppInbox.getAppInboxMessageCount(SMTAppInboxRequestBuilder.Builder(SMTInboxDataType.UNREAD).build())
        showInboxCount()
    }

    /** Stores the chat restore id locally and on the customer record. */
    fun updateFreshChatRestoreId(restoreId: String?) {
        // A null or empty id is dropped before anything is stored or sent.
        if (restoreId.isNullOrEmpty()) return
        // Saved locally before the remote update, so the local value stays even when that update
        // fails; its error is only logged.
        sharedPrefRepo.freshChatRestoreId = restoreId
        disposables.add(
            updateCustomerUsecase(freshchatRestoreId = restoreId)
                .applySchedulers()
                .subscribe({ }, Timber::e)
        )
    }

    private fun showInboxCount() {
        // For example, 2 unviewed cards and 3 unread messages give 5, which shows the count badge;
        // a sum of 0 falls back to the "new" badge check.
        val count = brazeUnviewed + netcoreUnread
        userRepository.setNotifyInboxCount(count)
        sessionCache.notifyInboxCount.onNext(count)
        if (count > 0) view?.showMeNotifyBadge(count) else showMeNewBadge()
    }

    /** "New" shows while the shop has Me items, named in remote config, that the user never opened. */
    private fun showMeNewBadge() {
        val shop = userRepository.getShop().abbreviation
        // A shop missing from either map counts as an empty list, which hides the badge.
        val newItems = remoteConfig.meNewBadgeMap[shop].orEmpty()
        val clicked = sharedPrefRepo.meNewBadgesClicked[shop].orEmpty()
        // For example, remote items [a, b] with only a clicked leave b unopened, so the badge
        // shows; once b is clicked too, it hides.
        if (newItems.any { it !in clicked }) view?.showMeNewBadge() else view?.hideMeNewBadge()
    }

    private fun checkPdpaConsent() {
        // Guests are never asked.
        if (commonUtilsManager.isAnonymous()) return
        scope.launch {
            val consent = getPdpaConsentStatusUseCase(sharedPrefRepo.emailAddress)
            // Only an explicit false shows the alert; a true result or a failed lookup (null)
            // shows nothing.
            if (consent.getOrNull() == false) view?.showPDPAConsentAlert()
        }
    }

    /**
     * Null when the context holds no Job; the scopes built here always hold a SupervisorJob.
     */
    private fun CoroutineScope.coroutineContextJob() = coroutineContext[Job]
}
