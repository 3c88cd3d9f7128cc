/*
 * Collects first name, last name, email, postcode and an optional birthday for sign-up, then
 * passes them to the consent handler view model and reports the result to the hosting activity. A
 * tap on the sign-up button calls execute on the handler. The handler's operation LiveData then
 * delivers a User and a flag to the observer, which adds phone, birthday and postcode and chooses
 * the listener callback by providerId. The remote config flag LOYALTY_FIELDS_SIGNUP_FLOW is read
 * in onCreateView to show the loyalty fields and again on success to require a valid birthday.
 */
package com.mobile.pomelo.auth.ui.phone

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.lifecycle.ViewModelProvider
import com.mobile.pomelo.CommonRouter
import com.mobile.pomelo.auth.data.model.User
import com.mobile.pomelo.auth.ui.FragmentBase
import com.mobile.pomelo.auth.ui.email.CheckEmailAndPdpaConsentHandler
import com.mobile.pomelo.auth.ui.email.CheckEmailFragment
import com.mobile.pomelo.auth.viewmodel.ResourceObserver
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.CustomTextStyleManager
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.extension.setAutoRemoveSpan
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.visible
import com.mobile.pomelo.v1.auth.databinding.FragmentUserSignupInfoBinding
import org.apache.commons.lang3.tuple.ImmutableTriple
import org.koin.android.ext.android.inject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PomeloUserSignUpInfoFragment : FragmentBase(), DatePickerDialog.OnDateSetListener {

    /**
     * Stays null until onActivityCreated, so the safe calls in onSignUp do nothing before then.
     */
    private var consentHandler: CheckEmailAndPdpaConsentHandler? = null
    /**
     * Must be the hosting activity; onActivityCreated throws if the activity does not implement
     * the interface.
     */
    private var emailListener: CheckEmailFragment.CheckEmailListener? = null
    val commonRouter: CommonRouter by inject<CommonRouter>()
    val customTextStyleManager: CustomTextStyleManager by inject<CustomTextStyleManager>()
    val prefs: PomeloSharedPrefRepo by inject<PomeloSharedPrefRepo>()
    /**
     * Valid only while the view exists; formatDOB, the text watcher and the observer all read it.
     */
    private var binding by autoCleared<FragmentUserSignupInfoBinding>()
    private val analytics: PmlAnalytics by inject()
    private val localeManager: LocaleManager by inject<LocaleManager>()
    private val remoteConfig: RemoteConfigRemoteDataSource by inject()

    /**
     * Turns the birthday text into "yyyy-MM-dd" with Locale.US digits, for example "05 Mar 1990"
     * becomes "1990-03-05". It returns null and shows a field error when the year is not before
     * the current year. It also returns null and shows that field error when parsing throws.
     */
    private fun formatDOB(date: String) : String?{
        return try {
            // The year part comes out in whatever calendar the app locale gives, which is why it
            // is converted under Thai language before the range check.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", localeManager.getLocale())
            // Date.parse throws on unparseable text, and the catch turns that into the field
            // error; it returns epoch milliseconds, which DateFormat.format accepts as a Number.
            val input = dateFormat.format(Date.parse(date))
            var arr = input.split("-").dropLastWhile { it.isEmpty() }.toTypedArray()

            // The year must be strictly before the current one, so a birthday in the current year
            // is rejected.
            if (arr.isEmpty() || (if (localeManager.isThaiLanguage()) localeManager.convertBeToAdYear(arr[0].toInt()) else arr[0].toInt()) < Calendar.getInstance().get(
                    Calendar.YEAR
                )) {
                // The year is rewritten as AD, so the Calendar below always gets an AD year.
                if (arr.isNotEmpty() && localeManager.isThaiLanguage()) {
                    arr[0] = localeManager.convertBeToAdYear(arr[0].toInt()).toString()
                }

                val date = Calendar.getInstance()
                // Calendar months are zero-based
                date[arr[0].toInt(), arr[1].toInt() - 1] = arr[2].toInt()
                // Locale.US keeps ASCII digits in the stored value whatever the app language is.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                return sdf.format(date.time)
            }

            binding.tfBirthday.showError(getString(R.string.loyalty_signup_birthday_error))
            null
        } catch (ex: Exception) {
            binding.tfBirthday.showError(getString(R.string.loyalty_signup_birthday_error))
            null
        }
    }

    /**
     * Re-checks the button state after every edit of the registered fields. The birthday field is
     * not registered.
     */
    private val textChangeListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            binding.btnSignup.isEnabled = isValid()
        }
    }

    /**
     * Only first name, last name and email format gate the button. Postcode is never checked, and
     * the birthday is checked later in the success callback.
     */
    private fun isValid(): Boolean {
        return !binding.tfName.text.isNullOrEmpty() && !binding.tfLastName.text.isNullOrEmpty() && android.util.Patterns.EMAIL_ADDRESS.matcher(
            binding.tfEmail.text
        ).matches()
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        emailListener =
                activity as? CheckEmailFragment.CheckEmailListener
                    ?: throw IllegalStateException("Activity must implement CheckEmailListener")

        // Initialize the view model.
        consentHandler = ViewModelProvider(this).get(CheckEmailAndPdpaConsentHandler::class.java)
        consentHandler?.init(flowParams)

        // Tied to viewLifecycleOwner, so results are delivered only while the binding is set.
        consentHandler?.operation?.observe(
            viewLifecycleOwner,
            object : ResourceObserver<Pair<User, Boolean>>(
                this, R.string.fui_progress_dialog_checking_accounts
            ) {
                override fun onSuccess(result: Pair<User, Boolean>) {

                    // Destructures android.util.Pair through the imported androidx component1 and
                    // component2.
                    val (user, isAgreeForFutureOffer) = result
                    user.setmPhoneNumber(arguments?.getString("phoneNumber"))
                    val isLoyaltyEnable = remoteConfig.getBoolean(RemoteConfig.LOYALTY_FIELDS_SIGNUP_FLOW)
                    val email = user.email
                    val providerId = user.providerId
                    // The display name is first and last name joined by one space, e.g. "Ana" and
                    // "Lee" give "Ana Lee".
                    val name = "${binding.tfName.text} ${binding.tfLastName.text}"
                    val phoneNumber = arguments?.getString("phoneNumber")
                    val dob = if(isLoyaltyEnable) formatDOB(binding.tfBirthday.text) else null
                    // Stops without notifying the listener. formatDOB has already shown an error.
                    if(isLoyaltyEnable && dob == null){
                        return
                    }
                    // Only marks the email field; control continues into the provider branches
                    // below.
                    if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        binding.tfEmail.showError(
                            getString(
                                R.string.fui_invalid_email_address
                            ))
                    }
                    // Builds a fresh User with provider "password" from the form values. Birthday
                    // is null when the loyalty flag is off.
                    if (providerId == null) {
                        // The user does not exist in the auth system yet
                        emailListener?.onNewUser(User.Builder("password", email)
                            .setName(name)
                            .setPhotoUri(user.photoUri)
                            .setmBirthDay(dob)
                            .setmPostCode(binding.tfPostcode.text)
                            .setPhoneNumber(phoneNumber)
                            .build())
                    } else if (providerId.equals("password")) {
                        // User can sign in with email
                        if (emailListener != null) {
                            // Mutates the returned user before handing it on with the consent flag
                            // from the handler's result.
                            user.setmBirthDay(dob)
                            user.setmPhoneNumber(phoneNumber)
                            user.setmPostCode(binding.tfPostcode.text)
                            emailListener!!.onExistingEmailUser(user, isAgreeForFutureOffer)
                        }
                    } else {
                        // Other providers get the user without birthday or postcode; only the
                        // phone number set earlier is added.
                        emailListener?.onExistingIdpUser(user)
                    }
                }

                // Failures are ignored here and nothing is reported to the listener.
                override fun onFailure(e: Exception) {

                }
            }
        )

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserSignupInfoBinding.inflate(inflater, container, false)
        // The same remote config flag decides whether formatDOB is required in the success
        // callback.
        binding.loyaltyNewFieldsSignup.visible(remoteConfig.getBoolean(RemoteConfig.LOYALTY_FIELDS_SIGNUP_FLOW))
        return binding.root
    }

    /**
     * Formats with SignUpDateFormat in Locale.UK, e.g. year 1990, month 2, day 5 gives "05 Mar
     * 1990", the text formatDOB later parses.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)
        binding.tfBirthday.text = SimpleDateFormat(SignUpDateFormat, Locale.UK).format(calendar.time)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.track(AnalyticsEvent.SignUpInfoViewed)
        binding.tfName.requestFocus()
        binding.btnSignup.setOnClickListener { onSignUp() }
        binding.ivBack.setOnClickListener { activity?.onBackPressed() }
        // Changed in place below; requestLayout then applies the new constraints.
        val layoutParam = binding.btnSignup.layoutParams as ConstraintLayout.LayoutParams
        binding.tfName.addTextChangeListener(textChangeListener)
        binding.tfLastName.addTextChangeListener(textChangeListener)
        binding.tfEmail.addTextChangeListener(textChangeListener)
        binding.tfPostcode.addTextChangeListener(textChangeListener)
        binding.tfBirthday.setOnClickListener { setDatePicker()}
        binding.ivBottomLogo.visible(false)
        binding.tvPrivacyPolicy.visible(true)
        binding.btnSignup.visible(true)
        binding.btnSignup.setText(R.string.signup_agree_and_create)
        layoutParam.bottomToBottom = binding.clContent.id
        // -1 is ConstraintLayout's unset value, which drops the top constraint so the button sits
        // at the bottom of clContent.
        layoutParam.topToBottom = -1
        // Starts disabled until textChangeListener finds valid name and email input.
        binding.btnSignup.isEnabled = false
        binding.btnSignup.requestLayout()
        // Adds two accent-coloured clickable spans, for the privacy notice and the terms, that
        // open their pages through commonRouter. The spans are tied to the view lifecycle.
        binding.tvPrivacyPolicy.setAutoRemoveSpan(viewLifecycleOwner.lifecycle,
            customTextStyleManager.setCustomTypefaceText(
                binding.tvPrivacyPolicy.resources.getString(R.string.signup_privacy_policy),
                CustomTextStyleManager.CustomTypeFaceData(
                    binding.tvPrivacyPolicy.resources.getString(R.string.privacy_notice_link),
                    R.color.pml_accent
                ) {
                    commonRouter.openPrivacyNotice(
                        requireActivity()
                    )
                },
                CustomTextStyleManager.CustomTypeFaceData(
                    binding.tvPrivacyPolicy.resources.getString(R.string.terms_and_conditions_link),
                    R.color.pml_accent
                ) { commonRouter.openTerms(requireActivity()) }
            ),)

    }

    /**
     * Empty body, so hide requests made on this fragment display nothing.
     */
    override fun hideProgress() {

    }

    /**
     * Empty body, so the progress message passed by the observer is never shown here.
     */
    override fun showProgress(message: Int) {

    }
    private fun setDatePicker() {
        val c = Calendar.getInstance()
        var year = c[Calendar.YEAR]
        // Under Thai language the picker opens on the Buddhist Era year, matching the conversion
        // back to AD in formatDOB.
        if(localeManager.isThaiLanguage()){
            year = localeManager.convertAdToBeYear(year)
        }
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        context?.let {
            // The lambda parameters shadow the outer year, month and day. The month is zero-based,
            // like Calendar.MONTH.
            val datePickerFragment = DatePickerFragment(it) { _, year, month, dayOfMonth ->
                val cal: Calendar = Calendar.getInstance()
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, month)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                // Same pattern and locale as onDateSet, so both paths fill the field in the form
                // formatDOB reads.
                binding.tfBirthday.text = SimpleDateFormat(
                    SignUpDateFormat, Locale.UK
                ).format(cal.time)
            }
            val datePickerBundle = Bundle()
            // The picker's starting date is passed as fragment arguments under these keys.
            datePickerBundle.putInt("year", year)
            datePickerBundle.putInt("month", month)
            datePickerBundle.putInt("day", day)
            datePickerFragment.arguments = datePickerBundle
            datePickerFragment.show(childFragmentManager, "changeTransactionDate")
        }
    }

    /**
     * Starts the account check. Its result arrives in the observer registered in
     * onActivityCreated, not here.
     */
    private fun onSignUp() {
        analytics.track(AnalyticsEvent.SignUpInfoCompleted)
        val email = binding.tfEmail.text
        val name = binding.tfName.text
        val last = binding.tfLastName.text
        // The triple holds the email, the full name joined by a space, and true.
        consentHandler?.execute(ImmutableTriple(email,"$name $last",true))
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): PomeloUserSignUpInfoFragment {
            val fragment = PomeloUserSignUpInfoFragment()
            // A null bundle becomes an empty one, so the "phoneNumber" lookups return null instead
            // of failing.
            fragment.arguments = bundle ?: Bundle()
            return fragment
        }
    }
}

/**
 * Shared day, short month name and year pattern used to display the picked birthday.
 */
private const val SignUpDateFormat: String = "dd MMM yyyy"
