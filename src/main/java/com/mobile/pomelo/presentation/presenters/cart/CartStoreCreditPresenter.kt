/*
 * Subscribes to the current cart session's cart stream and turns each emitted cart into one of
 * three view states. Call attachView before getData so that updates reach a view. detachView drops
 * the subscription.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.paymentGateway.factories.PaymentStrategyFactory
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.usecase.GetStoreCreditVisibilityUseCase
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The bag's store credit row, rebuilt from the session's cart: hidden when the feature is off or
 * when there is no credit; otherwise the credit that can be applied, or what
 * was applied and what remains. When the applied credit pays the whole bag, the order is paid
 * with store credit.
 */
class CartStoreCreditPresenter(
    private val sessionProvider: CartSessionManager,
    private val paymentStrategyFactory: PaymentStrategyFactory,
    private val analytics: PmlAnalytics,
    private val prefs: PomeloSharedPrefRepo,
    private val getStoreCreditVisibilityUseCase: GetStoreCreditVisibilityUseCase,
) : CartStoreCreditContract.Presenter {

    /**
     * This is null before attachView and after detachView, and the view calls are null-safe, so a
     * cart that arrives while detached updates nothing.
     */
    private var view: CartStoreCreditContract.View? = null
    private val disposables = CompositeDisposable()

    override fun attachView(view: CartStoreCreditContract.View) {
        this.view = view
    }

    /**
     * Clearing the subscriptions before nulling the view stops further emissions. clear, unlike
     * dispose, leaves the container reusable for a later getData.
     */
    override fun detachView() {
        disposables.clear()
        view = null
    }

    override fun getData() {
        // Clearing the old subscriptions first means that repeated getData calls never stack up
        // subscriptions to the cart stream.
        disposables.clear()
        disposables.add(
            sessionProvider.observeSession()
                .switchMap { it.observeCart() }
                .applySchedulers()
                .subscribe { cart ->
                    val credits = cart.summary?.storeCredits
                    val applied = credits?.applied ?: 0.0
                    when {
                        // The || makes a disabled feature enough on its own to hide the row.
                        // Otherwise the row hides only when both amounts are at most zero. For
                        // example, available 0.0 and applied 0.0 gives unavailable.
                        !getStoreCreditVisibilityUseCase() ||
                            (credits?.available ?: 0.0) <= 0.0 && applied <= 0.0 ->
                            view?.showStoreCreditUnavailable()
                        applied > 0.0 -> {
                            view?.showStoreCreditApplied(credits?.appliedFormatted.orEmpty(), credits?.remainingFormatted.orEmpty())
                            // A missing total counts as 0.0. For example, with applied 50.0 and
                            // total 0.0, the store credit strategy is saved on the session.
                            if ((cart.summary?.total ?: 0.0) <= 0.0) {
                                sessionProvider.session.savePaymentStrategy(
                                    paymentStrategyFactory.getPaymentStrategy(PaymentTypes.Type.STORE_CREDIT)
                                )
                            }
                        }
                        else -> view?.showStoreCreditAvailable(credits?.toApplyFormatted.orEmpty(), credits?.availableFormatted.orEmpty())
                    }
                }
        )
    }
}
