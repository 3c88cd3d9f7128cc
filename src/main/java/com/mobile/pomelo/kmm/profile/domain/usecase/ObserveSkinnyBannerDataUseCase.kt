/*
 * Emits banner content on a timer. An inner ticker flow emits at once and then every
 * SKINNY_BANNER_FETCH_FREQUENCY_SEC seconds. Each tick goes to ObserveSkinnyBannerFlowCollector,
 * together with this use case and the outer flow's collector. The ticker loops without end, so
 * collection lasts until it is cancelled or the collector throws.
 */
package com.mobile.pomelo.kmm.profile.domain.usecase

import com.mobile.pomelo.kmm.data.model.SkinnyBannerContent
import com.mobile.pomelo.kmm.data.repository.SkinnyBannerRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class ObserveSkinnyBannerDataUseCase(
    internal val skinnyBannerRepository: SkinnyBannerRepository
) {

    operator fun invoke(): Flow<SkinnyBannerContent?> = flow {
        // Ticks immediately, then once every fetch period
        val firstFlow = flow {
            delay(Duration.ZERO)
            emit(Unit)
            while (true) {
                delay(SKINNY_BANNER_FETCH_FREQUENCY_SEC.seconds)
                emit(Unit)
            }
        }

        // Each tick fetches the banner and hands its content on.
        firstFlow.collect(ObserveSkinnyBannerFlowCollector(this@ObserveSkinnyBannerDataUseCase, this))
    }

    companion object {
        const val SKINNY_BANNER_FETCH_FREQUENCY_SEC = 60
    }
}
