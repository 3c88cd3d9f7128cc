/*
 * Koin factory that builds PomeloAnalyticsAndroid from the SegmentAnalytics and AnalyticsManager
 * instances registered in the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.kmm.data.analytics.PomeloAnalyticsAndroid
import com.mobile.pomelo.presentation.utils.AnalyticsManager
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PomeloAnalyticsAndroidDefinition : (Scope, ParametersHolder) -> PomeloAnalyticsAndroid {
    /**
     * Both lookups must succeed, otherwise get throws and no instance is created.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = PomeloAnalyticsAndroid(
        scope.get<SegmentAnalytics>(),
        scope.get<AnalyticsManager>()
    )
}
