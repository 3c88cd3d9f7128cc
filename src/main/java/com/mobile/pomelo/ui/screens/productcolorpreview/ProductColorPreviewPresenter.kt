/*
 * Shows a product's colour alternatives in a preview view and tracks which one is selected.
 * loadProductAlternatives fetches the list on the IO scheduler and handles the result on the main
 * thread. It reports the first item to analytics, then gives the view the list and a selected
 * item. productChanged keeps currentPosition in step with paging, and detachView drops pending
 * loads.
 */
package com.mobile.pomelo.ui.screens.productcolorpreview

import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.usecases.product.GetProductAlternativesUseCase
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ProductColorPreviewPresenter(
    private val productId: Int?,
    private val productAlternativesUseCase: GetProductAlternativesUseCase,
    val segmentAnalytics: SegmentAnalytics,
    private val errorManager: ErrorManager
) : ProductColorPreviewContract.Presenter, BaseDefaultPresenter<ProductColorPreviewContract.View>() {

    /**
     * Holds every load subscription, including retries, so that detachView can dispose of them
     * together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * -1 means nothing has been chosen yet. Any other value is an index into the last list and is
     * checked against its size before use.
     */
    override var currentPosition: Int = -1

    override fun detachView() {
        super.detachView()
        disposables.clear()
    }

    override fun loadProductAlternatives(query: String?) {

        // Without a product id there is nothing to query, so the call returns early and the view
        // is left unchanged.
        productId ?: return

        disposables.add(
            productAlternativesUseCase.invoke(
                GetProductAlternativesUseCase.RequestValue(productId = productId)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ productAlternatives ->

                    if (productAlternatives.isNotEmpty()) {
                        viewRef?.let { view ->
                            view.apply {

                                val mainProductAlternative = productAlternatives.firstOrNull()
                                mainProductAlternative?.let {
                                    segmentAnalytics.trackProductColorSwatchClicked(it, query)
                                }

                                showProductAlternatives(productAlternatives)

                                // A remembered index is reused only while it fits the new list.
                                // For example, index 3 with 2 alternatives goes to the else
                                // branch, which resets it to 0 without calling
                                // setSelectedProductPager.
                                if (currentPosition != -1 && currentPosition < productAlternatives.size) {
                                    showSelectedProductAlternative(productAlternatives[currentPosition])
                                    setSelectedProductPager(currentPosition)
                                } else {
                                    currentPosition = 0
                                    showSelectedProductAlternative(productAlternatives[currentPosition])
                                }
                            }
                        }
                    }
                }, { throwable ->
                    viewRef?.apply {
                        // The retry action reruns the same load with the same query.
                        showError(errorManager.parseErrorMessage(throwable)) {
                            loadProductAlternatives(query)
                        }
                    }
                })
        )

    }

    /**
     * Stores the paged-to index so that the next successful load reselects the same alternative.
     */
    override fun productChanged(currentPosition: Int, productAlternative: Product) {
        this.currentPosition = currentPosition
        viewRef?.apply {
            showSelectedProductAlternative(productAlternative)
        }

    }

    override fun productClicked(productId: Int) {
        viewRef?.apply {
            showProductDetail(productId)
        }
    }
}
