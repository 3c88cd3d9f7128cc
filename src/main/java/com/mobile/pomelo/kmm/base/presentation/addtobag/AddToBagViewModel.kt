/*
 * Drives the add-to-bag sheet. Initialize fills the state from the added item and starts fetching
 * upsells. AddExtraSizeToCart adds another size and moves it from extraSizes to products. Upsell
 * tile actions go to ProductTileListReducer, whose callbacks write this model's state and effects.
 * All three paths share one loading flag, and errors never escape: each failure becomes a
 * ShowError effect.
 */
package com.mobile.pomelo.kmm.base.presentation.addtobag

import com.mobile.pomelo.kmm.base.presentation.addtobag.mapper.AddToBagExtraSizeItemsMapper
import com.mobile.pomelo.kmm.base.presentation.mappers.product.ProductTileStateMapper
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListReducer
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.usecase.AddProductToCartFromAddToBagUseCase
import com.mobile.pomelo.kmm.data.usecase.GetProductUpsellsUseCase
import kotlinx.coroutines.launch

/**
 * The sheet after a product went into the bag: what was added, the neighbouring sizes still in
 * stock (one tap adds one), and products that go with it, titled with the bag's shipping message.
 */
class AddToBagViewModel(
    private val getProductUpsellsUseCase: GetProductUpsellsUseCase,
    private val addToBagExtraSizeItemsMapper: AddToBagExtraSizeItemsMapper,
    private val addProductToCartFromAddToBagUseCase: AddProductToCartFromAddToBagUseCase,
    private val productTileStateMapper: ProductTileStateMapper,
    private val productTileListReducer: ProductTileListReducer,
) : BaseViewModel<AddToBagViewState, AddToBagViewAction, AddToBagViewEffect>(AddToBagViewState()) {

    override fun handleAction(action: AddToBagViewAction) {
        when (action) {
            is AddToBagViewAction.Initialize -> {
                // The added item starts the products list. Extra sizes added later are appended
                // after it.
                val added = action.addToBagProductItem
                // Loading stays true until the upsell request below returns, on either branch.
                setState {
                    copy(
                        loading = true,
                        products = listOf(added),
                        product = action.productModel,
                        trackingMetadata = action.trackingMetadata,
                        extraSizes = addToBagExtraSizeItemsMapper(action.productModel, added.attributeName.orEmpty()),
                    )
                }
                viewModelScope.launch {
                    // A missing product or cart id is sent as 0.
                    when (val result = getProductUpsellsUseCase(added.productId ?: 0, added.cartId ?: 0)) {
                        is PmlResult.Success -> setState {
                            // Upsells are mapped to tiles here, so the tile reducer later works on
                            // tile states rather than entities. The response message becomes the
                            // section title.
                            copy(
                                loading = false,
                                upsells = result.value.products.map(productTileStateMapper::invoke),
                                upsellsTitle = result.value.message,
                            )
                        }
                        is PmlResult.Error -> {
                            // Upsells keep their previous value, which is empty on first load, and
                            // the sheet gets an error effect.
                            setState { copy(loading = false) }
                            setEffect(AddToBagViewEffect.ShowError(result.error.ex))
                        }
                    }
                }
            }

            is AddToBagViewAction.AddExtraSizeToCart -> {
                // Before Initialize has stored a product this does nothing, and the loading flag
                // is not touched.
                val product = state.value.product ?: return
                setState { copy(loading = true) }
                viewModelScope.launch {
                    // Tracking metadata is read from state at call time, so it is the value
                    // Initialize stored.
                    val result = addProductToCartFromAddToBagUseCase(product, action.item, state.value.trackingMetadata)
                    // Loading is cleared before branching, so it goes off on both success and
                    // error.
                    setState { copy(loading = false) }
                    when (result) {
                        is PmlResult.Success -> setState {
                            // The new cart item is appended and the chosen size is removed from
                            // extraSizes by equality, so it no longer appears. On error the size
                            // stays in the list.
                            copy(products = products + result.value, extraSizes = extraSizes - action.item)
                        }
                        is PmlResult.Error -> setEffect(AddToBagViewEffect.ShowError(result.error.ex))
                    }
                }
            }

            is AddToBagViewAction.UpsellsProductTileListAction -> viewModelScope.launch {
                // The reducer gets the upsells as they are at launch and writes back through
                // setItems. openAuthentication, showSnackbar and showWishlistConfirmation are not
                // passed, so their defaults, which do nothing, apply.
                productTileListReducer(
                    action = action.action,
                    items = state.value.upsells,
                    setLoading = { setState { copy(loading = it) } },
                    setItems = { setState { copy(upsells = it) } },
                    handleError = { setEffect(AddToBagViewEffect.ShowError(it)) },
                    openProductVariantPreview = { setEffect(AddToBagViewEffect.OpenProductVariantPreview(it)) },
                    openProductDetail = { setEffect(AddToBagViewEffect.OpenProductDetail(it)) },
                )
            }
        }
    }
}
