/*
 * Drives the free-gift detail screen: it adds the chosen gift to the cart and turns a gift's size
 * attributes into the list the view's size selector shows. Results reach the view only while one
 * is attached through attachView, since every callback uses a nullable view. The add-to-cart
 * request is held in a shared disposable that detachView clears.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.domain.model.cart.FreeGiftDataModel
import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.domain.usecases.cart.AddProductToCartUsecase
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.presentation.view.controllers.freegift.FreeGiftDetailFragmentContract
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

class FreeGiftDetailPresenter (private val addProductToCartUsecase: AddProductToCartUsecase,
                               private val errorManager: ErrorManager) :
        FreeGiftDetailFragmentContract.Presenter {

    var view: FreeGiftDetailFragmentContract.View? = null
    /**
     * Lazy, so it is created on first use; clear() disposes held subscriptions but leaves it able
     * to take new ones after reattaching.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun attachView(view: FreeGiftDetailFragmentContract.View) {
        this.view = view
    }

    override fun addGiftToCart(idProduct: Int, attributeId: Int) {
        // The attributeId fills both the second and third request fields, and 1 is the last
        // argument. Loading shows on subscribe and hides after success or error.
        compositeDisposable.add(
                addProductToCartUsecase(AddProductToCartUsecase.RequestValue(
                        idProduct, attributeId, attributeId, 1))
                        .applySchedulers()
                        .doOnSubscribe { view?.showLoading(true) }
                        .doAfterTerminate { view?.showLoading(false) }
                        .subscribeBy(
                                onSuccess = { view?.addToCartSuccess() },
                                onError = { view?.showError(errorManager.parseErrorMessage(it)) }
                        )
        )
    }

    override fun fetchSize(sizes: List<FreeGiftDataModel.FreeGift.Attribute>){
        // Keeps only attributes whose stock is present and not sold out; a null stock is dropped
        // because null == false is false. For example, [S sold out, M in stock, L with no stock]
        // gives [M]. If nothing remains, takeIf yields null and the selector is not shown at all.
        sizes
                .filter { it.stock?.isSoldOut == false }
                .takeIf { it.isNotEmpty() }
                ?.map {
                    ProductModel.Attribute(
                            idProductAttribute = it.idProductAttribute,
                            size = it.size
                    )
                }?.let {
                    view?.showSizeSelector(it,true)
                }
    }

    override fun detachView() {
        this.view = null
        // Dropping the view first means a request still in flight can no longer reach it.
        compositeDisposable.clear()
    }
}
