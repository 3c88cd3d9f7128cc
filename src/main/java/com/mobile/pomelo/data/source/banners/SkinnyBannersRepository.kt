/*
 * Makes one call to SkinnyBannersApi and maps the response to a single SkinnyBanner. Nothing is
 * stored here, so every call asks the API again.
 */
package com.mobile.pomelo.data.source.banners

import com.mobile.pomelo.data.api.services.SkinnyBannersApi
import com.mobile.pomelo.data.mappers.SkinnyBannerMapper
import com.mobile.pomelo.domain.model.banners.SkinnyBanner
import com.mobile.pomelo.domain.source.SkinnyBannersDataSource
import io.reactivex.Single

/** The thin promotional banner above the home feed (v6/skinny-banners). */
class SkinnyBannersRepository(
    private val skinnyBannersApi: SkinnyBannersApi,
    private val mapper: SkinnyBannerMapper,
) : SkinnyBannersDataSource {
    /**
     * A failed request or mapping error reaches the caller as the Single's error.
     */
    override fun getBanner(): Single<SkinnyBanner> = skinnyBannersApi.getSkinnyBanners().map(mapper::map)
}
