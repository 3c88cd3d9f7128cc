/*
 * Loads a lookbook's detail with its first page of products, then pages in more products, keeping
 * all screen state in LookBookDetailViewModel so a re-attached view can be redrawn without a
 * network call. refresh stores the lookbook, lang, categoryId and items, and tags every product
 * with LookbookMetaData (id and banner title). loadMore appends pages using the categoryId that
 * refresh stored, and it stays blocked until a refresh succeeds with a non-empty list. All
 * requests share one CompositeDisposable, and LookbookLoadingFinishedAction hides the matching
 * spinner when a request ends.
 */
package com.mobile.pomelo.ui.screens.lookbook.detail

import androidx.lifecycle.ViewModel
import com.mobile.pomelo.domain.mappers.LookBookModelContentToSearchResultProductModelMapper
import com.mobile.pomelo.domain.mappers.getFetchListDefaultProduct
import com.mobile.pomelo.domain.model.lookbook.LookBookModel
import com.mobile.pomelo.domain.model.tracking.LookbookMetaData
import com.mobile.pomelo.domain.usecases.category.GetCategoryProductsUsecase
import com.mobile.pomelo.domain.usecases.feed.GetLookBookDetailsUsecase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

class LookbookDetailPresenter(
    private val viewModel: LookBookDetailViewModel,
    private val analytics: PmlAnalytics,
    private val getCategoryProductsUsecase: GetCategoryProductsUsecase,
    private val getLookBookDetailsUsecase: GetLookBookDetailsUsecase,
    private val searchResultProductModelMapper: LookBookModelContentToSearchResultProductModelMapper,
    private val errorManager: ErrorManager
) : BaseDefaultPresenter<LookbookDetailContract.View>(), LookbookDetailContract.Presenter {

    companion object {
        /**
         * Used both for the first page that refresh requests and for every page that loadMore
         * requests.
         */
        private const val PAGE_SIZE = 20
    }

    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun detachView() {
        super.detachView()
        // clear disposes in-flight requests; for a pending loadMore this triggers its doOnDispose
        // rollback, so the same page can be retried after re-attach.
        disposables.clear()
    }

    override fun loadMore() {
        if (viewModel.canLoadMore) {
            // Set before the request so repeated scroll callbacks cannot start a second page at
            // once; a finished, failed or cancelled request sets it again.
            viewModel.canLoadMore = false
            // refresh resets page to 0, so the first loadMore asks for page 1, the next for page
            // 2, and so on.
            viewModel.page += 1
            disposables.add(
                getCategoryProductsUsecase(GetCategoryProductsUsecase.RequestValues(viewModel.categoryId, viewModel.page, PAGE_SIZE))
                    .applySchedulers()
                    .doOnSubscribe { viewRef?.showPaginationLoading(true) }
                    .doAfterTerminate(LookbookLoadingFinishedAction(this, false))
                    .doOnDispose {
                        // Cancellation undoes the increment, e.g. page 1 goes back to 0.
                        viewModel.page -= 1
                        viewModel.canLoadMore = true
                    }
                    .subscribe({
                        val items: ArrayList<LookBookContentItem> = ArrayList()
                        it.getFetchListDefaultProduct().forEach { item ->
                            items.add(LookBookContentItem(product = item.copy(lookbookMetaData = viewModel.lookbookMetaData)))
                        }
                        // Only an empty page stops paging; a short page, such as 7 of 20 items,
                        // still allows another request.
                        viewModel.canLoadMore = items.isNotEmpty()
                        // The ViewModel keeps the full accumulated list for the cache path in
                        // refresh, while the view receives only this new page.
                        viewModel.items += items
                        viewRef?.showItems(items, true)
                    }, { throwable ->
                        viewModel.page -= 1
                        viewModel.canLoadMore = true
                        viewRef?.showError(errorManager.parseErrorMessage(throwable))
                    })
            )
        }
    }

    override fun onShopTheLookClicked(content: LookBookModel.Content) {
        viewRef?.run {
            // A non-empty external URL wins and returns early; a null or empty URL falls through
            // to the product list.
            if (content.isExternalLink) {
                content.externalLinkUrl?.let {
                    if (it.isNotEmpty()) {
                        openExternalLink(content.externalLinkUrl)
                        return
                    }
                }
            }

            // takeIf turns an empty list into null, so no shop-the-look view opens when the
            // content maps to no products.
            val products = searchResultProductModelMapper(content).getFetchListDefaultProduct()
                    .takeIf { it.isNotEmpty() }

            products?.let {
                showShopTheLook(it.toMutableList())
            }
        }
    }

    override fun onSignUpNowClicked() {
        viewRef?.showInfluencerPage()
    }

    override fun refresh(categoryId: Int, lang: String) {

        val lookBookModel = viewModel.lookBookModel
        // Only lang and the presence of a stored model are checked; categoryId is not part of the
        // check, and cached items are redrawn as is.
        if (viewModel.lang == lang && lookBookModel != null) {
            viewRef?.run {
                showLookBook(lookBookModel)
                showItems(viewModel.items, false)
            }
            return
        }

        viewModel.page = 0
        // Blocks loadMore until the new lookbook arrives.
        viewModel.canLoadMore = false
        disposables.add(
            getLookBookDetailsUsecase(GetLookBookDetailsUsecase.RequestValues(categoryId, PAGE_SIZE))
                .applySchedulers()
                .doOnSubscribe { viewRef?.showInitialLoading(true) }
                .doAfterTerminate(LookbookLoadingFinishedAction(this, true))
                .subscribe({ ( lookBookModel, searchResultProductModel) ->
                    val lookBookId: Int = lookBookModel.lookbookId.orZero()
                    // orZero turns a missing lookbookId into 0 for both the metadata and the
                    // analytics event.
                    val data = LookbookMetaData(lookBookId, lookBookModel.banner.title)
                    viewModel.lookbookMetaData = data

                    val items: ArrayList<LookBookContentItem> = ArrayList()
                    // Item order is lookbook content entries first, each with its products tagged,
                    // then the default product list.
                    lookBookModel.content.forEach {
                        items.add(LookBookContentItem(lookBookContent = it.copy(products = it.products.map {
                                it.copy(lookbookMetaData = data)
                            })))
                    }
                    searchResultProductModel.getFetchListDefaultProduct().forEach {
                        items.add(LookBookContentItem(product = it.copy(lookbookMetaData = data)))
                    }
                    // State is stored only on success, so a failed refresh with a new lang still
                    // misses the cache next time.
                    viewModel.lang = lang
                    viewModel.lookBookModel = lookBookModel
                    viewModel.items = items
                    viewModel.canLoadMore = items.isNotEmpty()
                    // Falls back to the requested id when the model carries none; loadMore pages
                    // this category.
                    viewModel.categoryId = lookBookModel.categoryId ?: categoryId
                    viewRef?.run {
                        showLookBook(lookBookModel)
                        showItems(items, false)
                    }
                    analytics.track(AnalyticsEvent.LookbookViewed(idLookbook = lookBookId, lookbookName = lookBookModel.banner.title))
                }, { throwable ->
                    viewRef?.run {
                        showInitialLoading(false)
                        showError(errorManager.parseErrorMessage(throwable))
                    }
                })
        )
    }

    /**
     * Holds the paging position, cache key (lang) and item list that the presenter reads and
     * writes.
     */
    class LookBookDetailViewModel : ViewModel() {
        var page: Int = 0
        var canLoadMore: Boolean = false
        var categoryId: Int = 0
        var lookBookModel: LookBookModel? = null
        var lookbookMetaData: LookbookMetaData? = null
        var lang: String = ""
        var items: List<LookBookContentItem> = ArrayList()
    }
}
