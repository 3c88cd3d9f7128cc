/*
 * Loads a UGC gallery by passing the given string unchanged to the UGC data source.
 */
package com.mobile.pomelo.domain.usecases.ugc

import com.mobile.pomelo.domain.model.ugc.UgcGallery
import com.mobile.pomelo.domain.source.UgcDataSource

import io.reactivex.Single

class GetUgcContentUsecase(
    private val ugcDataSource: UgcDataSource
) {
    operator fun invoke(requestValues: String): Single<UgcGallery> {
        return ugcDataSource.getUgcContent(requestValues)
    }
}
