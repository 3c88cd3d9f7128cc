/*
 * Presents search results through a nullable viewRef, so any view call made while no view is
 * attached is simply skipped. Results come either ready-made through presentSeeMoreProduct or from
 * the similar-products use case. That use case's subscription goes into a shared
 * CompositeDisposable, which detachView clears. A non-empty list is shown with its size as the
 * style count, while an empty, null or failed result shows the no-result state.
 * fetchSimilarProducts loads nothing itself and only asks the view to navigate.
 */
package com.mobile.pomelo.ui.screens.search.result

import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.domain.usecases.product.GetSimilarProductsUsecase
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.screens.search.SimilarProductEvent
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

class SearchResultsPresenter constructor(
    private val segmentAnalytics: SegmentAnalytics,
    private val getSimilarProductsUsecase: GetSimilarProductsUsecase
) : BaseDefaultPresenter<SearchResultsContract.View>(),
    SearchResultsContract.Presenter {

    /**
     * Created on first use; clear() disposes pending requests but leaves the container able to
     * take later subscriptions.
     */
    private val disposable by lazy { CompositeDisposable() }

    override fun detachView() {
        super.detachView()
        disposable.clear()
    }

    override fun setIsStateSaved(isStateSaved: Boolean) {}

    override fun onSearchIconClicked() {
        viewRef?.showSearch()
    }

    /**
     * Example: a list of 3 products is shown with numberOfStyle 3, while null or an empty list
     * shows the no-result state.
     */
    override fun presentSeeMoreProduct(listProduct: List<Product>?) {
        viewRef?.let { view ->
            listProduct?.takeIf { it.isNotEmpty() }?.let {
                view.showProducts(searchResults = it, numberOfStyle = it.size)
            } ?: view.showNoResultSearch()
        }
    }

    override fun presentSimilarProducts(similarProductEvent: SimilarProductEvent) {
        // A null productId starts no request and leaves the view untouched.
        similarProductEvent.productId?.let { id ->
            disposable.add(
                getSimilarProductsUsecase(
                    GetSimilarProductsUsecase.RequestValue(id.toInt())
                )
                    .applySchedulers()
                    .doOnSubscribe {
                        viewRef?.showLoading()
                    }
                    .doOnTerminate {
                        // doOnTerminate runs after both success and error, so the loading
                        // indicator shown on subscribe is always hidden.
                        viewRef?.hideLoading()
                    }
                    .subscribe({ result ->
                        result.takeIf { it.isNotEmpty() }?.let { listResult ->
                            segmentAnalytics.trackProductListViewed(
                                categoryId = similarProductEvent.categoryId?.toString(),
                                categoryName = similarProductEvent.categoryName,
                                productListIds = listResult.mapNotNull { it.productId },
                                trackingMetadata = TrackingMetadata(
                                    referralType = "category_similar_products",
                                    referralId = similarProductEvent.productId.toString()
                                )
                            )

                            // Shown after the list-viewed event is tracked; the tracked ids skip
                            // products without a productId, so there can be fewer of them than
                            // shown items.
                            viewRef?.showProducts(
                                searchResults = listResult,
                                numberOfStyle = listResult.size
                            )
                        } ?: viewRef?.showNoResultSearch()
                    }, {
                        // Any error from the use case is shown as an empty result.
                        viewRef?.showNoResultSearch()
                    })
            )
        }
    }

    /**
     * A null id is ignored; otherwise only navigation is requested.
     */
    override fun fetchSimilarProducts(productId: Int?) {
        productId?.let { id ->
            viewRef?.navigateToSearchSimilarProducts(
                productId = id
            )
        }
    }
}
