/*
 * Provides one SkinnyBanner, wrapped in an RxJava Single.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.banners.SkinnyBanner
import io.reactivex.Single

interface SkinnyBannersDataSource {
    fun getBanner(): Single<SkinnyBanner>
}
