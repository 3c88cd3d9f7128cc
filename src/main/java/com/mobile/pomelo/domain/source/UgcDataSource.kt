/*
 * Loads an UgcGallery selected by the name argument, wrapped in a Single.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.ugc.UgcGallery
import io.reactivex.Single

interface UgcDataSource {
    fun getUgcContent(name: String): Single<UgcGallery>
}
