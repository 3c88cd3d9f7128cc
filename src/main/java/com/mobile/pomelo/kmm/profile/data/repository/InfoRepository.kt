/*
 * Fetches contact-us entries from the remote data source on PomeloDispatchers.IO and reports them
 * as a PmlResult, turning any thrown Throwable into a CommonError via PmlException.mapper.
 */
package com.mobile.pomelo.kmm.profile.data.repository

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.profile.data.model.ContactUsItemEntity
import com.mobile.pomelo.kmm.profile.data.remote.InfoRemoteDataSource
import kotlinx.coroutines.withContext

class InfoRepository(
    private val infoRemoteDataSource: InfoRemoteDataSource,
) {

    suspend fun getContactUs(): PmlResult<List<ContactUsItemEntity>, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                val info = infoRemoteDataSource.getContactUs()
                // A null contents field still yields Success, with an empty list, so callers get
                // no null but cannot tell missing contents from none.
                PmlResult.Success(info.contents ?: emptyList())
            } catch (e: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(e)))
            }
        }
}
