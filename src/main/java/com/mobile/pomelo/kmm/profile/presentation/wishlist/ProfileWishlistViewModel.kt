/*
 * Turns wishlist screen actions into view state changes and one-off effects, with remote work
 * launched in viewModelScope so handleAction returns before it finishes. The list comes from
 * collecting GetWishlistUseCase. Each result is mapped through WishlistItemsMapper into item
 * states. Add-to-bag, waitlist and removal requests go through WishlistItemRepository, and size or
 * quantity picks are saved through UpdateWishlistUsecase. The state field productIdToBeAdded links
 * an add-to-bag request that still lacks a size to the later OnAttributedSelected action. Most
 * remote paths end by calling fetchWishlist, which empties the list before loading it again.
 */
package com.mobile.pomelo.kmm.profile.presentation.wishlist

import com.mobile.pomelo.domain.model.product.AttributeType
import com.mobile.pomelo.domain.model.product.ProductAttributesModel
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.base.mapper.ErrorMessageMapper
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.errorOrNull
import com.mobile.pomelo.kmm.base.result.getOrNull
import com.mobile.pomelo.kmm.data.mapper.WishlistItemsMapper
import com.mobile.pomelo.kmm.data.repository.WishlistItemRepository
import com.mobile.pomelo.kmm.profile.domain.usecase.wishlist.GetWishlistUseCase
import com.mobile.pomelo.kmm.profile.domain.usecase.wishlist.UpdateWishlistUsecase
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Starts with isLoading true and selectedTabIndex 1, so the screen stays in its loading state
 * until an Initialize action starts the first fetch.
 */
class ProfileWishlistViewModel(
    private val wishlistItemRepository: WishlistItemRepository,
    private val getWishlistUseCase: GetWishlistUseCase,
    private val updateWishlistUseCase: UpdateWishlistUsecase,
    private val errorMessageMapper: ErrorMessageMapper,
    private val wishlistItemsMapper: WishlistItemsMapper,
    private val analytics: PmlAnalytics,
) : BaseViewModel<
        ProfileWishlistViewState,
        ProfileWishlistViewAction,
        ProfileWishlistViewEffect,
        >(
    initialState = ProfileWishlistViewState(
        selectedTabIndex = 1,
        isLoading = true,
    ),
) {

    /**
     * Lookups of state.value.items happen when the action arrives. Work inside
     * viewModelScope.launch runs later, so code after a launch must not expect its result.
     */
    override fun handleAction(action: ProfileWishlistViewAction) {
        when (action) {
            // Navigation actions only forward an effect and leave the state unchanged.
            ProfileWishlistViewAction.GoToShop -> {
                setEffect(ProfileWishlistViewEffect.GoToShop)
            }

            is ProfileWishlistViewAction.OnProductItemClick -> {
                setEffect(
                    ProfileWishlistViewEffect.OnWishlistItemClicked(action.productId)
                )
            }

            is ProfileWishlistViewAction.OnTabChanged -> {
                // Only the index is stored; the items are not fetched again when the tab changes.
                setState { copy(selectedTabIndex = action.index) }
            }

            is ProfileWishlistViewAction.Sort -> {
                // No suspending work happens here. The chosen dropdown state is stored and loading
                // is cleared, but the items list itself is not reordered in this branch.
                viewModelScope.launch {
                    setState {
                        copy(
                            dropdownState = action.wishlistDropdownState,
                            isLoading = false,
                        )
                    }
                }
            }

            is ProfileWishlistViewAction.AddWishlistItemToCart -> {
                // Recorded before the size check so that a size picked later in
                // OnAttributedSelected goes on to add this item to the bag. A value of -1 means no
                // add is pending, and it is reset to -1 once the add finishes or the item is
                // sent to the waitlist.
                setState { copy(productIdToBeAdded = action.productId) }

                // If no item matches the product id, no request or effect follows, and
                // productIdToBeAdded keeps the value set just above.
                val itemState =
                    state.value.items.firstOrNull { it.item.productId == action.productId }
                itemState?.let {
                    // Three outcomes: with no size selected the size picker is shown; an item on
                    // the waitlist or not sold out is added to the bag; otherwise the item goes to
                    // the waitlist. For example, isSoldOut true with isOnWaitList false takes the
                    // last branch.
                    if (itemState.defaultSelectedSizeAtrributeId == null) {
                        // No size chosen yet: ask the user to pick one first
                        setEffect(
                            ProfileWishlistViewEffect.ShowProductAttributeSelectable(
                                productId = action.productId,
                                attributes = itemState.item.productAttribute.map {
                                    wishlistItemsMapper.map(it)
                                },
                                forceShowAll = false,
                                attributeType = AttributeType.SIZE,
                            )
                        )
                    } else if (itemState.item.isOnWaitList || !itemState.item.isSoldOut) {
                        // A size is known here, so orZero below only turns a missing quantity into
                        // 0.
                        val item = it.item
                        viewModelScope.launch {
                            setState { copy(isLoading = true) }

                            // The size and quantity come from the item state captured before the
                            // coroutine started, not from a fresh read of state.
                            val result = wishlistItemRepository.addToBag(
                                item.wishlistId,
                                it.defaultSelectedSizeAtrributeId.orZero(),
                                it.defautlSelectQuantity.orZero(),
                            )

                            // On failure the pending add is cleared so a later size pick does not
                            // retry this add, and the mapped error message is shown.
                            if (result is PmlResult.Error) {
                                setState { copy(isLoading = false, productIdToBeAdded = -1) }

                                setEffect(
                                    ProfileWishlistViewEffect.ShowError(
                                        errorMessageMapper.invoke(result.error.ex),
                                    ),
                                )
                            } else if (result is PmlResult.Success) {
                                val cartBadgeEntity = result.value
                                // The size label is found by matching the selected attribute id
                                // among the product attributes, falling back to an empty string.
                                // The quantity sent is item.quantity, not the selected quantity.
                                analytics.track(
                                    AnalyticsEvent.WishlistProductAddedtoCart(
                                        idProduct = item.productId,
                                        size = it.item.productAttribute
                                            .firstOrNull { attr ->
                                                attr.id == itemState.defaultSelectedSizeAtrributeId
                                            }?.size ?: "",
                                        quantity = item.quantity,
                                        siteCategoryName = item.categoryLinkRewrite,
                                        idSiteCategory = item.categoryIdDefault,
                                        color = item.colorName,
                                    ),
                                )

                                // The effect passes the selected quantity, or 1 when none was
                                // chosen.
                                val defaultSelectedSize = itemState.defaultSelectedSizeAtrributeId
                                if (defaultSelectedSize != null) {
                                    setEffect(
                                        ProfileWishlistViewEffect.OpenItemAddedToCartScreen(
                                            item,
                                            cartBadgeEntity,
                                            defaultSelectedSize,
                                            itemState.defaultSelectedSizeFormatted,
                                            itemState.defautlSelectQuantity ?: 1,
                                        ),
                                    )
                                    // onWishlistUpdate is called only after the added-to-cart
                                    // effect has been set.
                                    wishlistItemRepository.onWishlistUpdate()
                                }

                                // Clearing loading and the pending product id happens last, after
                                // the effect, on every success path.
                                setState { copy(isLoading = false, productIdToBeAdded = -1) }
                            }
                        }
                    } else {
                        // No add will follow for a waitlisted item, so the pending id is cleared
                        // before the request.
                        setState { copy(productIdToBeAdded = -1) }
                        viewModelScope.launch {
                            // The refetch below starts once the waitlist request has completed.
                            async {
                                wishlistItemRepository.notifyWaitlistItem(
                                    productId = it.item.productId,
                                    attributedId = it.defaultSelectedSizeAtrributeId.orZero(),
                                )
                            }.await()
                            // The waitlist request's return value is not checked; the list is
                            // fetched again either way.
                            fetchWishlist()
                        }
                    }
                }
            }

            is ProfileWishlistViewAction.Initialize -> {
                // Every Initialize action tracks a view event and starts another fetch, so sending
                // it twice records two events.
                analytics.track(
                    AnalyticsEvent.WishlistViewed(
                        refType = action.refType,
                        refId = action.refId,
                    ),
                )
                fetchWishlist()
            }

            is ProfileWishlistViewAction.OnAttributedSelected -> {
                // The selection is written into the list first, so the add or update below works
                // with the new values.
                setState {
                    val newItems = items.toMutableList()
                    // indexOfFirst returns -1 for an unknown product, and the copied list is then
                    // stored unchanged.
                    val index = newItems.indexOfFirst { action.productId == it.item.productId }

                    if (index >= 0) {
                        val item = newItems[index]
                        // Only a size or quantity selection changes the item. Other attribute
                        // types keep it as it was.
                        newItems[index] = when (action.type) {
                            AttributeType.SIZE -> {
                                // A null attributes value clears both the size id and its label.
                                // The selected quantity is kept even though it was chosen for the
                                // previous size.
                                item.copy(
                                    defaultSelectedSizeAtrributeId = action.attributes?.id,
                                    defaultSelectedSizeFormatted = action.attributes?.size,
                                )
                            }

                            // The quantity comes from the quantity field of the picked attribute.
                            // The quantity picker fills that field with the number itself.
                            AttributeType.QUANTITY -> {
                                item.copy(
                                    defautlSelectQuantity = action.attributes?.quantity,
                                )
                            }

                            else -> item
                        }
                    }
                    // isLoading is set even when no item matched. The coroutines launched below
                    // are what clear it.
                    copy(
                        items = newItems,
                        isLoading = true,
                    )
                }

                // If no item matches the product id, no request is made.
                val itemState =
                    state.value.items.firstOrNull { it.item.productId == action.productId }

                itemState?.let {
                    // A pending add-to-cart waits for this selection
                    if (state.value.productIdToBeAdded == action.productId) {
                        // Same add-to-bag flow as in AddWishlistItemToCart. Unlike that flow, it
                        // has no sold-out or waitlist check before calling addToBag.
                        val item = it.item
                        viewModelScope.launch {
                            setState { copy(isLoading = true) }

                            // A size picked without a quantity is sent with quantity 0 through
                            // orZero.
                            val result = wishlistItemRepository.addToBag(
                                item.wishlistId,
                                it.defaultSelectedSizeAtrributeId.orZero(),
                                it.defautlSelectQuantity.orZero(),
                            )

                            if (result is PmlResult.Error) {
                                setState { copy(isLoading = false, productIdToBeAdded = -1) }

                                setEffect(
                                    ProfileWishlistViewEffect.ShowError(
                                        errorMessageMapper.invoke(result.error.ex),
                                    ),
                                )
                            } else if (result is PmlResult.Success) {
                                val cartBadgeEntity = result.value
                                analytics.track(
                                    AnalyticsEvent.WishlistProductAddedtoCart(
                                        idProduct = item.productId,
                                        size = it.item.productAttribute
                                            .firstOrNull { attr ->
                                                attr.id == itemState.defaultSelectedSizeAtrributeId
                                            }?.size ?: "",
                                        quantity = item.quantity,
                                        siteCategoryName = item.categoryLinkRewrite,
                                        idSiteCategory = item.categoryIdDefault,
                                        color = item.colorName,
                                    ),
                                )

                                val defaultSelectedSize = itemState.defaultSelectedSizeAtrributeId
                                if (defaultSelectedSize != null) {
                                    setEffect(
                                        ProfileWishlistViewEffect.OpenItemAddedToCartScreen(
                                            item,
                                            cartBadgeEntity,
                                            defaultSelectedSize,
                                            itemState.defaultSelectedSizeFormatted,
                                            itemState.defautlSelectQuantity ?: 1,
                                        ),
                                    )
                                    wishlistItemRepository.onWishlistUpdate()
                                }

                                setState { copy(isLoading = false, productIdToBeAdded = -1) }
                            }
                        }
                    } else {

                        // Without a pending add, the new selection is saved to the wishlist
                        // instead.
                        val item = it.item
                        val selectedAtrributeId = it.defaultSelectedSizeAtrributeId
                        val selectedQuantity = it.defautlSelectQuantity

                        viewModelScope.launch {
                            // Only a positive attribute id is sent as the resource. An id of 0 or
                            // null sends null, and an id of 12 sends 12. The quantity is passed as
                            // is and may be null.
                            val result = updateWishlistUseCase(
                                productId = item.productId,
                                wishListId = item.wishlistId,
                                resourceId = if (selectedAtrributeId != null && selectedAtrributeId > 0)
                                       selectedAtrributeId
                                else null,
                                quantity = selectedQuantity,
                            )

                            // On success loading is cleared, and then fetchWishlist sets it again
                            // while the list reloads.
                            result.getOrNull()?.let {
                                setState { copy(isLoading = false) }
                                fetchWishlist()
                            }

                            // On failure the loading flag is cleared, an error is shown and the
                            // list is fetched again to show the saved selection.
                            result.errorOrNull()?.let {
                                setState { copy(isLoading = false) }
                                // The extra type check is what gives access to result.error.ex for
                                // the message.
                                if (result is PmlResult.Error) {
                                    setEffect(
                                        ProfileWishlistViewEffect.ShowError(
                                            errorMessageMapper.invoke(result.error.ex),
                                        ),
                                    )
                                }
                                fetchWishlist()
                            }
                        }
                    }
                }
            }

            is ProfileWishlistViewAction.AddToWaitlist -> {
                // No loading state is shown for this request. A null attribute is sent as id 0
                // through orZero.
                viewModelScope.launch {
                    // The refetch below starts once this request has completed.
                    async {
                        wishlistItemRepository.notifyWaitlistItem(
                            productId = action.productId,
                            attributedId = action.attributes?.id.orZero(),
                        )
                    }.await()
                    fetchWishlist()
                }
            }

            is ProfileWishlistViewAction.RemoveWishlistItem -> {
                // isLoading stays true until the removal result arrives.
                viewModelScope.launch {
                    setState { copy(isLoading = true) }

                    val result = wishlistItemRepository.removeWishlistItemFromWishList(
                        wishlistId = action.wishlistId,
                        productId = action.productId,
                    )

                    if (result is PmlResult.Error) {
                        setState { copy(isLoading = false) }
                        setEffect(
                            ProfileWishlistViewEffect.ShowError(
                                errorMessageMapper.invoke(result.error.ex),
                            ),
                        )
                    } else if (result is PmlResult.Success) {
                        // The delete effect carries the wishlist id and is set before the local
                        // list is updated.
                        setEffect(
                            ProfileWishlistViewEffect.OnWishlistItemDelete(
                                action.wishlistId,
                            ),
                        )
                        setState {
                            copy(
                                isLoading = false,
                                items = items.filterNot {
                                    it.item.wishlistId == action.wishlistId
                                },
                            )
                        }
                    }
                }
            }

            is ProfileWishlistViewAction.ProductItemSelectableClick -> {
                when (action) {
                    is ProfileWishlistViewAction.ProductItemSelectableClick.SizeSelectable -> {
                        // forceShowAll follows the item's sold-out flag here, while the picker
                        // opened from AddWishlistItemToCart always passes false.
                        val item = state.value.items.firstOrNull { it.item.productId == action.productId }
                        item?.let {
                            setEffect(
                                ProfileWishlistViewEffect.ShowProductAttributeSelectable(
                                    productId = action.productId,
                                    attributes = it.item.productAttribute.map { attr ->
                                        wishlistItemsMapper.map(attr)
                                    },
                                    forceShowAll = item.item.isSoldOut,
                                    attributeType = AttributeType.SIZE,
                                )
                            )
                        }
                    }

                    is ProfileWishlistViewAction.ProductItemSelectableClick.QuantitySelectable -> {
                        // takeIf drops the item when no size is selected, which leads to an empty
                        // quantity list.
                        val item = state.value.items
                            .firstOrNull { it.item.productId == action.productId }
                            ?.takeIf { it.defaultSelectedSizeAtrributeId != null }

                        // Offer quantities from 1 up to the stock of the selected size
                        val quantitySelection = if (item != null) {
                            // The stock is the quantity of the attribute matching the selected
                            // size. It is 0 when no attribute matches or its quantity is null.
                            val availableQuantity = item.item.productAttribute
                                .firstOrNull { it.id == item.defaultSelectedSizeAtrributeId }
                                ?.quantity.orZero()
                            // A zero stock gives an empty list. A negative stock would also give
                            // one, because a range such as 1..-2 is empty.
                            if (availableQuantity == 0) {
                                emptyList()
                            } else {
                                (1..availableQuantity).map {
                                    // For a stock of 3 this builds three entries with ids 1, 2 and
                                    // 3, labels "1", "2" and "3" and quantity fields 1, 2 and 3.
                                    // The picked entry's quantity is then what
                                    // OnAttributedSelected stores.
                                    ProductAttributesModel(
                                        id = it,
                                        size = it.toString(),
                                        isSoldOut = false,
                                        isOnWaitList = false,
                                        isLowQuantity = false,
                                        quantity = it,
                                        isNotifyEnabled = false,
                                    )
                                }.toList()
                            }
                        }else{
                            emptyList()
                        }

                        // The picker effect is sent even when the list is empty, for example when
                        // no size has been chosen.
                        setEffect(
                            ProfileWishlistViewEffect.ShowProductAttributeSelectable(
                                productId = action.productId,
                                attributes = quantitySelection,
                                forceShowAll = false,
                                attributeType = AttributeType.QUANTITY,
                            )
                        )

                    }
                }
            }
        }
    }

    /**
     * Each call launches its own collector and nothing cancels earlier ones, so several actions in
     * a row can leave several collectors running at once.
     */
    private fun fetchWishlist() {
        viewModelScope.launch {
            // Clearing items before loading means the screen holds no items until the first result
            // arrives, and selections made before the fetch are dropped from state.
            setState { copy(items = emptyList(), isLoading = true) }

            // collectLatest handles each emission in turn. Each error clears loading and shows the
            // mapped message, and each success replaces the whole list.
            getWishlistUseCase().collectLatest {
                if (it is PmlResult.Error) {
                    setState { copy(isLoading = false) }
                    setEffect(ProfileWishlistViewEffect.ShowError(errorMessageMapper.invoke(it.error.ex)))
                } else if (it is PmlResult.Success) {
                    val data = it.value
                    setState {
                        copy(
                            isLoading = false,
                            items = wishlistItemsMapper.invoke(data).map {
                                // Items are rebuilt from the fetched data only, with no carry-over
                                // from the list that was just cleared.
                                maptoWishListItemState(it)
                            },
                        )
                    }
                }
            }
        }
    }
}
