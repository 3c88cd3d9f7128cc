/*
 * Drives the pickup detail screen. setSelectedPickupLocation must be called before attachView,
 * which then draws the toolbar, button and address and starts two loads. The country list and the
 * last order's phone arrive independently. Both feed applyLastOrderPhone, which acts only once
 * both are present, so their order of arrival does not matter. Field edits and country picks
 * update phoneNumber and selectedCountry. onPickupConfirmAndSaveTap validates them, writes the
 * phone into the location, and then either asks for a card or reports the location as chosen.
 */
package com.mobile.pomelo.ui.screens.pickupdetails

import com.mobile.pomelo.auth.util.data.PhoneNumberUtils
import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.country.Country
import com.mobile.pomelo.domain.source.StaticDataSource
import com.mobile.pomelo.domain.usecases.cart.GetLastOrdersPhoneNumberUseCase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.contracts.CartHostView
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpPresenter
import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The detail of one pickup location: its address, the contact phone (prefilled from the last
 * order) with its country code, and the confirm button. A store of the try-then-buy programme
 * asks for a card first when the shop makes one mandatory.
 */
class StorePickUpPresenter(
    private val analytics: PmlAnalytics,
    private val cartSessionManager: CartSessionManager,
    private val staticDataSource: StaticDataSource,
    private val prefs: PomeloSharedPrefRepo,
    private val remoteConfig: RemoteConfig,
    private val getLastOrdersPhoneNumberUseCase: GetLastOrdersPhoneNumberUseCase,
    private val featureFlagRepository: FeatureFlagRepository,
) : PomeloBaseMvpPresenter<CartHostView.StorePickUpView>() {

    private val disposables = CompositeDisposable()
    private var selectedPickupLocation: AddressModel? = null
    private var countries: List<Country> = emptyList()
    private var selectedCountry: Country? = null
    private var lastOrderPhone: String? = null

    /** The phone number as typed, without the country code. */
    var phoneNumber: String = ""
        private set

    /**
     * The structured number is preferred over phoneMobile. An empty or missing value leaves
     * phoneNumber as it was.
     */
    fun setSelectedPickupLocation(pickupLocation: AddressModel?) {
        selectedPickupLocation = pickupLocation
        (pickupLocation?.phoneNumber?.number ?: pickupLocation?.phoneMobile)?.takeIf { it.isNotEmpty() }?.let { phoneNumber = it }
    }

    override fun attachView(view: CartHostView.StorePickUpView) {
        super.attachView(view)
        // If no location was set beforehand, nothing is shown or loaded.
        val location = selectedPickupLocation ?: return
        view.showPomeloStoreToolbar()
        when (location.subtype) {
            "store" -> view.showPomeloStoreButton()
            "pin" -> view.showSelectPinButton()
            else -> view.showSelectPickupButton()
        }
        view.showAddressDetails(location)
        view.setPhoneNumberErrorListener()
        loadCountries()
        // The last order's phone is fetched only when the location supplied no number.
        if (phoneNumber.isEmpty()) {
            disposables.add(
                getLastOrdersPhoneNumberUseCase().applySchedulers().subscribe({ last ->
                    lastOrderPhone = last
                    applyLastOrderPhone()
                }, Timber::e)
            )
        }
    }

    override fun detachView() {
        // clear, not dispose, keeps the container usable for the subscriptions of the next
        // attachView.
        disposables.clear()
        super.detachView()
    }

    private fun loadCountries() {
        disposables.add(
            staticDataSource.getCountries().applySchedulers().subscribe({ list ->
                countries = list
                // The shop's own country is the default code.
                selectedCountry = selectedCountry
                    ?: list.firstOrNull { it.isoCode.alpha2.equals(prefs.isoCountryCode, ignoreCase = true) }
                // An earlier pick is kept over the shop default. If no country matches the shop's
                // ISO code, the label is left untouched.
                selectedCountry?.let { view?.showSelectedCountryCode("+${it.callPrefix}") }
                // This is also called here because the phone may have arrived first and be waiting
                // for the countries.
                applyLastOrderPhone()
            }, Timber::e)
        )
    }

    /** Fills the field from the last order once both the number and the countries are known. */
    private fun applyLastOrderPhone() {
        val last = lastOrderPhone ?: return
        if (countries.isEmpty()) return
        // The stored number is cleared before use, so it is applied at most once.
        lastOrderPhone = null
        // A pickup order keeps the number with its country code; the field takes it without.
        val number = last.removePrefix(selectedCountry?.callPrefix?.toString().orEmpty())
        // A number the user already typed is never overwritten.
        if (number.isNotEmpty() && phoneNumber.isEmpty()) {
            phoneNumber = number
            view?.setPhoneNumber(number)
        }
    }

    fun onCountryCodeInputClicked() {
        // The dialog does not open until the countries have loaded.
        if (countries.isNotEmpty()) view?.showCountryCodeDialog(countries, selectedCountry)
    }

    fun onCountryCodeSelected(country: Country) {
        selectedCountry = country
        view?.showSelectedCountryCode("+${country.callPrefix}")
        view?.hidePhoneNumberError()
    }

    fun onPhoneNumberTextChanged(text: String) {
        phoneNumber = text
        view?.hidePhoneNumberError()
    }

    /** The phone typed into the field, as the shared click listener hands it on. */
    fun onAddressSelected(phone: CharSequence?) {
        // This goes through the text-change path, so the error is hidden before validation runs
        // again.
        onPhoneNumberTextChanged(phone?.toString().orEmpty())
        onPickupConfirmAndSaveTap()
    }

    fun onHowItWorksClicked() {
        view?.showHowTapTryBuyWorks()
    }

    fun trackSelectPickupButtonTapped() {
        analytics.track(AnalyticsEvent.PomeloPickupListInteracted(interactionType = "select"))
    }

    fun trackSelectedAddress(pickupLocation: AddressModel, clickPosition: Int) {
        analytics.track(
            AnalyticsEvent.PomeloPickupLocationSelected(
                idPickupLocation = pickupLocation.pickUpLocation ?: pickupLocation.idAddress,
                clickPosition = clickPosition
            )
        )
    }

    fun onPickupConfirmAndSaveTap() {
        val location = selectedPickupLocation ?: return
        val prefix = selectedCountry?.callPrefix
        // One leading zero is dropped, so prefix 66 and "0812345678" give "+66812345678". With no
        // prefix the result is "+" plus the number, which the null check below rejects.
        val fullPhone = "+${prefix ?: ""}${phoneNumber.removePrefix("0")}"
        if (phoneNumber.isBlank() || prefix == null || !PhoneNumberUtils.isValid(fullPhone)) {
            view?.showPhoneNumberError()
            return
        }
        // Both fields of the selected location are overwritten in place. phoneMobile holds the
        // full number without "+", while phoneNumber keeps the typed form, leading zero included.
        location.phoneMobile = fullPhone.removePrefix("+")
        location.phoneNumber = AddressModel.PhoneNumber(countryCode = prefix, number = phoneNumber)
        // A card is requested only when all three conditions of isCardRequired hold. Otherwise the
        // location is returned as chosen at once.
        if (isCardRequired(location)) view?.showPickupConfirmCreditCards() else view?.showSelectedAddress(location)
    }

    fun onPickupConfirmCardSelected(paymentMethod: PaymentMethodDTO?) {
        val location = selectedPickupLocation ?: return
        // A null payment method still completes the flow, just without saving a card.
        paymentMethod?.let { cartSessionManager.session.savePaymentMethod(it) }
        view?.notifyPickupConfirmCardAndLocationSelected(location)
    }

    /** A try-then-buy store asks for a card before the order when the shop makes one mandatory. */
    private fun isCardRequired(location: AddressModel) =
        location.subtype == "store" &&
            featureFlagRepository[FeatureFlag.TTB_LOCATION] &&
            remoteConfig.isCcMandatoryEnabled()
}
