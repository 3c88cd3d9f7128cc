/*
 * Fetches a campaign's customer video gallery by name from the API, capped by LIMIT, and maps the
 * response to the domain UgcGallery with the injected mapper.
 */
package com.mobile.pomelo.data.source.ugc

import com.mobile.pomelo.data.api.services.UgcApi
import com.mobile.pomelo.data.mappers.UgcMapper
import com.mobile.pomelo.domain.model.ugc.UgcGallery
import com.mobile.pomelo.domain.source.UgcDataSource
import io.reactivex.Single

/** The customers' video gallery of a campaign (v6/video-gallery). */
class UgcRepository(
    private val ugcApi: UgcApi,
    private val mapper: UgcMapper,
) : UgcDataSource {
    override fun getUgcContent(name: String): Single<UgcGallery> = ugcApi.getUgcGallery(name, LIMIT).map(mapper::map)

    companion object {
        // Passed as the limit argument on every gallery request from getUgcContent.
        const val LIMIT = 50
    }
}
