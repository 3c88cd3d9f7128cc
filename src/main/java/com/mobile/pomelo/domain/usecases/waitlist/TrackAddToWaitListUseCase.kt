package com.mobile.pomelo.domain.usecases.waitlist

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent

/** Reports that the customer asked to be told when a sold-out size is back. */
class TrackAddToWaitListUseCase(private val analytics: PmlAnalytics) {
    operator fun invoke(event: AnalyticsEvent.ProductSoldOutNotifyMe) = analytics.track(event)
}
