/*
 * Defines the two sides of the loyalty signup screen. The presenter receives user events from the
 * view (opening, clicks, picker choices, text edits) and answers by calling the view's show and
 * hide methods for loading, errors, field values and pickers.
 */
package com.mobile.pomelo.ui.screens.loyalty.signup

import com.mobile.pomelo.domain.model.country.Country
import com.mobile.pomelo.domain.model.faq.FaqDetailModel
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView
import java.util.Locale

interface LoyaltySignupContract {

    interface View : BaseView {
        fun showLoading(show: Boolean)
        fun showError(error: String)

        fun showSignUpSuccess()

        fun showCountryCode(countryCode: String)
        /**
         * Birthday is a (year, month, day) Triple with a zero-based month, as DatePickerDialog
         * reports it; showBirthday formats it with the given locale.
         */
        fun showBirthday(birthday: Triple<Int, Int, Int>, locale: Locale)
        fun showPhone(phone: String)

        fun showBirthdayPicker(
            birthday: Triple<Int, Int, Int>?,
            datePickerSetting: LocaleManager.DatePickerSetting
        )

        fun showCountryCodePicker(countries: List<Country>, countrySelected: Country?)
        fun showBirthdayError()
        fun hideBirthdayError()

        fun showPhoneError()
        fun hidePhoneError()
        fun showPostcodeError()
        fun hidePostcodeError()

        fun showTerms(faqDetailModel: FaqDetailModel)
    }

    interface Presenter : BasePresenter<View> {
        fun onOpen()

        fun onSignupClicked()
        fun onTermsClicked()
        fun onBirthdayClicked()
        fun onCountryCodeClicked()
        /**
         * Takes the dialling prefix as a bare number string, without the plus sign that the
         * fragment's showCountryCode adds.
         */
        fun onCountryCodeSelected(countryCode: String)
        fun onBirthdaySelected(birthday: Triple<Int, Int, Int>)

        fun onPostcodeUpdated(postcode: String)
        fun onPhoneUpdated(phone: String)
    }
}
