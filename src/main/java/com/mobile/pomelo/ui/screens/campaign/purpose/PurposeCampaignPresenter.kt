/*
 * Drives the purpose campaign screen. On attach it shows or hides the donation section by shop id
 * and shows the sign-up button for anonymous users or the donate button otherwise. It then loads a
 * few products from a fixed category, fetching on the io scheduler and delivering on the main
 * thread. Click handlers only forward to view navigation methods. Every view call uses a safe
 * call, so once detachView clears the view, late results and clicks do nothing.
 */
package com.mobile.pomelo.ui.screens.campaign.purpose

import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.mappers.getFetchListDefaultProduct
import com.mobile.pomelo.domain.usecases.category.GetCategoryProductsUsecase
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.presentation.utils.LocaleManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PurposeCampaignPresenter(
    private val getCategoryProductsUseCase: GetCategoryProductsUsecase,
    private val sharedPrefs: PomeloSharedPrefRepo,
    private val commonUtilsManager: CommonUtilsManager,
    private val localeManager: LocaleManager,
    private val errorManager: ErrorManager
) : PurposeCampaignContract.Presenter {

    companion object {
        private const val CLEARANCE_SALE_ID = 1570
        /**
         * Passed as the page number, so the request always asks for the first page.
         */
        private const val PRODUCT_OFFSET = 0
        private const val PRODUCT_FETCH_COUNT = 4
        private const val LOOKBOOK_ID = 1782
    }

    private var view: PurposeCampaignContract.View? = null

    private val disposables = CompositeDisposable()

    /**
     * attachView must come before the other calls, because until then the view is null and they
     * have no effect.
     */
    override fun attachView(view: PurposeCampaignContract.View) {
        this.view = view

        val shopId = sharedPrefs.shopId
        if (localeManager.isCSRCampaignShop(shopId)) {
            this.view?.showDonationSection()
        } else {
            this.view?.hideDonationSection()
        }

        if (commonUtilsManager.isAnonymous()) {
            this.view?.showSignUpButton()
        } else {
            this.view?.showDonateButton()
        }

        loadCollectionProducts()
    }

    override fun detachView() {
        this.view = null
        // clear() disposes the pending product request but keeps the composite usable, so a later
        // attachView can add a new subscription.
        disposables.clear()
    }

    override fun donateClicked() {
        view?.showDonation()
    }

    override fun loadCollectionProducts() {

        val requestValues = GetCategoryProductsUsecase.RequestValues(
            categoryId = CLEARANCE_SALE_ID,
            page = PRODUCT_OFFSET,
            quantity = PRODUCT_FETCH_COUNT
        )

        // Each call starts a new request, so calling it twice without detaching shows the products
        // twice.
        val single = getCategoryProductsUseCase.invoke(requestValues).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        val disposable = single.subscribe(
            { searchResults ->
                val products = searchResults.getFetchListDefaultProduct() ?:return@subscribe
                // Null entries are dropped, so the view may get fewer than PRODUCT_FETCH_COUNT
                // items.
                view?.showProducts(products.filterNotNull())
            },
            { throwable -> view?.showError(errorManager.parseErrorMessage(throwable)) }
        )

        disposables.add(disposable)
    }

    override fun productSelected(selectedProduct: Product) {
        // A product with no id is ignored, and no detail screen opens.
        selectedProduct.productId ?.let { productId ->
            view?.showProductDetail(productId.toInt(), selectedProduct.idRecommendation)
        }
    }

    override fun shopCollectionClicked() {
        view?.showCollectionProducts(CLEARANCE_SALE_ID)
    }

    override fun signUpClicked() {
        view?.showLogin()
    }
    override fun viewLookbookClicked() {
        view?.showLookbook(LOOKBOOK_ID)
    }
}
