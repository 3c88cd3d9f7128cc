/*
 * Turns each Unit emission from an upstream flow into a banner state for a downstream collector.
 * On every emit it asks the use case's skinnyBannerRepository for the banner. When the result
 * holds data with a non-empty CTA title and showIn equal to "all-pages", it builds a visible
 * SkinnyBannerContent with parsed dates. Other data, or an error result, yields an invisible
 * banner instead.
 */
package com.mobile.pomelo.kmm.profile.domain.usecase

import com.mobile.pomelo.kmm.base.extension.parseToDate
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.errorOrNull
import com.mobile.pomelo.kmm.base.result.getOrNull
import com.mobile.pomelo.kmm.data.model.SkinnyBannerContent
import kotlinx.coroutines.flow.FlowCollector

class ObserveSkinnyBannerFlowCollector constructor(
    private val useCase: ObserveSkinnyBannerDataUseCase,
    private val collector: FlowCollector<in SkinnyBannerContent>
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // Handle the transformation once the flow emits
        val result = useCase.skinnyBannerRepository()
        result.getOrNull()?.let { data ->
            if (!data.cta?.title.isNullOrEmpty() && data.showIn == "all-pages") {
                val skinnyBannerContent = SkinnyBannerContent(
                    title = data.cta?.title.orEmpty(),
                    deeplinkUrl = data.cta?.value.orEmpty(),
                    textColor = data.fontColor.orEmpty(),
                    backgroundColor = data.bgColor.orEmpty(),
                    isVisible = true,
                    idFeed = data.idSkinnyBanner,
                    activeToDate = data.activeToDate?.parseToDate("yyyy-M-d H:m:s"),
                    activeFromDate = data.activeFromDate?.parseToDate("yyyy-M-d H:m:s"),
                    serverTimeDate = data.serverTime?.parseToDate("yyyy-M-d H:m:s"),
                    type = data.type
                )
                // Emit resolved skinny banner content to the downstream collector.
                collector.emit(skinnyBannerContent)
            } else {
                // An explicit hidden value is emitted rather than nothing, so the downstream
                // collector still gets a banner state.
                collector.emit(SkinnyBannerContent(isVisible = false))
            }
        }
        // Errors are not rethrown; the downstream collector receives a hidden banner instead.
        result.errorOrNull()?.let {
            collector.emit(SkinnyBannerContent(isVisible = false))
        }
    }
}
