/*
 * Loads the in-store welcome visual by passing the optional orientation, null included, unchanged
 * to the visual data source.
 */
package com.mobile.pomelo.domain.usecases.visual

import com.mobile.pomelo.domain.model.visual.ImageOrientation
import com.mobile.pomelo.domain.model.visual.Visual
import com.mobile.pomelo.domain.model.visual.VisualDataSource

import io.reactivex.Single

class GetInStoreWelcomeVisualUseCase(
    private val visualRepository: VisualDataSource
) {
    operator fun invoke(requestValues: ImageOrientation?): Single<Visual> {
        return visualRepository.getInStoreWelcomeVisual(requestValues)
    }
}
