/*
 * Drives the product detail page as a state holder fed by actions. Initialize stores the ids and
 * tracking data, then starts the product load, the voucher and recommendation loads and the skinny
 * banner collection in separate coroutines. fetchProduct loads the product or a variant and hands
 * it to ProductEntityCollector; onNewProductEntity applies a product to state, description and
 * stores. Most state changes go through small reducer objects passed to setState, while navigation
 * and messages go out through setEffect. The last fetched store list is kept in a field, so that
 * store-with-size actions and state rebuilt for a new product use the same stores.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.base.mapper.ErrorMessageMapper
import com.mobile.pomelo.kmm.base.presentation.mappers.product.IProductAtStoreReducer
import com.mobile.pomelo.kmm.base.presentation.mappers.product.ProductTileStateMapper
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListReducer
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.errorOrNull
import com.mobile.pomelo.kmm.base.result.getOrNull
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.data.mapper.ProductModelMapper
import com.mobile.pomelo.kmm.data.model.product.ProductEntity
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.kmm.data.model.product.ProductVariationRowState
import com.mobile.pomelo.kmm.data.model.product.StoreItemEntity
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.ProductRepository
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.data.repository.VoucherRepository
import com.mobile.pomelo.kmm.data.usecase.AddProductToCartUseCase
import com.mobile.pomelo.kmm.product.data.mapper.DecorateHotDealVoucherMapper
import com.mobile.pomelo.kmm.product.data.usecase.GetPdpRecommendationProductsUseCase
import com.mobile.pomelo.kmm.product.data.usecase.ToggleProductWishListUseCase
import com.mobile.pomelo.kmm.product.data.usecase.TrackProductViewedUseCase
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionReducer
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionStateIsTTBAvailableMapper
import com.mobile.pomelo.kmm.profile.domain.usecase.ObserveSkinnyBannerDataUseCase
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * The product page: loads the product (again for each variant picked), its stores, vouchers and
 * recommendations, and handles size pick, add to bag, notify me, wishlist, sheets and the tile
 * actions of its product lists.
 */
class ProductDetailViewModel(
    private val productRepository: ProductRepository,
    private val voucherRepository: VoucherRepository,
    private val userRepository: UserRepository,
    val addProductToCartUseCase: AddProductToCartUseCase,
    val productModelMapper: ProductModelMapper,
    val remoteConfigDataSource: RemoteConfigRemoteDataSource,
    val errorMessageMapper: ErrorMessageMapper,
    val productTileStateMapper: ProductTileStateMapper,
    val productTileListReducer: ProductTileListReducer,
    private val productAtStoreReducer: IProductAtStoreReducer,
    private val descriptionSectionReducer: ProductDetailDescriptionSectionReducer,
    private val isTTBAvailableMapper: ProductDetailDescriptionSectionStateIsTTBAvailableMapper,
    private val getPdpRecommendationProductsUseCase: GetPdpRecommendationProductsUseCase,
    private val trackProductViewedUseCase: TrackProductViewedUseCase,
    private val toggleProductWishListUseCase: ToggleProductWishListUseCase,
    private val decorateHotDealVoucherMapper: DecorateHotDealVoucherMapper,
    private val observeSkinnyBannerDataUseCase: ObserveSkinnyBannerDataUseCase,
    private val analytics: PmlAnalytics,
    private val pref: PomeloSharedPrefRepo,
) : BaseViewModel<ProductDetailViewState, ProductDetailViewAction, ProductDetailViewEffect>(ProductDetailViewState()) {

    /**
     * Held so onCleared can cancel a running banner countdown; null means there is nothing to
     * cancel.
     */
    internal var skinnyBannerTimer: SkinnyBannerCountDownTimer? = null
    /**
     * Last list fetched by loadStores; empty until a load succeeds, and left as it was when a
     * later load fails.
     */
    private var stores: List<StoreItemEntity> = emptyList()
    /**
     * Ref types already tracked during this view model's life; as a set, each row's impression is
     * sent at most once.
     */
    private val trackedImpressions = mutableSetOf<ImpressionProductsRefType>()

    override fun handleAction(action: ProductDetailViewAction) {
        when (action) {
            is ProductDetailViewAction.Initialize -> {
                // Order matters: the ids must be in state before fetchProduct(null), which reads
                // state.value.id.
                setState(InitializeProductDetailReducer(action))
                setState(ResetSkinnyBannerReducer)
                fetchProduct(null)
                // Vouchers and recommendations are loaded for the initial id only, not again when
                // a variant is fetched.
                loadVouchersAndRecommendations(action.id)
                // The collection runs until viewModelScope is cancelled; null banner values are
                // filtered out before the collector sees them.
                viewModelScope.launch {
                    observeSkinnyBannerDataUseCase().filterNotNull().collect(SkinnyBannerFlowCollector(this@ProductDetailViewModel))
                }
            }
            // Recomputes the cashback display from the loyalty type read at each resume.
            ProductDetailViewAction.OnResume -> setState(ShowCashBackReducer(userRepository.getLoyaltyType()))
            is ProductDetailViewAction.DescriptionSection -> handleDescriptionAction(action.action)
            ProductDetailViewAction.OnClickImageSeeMore ->
                setEffect(ProductDetailViewEffect.OpenRecommendationProducts(RecommendationProductsSectionType.SIMILAR))
            ProductDetailViewAction.OnBottomSheetHidden -> setState(HideBottomSheetReducer)
            ProductDetailViewAction.OnDismissDialog -> setState(DismissDialogReducer)
            is ProductDetailViewAction.ClickOnStore -> setEffect(ProductDetailViewEffect.OpenStoreDetail(action.storeId))
            is ProductDetailViewAction.OnClickSeeMoreRecommendation ->
                setEffect(ProductDetailViewEffect.OpenRecommendationProducts(action.type))
            is ProductDetailViewAction.SetImagePosition -> setState(SetImagePositionReducer(action))
            ProductDetailViewAction.OnClickImage -> setEffect(ProductDetailViewEffect.OpenImages)
            ProductDetailViewAction.OnClickMessageUs -> setEffect(ProductDetailViewEffect.OpenFreshChat)
            // Share does nothing until a product has been loaded.
            ProductDetailViewAction.OnClickShare -> state.value.product?.let {
                setEffect(ProductDetailViewEffect.ShareProduct(productModelMapper(it)))
            }
            ProductDetailViewAction.OnClickWishlist -> toggleWishlist()
            is ProductDetailViewAction.OnClickSkinnyBanner ->
                setEffect(ProductDetailViewEffect.NavigationForSkinnyBannerClick(action.deeplinkUrl))
            ProductDetailViewAction.OnClickShopTheLook -> setState(ShowShopTheLookSheetReducer)
            is ProductDetailViewAction.TrackImpression -> trackImpression(action.refType)
            ProductDetailViewAction.ShowFullScreenLocationDescription -> setState { copy(isShowPermissionDetailScreen = true) }
            ProductDetailViewAction.RemoveFullScreenLocationDescription -> setState { copy(isShowPermissionDetailScreen = false) }
            ProductDetailViewAction.OnClickActionButton -> onClickActionButton()
            is ProductDetailViewAction.OnClickCopyVoucherItem ->
                action.voucher.code?.let { setEffect(ProductDetailViewEffect.CopyToClipboard(it)) }
            ProductDetailViewAction.OnClickTTBLearnMore -> setEffect(ProductDetailViewEffect.OpenTTB)
            // The Hoolah sheet's learn-more only hides the bottom sheet; no effect is sent.
            ProductDetailViewAction.OnClickHoolahBottomSheetLearnMore -> setState(HideBottomSheetReducer)
            // The coach mark is shown only while the tooltip flag in prefs is unset;
            // ResetVoucherAndCashBackReducer runs after the sheet state has been set.
            ProductDetailViewAction.OnClickVoucherBadge -> {
                setState {
                    copy(
                        bottomSheetState = ProductDetailViewState.BottomSheetState.Vouchers,
                        isShowVoucherCoachMark = !pref.isPDPVoucherTooltipShown,
                    )
                }
                setState(ResetVoucherAndCashBackReducer)
            }
            ProductDetailViewAction.OnClickCloseVoucherCoachMark -> {
                // Stored before the state change, so later voucher badge clicks no longer show the
                // coach mark.
                pref.isPDPVoucherTooltipShown = true
                setState(CloseVoucherCoachMarkReducer)
            }
            is ProductDetailViewAction.ShopTheLookProductListAction -> viewModelScope.launch {
                // Each list action runs the shared tile reducer on the list in state at that
                // moment and writes the result back through that list's own reducer.
                runProductTileListReducer(action.action, state.value.shopTheLookProducts) { setState(ShopTheLookProductsReducer(it)) }
            }
            is ProductDetailViewAction.JustForYouProductListAction -> viewModelScope.launch {
                runProductTileListReducer(action.action, state.value.justForYouProducts) { setState(JustForYouProductsReducer(it)) }
            }
            is ProductDetailViewAction.SimilarProductListAction -> viewModelScope.launch {
                runProductTileListReducer(action.action, state.value.similarProducts) { setState(SimilarProductsReducer(it)) }
            }
            is ProductDetailViewAction.PeopleAlsoBoughtProductListAction -> viewModelScope.launch {
                runProductTileListReducer(action.action, state.value.peopleAlsoBoughtProducts) { setState(PeopleAlsoBoughtProductsReducer(it)) }
            }
        }
    }

    private fun handleDescriptionAction(action: ProductDetailDescriptionSectionAction) {
        // Store-with-size actions go to the store reducer with the cached stores and never reach
        // the description reducer.
        if (action is ProductDetailDescriptionSectionAction.StoreWithSizeSelectedListAction) {
            productAtStoreReducer.execute(
                viewModelScope,
                action.action,
                stores,
                ItemAtStoreAskLocationPermissionAction(this),
                ItemAtStoreSetStateFunction(this),
            )
            return
        }
        // The description reducer gets a snapshot of the current state plus callbacks that wrap
        // this view model for state, effects and product reloads.
        descriptionSectionReducer.execute(
            action,
            state.value,
            DescriptionSectionSetDescriptionStateFunction(this),
            DescriptionSectionSetStateFunction(this),
            DescriptionSectionSetEffectFunction(this),
            DescriptionSectionFetchProductFunction(this),
        )
    }

    /**
     * Loads the page's product, or the variant that the row names; the row and the selected size
     * are handed on so that a variant switch keeps them.
     */
    fun fetchProduct(productVariationRowState: ProductVariationRowState?) {
        // A null row reloads the page's own id; a row loads the variant its productId names.
        val id = productVariationRowState?.productId ?: state.value.id
        viewModelScope.launch {
            // Loading is switched off as soon as the call returns, before the result is handled.
            setLoading(true)
            val result = productRepository.getProduct(id)
            setLoading(false)
            result.errorOrNull()?.let { error ->
                setState(StopLoadingReducer)
                // A failure before any product has been shown opens the not found page; a failure
                // on a variant switch keeps the shown product and shows an error dialog.
                if (state.value.product == null) setEffect(ProductDetailViewEffect.OpenPageNotFound)
                else handleError(error.ex, false)
            }
            // flowOf emits a single pair, so the collector runs once for each product that loads.
            result.getOrNull()?.let { product ->
                flowOf(true to isTTBAvailableMapper.invoke(product)).collect(ProductEntityCollector(product, this@ProductDetailViewModel))
                productRepository.addToRecentlyViewed(product.idProduct.orZero())
                // Stores are fetched again for each loaded product, so a variant gets its own
                // list.
                loadStores(product.idProduct.orZero())
                // Tracking reads the metadata, utm and lookbook data that Initialize stored.
                state.value.let { trackProductViewedUseCase(product, it.trackingMetadata, it.utm, it.lookbookMetaData) }
            }
        }
    }

    internal fun onNewProductEntity(
        product: ProductEntity,
        productVariationRowState: ProductVariationRowState?,
        selectedSizeId: Int?,
    ) {
        // The product is applied before the description section gets it, and StoresReducer runs
        // last so the cached stores are redrawn against the new product.
        setState(ProductEntityStateUpdate(product, this))
        setState { copy(loading = false) }
        setState(ShowCashBackReducer(userRepository.getLoyaltyType()))
        handleDescriptionAction(
            ProductDetailDescriptionSectionAction.SetProduct(product, productVariationRowState, selectedSizeId)
        )
        setState(StoresReducer(this, stores))
    }

    /** The stores that hold the shown product (each variant has its own). */
    private fun loadStores(productId: Int) {
        viewModelScope.launch {
            productRepository.getStores(productId).getOrNull()?.let {
                stores = it
                setState(StoresReducer(this@ProductDetailViewModel, it))
            }
        }
    }

    /**
     * Two independent coroutines, so vouchers and recommendations fill in whichever finishes
     * first; a failed voucher load leaves state as it was.
     */
    private fun loadVouchersAndRecommendations(productId: Int) {
        viewModelScope.launch {
            voucherRepository.getVouchers().getOrNull()?.let {
                setState(VouchersUpdateReducer(decorateHotDealVoucherMapper(it)))
                // The voucher button is expanded only when at least one voucher came back.
                if (it.isNotEmpty()) setState(ExpandVoucherButtonReducer)
            }
        }
        viewModelScope.launch {
            setState(RecommendationsReducer(getPdpRecommendationProductsUseCase(productId), this@ProductDetailViewModel))
        }
    }

    private fun onClickActionButton() {
        val current = state.value
        // With no product loaded the button does nothing.
        val product = current.product ?: return
        val selectedSize = current.descriptionSection.selectedSize
        when (current.actionButtonType) {
            // Already on the wait list: a click does nothing.
            ActionButtonType.WAITLISTED -> Unit
            ActionButtonType.ADD_TO_BAG -> if (selectedSize == null) {
                askForSize()
            } else {
                viewModelScope.launch { addProductToBag(selectedSize, product) }
            }
            ActionButtonType.NOTIFY_ME, ActionButtonType.COMING_SOON -> when {
                // Signed-out or anonymous users are sent to login before any size is asked for.
                !userRepository.isUserAuthenticated() || userRepository.isAnonymous() ->
                    setEffect(ProductDetailViewEffect.OpenLogin(PROMPT_LOCATION))
                selectedSize == null -> askForSize()
                else -> viewModelScope.launch {
                    // The size is marked waitlisted before the request; on failure it is set to
                    // sold out and the error is shown as an effect.
                    setState(SelectedSizeWaitListReducer)
                    val result = productRepository.postNotifyMe(product.idProduct.orZero(), selectedSize.id)
                    result.errorOrNull()?.let {
                        setState(SelectedSizeSoldOutReducer)
                        showError(it.ex)
                    }
                    result.getOrNull()?.let {
                        // The success message follows the button type read before the request, not
                        // the state after it.
                        setEffect(
                            if (current.actionButtonType == ActionButtonType.COMING_SOON) ProductDetailViewEffect.ComingSoonAddedToWaitListSuccess
                            else ProductDetailViewEffect.ShowAddedToWaitListSuccess
                        )
                    }
                }
            }
        }
    }

    /** One impression event per recommendation row and page, listing the row's products. */
    private fun trackImpression(refType: ImpressionProductsRefType) {
        // add returns false for a ref type already in the set, so a repeated impression stops
        // here.
        if (!trackedImpressions.add(refType)) return
        val current = state.value
        val products = when (refType) {
            ImpressionProductsRefType.SHOP_THE_LOOK -> current.shopTheLookProducts
            ImpressionProductsRefType.SIMILAR -> current.similarProducts
            ImpressionProductsRefType.JUST_FOR_YOU -> current.justForYouProducts
            ImpressionProductsRefType.PEOPLE_ALSO_BOUGHT -> current.peopleAlsoBoughtProducts
        }
        // feedPosition is the ref type's ordinal, so reordering the enum changes the tracked
        // positions; the product ids are those in the row at the first impression, and an empty
        // row still sends an event.
        analytics.track(
            AnalyticsEvent.PDPImpression(
                feedPosition = refType.ordinal,
                idSiteCategory = current.product?.category?.idCategory.orZero(),
                productListIds = products.map { it.id.toString() },
                refType = refType.trackingValue,
            )
        )
    }

    private fun askForSize() {
        // Clears the find-at-store flag while showing the please-select-size prompt.
        setDescriptionState { copy(descriptionSection = descriptionSection.copy(showPleaseSelectSize = true, isClickedFindItemAtStore = false)) }
        setEffect(ProductDetailViewEffect.ScrollToSelectSize)
    }

    private fun toggleWishlist() {
        val product = state.value.product ?: return
        // Same login rule as notify me; no request is made for signed-out or anonymous users.
        if (!userRepository.isUserAuthenticated() || userRepository.isAnonymous()) {
            setEffect(ProductDetailViewEffect.OpenLogin(PROMPT_LOCATION))
            return
        }
        viewModelScope.launch {
            // A null wishlist flag counts as not in the wishlist. Each emitted value writes only
            // isOnWishlist, onto whatever product the state holds when it arrives.
            toggleProductWishListUseCase(
                ToggleProductWishListUseCase.Params(
                    id = product.idProduct.orZero(),
                    isCurrentlyInWishlist = product.isOnWishlist == true,
                    productName = product.name,
                    sizeAttributeId = state.value.descriptionSection.selectedSize?.id,
                    brand = product.manufacturer?.name,
                    categoryId = product.category?.idCategory,
                    categoryName = product.category?.linkRewrite,
                ),
                ShowWishlistRemoveConfirmation(this@ProductDetailViewModel),
            ).collect { (_, isWishlist) ->
                setState { copy(product = this.product?.copy(isOnWishlist = isWishlist)) }
            }
        }
    }

    /**
     * Public wrapper over setState, used by the description section callbacks.
     */
    fun setDescriptionState(reducer: ProductDetailViewState.() -> ProductDetailViewState) = setState(reducer)

    /**
     * Routed through LoadingStateUpdate rather than copying the flag directly.
     */
    fun setLoading(value: Boolean) = setState(LoadingStateUpdate(value))

    /** Shows the error as the page's dialog; isFallback marks a dialog shown in place of content. */
    fun handleError(ex: PmlException, isFallback: Boolean) = setState(ErrorDialogStateUpdate(this, ex, isFallback))

    /**
     * An effect, unlike handleError, which puts a dialog into state.
     */
    internal fun showError(ex: PmlException) = setEffect(ProductDetailViewEffect.ShowError(ex))

    internal fun showSnackbar(data: PmlTextData) = setEffect(ProductDetailViewEffect.ShowSnackbar(data))

    internal fun openProductVariantPreview(product: ProductTileState) =
        setEffect(ProductDetailViewEffect.OpenProductVariantPreview(product))

    internal fun openProductDetail(product: ProductTileState) =
        setEffect(ProductDetailViewEffect.OpenProductDetail(product))

    /**
     * Cancels any banner countdown, then lets the base class clear the rest.
     */
    override fun onCleared() {
        skinnyBannerTimer?.cancel()
        super.onCleared()
    }

    private companion object {
        /**
         * Prompt location sent with OpenLogin from both the wishlist and the notify-me paths.
         */
        const val PROMPT_LOCATION = "pdp"
    }
}
