/*
 * Fetches the payment methods allowed for a cart's address and total, then picks which list the
 * payment view shows, and routes each tap to the matching screen while recording analytics events.
 * Three display cases exist: a lone credit-card method goes straight to the card screen; a pickup
 * order returning from pay-at-store shows only that method's children when both deposit flags are
 * on; otherwise the full list is shown. setOrderId must run before presentPaymentMethods for the
 * order id to reach the request. All asynchronous work is held in one CompositeDisposable.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.mappers.PaymentMethodDTOToV2ModelMapper
import com.mobile.pomelo.domain.mappers.PaymentMethodToDTOMapper
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.orderhistory.PaymentMethod
import com.mobile.pomelo.domain.model.orderhistory.PaymentMethodModel
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import com.mobile.pomelo.domain.usecases.cart.ConditionsUsecase
import com.mobile.pomelo.domain.usecases.creditcards.GetAllowedPaymentMethodsUsecase
import com.mobile.pomelo.domain.usecases.profile.GetFaqDetailUsecase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.presentation.contracts.CartHostView
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpPresenter
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

class PaymentMethodsPresenter(
    private val analytics: PmlAnalytics,
    private val getAllowedPaymentMethodsUsecase: GetAllowedPaymentMethodsUsecase,
    private val paymentMethodToDTOMapper: PaymentMethodToDTOMapper,
    private val localeManager: LocaleManager,
    private val conditionsUsecase: ConditionsUsecase,
    private val faqDetailUsecase: GetFaqDetailUsecase,
    private val locizeManager: LocizeManager,
    private val flagsmith: RemoteConfigRemoteDataSource,
) : PomeloBaseMvpPresenter<CartHostView.PaymentMethodsView>() {

    /**
     * Holds every subscription this presenter starts, from the payment-method, FAQ and conditions
     * calls.
     */
    private val disposables = CompositeDisposable()
    /**
     * Stays null until setOrderId is called, in which case the request below carries a null order
     * id.
     */
    private var orderId: Int? = null

    fun presentPaymentMethods(
        previousPaymentType: PaymentTypes.Type? = null,
        address: AddressModel,
        cartTotal: Double?,
    ) {
        // The order id and cart total are sent as strings; a null total or order id is passed on
        // as null rather than as the text "null".
        val allowedPaymentMethodsRequestValue = GetAllowedPaymentMethodsUsecase.RequestValues(
            orderId?.toString(),
            address,
            cartTotal?.toString(),
        )

        // doOnError hides the loader before the error consumer runs, so a failed fetch never
        // leaves the spinner showing; the success path hides it itself.
        disposables.add(
            getAllowedPaymentMethodsUsecase(allowedPaymentMethodsRequestValue)
                .applySchedulers()
                .doOnSubscribe { showLoading(true) }
                .doOnError { showLoading(false) }
                .subscribe(
                    { paymentMethodModel ->
                        showLoading(false)
                        if (onlyHasCreditCardPaymentMethod(paymentMethodModel.paymentMethods)) {
                            // False marks that the card screen was not reached through the
                            // pay-at-store parent; compare presentCreditCardsScreen. No
                            // PaymentMethodsViewed event is tracked on this path.
                            view?.showCreditCardsScreen(false)
                        } else if (
                            isTTBDepositFeeEnabled() &&
                            address.type == "pickup" &&
                            previousPaymentType == PaymentTypes.Type.PAY_AT_STORE
                        ) {
                            // Show only the children of the pay-at-store method
                            view?.showPaymentMethods(
                                PaymentMethodModel(
                                    paymentMethods = paymentMethodModel.paymentMethods?.firstOrNull { it.type == "pay_at_store" }?.children
                                        ?: emptyList())
                            )
                            // If no method has type "pay_at_store", or it has no children, an
                            // empty list is shown and the view event is still tracked.
                            analytics.track(AnalyticsEvent.PaymentMethodsViewed)
                        } else {
                            view?.showPaymentMethods(paymentMethodModel)
                            analytics.track(AnalyticsEvent.PaymentMethodsViewed)
                        }
                    },
                    {
                        // Any fetch failure both reports the error and closes the screen, since
                        // there is no list to show.
                        showError(it)
                        view?.closeFragment()
                    }
                )
        )
    }

    /**
     * Fetches the FAQ entry with a fixed id and hands it to the view as the TTB terms; on failure
     * only the error is shown and the screen stays open.
     */
    fun clickTCConditions() {
        disposables.add(
            faqDetailUsecase(GetFaqDetailUsecase.RequestValue(112))
                .applySchedulers()
                .subscribe(
                    { faqDetailModel -> view?.showTTBTerms(faqDetailModel) },
                    { showError(it) }
                )
        )
    }

    /**
     * Returns a string resource id for Malaysia or Philippines shops, both using the same Malaysia
     * warning text, and null for every other shop so callers can skip the note.
     */
    fun getCODRefundNote(): Int? = if (localeManager.isMalaysiaShop() || localeManager.isPhilippinesShop()){
        R.string.malaysia_cod_warning
    } else null

    /**
     * Example: a single method of type "CREDIT_CARD" in any letter case matching the credit-card
     * key gives true; an empty list, null, or two methods give false, because singleOrNull yields
     * null for them.
     */
    fun onlyHasCreditCardPaymentMethod(paymentMethods: List<PaymentMethod>?): Boolean {
        val onlyOnePaymentMethod = paymentMethods?.singleOrNull()
        return onlyOnePaymentMethod != null && PaymentTypes.Type.CREDIT_CARD.typeKeyName.equals(onlyOnePaymentMethod.type, ignoreCase = true)
    }

    fun setOrderId(orderId: Int) {
        this.orderId = orderId
    }

    /**
     * Tracking happens before routing. Bank transfer types are checked first; pay_at_store opens
     * its nested list only when the deposit flag is on and children exist. The fee flag is not
     * consulted here, unlike isTTBDepositFeeEnabled.
     */
    fun userSelectedPaymentMethod(paymentMethod: PaymentMethod) {
        this.trackPaymentMethodSelected(paymentMethod.type.orEmpty())
        if (paymentMethod.type == "vt_bank_transfer" ||
            paymentMethod.type == "mt_bank_transfer"
        ) {
            view?.showBankTransfer(paymentMethod)
        } else if (flagsmith.getBoolean(RemoteConfig.TTB_DEPOSIT_ENABLED) && paymentMethod.type == "pay_at_store" && !paymentMethod.children.isNullOrEmpty()) {
            view?.showNestedChildPaymentMethods(paymentMethod)
        } else {
            view?.showUserselectedPaymentMethod(paymentMethodToDTOMapper(paymentMethod))
        }
    }

    /**
     * Does nothing when the deposit flag is off or the method has no children, leaving the current
     * list on screen.
     */
    fun presentChildPaymentMethods(paymentMethod: PaymentMethod) {
        if (flagsmith.getBoolean(RemoteConfig.TTB_DEPOSIT_ENABLED)) {
            if (!paymentMethod.children.isNullOrEmpty()) {
                view?.showPaymentMethods(PaymentMethodModel(paymentMethods = paymentMethod.children))
            }
        }
    }

    /**
     * True tells the card screen the card was picked from inside the pay-at-store group, matched
     * by parentType against that type's key.
     */
    fun presentCreditCardsScreen(paymentMethod: PaymentMethod) {
        if (paymentMethod.parentType == PaymentTypes.Type.PAY_AT_STORE.typeKeyName) {
            view?.showCreditCardsScreen(true)
        } else {
            view?.showCreditCardsScreen(false)
        }
        analytics.track(AnalyticsEvent.CreditCardSelected)
        this.trackPaymentMethodSelected(paymentMethod.type.orEmpty())
    }

    fun presentBankTransferScreen(paymentMethod: PaymentMethod) {
        view?.showBankTransfer(paymentMethod)
    }

    fun selectedPaymentMethod() {
        view?.showConfirmButton()
    }

    fun selectedRecommendedPaymentMethod(recommendedPayment: PaymentMethodDTO) {
        view?.navigateToCartDetail(recommendedPayment)
    }

    fun gopaySelected(paymentMethod: PaymentMethod) {
        view?.goPaySelected(paymentMethodToDTOMapper(paymentMethod))
        this.trackPaymentMethodSelected(paymentMethod.type.orEmpty())
    }

    fun presentPromptPaySelected(paymentMethod: PaymentMethod) {
        view?.showUserselectedPaymentMethod(paymentMethodToDTOMapper(paymentMethod))
        this.trackPaymentMethodSelected(paymentMethod.type.orEmpty())
    }

    /**
     * Returns early when there are no children. Each child is converted first to a DTO and then to
     * the V2 model the view expects.
     */
    fun presentMobileBankingScreen(paymentMethod: PaymentMethod) {
        if (paymentMethod.children.isNullOrEmpty()) return
        val child = paymentMethod.children
        val mapper = PaymentMethodDTOToV2ModelMapper()
        view?.showMobileBanking(child?.map { mapper(paymentMethodToDTOMapper(it)) })
    }

    /**
     * Only Thai, Singapore, Malaysia and Indonesia shops show the guarantee; other shops get no
     * call.
     */
    fun presentPaymentConfidence() {
        if (localeManager.isThaiShop()  || localeManager.isSingaporeShop() || localeManager.isMalaysiaShop() || localeManager.isIndonesiaShop()) {
            view?.showPaymentGuarantee()
        }
    }

    /**
     * Every caller in this presenter passes only the type, so subtype is always null here.
     */
    fun trackPaymentMethodSelected(type: String, subtype: String? = null) {
        analytics.track(
            event = AnalyticsEvent.PaymentMethodSelected(type, subtype)
        )
    }

    /**
     * Loads the "ttb_deposit" conditions and shows them under the localized title; errors are only
     * reported.
     */
    fun presentTTBDepositComms() {
        disposables.add(
            conditionsUsecase(type = "ttb_deposit")
                .applySchedulers()
                .subscribe(
                    { conditions  ->
                        view?.showTTBDepositComms(
                            locizeManager.getText(key = "TTB_CONDITIONS_TTB_DEPOSIT_TITLE"),
                            conditions,
                            true
                        )
                    },
                    { showError(it) }
                )
        )
    }

    /**
     * Both remote flags must be true; presentPaymentMethods needs this to show only the
     * pay-at-store children.
     */
    fun isTTBDepositFeeEnabled(): Boolean = flagsmith.getBoolean(RemoteConfig.TTB_DEPOSIT_ENABLED) && flagsmith.getBoolean(
        RemoteConfig.TTB_DEPOSIT_SHOW_DEPOSIT_FEE)

    companion object
}
