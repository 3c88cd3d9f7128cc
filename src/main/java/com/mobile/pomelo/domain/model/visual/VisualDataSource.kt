/*
 * Contract for loading the in-store welcome visual as an RxJava Single, with an optional
 * orientation that is null by default.
 */
package com.mobile.pomelo.domain.model.visual

import io.reactivex.Single

interface VisualDataSource {
    fun getInStoreWelcomeVisual(imageOrientation: ImageOrientation? = null): Single<Visual>
}
