/*
 * Sends one customer update that switches on loyalty. Only when it completes does it record the
 * sign-up in the preferences and send an analytics event, so a failed update saves and tracks
 * nothing.
 */
package com.mobile.pomelo.domain.usecases.profile

import com.mobile.pomelo.domain.model.customer.UpdateCustomerRequest
import com.mobile.pomelo.domain.source.CustomersDataSource
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import io.reactivex.Completable

/**
 * Joins the loyalty programme with the customer's phone, birthday (year, month from 0, day) and
 * postcode; on success the sign-up is remembered and reported with where it happened.
 */
class LoyaltySignupUsecase(
    private val customersDataSource: CustomersDataSource,
    private val prefs: PomeloSharedPrefRepo,
    private val analytics: PmlAnalytics,
) {
    /**
     * The formatting below assumes birthday holds (year, zero-based month, day).
     */
    data class RequestValues(
        val phone: String,
        val birthday: Triple<Int, Int, Int>,
        val postcode: String,
        val signupLocation: String,
    )

    operator fun invoke(requestValues: RequestValues): Completable = with(requestValues) {
        val (year, month, day) = birthday
        /**
         * An empty phone or postcode is sent as null. The birthday is sent only for a year above
         * 0: (1990, 0, 5) becomes 1990-01-05, while year 0 sends null.
         */
        customersDataSource.updateCustomer(
            UpdateCustomerRequest(
                loyaltySignup = true,
                phoneSignup = phone.ifEmpty { null },
                birthday = "%04d-%02d-%02d".format(year, month + 1, day).takeIf { year > 0 },
                postcode = postcode.ifEmpty { null },
            )
        ).doOnComplete {
            // Set only after the server call completes.
            prefs.loyaltySignup = true
            analytics.track(AnalyticsEvent.CompleteLoyaltyRegistration(signupLocation))
        }
    }
}
