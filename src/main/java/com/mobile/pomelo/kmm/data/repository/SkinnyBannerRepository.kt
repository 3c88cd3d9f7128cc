/*
 * Fetches the skinny banner from the remote source on PomeloDispatchers.IO and reduces the
 * response to its first banner, wrapped in a PmlResult.
 */
package com.mobile.pomelo.kmm.data.repository

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.data.model.SkinnyBannerItemEntity
import com.mobile.pomelo.kmm.data.remote.SkinnyBannerDataSource
import kotlinx.coroutines.withContext

class SkinnyBannerRepository internal constructor(
    private val skinnyBannerDataSource: SkinnyBannerDataSource
)  {

    suspend operator fun invoke(): PmlResult<SkinnyBannerItemEntity?, CommonError> = withContext(PomeloDispatchers.IO) {
        try {
            val response = skinnyBannerDataSource.getSkinnyBanner()
            // A null banner list yields Success(null); an empty list makes first() throw, which
            // the catch turns into an Error.
            val banner = response.skinnyBanners?.first()
            PmlResult.Success(banner)
        } catch (throwable: Throwable) {
            PmlResult.Error(CommonError(PmlException.mapper(throwable)))
        }
    }

}
