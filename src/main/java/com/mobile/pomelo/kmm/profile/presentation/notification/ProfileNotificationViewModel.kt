/*
 * Edits the customer's communication preferences as two copies of the same checkboxes. The initial
 * copy mirrors what the server last held, and the current copy holds what the user has ticked.
 * Initialize fills both from the customer record, each Set action changes one box in the current
 * copy, and Save sends the current copy in one update. Only a successful save moves the sent boxes
 * into the initial copy and records an analytics event, so after a failure the two copies differ
 * until a later save succeeds.
 */
package com.mobile.pomelo.kmm.profile.presentation.notification

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.model.UpdateCustomerRequestBodyEntity
import com.mobile.pomelo.kmm.data.model.UpdateCustomerRequestBodyEntity.Notifications
import com.mobile.pomelo.kmm.data.repository.UserRepository
import kotlinx.coroutines.launch

/**
 * The customer's push, desktop and e-mail notification choices: read from the customer record,
 * changed by the checkboxes, saved back in one update.
 */
class ProfileNotificationViewModel(
    private val userRepository: UserRepository,
    private val analytics: PmlAnalytics,
) : BaseViewModel<ProfileNotificationViewState, ProfileNotificationViewAction, ProfileNotificationViewEffect>(
    ProfileNotificationViewState()
) {

    override fun handleAction(action: ProfileNotificationViewAction) {
        when (action) {
            ProfileNotificationViewAction.Initialize -> viewModelScope.launch {
                when (val result = userRepository.getCustomer()) {
                    is PmlResult.Success -> {
                        val customer = result.value
                        // A box is ticked only when its field equals 1; 0 or any other value
                        // leaves it unticked.
                        val checkboxes = ProfileNotificationViewState.Checkboxes(
                            pushPromotion = customer.pushWeeklyPromotion == 1,
                            pushNewArrivals = customer.pushNewArrivals == 1,
                            pushTransactional = customer.pushTransactional == 1,
                            desktopNewArrivals = customer.desktopNewArrivals == 1,
                            desktopPromotion = customer.desktopPromotion == 1,
                            emailNewArrivals = customer.emailNewArrivals == 1,
                            emailPromotion = customer.emailWeeklyPromotion == 1,
                            emailTrends = customer.emailTrends == 1,
                        )
                        // Both copies start equal, so no change is pending right after loading.
                        setState { copy(loading = false, initialCheckboxesState = checkboxes, currentCheckboxesState = checkboxes) }
                    }
                    is PmlResult.Error -> {
                        setState { copy(loading = false) }
                        setEffect(ProfileNotificationViewEffect.ShowError(result.error.ex))
                    }
                }
            }
            is ProfileNotificationViewAction.SetPushPromotion -> update { copy(pushPromotion = action.value) }
            is ProfileNotificationViewAction.SetPushNewArrivals -> update { copy(pushNewArrivals = action.value) }
            is ProfileNotificationViewAction.SetPushTransactional -> update { copy(pushTransactional = action.value) }
            is ProfileNotificationViewAction.SetDesktopNewArrivals -> update { copy(desktopNewArrivals = action.value) }
            is ProfileNotificationViewAction.SetDesktopPromotion -> update { copy(desktopPromotion = action.value) }
            is ProfileNotificationViewAction.SetEmailNewArrivals -> update { copy(emailNewArrivals = action.value) }
            is ProfileNotificationViewAction.SetEmailPromotion -> update { copy(emailPromotion = action.value) }
            is ProfileNotificationViewAction.SetEmailTrends -> update { copy(emailTrends = action.value) }
            ProfileNotificationViewAction.Save -> save()
        }
    }

    /**
     * Applies a change to the current copy only, leaving the initial copy as the last saved
     * baseline.
     */
    private fun update(change: ProfileNotificationViewState.Checkboxes.() -> ProfileNotificationViewState.Checkboxes) =
        setState { copy(currentCheckboxesState = currentCheckboxesState.change()) }

    private fun save() {
        // The boxes are read once before launching. Ticks made while the request runs are
        // therefore not part of this save and do not become the baseline.
        val boxes = state.value.currentCheckboxesState
        setState { copy(loading = true) }
        viewModelScope.launch {
            // Push and e-mail promotions go out as weeklyPromotion and desktop promotion as
            // promotion. Transactional is sent only for push, and trends only for e-mail.
            val result = userRepository.updateCustomerInfo(
                UpdateCustomerRequestBodyEntity(
                    pushNotifications = Notifications(newArrivals = boxes.pushNewArrivals, weeklyPromotion = boxes.pushPromotion, transactional = boxes.pushTransactional),
                    desktopNotifications = Notifications(newArrivals = boxes.desktopNewArrivals, promotion = boxes.desktopPromotion),
                    emailNotifications = Notifications(newArrivals = boxes.emailNewArrivals, weeklyPromotion = boxes.emailPromotion, trends = boxes.emailTrends),
                )
            )
            // Loading is cleared before either outcome is handled.
            setState { copy(loading = false) }
            when (result) {
                is PmlResult.Success -> {
                    // The event reports seven of the eight boxes; e-mail trends is not among them.
                    analytics.track(
                        AnalyticsEvent.CommunicationPreferencesUpdated(
                            emailNewArrivals = boxes.emailNewArrivals,
                            emailPromotions = boxes.emailPromotion,
                            pushNewArrivals = boxes.pushNewArrivals,
                            pushPromotions = boxes.pushPromotion,
                            pushOrderUpdates = boxes.pushTransactional,
                            webPushNewArrivals = boxes.desktopNewArrivals,
                            webPushPromotions = boxes.desktopPromotion,
                        )
                    )
                    // The baseline becomes the boxes that were sent, not whatever the current copy
                    // holds by now.
                    setState { copy(initialCheckboxesState = boxes) }
                    setEffect(ProfileNotificationViewEffect.SaveComplete)
                }
                is PmlResult.Error -> setEffect(ProfileNotificationViewEffect.ShowError(result.error.ex))
            }
        }
    }
}
