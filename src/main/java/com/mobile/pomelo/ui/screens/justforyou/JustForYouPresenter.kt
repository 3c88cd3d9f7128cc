/*
 * Loads recommendations through the use case, showing the loading state around the request, then
 * logs a product-list-viewed event with the non-null product ids and passes the list to the view,
 * or shows the error state on failure. Each subscription is kept in a composite that detachView
 * cancels.
 */
package com.mobile.pomelo.ui.screens.justforyou

import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

class JustForYouPresenter(
    private val trackingMetadata: TrackingMetadata,
    private val useCase: GetCustomRecommendationsUseCase,
    private val segmentAnalytics: SegmentAnalytics
) : BaseDefaultPresenter<JustForYouContract.View>(), JustForYouContract.Presenter {
    private val disposables = CompositeDisposable()
    override fun detachView() {
        // clear, unlike dispose, leaves the composite usable, so getProducts works again after the
        // view reattaches.
        disposables.clear()
        super.detachView()
    }

    override fun getProducts() {
        val disposable = useCase()
            .applySchedulers()
            .doOnSubscribe { viewRef?.showLoading(true) }
            .doAfterTerminate { viewRef?.showLoading(false) }
            .subscribe(
                {
                    segmentAnalytics.trackProductListViewed(
                        trackingMetadata = trackingMetadata,
                        productListIds = it.mapNotNull { product -> product.productId }
                    )
                    viewRef?.showProducts(products = it)
                },
                { viewRef?.showError() }
            )
        disposables.add(disposable)
    }
}
