package com.mobile.pomelo.kmm.profile.domain.usecase

import com.mobile.pomelo.kmm.data.model.SkinnyBannerContent
import com.mobile.pomelo.kmm.data.repository.SkinnyBannerRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class ObserveSkinnyBannerDataUseCase(
    private val skinnyBannerRepository: SkinnyBannerRepository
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

        firstFlow.collect {
            // The remote fetch finishes before the active banner is read on each tick.
            skinnyBannerRepository.retrieveSkinnyBannerFromRemote()
            // collect suspends until this flow completes, so the next tick is only taken after
            // that.
            skinnyBannerRepository.getActiveSkinnyBanner().collect {
                emit(it)
            }
        }
    }

    companion object {
        /**
         * A value of 60 means one remote fetch per minute after the first.
         */
        const val SKINNY_BANNER_FETCH_FREQUENCY_SEC = 60
    }
}
