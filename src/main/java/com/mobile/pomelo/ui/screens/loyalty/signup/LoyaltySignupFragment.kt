/*
 * Renders the loyalty signup form and forwards each user action to an injected presenter, which
 * drives the screen back through the View methods. The presenter is attached and told onOpen once
 * the view exists, and it is detached in onDestroyView. Birthday travels as a (year, month, day)
 * Triple from the DatePickerDialog callback to the presenter and back to showBirthday, and country
 * codes come from a child picker dialog. On success the host activity finishes with RESULT_OK.
 */
package com.mobile.pomelo.ui.screens.loyalty.signup

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.mobile.pomelo.domain.model.country.Country
import com.mobile.pomelo.domain.model.faq.FaqDetailModel
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.presentation.utils.showAnchoredSnackBar
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.pickupdetails.CountryCodePickerDialogFragment
import com.mobile.pomelo.ui.screens.profile.faq.FaqWebViewFragment
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.v1.presentation.databinding.FragmentLoyaltySignupBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LoyaltySignupFragment :
    BaseFragment(), LoyaltySignupContract.View,
    CountryCodePickerDialogFragment.CountryCodePickerDialogCallback,
    DatePickerDialog.OnDateSetListener {

    private var binding by autoCleared<FragmentLoyaltySignupBinding>()

    /**
     * DatePicker reports a zero-based month, which is passed on unchanged; showBirthday and
     * showBirthdayPicker expect the same zero-based value.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        presenter.onBirthdaySelected(Triple(year, month, dayOfMonth))
    }

    /**
     * Ends the host activity with RESULT_OK, so a caller that started it for a result sees the
     * signup as done.
     */
    override fun showSignUpSuccess() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun showError(error: String) {
        binding.buttonSignup?.let {
            it.showAnchoredSnackBar(error)
        }
    }

    override fun showLoading(show: Boolean) {
        with(binding.loading) {
            when {
                // The animation starts only while the overlay is gone, so repeated show calls do
                // not restart it; a show while it is already visible matches no branch and changes
                // nothing.
                show && clLoadingContainer.isGone -> {
                    loadingView.playAnimation()
                    clLoadingContainer.visibility = View.VISIBLE
                }
                !show -> {
                    loadingView.clearAnimation()
                    clLoadingContainer.visibility = View.GONE
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showCountryCode(countryCode: String) {
        // Adds the plus sign to the bare prefix, for example 65 becomes +65.
        binding.tfCountryCode.setText("+$countryCode")
    }

    /**
     * A parent fragment that is a FragmentNavigator takes precedence over the host activity; if
     * neither implements it, the terms page is not opened.
     */
    override fun showTerms(faqDetailModel: FaqDetailModel) {
        (
            parentFragment as? FragmentNavigator
                ?: activity as? FragmentNavigator
            )?.openFragment(OpenFragmentEvent(FaqWebViewFragment.newInstance(faqDetailModel)))
    }

    override fun showBirthday(birthday: Triple<Int, Int, Int>, locale: Locale) {
        // Calendar.set also takes a zero-based month, so Triple(1990, 0, 15) shows as 15 Jan 1990
        // in an English locale.
        Calendar.getInstance().apply {
            set(birthday.first, birthday.second, birthday.third)
            val format = SimpleDateFormat("dd MMM yyyy", locale)
            binding.tfBirthday.setText(format.format(time))
        }
    }

    override fun showPhone(phone: String) {
        binding.tfPhone.setText(phone)
    }

    override fun showBirthdayPicker(
        birthday: Triple<Int, Int, Int>?,
        datePickerSetting: LocaleManager.DatePickerSetting
    ) {
        // With no birthday chosen yet, the picker opens on 1 January of the setting's default year
        // (month 0, day 1).
        val year = birthday?.first ?: datePickerSetting.defaultYear
        val month = birthday?.second ?: 0
        val dayOfMonth = birthday?.third ?: 1
        DatePickerDialog(
            requireContext(),
            this,
            year,
            month,
            dayOfMonth
        ).apply {
            datePicker.minDate = datePickerSetting.minDate
            datePicker.maxDate = datePickerSetting.maxDate
            // Setting minDate and maxDate can move the shown date into range, so the starting date
            // is applied again afterwards.
            datePicker.updateDate(year, month, dayOfMonth)
            show()
        }
    }

    override fun showCountryCodePicker(countries: List<Country>, countrySelected: Country?) {
        // The dialog is shown in childFragmentManager under its class name; the callback set here
        // is how onCountryCodeSelected below receives the choice.
        CountryCodePickerDialogFragment.newInstance(countries, countrySelected)
            .apply { setDialogCallback(this@LoyaltySignupFragment) }
            .show(
                childFragmentManager,
                CountryCodePickerDialogFragment::class.java.name
            )
    }

    /**
     * Only the country's callPrefix is passed on, as text; the presenter gets no other Country
     * data.
     */
    override fun onCountryCodeSelected(country: Country) {
        presenter.onCountryCodeSelected(country.callPrefix.toString())
    }

    /**
     * Each field shares one subtext view between error and hint: the show methods swap in the
     * error colour and message, and the hide methods restore the neutral colour and the normal
     * subtext.
     */
    override fun showBirthdayError() {
        binding.birthdaySubtext.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.pml_error))
            setText(R.string.loyalty_signup_birthday_error)
        }
    }

    override fun hideBirthdayError() {
        binding.birthdaySubtext.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.pml_neutral))
            setText(R.string.loyalty_signup_birthday_subtext)
        }
    }

    override fun showPhoneError() {
        binding.phoneSubtext.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.pml_error))
            setText(R.string.loyalty_signup_phone_error)
        }
    }

    override fun hidePhoneError() {
        binding.phoneSubtext.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.pml_neutral))
            setText(R.string.loyalty_signup_phone_subtext)
        }
    }

    override fun showPostcodeError() {
        binding.postcodeSubtext.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.pml_error))
            setText(R.string.loyalty_signup_postcode_error)
        }
    }

    override fun hidePostcodeError() {
        binding.postcodeSubtext.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.pml_neutral))
            setText(R.string.loyalty_signup_postcode_subtext)
        }
    }

    /**
     * Resolved lazily through Koin on first use, with this fragment passed as the injection
     * parameter.
     */
    val presenter: LoyaltySignupContract.Presenter by inject { parametersOf(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        binding = FragmentLoyaltySignupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before onOpen, and the text listeners below are added only
        // afterwards, so values written during a synchronous onOpen are not sent back as edits.
        presenter.attachView(this)
        presenter.onOpen()

        view.addOnLayoutChangeListener { _: android.view.View?, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int ->
        }

        binding.terms.onThrottleClick {
            presenter.onTermsClicked()
        }

        binding.tfCountryCode.onThrottleClick {
            presenter.onCountryCodeClicked()
        }

        binding.tfBirthday.onThrottleClick {
            presenter.onBirthdayClicked()
        }

        // A null text is sent as an empty string, so the presenter always gets a non-null value.
        binding.tfPhone.afterTextChanged {
            presenter.onPhoneUpdated(it ?: "")
        }
        binding.tfPostcode.afterTextChanged {
            presenter.onPostcodeUpdated(it ?: "")
        }

        binding.buttonSignup.onThrottleClick {
            presenter.onSignupClicked()
        }

        // The upper-cased terms label is formatted into the agree string, then its first
        // occurrence gets the accent colour; the label must appear in the formatted text for the
        // span range to be valid.
        val agreeText = getString(R.string.loyalty_signup_terms_agree)
        val boldText = getString(R.string.loyalty_signup_terms).uppercase(Locale.US)
        binding.terms.text = String.format(
            Locale.US,
            agreeText,
            boldText
        ).let { text ->
            val startIndex = text.indexOf(boldText)
            val spannableStringBuilder = SpannableStringBuilder(text).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.pml_accent_light
                        )
                    ),
                    startIndex,
                    startIndex + boldText.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            spannableStringBuilder
        }
    }

    override fun onDestroyView() {
        // Detached here, pairing with attachView in onViewCreated.
        presenter.detachView()
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = LoyaltySignupFragment()
    }
}
