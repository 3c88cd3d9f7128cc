/*
 * Koin definition that assembles SegmentAnalytics from five dependencies resolved from the scope:
 * Context, the shared preferences repository, LocaleManager, CommonUtilsManager and PmlAnalytics.
 */
package com.mobile.pomelo.koin

import android.content.Context
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SegmentAnalyticsFactory: Function2<Scope, ParametersHolder, SegmentAnalytics> {
    override fun invoke(s: Scope, p: ParametersHolder): SegmentAnalytics {
        // All five lookups run before construction, so a missing definition for any of them stops
        // the build before SegmentAnalytics is created.
        val ctx = s.get<Context>()
        val pomeloAppSharedPrefRepository = s.get<PomeloSharedPrefRepo>()
        val locale = s.get<LocaleManager>()
        val commonUtilsManager = s.get<CommonUtilsManager>()
        val pmlAnalytics = s.get<PmlAnalytics>()
        // Arguments are positional and must stay in constructor order.
        return SegmentAnalytics(
            ctx,
            pomeloAppSharedPrefRepository,
            locale,
            commonUtilsManager,
            pmlAnalytics
        )
    }
}
