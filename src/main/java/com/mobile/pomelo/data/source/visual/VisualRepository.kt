/*
 * Requests the in-store welcome screen visual from the API and unwraps it from the screen
 * response.
 */
package com.mobile.pomelo.data.source.visual

import com.mobile.pomelo.data.api.services.VisualApi
import com.mobile.pomelo.domain.model.visual.ImageOrientation
import com.mobile.pomelo.domain.model.visual.ScreenVisual
import com.mobile.pomelo.domain.model.visual.Visual
import com.mobile.pomelo.domain.model.visual.VisualDataSource
import io.reactivex.Single

/** The in-store welcome screen's images (v6/visual-screen), in the asked orientation. */
class VisualRepository(private val visualApi: VisualApi) : VisualDataSource {
    /**
     * The orientation goes by its enum name in lower case, or null when none is given; a response
     * without a welcome visual yields a Visual with all three fields null instead of an error.
     */
    override fun getInStoreWelcomeVisual(imageOrientation: ImageOrientation?): Single<Visual> =
        visualApi.getVisual(ScreenVisual.Type.IN_STORE, ScreenVisual.WELCOME, imageOrientation?.name?.lowercase())
            .map { it.welcomeVisual ?: Visual(null, null, null) }
}
