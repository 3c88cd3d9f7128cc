/*
 * Runs a loyalty signup form that gathers a phone number with its country call prefix, a birthday
 * and a postcode, checks them, and submits them through LoyaltySignupUsecase. Form input and
 * cached lookups (countries, terms) live in LoyaltySignupViewModel, so each handler reads and
 * writes that shared state. onOpen seeds defaults; the click handlers reuse whatever it has
 * cached. Every async call goes through applySchedulers and is tracked in one CompositeDisposable
 * that is cleared on detachView. The view is reached through the nullable viewRef, so each view
 * update is skipped once the view is gone.
 */
package com.mobile.pomelo.ui.screens.loyalty.signup

import androidx.lifecycle.ViewModel

import com.mobile.pomelo.auth.util.data.PhoneNumberUtils
import com.mobile.pomelo.domain.model.country.Country
import com.mobile.pomelo.domain.model.faq.FaqDetailModel
import com.mobile.pomelo.domain.usecases.country.GetCountriesUsecase
import com.mobile.pomelo.domain.usecases.profile.GetFaqDetailUsecase
import com.mobile.pomelo.domain.usecases.profile.LoyaltySignupUsecase
import com.mobile.pomelo.kmm.base.utils.PhoneValidationUtils
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.Calendar

class LoyaltySignupPresenter(
    private val viewModel: LoyaltySignupViewModel,
    private val prefs: PomeloSharedPrefRepo,
    private val getCountriesUsecase: GetCountriesUsecase,
    private val getFaqDetailUsecase: GetFaqDetailUsecase,
    private val loyaltySignupUsecase: LoyaltySignupUsecase,
    private val errorManager: ErrorManager,
    private val localeManager: LocaleManager,
) : BaseDefaultPresenter<LoyaltySignupContract.View>(), LoyaltySignupContract.Presenter {

    /**
     * Cleared rather than disposed in detachView, because a cleared CompositeDisposable still
     * accepts new subscriptions if the view attaches again.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Clearing before super.detachView cancels pending requests, so no callback runs against a
     * view that is being detached.
     */
    override fun detachView() {
        disposables.clear()
        super.detachView()
    }

    override fun onBirthdayClicked() {
        // Passes the stored birthday, which may be null, so the picker reopens on the previous
        // choice.
        viewRef?.showBirthdayPicker(viewModel.birthday, localeManager.getDatePickerDefaultSetting())
    }

    /**
     * The first element is the year, which is how onSignupClicked reads it for the Buddhist Era
     * conversion and the range check.
     */
    override fun onBirthdaySelected(birthday: Triple<Int, Int, Int>) {
        viewModel.birthday = birthday
        viewRef?.run {
            showBirthday(birthday, localeManager.getLocale())
            hideBirthdayError()
        }
    }

    override fun onCountryCodeClicked() {
        // Countries are fetched once and cached. The preselection compares each callPrefix as a
        // string with the stored code, so prefix 66 matches "66", and no match opens the picker
        // with nothing selected.
        if (viewModel.countries.isNullOrEmpty()) {
            disposables.add(
                getCountriesUsecase.invoke(true)
                    .applySchedulers()
                    .subscribe({ countries ->
                        viewModel.countries = countries
                        viewRef?.showCountryCodePicker(
                            countries,
                            countries.firstOrNull { it.callPrefix.toString() == viewModel.countryCode }
                        )
                    }, { viewRef?.showError(errorManager.parseErrorMessage(it)) })
            )
        } else {
            viewRef?.run {
                showCountryCodePicker(
                    viewModel.countries!!,
                    viewModel.countries?.firstOrNull {
                        it.callPrefix.toString() == viewModel.countryCode
                    }
                )
            }
        }
    }

    override fun onCountryCodeSelected(countryCode: String) {
        // Stored as bare digits, because onSignupClicked adds the "+" itself.
        viewModel.countryCode = countryCode

        viewRef?.run {
            showCountryCode(countryCode)
            hidePhoneError()
        }
    }

    /**
     * Three independent seeding steps run here, and each is skipped when its data already exists.
     * Reopening the screen therefore keeps cached lists and the user's input.
     */
    override fun onOpen() {
        if (viewModel.countries.isNullOrEmpty()) {
            disposables.add(
                getCountriesUsecase.invoke(true)
                    .applySchedulers()
                    .subscribe({ countries ->
                        viewModel.countries = countries

                        // Default the call prefix to the country stored in preferences
                        val isoCountryCode = prefs.isoCountryCode
                        // Picks the country whose ISO alpha-2 code matches preferences. Load
                        // errors are swallowed, which leaves the prefix unset.
                        viewModel.countries?.find {
                            it.isoCode.alpha2 == isoCountryCode
                        }?.callPrefix?.toString()?.let {
                            if (it.isNotBlank()) {
                                viewModel.countryCode = it
                                viewRef?.showCountryCode(it)
                            }
                        }
                    }, {})
            )
        }

        // Preloads terms (FAQ 301) for onTermsClicked. A silent failure here is retried when terms
        // are clicked.
        viewModel.terms ?: run {
            disposables.add(
                getFaqDetailUsecase.invoke(GetFaqDetailUsecase.RequestValue(301))
                    .applySchedulers()
                    .subscribe({ terms ->
                        viewModel.terms = terms
                    }, {})
            )
        }

        // Prefill the phone number only when neither phone nor postcode has been entered yet
        viewModel.phone?.ifEmpty { null } ?: run {
            // ifEmpty { null } makes empty strings count as not entered, so the prefill runs only
            // while both fields are null or empty.
            viewModel.postcode?.ifEmpty { null } ?: run {

                // Wraps the default-number lookup in a Single so it follows the same scheduling as
                // the other calls. This and the preferences lookup above can both set countryCode,
                // and whichever finishes last wins.
                disposables.add(
                    Single.fromCallable { PhoneNumberUtils.getDefaultPhoneNumber() }
                        .applySchedulers()
                        .subscribe { phoneNumber ->
                            phoneNumber.countryCode?.run {
                                if (isNotEmpty()) {
                                    viewModel.countryCode = this
                                    viewRef?.showCountryCode(this)
                                }
                            }

                            phoneNumber.phoneNumber?.run {
                                if (isNotEmpty()) {
                                    viewModel.phone = this
                                    viewRef?.showPhone(this)
                                }
                            }
                        }
                )
            }
        }
    }

    override fun onPhoneUpdated(phone: String) {
        viewModel.phone = phone
        viewRef?.hidePhoneError()
    }

    override fun onPostcodeUpdated(postcode: String) {
        viewModel.postcode = postcode
        viewRef?.hidePostcodeError()
    }

    /**
     * Checks every field before deciding, so all errors show at once rather than only the first.
     */
    override fun onSignupClicked() {
        var valid = true

        val countryCallCode = viewModel.countryCode?.toIntOrNull()
        var phone = viewModel.phone
        // Drops one leading "0" and prefixes the call code: countryCode "66" with phone
        // "0812345678" gives "+66812345678". A null phone yields a junk string, but the next check
        // rejects it.
        val fullPhone = phone?.removePrefix("0").let { "+${viewModel.countryCode}$it" }

        // The number must be non-empty and pass two validators: one on the full international
        // form, one on the local number with the numeric prefix, which is null when countryCode
        // isn't numeric.
        if (phone.isNullOrEmpty() || !PhoneNumberUtils.isValid(fullPhone) || !PhoneValidationUtils.isValidPhoneNumber(phone, countryCallCode)) {
            viewRef?.showPhoneError()
            valid = false
        }

        // Thai locale picks Buddhist Era years; convert to AD before validating
        var birthday = viewModel.birthday?.let {
            // Only a copy is converted; viewModel keeps the picker's year, so reopening the picker
            // still shows the Buddhist Era value.
            if (localeManager.isThaiLanguage()) {
                it.copy(first = localeManager.convertBeToAdYear(it.first))
            } else {
                it
            }
        }

        // A year equal to the current calendar year also fails, as does any later year.
        if (birthday == null || birthday.first >= Calendar.getInstance().get(Calendar.YEAR)) {
            viewRef?.showBirthdayError()
            valid = false
        }

        var postcode = viewModel.postcode
        if (postcode.isNullOrEmpty()) {
            viewRef?.showPostcodeError()
            valid = false
        }

        // When valid is true, birthday and postcode are non-null, so the Triple(0, 0, 0) and ""
        // fallbacks are never sent.
        if (valid) {
            disposables.add(
                loyaltySignupUsecase.invoke(
                    LoyaltySignupUsecase.RequestValues(
                        fullPhone,
                        birthday ?: Triple(0, 0, 0),
                        postcode ?: "",
                        "landing_page"
                    )
                )
                    .applySchedulers()
                    .subscribe({
                        // Form state is left as is after success.
                        viewRef?.showSignUpSuccess()
                    }, {
                        viewRef?.showError(errorManager.parseErrorMessage(it))
                    })
            )
        }
    }

    /**
     * Reuses cached terms or fetches and caches them. Unlike the preload in onOpen, a failure here
     * is shown to the user.
     */
    override fun onTermsClicked() {
        val terms = viewModel.terms
        if (terms != null) {
            viewRef?.showTerms(terms)
        } else {
            disposables.add(
                getFaqDetailUsecase.invoke(GetFaqDetailUsecase.RequestValue(301))
                    .applySchedulers()
                    .subscribe({ terms ->
                        viewModel.terms = terms
                        viewRef?.showTerms(terms)
                    }, {
                        viewRef?.showError(errorManager.parseErrorMessage(it))
                    })
            )
        }
    }

    /**
     * Every field starts null, meaning not loaded or not entered, and the presenter's null checks
     * rely on that.
     */
    class LoyaltySignupViewModel: ViewModel() {
        var countries: List<Country>? = null
        var terms: FaqDetailModel? = null
        var countryCode: String? = null
        var phone: String? = null
        var birthday: Triple<Int, Int, Int>? = null
        var postcode: String? = null
    }

    companion object
}
