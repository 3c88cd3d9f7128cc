/*
 * Holds in-memory session flags and signup credits as plain mutable fields; the inbox count is a
 * BehaviorSubject, so each new subscriber gets the latest value, starting at 0.
 */
package com.mobile.pomelo.data.cache

import com.mobile.pomelo.domain.model.customer.Customer
import io.reactivex.subjects.BehaviorSubject

class SessionCache {
    var isFeedLoggedOutClosed = false
    var isFeedLoggedInClosed = false
    var isFeedPickupOrderClosed = false
    var isEnablingLocationTooltipShown = false
    var signupCredits: Customer.Credits? = null

    // to set count of inbox here
    var notifyInboxCount: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
}
