package com.mobile.pomelo.auth.ui.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.mobile.pomelo.auth.ui.FragmentBase
import com.mobile.pomelo.auth.ui.setPolicyLinks
import com.mobile.pomelo.auth.util.data.PhoneNumberUtils
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.auth.databinding.FragmentCheckPhoneNumberBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

/**
 * The sign-in flow's phone number step (fragment_check_phone_number). It asks, over the event bus,
 * whether the number already belongs to an account (request), and hears the answer (response):
 * an account's number gets its code, a new one goes to the sign-up info form first. The policy
 * line links the terms and the privacy notice.
 */
class CheckPhoneNumberFragment : FragmentBase() {

    data class CheckPhoneNumExistRequestEvent(val phoneNumber: String?)

    /** [isExist]: the number has an account; [isError]: the check could not be made. */
    data class CheckPhoneNumExistResponseEvent(val isExist: Boolean, val isError: Boolean)

    private val bus: EventBus by inject()
    private val prefs: PomeloSharedPrefRepo by inject()
    private var binding by autoCleared<FragmentCheckPhoneNumberBinding>()
    private lateinit var countrySpinner: CountryListSpinner

    /** The number being checked, in E.164 form. */
    private var checking: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCheckPhoneNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        countrySpinner = CountryListSpinner(binding.tfCountryCode.editText).apply { init(null, prefs.isoCountryCode) }
        binding.tfCountryCode.setOnClickListener { countrySpinner.show { } }
        binding.sendCode.setOnClickListener { check() }
        binding.ivBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.tvPrivacyPolicyDisclaimer.setPolicyLinks(viewLifecycleOwner.lifecycle, requireActivity())
    }

    override fun onStart() {
        super.onStart()
        bus.register(this)
        checking?.let { bus.post(CheckPhoneNumExistRequestEvent(it)) }
    }

    override fun onStop() {
        bus.unregister(this)
        super.onStop()
    }

    private fun check() {
        val phone = PhoneNumberUtils.format(binding.tfPhone.text, countrySpinner.selectedCountryInfo)
            ?: return binding.tfPhone.showError(getString(R.string.fui_invalid_phone_number))
        checking = phone
        showProgress(0)
        bus.post(CheckPhoneNumExistRequestEvent(phone))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckPhoneNumExist(event: CheckPhoneNumExistResponseEvent) {
        val phone = checking ?: return
        checking = null
        hideProgress()
        val activity = requireActivity() as PhoneActivity
        when {
            event.isError -> binding.tfPhone.showError(getString(R.string.SOMETHING_WRONG))
            event.isExist -> activity.sendCode(phone, null)
            else -> activity.show(PomeloUserSignUpInfoFragment.newInstance(bundleOf("phoneNumber" to phone)))
        }
    }

    override fun showProgress(message: Int) {
        binding.sendCode.isEnabled = false
    }

    override fun hideProgress() {
        binding.sendCode.isEnabled = true
    }
}
