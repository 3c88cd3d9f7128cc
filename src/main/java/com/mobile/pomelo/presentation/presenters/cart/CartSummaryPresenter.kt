/*
 * Feeds the cart summary screen. getData follows the current cart session and, on each combined
 * cart, address and loyalty emission, works out loyalty visibility, an optional one-third
 * instalment message, return-policy flags and deposit-hold flags, then pushes them to the attached
 * view. The click handlers run one-shot use cases, show their results in bottom sheets and drop
 * any errors. All subscriptions share one CompositeDisposable, so detachView or a new getData call
 * cancels every pending request.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import com.mobile.pomelo.domain.usecases.cart.ConditionsUsecase
import com.mobile.pomelo.domain.usecases.cart.ShouldShowHoolahHintUseCase
import com.mobile.pomelo.domain.usecases.profile.GetFaqDetailUsecase
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.repository.FlagsmithRemoteConfigRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import java.text.DecimalFormat

class CartSummaryPresenter(
    private val sessionProvider: CartSessionManager,
    private val prefs: PomeloSharedPrefRepo,
    private val flagsmithRemoteConfigRepository: FlagsmithRemoteConfigRepository,
    private val getFaqDetailUsecase: GetFaqDetailUsecase,
    private val shouldShowHoolahHintUseCase: ShouldShowHoolahHintUseCase,
    private val conditionsUsecase: ConditionsUsecase,
    private val locizeManager: LocizeManager
) : CartSummaryContract.Presenter {

    private var view: CartSummaryContract.View? = null
    private val disposables = CompositeDisposable()

    override fun clickTTBConditions(type: String) {
        disposables.add(conditionsUsecase.invoke(type)
            .applySchedulers()
            .subscribe(
                {
                    // The title comes from localized text for the two known types; any other type,
                    // or a missing translation, gives an empty title. The last argument is true
                    // only for the deposit type.
                    view?.showTTBDepositConditionBottomSheet(
                        when {
                            type == "ttb_deposit" ->  locizeManager.getText(
                                "TTB_CONDITIONS_TTB_DEPOSIT_TITLE") ?: ""
                            type == "all_accept_discount" -> locizeManager.getText(
                                "TTB_CONDITIONS_ALL_ACCEPTED_DISCOUNT_TITLE") ?: ""
                            else -> ""
                        },
                        it,
                        type == "ttb_deposit"
                    )
                },
                {}
            )
        )
    }

    /**
     * The empty error handler means a failed lookup shows nothing.
     */
    override fun clickTTBTerms() {
        disposables.add(
            getFaqDetailUsecase.invoke(GetFaqDetailUsecase.RequestValue(112))
                .applySchedulers()
                .subscribe(
                    {
                            view?.showTTBTerms(it)
                    },
                    {}
                )
        )
    }

    override fun detachView() {
        // Using clear rather than dispose keeps the container reusable, so a later attach and
        // getData can subscribe again.
        disposables.clear()
        view = null
    }

    override fun getData() {
        // Clearing first stops repeated calls from stacking cart subscriptions, but it also
        // cancels any conditions or terms request still in flight.
        disposables.clear()
        // switchMap drops the previous session's streams when a new session arrives; combineLatest
        // emits only after all three streams have emitted, then again on each change.
        disposables.add(
            sessionProvider.observeSession()
                .switchMap { session ->
                    Observables.combineLatest(
                        session.observeCart(),
                        session.observeAddress(),
                        session.observeLoyaltyData()
                    )
                }
                .applySchedulers()
                .subscribe { (cart, address, loyaltyData) ->
                    val loyaltyFeatureEnabled =
                        flagsmithRemoteConfigRepository.getBoolean(RemoteConfig.LOYALTY_ENABLED)
                    // Loyalty shows only when the remote flag is on, the user has signed up or
                    // loyalty is enabled, and loyalty credits are nonzero; missing credits count
                    // as 0.0 and hide it.
                    val enabled = loyaltyFeatureEnabled &&
                                (prefs.loyaltySignup || loyaltyData.enabled) &&
                                (cart.summary?.storeCredits?.loyalty ?: 0.0) != 0.0

                    // Replaces the amount in the formatted total with a third of the total
                    val hoolahMessage = if (flagsmithRemoteConfigRepository.getBoolean(RemoteConfig.HOOLAH_PAYMENT) &&
                        shouldShowHoolahHintUseCase.invoke((cart.summary?.total ?: 0.0))) {
                        // For example, a formatted total of "$1,200.50" with total 1200.5 matches
                        // as one digit run, and 1200.5 / 3 formatted with "#,###" gives "400", so
                        // the message reads "$400".
                        cart.summary?.totalFormatted?.replace(
                            "([0-9]+[, .]?)+".toRegex(),
                            DecimalFormat("#,###").format(cart.summary?.total?.div(3))
                        )
                    } else null

                    // Reads the manager's current session, not the emitted one; with no session or
                    // no strategy the comparison is true.
                    val isPaymentSelected = sessionProvider.session?.paymentStrategy?.type != PaymentTypes.Type.NONE
                    view?.apply {
                        setSummary(
                            cart,
                            address,
                            enabled,
                            prefs.loyaltySignup,
                            hoolahMessage
                        )
                        // The policy shows for pickup with a payment chosen; the coach mark also
                        // needs the stored preference to still be on.
                        showShowReturnPolicy(
                            address.type == "pickup" && isPaymentSelected,
                            prefs.showReturnPolicyCoachMark &&
                                    address.type == "pickup" && isPaymentSelected
                        )

                        // The hold note shows only when the formatted charge text is non-empty.
                        showTTBDepositHoldForPayAtStoreShippingType(
                            cart.summary?.ttbWhatYouWillBeChargedFormatted.isNullOrEmpty().not(),
                            cart.summary?.ttbWhatYouWillBeChargedFormatted ?: ""
                        )
                    }
                }
        )
    }

    override fun attachView(view: CartSummaryContract.View) {
        this.view = view
    }

    /**
     * Once this is off, the next summary emission stops showing the coach mark.
     */
    override fun setCoachMarkOff() {
        prefs.showReturnPolicyCoachMark = false
    }

    override fun setCoachMarkVisible() {
        prefs.isReturnPolicyCoachMarkSeen = true
    }
}
