/*
 * As soon as a view attaches, starts two independent loads: the campaign's lookbook and the
 * products of its category, both using the id from CampaignHelper. Both subscriptions share one
 * CompositeDisposable that detachView clears, so late results are dropped and every attach starts
 * fresh loads. Products are split into four sections by subcategory name. The lip stick and lip
 * gloss sections are reordered to match the colour swatches of their first product, and their
 * first page is shown as selected. User actions after that only forward to the view.
 */
package com.mobile.pomelo.ui.screens.campaign.beet.available

import com.mobile.pomelo.domain.mappers.LookBookModelContentToSearchResultProductModelMapper
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.mappers.SearchResultProductModel
import com.mobile.pomelo.domain.mappers.getFetchListDefaultProduct
import com.mobile.pomelo.domain.mappers.getFetchListProductWithSubCategory
import com.mobile.pomelo.domain.model.lookbook.LookBookModel
import com.mobile.pomelo.domain.usecases.category.GetCategoryProductsUsecase
import com.mobile.pomelo.domain.usecases.feed.GetLookBookUsecase
import com.mobile.pomelo.presentation.utils.CampaignHelper
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The beet campaign page: the lookbook of the campaign's category and its products, one section
 * per subcategory whose name holds the section's word (blush, lip stick, lip gloss, shimmer).
 * Each load that fails offers itself again through View.showError.
 */
class BeetCampaignPresenter(
    private val getLookBookUsecase: GetLookBookUsecase,
    private val getCategoryProductsUsecase: GetCategoryProductsUsecase,
    private val searchResultProductModelMapper: LookBookModelContentToSearchResultProductModelMapper,
    private val campaignHelper: CampaignHelper,
) : BaseDefaultPresenter<BeetCampaignContract.View>(), BeetCampaignContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun attachView(view: BeetCampaignContract.View) {
        super.attachView(view)
        loadLookbooks()
        loadProducts()
    }

    override fun detachView() {
        super.detachView()
        // Uses clear rather than dispose, so the same container still accepts the loads started by
        // a later attachView.
        disposables.clear()
    }

    private fun loadLookbooks() {
        // An empty lookbook hides the section instead of showing it empty. On error the section is
        // also hidden, and showError receives this method as the retry action.
        disposables.add(
            getLookBookUsecase(campaignHelper.getBeetCategoryId()).applySchedulers().subscribe(
                { lookBook ->
                    if (lookBook.content.isEmpty()) viewRef?.hideBeetLookbooks()
                    else viewRef?.showBeetLookbooks(lookBook.content)
                },
                { viewRef?.run { hideBeetLookbooks(); showError(::loadLookbooks) } },
            )
        )
    }

    private fun loadProducts() {
        val request = GetCategoryProductsUsecase.RequestValues(campaignHelper.getBeetCategoryId())
        disposables.add(
            getCategoryProductsUsecase(request).applySchedulers().subscribe(
                { result ->
                    viewRef?.run {
                        showBlushes(result.section("blush"))
                        // Matches a subcategory named "Lip Stick", because section strips spaces
                        // and ignores case before looking for "lipstick".
                        val lipSticks = colourPages(result.section("lipstick"))
                        showLipSticks(lipSticks)
                        // Preselects only a non-null first page. When the first colour's product
                        // is missing from the section, nothing is preselected.
                        lipSticks.firstOrNull()?.let(::showSelectedLipStick)
                        val lipGlosses = colourPages(result.section("lipgloss"))
                        showLipGlosses(lipGlosses)
                        lipGlosses.firstOrNull()?.let(::showSelectedLipGloss)
                        showShimmers(result.section("shimmer"))
                    }
                },
                { viewRef?.showError(::loadProducts) },
            )
        )
    }

    // The products of the first subcategory whose name, spaces aside, holds the word.
    private fun SearchResultProductModel.section(word: String): List<Product> =
        getFetchListProductWithSubCategory()
            ?.firstOrNull { it.category?.categoryName.orEmpty().replace(" ", "").contains(word, ignoreCase = true) }
            ?.products.orEmpty()

    // The view gives page i the swatch of the first product's colour i, so page i is that colour's
    // product, or null when the section lacks it.
    private fun colourPages(products: List<Product>): List<Product?> =
        products.firstOrNull()?.productVariation?.variations
            ?.map { colour -> products.firstOrNull { it.productId == colour.idProduct } }
            ?: products

    override fun lookbookSelected(lookbookProducts: LookBookModel.Content) {
        // Maps the tapped lookbook content to search-result products and shows them only when the
        // list is non-empty. Tapping a lookbook with no products does nothing.
        searchResultProductModelMapper(lookbookProducts).getFetchListDefaultProduct()
            .takeIf { it.isNotEmpty() }
            ?.let { viewRef?.showSelectedLookbook(it) }
    }

    override fun lipGlossProductChanged(product: Product) {
        viewRef?.showSelectedLipGloss(product)
    }

    override fun lipStickProductChanged(product: Product) {
        viewRef?.showSelectedLipStick(product)
    }

    override fun productAlternativeClicked(product: Product) = productClicked(product)

    override fun productClicked(product: Product) {
        // A product without an id is ignored. Otherwise its recommendation id is passed along with
        // the product id.
        product.productId?.let { viewRef?.showProductDetail(it, product.idRecommendation) }
    }

    /**
     * The shop, shop-all and shop-collection actions all open the same full listing of the beet
     * category.
     */
    override fun shopClicked() = shopAllProductsClicked()

    override fun shopAllProductsClicked() {
        viewRef?.showCategoryProducts(campaignHelper.getBeetCategoryId())
    }

    override fun shopCollectionClicked() = shopAllProductsClicked()
}
