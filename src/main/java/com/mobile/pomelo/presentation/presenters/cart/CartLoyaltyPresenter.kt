/*
 * Drives the cart's loyalty sign-up section. getData follows the current cart session, combines
 * its address, payment method and loyalty data streams, and sends the view a visibility flag with
 * the toggle state, birthday and locale on each change. Sign-up toggles and birthday picks are
 * written back into the session as copies of its loyalty data, not kept in the presenter. The view
 * and the subscription live between attachView and detachView.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.ui.util.applySchedulers

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables

class CartLoyaltyPresenter(
    private val sessionProvider: CartSessionManager,
    private val remoteFlagsmith: RemoteConfigRemoteDataSource,
    private val prefs: PomeloSharedPrefRepo,
    private val localeManager: LocaleManager
) : CartLoyaltyContract.Presenter {

    /**
     * Nullable so that emissions arriving after detachView are dropped by the safe calls.
     */
    private var view: CartLoyaltyContract.View? = null

    /**
     * Holds the getData subscription. clear() disposes it but keeps the container usable, so
     * getData can run again after a detach.
     */
    private val disposables = CompositeDisposable()

    override fun attachView(view: CartLoyaltyContract.View) {
        this.view = view
    }

    override fun detachView() {
        disposables.clear()
        view = null
    }

    override fun getData() {
        // Drops any earlier subscription so that repeated getData calls don't stack duplicate view
        // updates.
        disposables.clear()
        // switchMap discards the previous session's streams when a new session is emitted.
        // combineLatest emits nothing until all three streams have emitted once, then emits a
        // triple of address, payment method and loyalty data on any change.
        disposables.add(
            sessionProvider.observeSession()
                .switchMap { session ->
                    Observables.combineLatest(
                        session.observeAddress(),
                        session.observePaymentMethod(),
                        session.observeLoyaltyData()
                    )
                }
                .applySchedulers()
                .subscribe { triple ->
                    // Shown only when not yet signed up, the feature is enabled and both address and payment are set
                    val isVisible = !prefs.loyaltySignup &&
                            remoteFlagsmith.getBoolean(RemoteConfig.LOYALTY_ENABLED) &&
                            triple.first != AddressModel.NONE &&
                            triple.second != PaymentMethodDTO.NONE

                    // The toggle state and birthday are sent even when show is false, so the view
                    // always holds the session's current values.
                    this.view?.setData(
                        show = isVisible,
                        enabled = triple.third.enabled,
                        birthday = triple.third.birthday,
                        locale = localeManager.getLocale()
                    )
                }
        )
    }

    /**
     * Copies the session's loyalty data with only enabled changed, which keeps a birthday that was
     * already chosen.
     */
    override fun onSignupToggled(enabled: Boolean) {
        sessionProvider.session.saveLoyaltyData(
            sessionProvider.session.loyaltyData.copy(enabled = enabled)
        )
    }

    /**
     * The picker is preset from the birthday stored in the session, not from what the view shows.
     */
    override fun onBirthdayClicked() {
        view?.showBirthdayPicker(
            sessionProvider.session.loyaltyData.birthday,
            localeManager.getDatePickerDefaultSetting()
        )
    }

    /**
     * Stores the Triple unchanged and leaves the enabled flag as it was.
     */
    override fun onBirthDaySelected(birthday: Triple<Int, Int, Int>) {
        sessionProvider.session.saveLoyaltyData(
            sessionProvider.session.loyaltyData.copy(birthday = birthday)
        )
    }
}
