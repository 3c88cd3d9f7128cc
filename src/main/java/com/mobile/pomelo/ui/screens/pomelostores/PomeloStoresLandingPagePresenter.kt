/*
 * Fetches store addresses through GetStoresLocationUsecase, maps each one to a Store, and hands
 * the list to the view. Loading is shown around the request, and a parsed error message is shown
 * on failure. setStoreId must be called before getPomeloStores for the matching store to open.
 */
package com.mobile.pomelo.ui.screens.pomelostores

import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.usecases.address.GetStoresLocationUsecase
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Loads the Pomelo stores; a store id given by the caller (a deep link) opens that store's
 * details and scrolls to it.
 */
class PomeloStoresLandingPagePresenter(
    private val getStoresLocationUsecase: GetStoresLocationUsecase,
    private val errorManager: ErrorManager
) : BaseDefaultPresenter<PomeloStoresLandingPageFragmentContract.View>(),
    PomeloStoresLandingPageFragmentContract.Presenter {

    private val disposables = CompositeDisposable()
    /**
     * Null until setStoreId is called; while null, no store matches and every row starts
     * collapsed.
     */
    private var storeId: Int? = null

    override fun setStoreId(storeId: Int) {
        this.storeId = storeId
    }

    override fun detachView() {
        // clear keeps the container usable for a later getPomeloStores.
        disposables.clear()
        super.detachView()
    }

    override fun getPomeloStores() {
        disposables.add(
            getStoresLocationUsecase()
                .applySchedulers()
                .doOnSubscribe { viewRef?.showLoading(true) }
                .doAfterTerminate { viewRef?.showLoading(false) }
                .subscribe(
                    { addresses ->
                        val stores = addresses.map { it.toStore() }
                        // Only the first store with that id opens, and -1 means none matched. For
                        // example, if the third store matches, index is 2 and the list scrolls to
                        // row 3.
                        val index = stores.indexOfFirst { it.id == storeId }
                        // The view type is set before showListStores, so the list arrives with
                        // that row already expanded.
                        if (index >= 0) stores[index].viewType = PomeloStoresAdapter.LAYOUT_ITEM_DETAILS
                        viewRef?.showListStores(stores)
                        // Row 0 of the list is the title, so store i sits at row i + 1.
                        if (index >= 0) viewRef?.storesScrollTo(index + 1)
                    },
                    { viewRef?.showError(errorManager.parseErrorMessage(it), true) }
                )
        )
    }

    /**
     * The title stands in when alias is null. The address joins only its non-empty parts. Opening
     * hours fall back to the two schedule fields when hours is empty. The phone falls back to
     * phoneMobile, and missing coordinates become 0.0.
     */
    private fun AddressModel.toStore() = Store(
        id = idAddress,
        name = alias ?: title.orEmpty(),
        imageUrl = pickupImage?.store?.primary?.landscape,
        address = listOf(address1, address2, city, postcode).filterNot { it.isNullOrEmpty() }.joinToString(", "),
        closestStation = nearestBts,
        openingHours = hours.orEmpty().ifEmpty { listOfNotNull(schedule, schedule2) }
            .filter { it.isNotEmpty() }.joinToString("\n"),
        phone = phone?.takeIf { it.isNotEmpty() } ?: phoneMobile,
        latitude = latitude ?: 0.0,
        longitude = longitude ?: 0.0
    )
}
