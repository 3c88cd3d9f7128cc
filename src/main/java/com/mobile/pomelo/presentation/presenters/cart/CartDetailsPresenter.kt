/*
 * Runs the cart and checkout screen: it loads the cart, shows it, and drives the choice of
 * shipping address, carrier, payment method and voucher through to placing the order. Almost all
 * checkout state lives in cartSessionManager.session and is read and written through the property
 * accessors below. Only the last fetched cart, a pending message and the tracking ref are held
 * here. presentCartDetails builds the cart request from that session state and then calls
 * presentAddedAddress to refresh carriers, which can in turn call presentCartDetails again with
 * forceUpdateAddress set to false. Placing an order goes onPlaceOrderClicked, then
 * onConfirmPlaceOrder, then the strategy's makePayment, with an optional 3DS step that returns
 * through on3DSSuccess. Every subscription is collected in one CompositeDisposable that onDestroy
 * clears.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.domain.model.product.ProductModel
import android.annotation.SuppressLint
import com.google.gson.Gson
import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.cart.CartDetailsModel
import com.mobile.pomelo.domain.model.cart.PostCurrentCartModel
import com.mobile.pomelo.domain.model.cart.dataToApi
import com.mobile.pomelo.domain.model.cart.getAttributeProductSelected
import com.mobile.pomelo.domain.model.cart.hasNotAvailableProduct
import com.mobile.pomelo.domain.model.cart.hasSoldOutProduct
import com.mobile.pomelo.domain.model.cart.isFreeOrder
import com.mobile.pomelo.domain.model.cart.toAnalyticsEvent
import com.mobile.pomelo.domain.model.orderhistory.PaymentMethod
import com.mobile.pomelo.domain.model.pickup.PickUpDate
import com.mobile.pomelo.domain.paymentGateway.factories.PaymentStrategyFactory
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByHoolahPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByNonePaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByStoreCreditPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import com.mobile.pomelo.domain.paymentGateway.strategies.base.PaymentStrategy
import com.mobile.pomelo.domain.usecases.address.GetStorePickUpLocationsUsecase
import com.mobile.pomelo.domain.usecases.cart.AddProductToCartUsecase
import com.mobile.pomelo.domain.usecases.cart.AddtoWishlistFromCartUsecase
import com.mobile.pomelo.domain.usecases.cart.CalculateVouchersCheckoutConditionUseCase
import com.mobile.pomelo.domain.usecases.cart.DeleteCartItemUsecase
import com.mobile.pomelo.domain.usecases.cart.GetCarrierInfoUsecase
import com.mobile.pomelo.domain.usecases.cart.GetCartUsecase
import com.mobile.pomelo.domain.usecases.cart.GetLastOrderAddressUseCase
import com.mobile.pomelo.domain.usecases.cart.GetLastOrderPaymentInfoUseCase
import com.mobile.pomelo.domain.usecases.cart.GetVoucherCheckoutUseCase
import com.mobile.pomelo.domain.usecases.cart.TrackCartInteractionsUseCase
import com.mobile.pomelo.domain.usecases.creditcards.GetAllowedPaymentMethodsUsecase
import com.mobile.pomelo.domain.usecases.profile.GetFaqDetailUsecase
import com.mobile.pomelo.domain.usecases.voucher.ApplyVoucherUsecase
import com.mobile.pomelo.frameworks.bus.events.CartCheckOutEvent
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.analytics.toShippingMethodType
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.presentation.contracts.CartHostView
import com.mobile.pomelo.presentation.utils.AnalyticsManager
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpPresenter
import com.mobile.pomelo.tracking.CartCheckoutDebugEvent
import com.mobile.pomelo.tracking.DebugEventTracker
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import timber.log.Timber
import java.util.Calendar

class CartDetailsPresenter(private val analyticsManager: AnalyticsManager,
                           private val getCarrierInfoUsecase: GetCarrierInfoUsecase,
                           private val applyVoucherUsecase: ApplyVoucherUsecase,
                           private val getCartUsecase: GetCartUsecase,
                           private val addProductTocartUsecase: AddProductToCartUsecase,
                           private val deleteCartItemUsecase: DeleteCartItemUsecase,
                           private val cartSessionManager: CartSessionManager,
                           internal val segmentAnalytics: SegmentAnalytics,
                           private val paymentStrategyFactory: PaymentStrategyFactory, private val commonUtilsManager:
                           CommonUtilsManager,
                           private val getPickUpStoresUsecase: GetStorePickUpLocationsUsecase,
                           private val getAllowedPaymentMethodsUsecase: GetAllowedPaymentMethodsUsecase,
                           private val getFaqDetailUsecase: GetFaqDetailUsecase,
                           private val trackCartInteractionsUseCase: TrackCartInteractionsUseCase,
                           private val getLastOrderAddressUseCase: GetLastOrderAddressUseCase,
                           private val featureFlagRepository: FeatureFlagRepository,
                           private val getVoucherCheckoutUseCase: GetVoucherCheckoutUseCase,
                           private val calculateVouchersCheckoutConditionUseCase: CalculateVouchersCheckoutConditionUseCase,
                           private val getLastOrderPaymentInfoUseCase: GetLastOrderPaymentInfoUseCase,
                           private val addtoWishlistFromCartUsecase: AddtoWishlistFromCartUsecase,
                           private val sharedPrefRepo: PomeloSharedPrefRepo,
                           internal val analytics: PmlAnalytics,
                           private val remoteConfigRepository: RemoteConfigRepository,
                           private val remoteConfigRemoteDataSource: RemoteConfigRemoteDataSource,
                           private val debugEventTracker: DebugEventTracker,
                           private val gson: Gson
                           )
    : PomeloBaseMvpPresenter<CartHostView.CartDetailsView>() {
    // Last cart returned by presentCartDetails. It stays null until the first successful fetch,
    // and the voucher calls and onBackPressed read it as it stands.
    private var cartDetails: CartDetailsModel? = null
    // Shown by attachView on every attach. Nothing here resets it, so once set it is shown again
    // each time a view attaches.
    private var message : String? = null
    // refType and refId are only passed to the VIEWED cart interaction, which is tracked when
    // presentCartDetails runs with loadPage set.
    private var refType: String? = null
    private var refId: String? = null
    // clear() disposes the current subscriptions but leaves the composite usable, so subscriptions
    // added after onDestroy are still accepted.
    private val disposables: CompositeDisposable = CompositeDisposable()

    // Falls back to the formatted subtotal when the formatted total is null or empty, and gives
    // null for a null cart. For example, a total of "" with a subtotal of "$10" yields "$10".
    private fun CartDetailsModel?.totalFormattedAmount(): String? =
        if (this == null || this.summary?.totalFormatted.isNullOrEmpty()) this?.summary?.subtotalFormatted
        else this.summary?.totalFormatted

    // Picks exactly one CTA, and the first matching branch wins. With no address the address CTA
    // is shown whatever the payment is. The bottom CTA is then enabled and, if the cart holds a
    // sold-out or unavailable item, replaced by the sold-out CTA and disabled.
    private fun updateCta(model: CartDetailsModel?) {

        // paymentStrategy has a custom getter that re-reads the session, so a local copy is needed
        // for the `is` checks to smart-cast and to see one consistent value.
        val paymentStrategy = paymentStrategy
        when {
            addressModel === AddressModel.NONE -> view?.showAddressCta(null)
            // && binds tighter than ||, so this reads: no strategy, or store credit together with
            // either a cart that is not free, or a pickup address with both TTB deposit flags on.
            // Example: store credit on a free cart for normal delivery falls through to
            // swipe-to-place-order.
            paymentStrategy is PayByNonePaymentStrategy ||
                paymentStrategy is PayByStoreCreditPaymentStrategy &&
                (model != null && !model.isFreeOrder() ||
                    addressModel.type == "pickup" &&
                    remoteConfigRemoteDataSource.getBoolean(RemoteConfig.TTB_DEPOSIT_ENABLED) &&
                    remoteConfigRemoteDataSource.getBoolean(RemoteConfig.TTB_DEPOSIT_SHOW_DEPOSIT_FEE)) -> view?.showPaymentCta()
            paymentStrategy is PayByHoolahPaymentStrategy -> view?.showSwipeToPay()
            else -> view?.showSwipeToPlaceOrderCta()
        }

        // The CTA is enabled before the sold-out check, so the disable below wins for carts with
        // sold-out or unavailable items.
        view?.enableBottomCta()
        model?.let {
            if (model.hasSoldOutProduct() || model.hasNotAvailableProduct()) {
                view?.showSoldOutCta()
                view?.disableBottomCta()
            }
        }

    }

   // Takes a snapshot of the session for payment. Store credit is the cart's applied amount only
   // while isUseStoreCredit is on, otherwise 0.0, and a null applied amount also becomes 0.0. The
   // token and strategy type come from the session-backed properties, so on3DSSuccess must store
   // its token before calling this.
   fun buildCartCheckOutEvent(): CartCheckOutEvent {
        val paymentMethod = cartSessionManager.session?.paymentMethod ?: PaymentMethodDTO.NONE
        val cart = cartSessionManager.session.cart
        val address = addressModel
        val carrierId = carrierId
        val storeCredit = if (isUseStoreCredit) cart.summary?.storeCredits?.applied else 0.0
        val pickupDate = cartSessionManager.session?.pickUpDate ?: PickUpDate.NONE
        val finalPickup = if (pickupDate == PickUpDate.NONE) PickUpDate.NONE else pickupDate
        val paymentCardToken = paymentCardToken

       // The parent type is kept only when it is PAY_AT_STORE and the deposit-fee flag is on. For
       // example, PAY_AT_STORE with the flag off is sent as NONE.
       val parentPaymentStrategyType = paymentMethod.parentPaymentStrategyType.takeIf {
           (it == PaymentTypes.Type.PAY_AT_STORE && remoteConfigRemoteDataSource.getBoolean(RemoteConfig.TTB_DEPOSIT_SHOW_DEPOSIT_FEE))
       }

        return CartCheckOutEvent()
            .apply {
                addressModel = address
                this.carrierId = carrierId
                this.paymentMethod = paymentMethod
                paymentStrategyType = paymentStrategy.type
                this.parentPaymentStrategyType = parentPaymentStrategyType ?: PaymentTypes.Type.NONE
                paymentToken = paymentCardToken
                this.storeCredit = storeCredit ?: 0.0
                cartDetailsModel = cart
                pickUpDate = finalPickup
                loyaltyData = cartSessionManager.session.loyaltyData
            }
    }

    // Does nothing when the chosen code equals the applied one, and a null code against no applied
    // voucher also counts as equal. The success sheet is shown before the apply request is sent.
    fun applyBottomSheetVoucherApply(voucher: String?) {
        if (voucher != cartDetails?.summary?.appliedVoucher?.code) {
            view?.showBottomVoucherAppliedSuccess()
            presentApplyVoucher(voucher, ApplyMethod.CHECKOUT)
        }
    }

    // Resets strategy, method and token in the session together, so later reads through the
    // properties see an unselected payment with an empty token.
    fun clearPaymentSelection() {
        paymentStrategy = PayByNonePaymentStrategy()
        setPaymentMethod(PaymentMethodDTO.NONE)
        paymentCardToken = ""
    }

    // Loads the pickup stores and navigates to the list. Loading stays visible from subscription
    // until the request terminates.
    fun changePickupLocation() {

        getPickUpStoresUsecase.invoke()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading(true) }
            .doAfterTerminate { showLoading(false) }
            .subscribe({ view?.navigateToListPickUpLocation(it) }, {
                showError(it)
            }).let {
                disposables.add(it)
            }
    }


    // Missing product or attribute ids are sent as 0. There is no doAfterTerminate here: on
    // success, the loading started here ends when the follow-up presentCartDetails terminates.
    fun deleteCartItem(product: CartDetailsModel.Item) {
        val requestValues =
                DeleteCartItemUsecase.RequestValues(
                        product.idProduct ?: 0,
                        product.getAttributeProductSelected()?.idProductAttribute ?: 0)

        deleteCartItemUsecase.invoke(requestValues)
                .applySchedulers()
                .doOnSubscribe {
                    view?.showLoading(true)
                }
                .subscribe({
                    presentCartDetails(true)
                }, {
                    showError(it)
                }).let {
                    disposables.add(it)
                }
    }

    // Fetches the checkout vouchers, then evaluates their conditions against cartDetails, which is
    // null before the first cart fetch. The result opens the bottom sheet with the applied code.
    // Failures are only logged.
    fun fetchVouchers() {
        if (!isShowAddVoucherButton) return
        getVoucherCheckoutUseCase.invoke()
            .applySchedulers()
            .doOnSubscribe {
                showLoading(true)
            }
            .doAfterTerminate {
                showLoading(false)
            }
            .flatMap { vouchers -> calculateVouchersCheckoutConditionUseCase.invoke(vouchers, cartDetails) }
            .subscribe({
                view?.showVoucherBottomSheet(it, cartDetails?.summary?.appliedVoucher?.code)
            }, {
                Timber.e(it)
            }).let {
                disposables.add(it)
            }
    }

    // Without a session address this returns a new AddressModel(), which is never identical to
    // AddressModel.NONE. The identity checks in updateCta and presentAddedAddress therefore don't
    // match it, while the equality check in presentCartDetails compares by equals.
    val addressModel: AddressModel
        get() = cartSessionManager.session?.address ?: AddressModel()

    // 0 means no carrier; presentCartDetails leaves idCarrier unset in that case.
    val carrierId: Int
        get() = cartSessionManager.session?.selectedCarrier ?: 0

    // Returns 0.0 when the cart summary or its total is missing.
    fun getCartTotal(): Double = cartSessionManager.session.cart.summary?.total ?: 0.0

    // Backed by the session; reads "" when no token is stored. presentCartDetails sends the token
    // only when it is non-empty.
    var paymentCardToken: String
        get() = cartSessionManager.session?.paymentCardToken ?: ""
        set(value) {
            cartSessionManager.session.savePaymentCardToken(value)
        }

    // Falls back to the factory's NONE strategy when the session has none; the setter writes
    // straight to the session.
    var paymentStrategy: PaymentStrategy
        get() = cartSessionManager.session?.paymentStrategy
                ?: paymentStrategyFactory.getPaymentStrategy(PaymentTypes.Type.NONE)
        set(value) {
            cartSessionManager.session.savePaymentStrategy(value)
        }


    // Routes to the combined handler when both values are given, to the single handler when only
    // one is, and does nothing when both are null.
    fun initShippingAndPaymentMethodSelected(addressModel: AddressModel? = null, paymentMethod: PaymentMethodDTO? = null) {

        if (addressModel != null && paymentMethod != null) onShippingAndPaymentMethodSelected(addressModel, paymentMethod)
        else if (addressModel != null) onShippingMethodSelected(addressModel)
        else if (paymentMethod != null) onPaymentMethodSelected(paymentMethod)
    }


    fun isNewTTBFlow() = remoteConfigRemoteDataSource.getBoolean(RemoteConfig.TTB_DEPOSIT_ENABLED)

    fun isSaveForLaterEnabled() = remoteConfigRemoteDataSource.getBoolean(RemoteConfig.SAVE_FOR_LATER)

    // True only for the "pickup" address type; onPlaceOrderClicked uses it to apply the item
    // limit.
    fun isTtbOrTtbH() = cartSessionManager.session.address.type == "pickup"

    // Reads false without a session. presentCartDetails forces it back to true whenever the server
    // reports store credit already applied.
    var isUseStoreCredit: Boolean
        get() = cartSessionManager.session?.isUseStoreCredit ?: false
        set(value) {
            cartSessionManager.session.saveUseStoreCredit(value)
        }

    // check throws IllegalStateException for a null or non-positive product id, because orZero
    // maps null to 0. Anonymous users get the auth screen with the item's details instead.
    fun movetoWishlist(item: CartDetailsModel.Item) {
        check(item.idProduct.orZero() > 0)

        val isAnonymous = commonUtilsManager.isAnonymous
        if (isAnonymous) {
            view?.showAuthScreen(
                    item.idProduct.orZero(),
                    item.getAttributeProductSelected()?.idProductAttribute,
                    item.quantity
            )
            return
        }

        // The cart item is deleted only after the wishlist add completes. deleteCartItem starts
        // its own subscription and cart refresh. Errors are shown and then turned into completion,
        // so the chain ends quietly.
        addtoWishlistFromCartUsecase
            .invoke(item.idProduct.orZero(), item.getAttributeProductSelected()?.idProductAttribute, item.quantity)

            .andThen(Completable.fromAction { deleteCartItem(item) }.subscribeOn(AndroidSchedulers.mainThread()))
                .applySchedulers()
                .doAfterTerminate {
                    showLoading(false)
                }
                .doOnError {
                    showError(it)
                }
                .onErrorComplete()
                .subscribe({

                }, {
                    it.printStackTrace()
                })
                .let {
                    disposables.add(it)
                }

    }

    // The token is saved to the session first, because buildCartCheckOutEvent reads it back
    // through paymentCardToken.
    fun on3DSSuccess(token: String) {
        paymentCardToken = token
        val cartCheckoutEvent = buildCartCheckOutEvent()
        view?.placeOrder(cartCheckoutEvent)
    }

    fun onAddVoucherClicked() {
        analytics.track(AnalyticsEvent.VoucherCheckoutClicked)
        fetchVouchers()
    }


    // Tracks only when a cart has been fetched. The cart total is reported as the subtotal, and
    // items whose analytics mapping is null are dropped.
    fun onBackPressed() {
        cartDetails?.let {
            val totalInDouble = it.summary?.total ?: 0.0
            val items = it.items
                    ?.mapNotNull { item -> item?.toAnalyticsEvent() }
                    ?: emptyList()
            val cartViewLeft = AnalyticsEvent.CartViewLeft(
                    cartSubtotal = totalInDouble,
                    cartContents = items
            )
            analytics.track(cartViewLeft)
        }
    }

    // The change is tracked only when the method has a strategy type; the method list is shown
    // either way.
    fun onChangePaymentMethodClicked(paymentMethod: PaymentMethodDTO) {
        paymentMethod.paymentStrategyType?.let { type ->
            val paymentStrategy = paymentStrategyFactory.getPaymentStrategy(type)
            analyticsManager.trackChangedPaymentMethod(paymentStrategy)
        }
        view?.showPaymentMethods()
    }

    fun onChangePickupConfirmCardClicked() {
        view?.showPickupConfirmCards()
    }

    fun onChangeShippingMethodClicked() {
        view?.showShippingMethods()
    }

    // Debug events are logged before and after payment. makePayment emits a pair of the checkout
    // event and an optional 3DS token. A non-empty token opens the 3DS web view, and on3DSSuccess
    // later rebuilds the event and places the order. Otherwise the order is placed with the event
    // the strategy returned.
    fun onConfirmPlaceOrder() {
        debugEventTracker.trackWarn(CartCheckoutDebugEvent.OnConfirmPlaceOrder())

        val cartCheckoutEvent = buildCartCheckOutEvent()
        debugEventTracker.trackWarn(
            CartCheckoutDebugEvent.BuildCartCheckOutEvent(
                orderId = cartCheckoutEvent.orderId.orZero(),
                strategyType = cartCheckoutEvent.paymentStrategyType.name
            )
        )

        // A single strategy instance is both tracked and charged, even if the session changes
        // meanwhile.
        val paymentStrategy = paymentStrategy
        analyticsManager.trackPlaceOrder(paymentStrategy)
        paymentStrategy.makePayment(cartCheckoutEvent)
                .applySchedulers()
                .doOnSubscribe {
                    showLoading(true)
                }
                .doAfterTerminate {
                    showLoading(false)
                }
                .subscribe({ pair ->
                    val token3DS = pair.second

                    val after3ds = CartCheckoutDebugEvent.MakePayment(
                        orderId = cartCheckoutEvent.orderId.orZero(),
                        strategyType = cartCheckoutEvent.paymentStrategyType.name,
                        success = true,
                        token3DS = token3DS ?: "",
                        error = ""
                    )
                    debugEventTracker.trackWarn(after3ds)

                    // Both null and "" mean no 3DS step is needed.
                    if (!token3DS.isNullOrEmpty())
                        view?.show3DSAuthorizeWebView(token3DS)
                    else
                        view?.placeOrder(pair.first)
                }, {
                    val after3ds = CartCheckoutDebugEvent.MakePayment(
                        orderId = cartCheckoutEvent.orderId.orZero(),
                        strategyType = cartCheckoutEvent.paymentStrategyType.name,
                        success = false,
                        token3DS = "",
                        error = it.message ?: ""
                    )
                    debugEventTracker.trackWarn(after3ds)
                    showError(it)
                }).let {
                    disposables.add(it)
                }

    }

    fun onCreditInfoClicked() {
        view?.showCreditConditions()
    }

    // Called by the screen on teardown, so in-flight requests stop updating the view.
    fun onDestroy() {
        disposables.clear()
    }

    // Loads the loyalty terms by their fixed FAQ id and shows them; errors are parsed into a
    // message.
    fun onLoyaltyTermsClicked() {
        GetFaqDetailUsecase.RequestValue(faqId = 301)
            .let { getFaqDetailUsecase.invoke(it) }
            .applySchedulers()
            .doOnSubscribe {
                showLoading(true)
            }
            .doAfterTerminate {
                showLoading(false)
            }
            .subscribe({
                view?.showLoyaltyTerms((it))
            }, {
                view?.showError(errorManager.parseErrorMessage(it))
            })
            .let { disposables.add(it) }
    }

    // The bottom CTA follows the no-show fee consent checkbox directly.
    fun onNoShowFeeConsentCheckChanged(isChecked: Boolean) {
        if (isChecked) view?.enableBottomCta() else view?.disableBottomCta()
    }

    fun onNoShowFeeInfoClicked() {
        view?.showNoShowFeeDialog()
    }

    // For one-size products the first attribute is used as both the new and the old attribute,
    // with quantity 0 where updateCart passes a real quantity. A missing product id or attribute
    // shows a generic error and sends nothing.
    fun onOneSizeAddToBagClicked(product: Product, clickPosition: Int, productSoldOutCallback: (Product) -> Unit) {
        val productId = product.productId
        val productAttributeId = product.attributes?.firstOrNull()?.id

        if (productId == null || productAttributeId == null) {
            showError()
            return
        }

        val oldProductAttributeId = productAttributeId
        val requestValues = AddProductToCartUsecase.RequestValue(
                productId,
                productAttributeId,
                oldProductAttributeId,
                0
        )

        addProductTocartUsecase.invoke(requestValues)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading(true) }
                .doOnSuccess {
                    analyticsManager.trackAddToBag(
                            product = ProductModel(idProduct = product.productId, name = product.name, prices = ProductModel.Prices(originalPrice = product.prices?.originalPrice, discountedPrice = product.prices?.discountedPrice)),
                            position = clickPosition,
                            productAttributeId = productAttributeId
                    )
                }
                .subscribe({
                    view?.showAddToBagSuccess()
                    presentCartDetails(true)
                }, {
                    // An HTTP error body with code ITEM_SOLD_OUT calls the caller's callback
                    // before the alert. The cart is refreshed after success and after failure,
                    // which also ends the loading shown at subscription.
                    it.run {
                        if (this is HttpException) {
                            val errorResponse = errorManager.getErrorBody(it)
                            if (errorResponse?.error?.code == "ITEM_SOLD_OUT") {
                                productSoldOutCallback.invoke(product)
                            }
                            val message = errorManager.getErrorCodeMessage(this, errorResponse)
                            view?.showAlertMessage(message)
                        } else
                            showError(it)
                    }

                    presentCartDetails(true)
                }).let {
                    disposables.add(it)
                }

    }

    // The store payment info dialog exists only for pickup addresses; other types do nothing.
    fun onPaymentInfoClicked() {
        if (addressModel.type == "pickup")
            view?.showStorePaymentInfoDialog()
    }

    // A method without a strategy type keeps the current strategy. A method without a token keeps
    // the stored token. Method, strategy and token are saved before presentCartDetails, because
    // that call builds its request from those session values.
    fun onPaymentMethodSelected(paymentMethod: PaymentMethodDTO) {


        val paymentStrategy =
                paymentMethod.paymentStrategyType?.let {
                    paymentStrategyFactory.getPaymentStrategy(it)
                }
                        ?: paymentStrategy

        analytics.track(AnalyticsEvent.CheckoutStepCompleted(stepName = "payment method",
                paymentMethodType = paymentStrategy.type.type,
                numberOfSavedCards = sharedPrefRepo.numberOfSavedCards,
                shippingMethodType = addressModel.type?.toShippingMethodType()))
        analyticsManager.trackSelectedPaymentMethod(paymentStrategy)
        setPaymentMethod(paymentMethod)
        this.paymentStrategy = paymentStrategy
        this.paymentCardToken = paymentMethod.token ?: paymentCardToken
        presentCartDetails(true)

    }

    // Checks run in order and the first hit stops the flow: a persistent voucher notice, the
    // pickup item limit, then the loyalty birthday. The limit counts quantities while excluding
    // free gifts: with a limit of 5, items of 3 and 3 plus a gift of 1 give 6, so a pickup cart
    // shows the dialog. A birthday whose first value is at or after the current year counts as
    // invalid. The order is confirmed only when a view is attached.
    fun onPlaceOrderClicked(cartDetails: CartDetailsModel) {
        val loyaltyBirthday = cartSessionManager.session.loyaltyData.birthday
        val loyaltyEnabled = cartSessionManager.session.loyaltyData.enabled

        if (cartDetails.summary?.notice?.voucher?.persistent == true)
            view?.showShippingMethodNotAcceptPromoCodeDialog()
        else {
            val itemCount = remoteConfigRepository.ttbCartLimit
            val cartItems = cartDetails.items?.filter { it?.type != CartDetailsPresenter.TYPE_FREE_GIFT }?.sumBy { it?.quantity ?: 0 }
                    ?: 0
            if (cartItems > itemCount && isTtbOrTtbH())
                view?.showCartItemLimitDialog(remoteConfigRepository.ttbCartLimit)
            else if (loyaltyEnabled && (loyaltyBirthday == null || loyaltyBirthday.first >= Calendar.getInstance().get(Calendar.YEAR)))
                view?.showLoyaltyBirthdayError()
            else {
                view?.let {
                    onConfirmPlaceOrder()
                }
            }
        }
    }

    // With prefill on and a signed-in user, the last order's address and payment are fetched
    // together. Both must succeed, and any failure falls back to the shipping method list.
    // Checkout start is tracked at once, before the fetch finishes.
    @SuppressLint("CheckResult")
    fun onSelectShippingMethodClicked() {
        if (featureFlagRepository.get(FeatureFlag.PREFILL_CHECKOUT) && !commonUtilsManager.isAnonymous) {
            getLastOrderAddressUseCase.invoke()
                    .zipWith(getLastOrderPaymentInfoUseCase.invoke(), BiFunction { addressModel: AddressModel, paymentMethodDTO: PaymentMethodDTO ->
                        Pair(addressModel, paymentMethodDTO)
                    })
                    .applySchedulers()
                    .doOnSubscribe {
                        showLoading(true)
                    }
                    .doAfterTerminate {
                        showLoading(false)
                    }
                    .subscribe({ pair ->
                        initShippingAndPaymentMethodSelected(pair.first, pair.second)
                    }, {
                        view?.showShippingMethods()
                    })
                    .let {
                        disposables.add(it)
                    }
        } else {
            view?.showShippingMethods()
        }
        segmentAnalytics.trackCheckoutStarted(cartSessionManager.session.cart)
    }

    // Does nothing unless both values are present. clearPaymentSelection runs first, so the
    // fallbacks below resolve to the reset values: the NONE strategy, and an empty token when the
    // method has none. presentAddedAddress with forceUpdateCart then refreshes carriers and the
    // cart.
    fun onShippingAndPaymentMethodSelected(addressModel: AddressModel?, paymentMethod: PaymentMethodDTO?) {
        if (addressModel != null && paymentMethod != null) {

            clearPaymentSelection()
            val paymentStrategy =
                    paymentMethod.paymentStrategyType?.let {
                        paymentStrategyFactory.getPaymentStrategy(it)
                    }
                            ?: this.paymentStrategy

            analytics.track(AnalyticsEvent.CheckoutStepCompleted(
                stepName = "payment method",
                paymentMethodType = paymentStrategy.type.type,
                numberOfSavedCards = sharedPrefRepo.numberOfSavedCards,
            ))
            analyticsManager.trackSelectedPaymentMethod(paymentStrategy)
            setPaymentMethod(paymentMethod)
            this.paymentStrategy = paymentStrategy
            this.paymentCardToken = paymentMethod.token ?: paymentCardToken
            presentAddedAddress(cartSessionManager.session.cart, addressModel, true)
        }

    }

    // A card-linking method is cleared before the address is applied. Store credit or no payment
    // on a non-pickup address applies the address directly. In every other case the current
    // strategy must appear among the methods allowed for the new address, matched by typeKeyName,
    // or the payment selection is cleared.
    fun onShippingMethodSelected(addressModel: AddressModel) {
        analytics.track(AnalyticsEvent.CheckoutStepCompleted(
            stepName = "shipping method",
            shippingMethodType = addressModel.type?.toShippingMethodType(),
        ))
        // Captured before any clearing, so the allowed-method check compares against the strategy
        // selected when the call started.
        val paymentStrategy = paymentStrategy
        val paymentMethod = cartSessionManager.session?.paymentMethod ?: PaymentMethodDTO.NONE
        if (paymentMethod.isCardLinking) {
            clearPaymentSelection()
            presentAddedAddress(cartSessionManager.session.cart, addressModel, true)
        } else if ((paymentStrategy is PayByStoreCreditPaymentStrategy || paymentStrategy is PayByNonePaymentStrategy)
            && addressModel.type != "pickup") {
            presentAddedAddress(cartSessionManager.session.cart, addressModel, true)
        } else {
            GetAllowedPaymentMethodsUsecase.RequestValues(addressModel = addressModel)
                    .let { getAllowedPaymentMethodsUsecase.invoke(it) }
                    .map {
                        val methods = it.paymentMethods
                        var selectedPaymentMethod: PaymentMethod? = null
                        for (paymentType in methods.orEmpty()) {
                            if (paymentType.type == paymentStrategy.type.typeKeyName) {
                                selectedPaymentMethod = paymentType
                                break
                            }
                        }
                        if (selectedPaymentMethod == null) {
                            clearPaymentSelection()
                        }
                    }
                    .applySchedulers()
                    .doOnSubscribe {
                        showLoading(true)
                    }
                    .doAfterTerminate {
                        showLoading(false)
                    }
                    .subscribe({
                        presentAddedAddress(cartSessionManager.session.cart, addressModel, true)
                    }, {
                        showError(it)
                    }).let {
                        disposables.add(it)
                    }
        }

    }

    // Anonymous users are sent to sign in with no product, passing 0 and nulls.
    fun openWishlist() {
        if (commonUtilsManager.isAnonymous) {
            view?.showAuthScreen(0, null, null)
        } else view?.showWishlistScreen()
    }

    // A "normal" address always clears the pickup date, even when the call then returns. Anonymous
    // users and the NONE address fetch nothing. The address is saved only after carriers load, so
    // on failure the session keeps the previous one. "store" and "pin" subtypes select the
    // address's own carrier. Other subtypes select the first carrier, or keep the old selection
    // when the list is empty.
    fun presentAddedAddress(model: CartDetailsModel, addressModel: AddressModel, forceUpdateCart: Boolean = false) {

        if(addressModel.type == "normal"){
            cartSessionManager.session?.savePickUpDate(PickUpDate.NONE)
        }

        if (commonUtilsManager.isAnonymous || addressModel === AddressModel.NONE) return
        GetCarrierInfoUsecase.RequestValues(addressModel = addressModel, subTotal = model.summary?.subtotal
                ?: 0.0)
                .let { getCarrierInfoUsecase.invoke(it) }
                .applySchedulers()
                .subscribe({ list ->
                    cartSessionManager.session?.saveAddress(addressModel)
                    cartSessionManager.session?.saveCarrierList(list)
                    when (addressModel.subtype) {
                        "store", "pin" -> cartSessionManager.session?.saveSelectedCarrier(addressModel.carrierID)
                        else -> {
                            if (list.isNotEmpty())
                                cartSessionManager.session?.saveSelectedCarrier(list.first().idCarrier)
                        }
                    }

                    when (forceUpdateCart) {
                        // forceUpdateAddress false stops the refreshed cart from calling back
                        // here, which would loop between the two methods.
                        true -> presentCartDetails(true, forceUpdateAddress = false)
                        false -> {
                        }
                    }

                }, {
                    showError(it)
                }).let {
                    disposables.add(it)
                }

    }

    // A null or empty code removes the voucher. The pickup promo message is then cleared inside
    // Single.create, so it happens only on subscription. cartId is captured at call time for
    // failure tracking. Results are ignored once the view is detached. For example, code "" with
    // status 1 tracks nothing and shows the removal sheet.
    fun presentApplyVoucher(code: String? = "", applyMethod : ApplyMethod = ApplyMethod.ORGANIC) {
        val cartId = cartSessionManager.session.cart.metadata?.idCart ?: 0
        Single.create<Unit> { emitter: SingleEmitter<Unit> ->
            if (code.isNullOrEmpty()) {
                cartSessionManager.session?.savePickupPromoNotiMessage("")
            }
            emitter.onSuccess(Unit)
        }.flatMap {
            applyVoucherUsecase.invoke(ApplyVoucherUsecase.RequestValue(code))
        }
            .applySchedulers()
            .doOnSubscribe {
                showLoading(true)
            }
            .doAfterTerminate {
                showLoading(false)
            }
            .subscribeBy(onSuccess = { response ->
                if (isViewAttached()) {
                    if (response.voucherRejected) {
                        view?.showContactCustomerSeviceDialog()
                    } else {

                        // Any status other than 1 is treated as a failure. The failure is tracked
                        // only for a non-empty code, and the server's error text is shown.
                        if (response.status != 1) {
                            code?.takeIf { it.isNotEmpty() }?.let {
                                segmentAnalytics.trackCouponFailed(it, cartId, null, response.errorCode, source)
                            }
                            view?.showAlertMessage(response.error)
                        } else {
                            code?.takeIf { it.isNotEmpty() }?.let {
                                analytics.track(AnalyticsEvent.CouponApplied(voucherName = it, applyMethod = applyMethod.trackingValue))
                            }
                            view?.showVoucherUpdate()
                            if (code.isNullOrEmpty()) {
                                view?.showRemovedVoucherBottomSheet()
                            }
                        }
                    }
                }
            }, onError = { error ->
                view?.showAlertMessage(errorManager.parseErrorMessage(error))
                if (error is HttpException)
                    code?.takeIf { it.isNotEmpty() }?.let {
                        segmentAnalytics.trackCouponFailed(it, cartId, error.code(), null, source)
                    }
            }).let {
                disposables.add(it)
            }
    }

    // Builds the cart request from the session: carrier, zone and shipping type only when non-zero
    // or non-empty, and the address id always. isPayAtStore is true for a PAY_AT_STORE parent type
    // and null otherwise, never false. Mobile banking types are sent by their key name. The token
    // is sent only when non-empty. After a successful fetch the cart is cached and shown, and
    // carriers are refreshed unless forceUpdateAddress is false.
    fun presentCartDetails(showLoading: Boolean, loadPage: Boolean = false, forceUpdateAddress: Boolean = true) {
        val model = PostCurrentCartModel()
        val shippingToken = PostCurrentCartModel.ShippingToken()
        carrierId.takeIf { it != 0 }?.apply { shippingToken.idCarrier = this }
        addressModel.idZone?.takeIf { it != 0 }?.apply { shippingToken.idZone = this }
        addressModel.type?.takeIf { it.isNotEmpty() }?.apply { shippingToken.shippingType = this }
        addressModel.idAddress.let { shippingToken.shippingId = it }
        model.shippingToken = shippingToken.dataToApi()

        cartSessionManager.session?.paymentMethod?.parentPaymentStrategyType.takeIf {
            it == PaymentTypes.Type.PAY_AT_STORE
        }.also {
            model.isPayAtStore = it?.let { true }
        }


        //nullable provider
        val paymentToken = PostCurrentCartModel.PaymentToken()
        paymentToken.provider = cartSessionManager.session?.paymentMethod?.paymentStrategyType?.provider

        // mobile banking types are sent by their key name
        paymentToken.type =
            cartSessionManager.session?.paymentMethod?.paymentStrategyType?.type?.let { type ->
                type.takeIf {
                    // For example, a strategy whose type is "adyen_mb" sends its typeKeyName
                    // instead; every other type is sent as is.
                    it !in sequenceOf("solvilix_mb", "adyen_mb")
                } ?: cartSessionManager.session?.paymentMethod?.paymentStrategyType?.typeKeyName
            }


        cartSessionManager.session?.paymentCardToken?.takeIf { it.isNotEmpty() }?.apply {
            paymentToken.token = this
        }

        model.paymentToken = paymentToken.dataToApi()
        model.isStoreCreditsApplied = cartSessionManager.session?.isUseStoreCredit

        GetCartUsecase.RequestValue(model)
                .let { getCartUsecase.invoke(it) }
                .applySchedulers()
            .doOnSubscribe {
                showLoading(showLoading)
            }
            .doAfterTerminate {
                showLoading(false)
            }
            .subscribe({
                cartDetails = it

                view?.showTotalAmountToolBar(cartDetails.totalFormattedAmount())

                // Only a non-null empty list ends the session; a null item list takes the normal
                // branch below.
                if (it.items?.isEmpty() == true) {
                    view?.showCartEmpty()
                    cartSessionManager.stopSession()
                } else {

                    // we are not allowing user not to use store credit if it comes from server
                    val storeCredit = it.summary?.storeCredits?.applied ?: 0.0
                    // Any applied credit above 0.0 forces the flag on, which also undoes
                    // removeStoreCredit when the server still applies credit.
                    if (storeCredit > 0.0) {
                        this.isUseStoreCredit = true
                    }

                    if (loadPage) {
                        trackCartInteractionsUseCase.invoke(TrackCartInteractionsUseCase.ACTION.VIEWED,
                            refType,
                            refId)
                    }

                    // The persistent notice message is stored in the session; without one it is
                    // reset to "".
                    val persistentVoucher = it.summary?.notice?.voucher.takeIf { it?.persistent == true }

                    if (persistentVoucher != null) {
                        cartSessionManager.session.savePickupPromoNotiMessage(persistentVoucher.message)
                    } else {
                        cartSessionManager.session.savePickupPromoNotiMessage("")
                    }

                    view?.showCartDetails(it)
                    updateCta(it)
                    val hasShippingAddressSeleted = addressModel != AddressModel.NONE
                    // Store credit counts as a chosen payment only on a free order, matching the
                    // payment-CTA rule in updateCta.
                    val hasPaymentMethodSelected = (paymentStrategy !is PayByNonePaymentStrategy &&
                        (paymentStrategy !is PayByStoreCreditPaymentStrategy || it.isFreeOrder()))
                    val voucher = it.summary?.appliedVoucher?.code
                    analytics.track(AnalyticsEvent.CheckoutSummaryViewed(
                        isShippingSelected = hasShippingAddressSeleted,
                        isPaymentSelected = hasPaymentMethodSelected,
                        voucherName = voucher
                    ))
                }
                // This also runs for an empty cart, after the session has been stopped.
                if (forceUpdateAddress) {
                    presentAddedAddress(it, addressModel, false)
                }

            }, {

                val errorMessage = errorManager.parseErrorMessage(it)

                // An initial page load replaces the screen with an error view; later refreshes
                // show only a message.
                if (loadPage) {
                    view?.showErrorView(errorMessage)
                } else {
                    view?.showError(errorMessage)
                }

            })
            .let {
                disposables.add(it)
            }

    }

    fun presentFreeGiftSelectionScreen() {
        view?.showFreeGiftSelectionScreen()
    }

    // A null availability counts as unavailable. A null sold-out state, including having no
    // selected attribute, counts as sold out, so this returns.
    fun presentProductDetail(product: CartDetailsModel.Item) {
        /*
         Only open Product Detail View for an available product whose selected attribute is not sold out
         */
        if (product.isAvailable != true || product.getAttributeProductSelected()?.stock?.isSoldOut != false)
            return

        product.idProduct?.let {
            view?.showProductDetailsActivity(it)
        }
    }

    fun presentReturnPolicyDialog() {
        view?.showReturnPolicyDialog()
    }

    fun presentStoreCreditDialog() {
        view?.showStoreCreditDialog()
    }

    // Dropping store credit also resets a STORE_CREDIT strategy to NONE, so no payment is left
    // pointing at credit. The refresh below sends the new flag.
    fun removeStoreCredit() {
        this.isUseStoreCredit = false
        if (cartSessionManager.session.paymentStrategy?.type == PaymentTypes.Type.STORE_CREDIT)
            this.paymentStrategy = paymentStrategyFactory.getPaymentStrategy(PaymentTypes.Type.NONE)

        presentCartDetails(true)
    }

    // Once the coach mark has been seen, it stops being shown.
    fun resetShopReturnPolicyCoachMark() {
        if (sharedPrefRepo.isReturnPolicyCoachMarkSeen) {
            sharedPrefRepo.showReturnPolicyCoachMark = false
        }
    }

    fun setMessage(message: String) {
        this.message = message
    }

    fun setPaymentMethod(paymentMethod: PaymentMethodDTO) {
        cartSessionManager.session.savePaymentMethod(paymentMethod)
    }

    fun setRef(refType: String?, refId: String?) {
        this.refType = refType
        this.refId = refId
    }

    fun trackPaymentMethodSelectionClicked() {
        analytics.track(AnalyticsEvent.SelectPickUpPayment)
    }

    // The cart is refreshed after both success and failure, so the shown quantities follow the
    // server. That refresh also ends the loading started here.
    fun updateCart(productId: Int, productAttributeId: Int, quantity: Int, oldProductAttributeId: Int) {
        showLoading(true)

        val requestValues = AddProductToCartUsecase.RequestValue(
                productId,
                productAttributeId,
                oldProductAttributeId,
                quantity
        )

        addProductTocartUsecase.invoke(requestValues)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    presentCartDetails(true)
                }, {
                    showError(it)
                    presentCartDetails(true)
                }).let {
                    disposables.add(it)
                }
    }

    // The pending message is shown again on every attach, because it is never cleared.
    override fun attachView(view: CartHostView.CartDetailsView) {
        super.attachView(view)
        message?.let {
            this.view?.showAlertMessage(it)
        }
    }

    // Always true, so fetchVouchers never returns early.
    val isShowAddVoucherButton: Boolean
        get() = true

    // trackingValue is the applyMethod sent with CouponApplied.
    enum class ApplyMethod(val trackingValue: String) {
        CHECKOUT("voucher_checkout"), ORGANIC("organic")
    }

    companion object {
        /**
         * Items of this type are left out of the pickup item count in onPlaceOrderClicked.
         */
        const val TYPE_FREE_GIFT = "gift"
    }

    // Sent as the source with every coupon-failed event.
    private val source = "cart"

    // Runs after the fields above are set. Only the session present at construction is observed: a
    // true reset reloads the cart, and the subscription ends when onDestroy clears disposables.
    init {

        cartSessionManager.session?.observeCartReset()?.let { observable ->
            observable.subscribe { cartReset ->
                if (cartReset)
                    presentCartDetails(true)
            }.let {
                disposables.add(it)
            }
        }
    }
}
