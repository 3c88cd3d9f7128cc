/*
 * Passes straight through to the skinny-banner data source; the returned Single, with its value
 * and any error, is the data source's own.
 */
package com.mobile.pomelo.domain.usecases.banners

import com.mobile.pomelo.domain.model.banners.SkinnyBanner
import com.mobile.pomelo.domain.source.SkinnyBannersDataSource
import io.reactivex.Single

/** The thin banner above the home feed. */
class GetSkinnyBannerUsecase(private val skinnyBannersDataSource: SkinnyBannersDataSource) {
    operator fun invoke(): Single<SkinnyBanner> = skinnyBannersDataSource.getBanner()
}
