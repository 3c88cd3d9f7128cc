/*
 * Sends an NPS record to the remote data source on the IO dispatcher. The outcome comes back as a
 * PmlResult, so failures are returned as values rather than thrown to the caller.
 */
package com.mobile.pomelo.kmm.data.repository

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.data.model.NpsRecordRequestEntity
import com.mobile.pomelo.kmm.data.remote.NpsRemoteDataSource
import kotlinx.coroutines.withContext

class NpsRepository(private val npsRemoteDataSource: NpsRemoteDataSource) {

    suspend fun recordNps(body: NpsRecordRequestEntity): PmlResult<Unit, CommonError> {
        return withContext(PomeloDispatchers.IO) {
            try {
                npsRemoteDataSource.recordNps(body)
                // Anything recordNps returns is discarded; success carries only Unit.
                PmlResult.Success(Unit)
            } catch (exception: Throwable) {
                // Any Throwable is caught and converted into a CommonError through
                // PmlException.mapper.
                PmlResult.Error(error = CommonError(PmlException.mapper.invoke(exception)))
            }
        }
    }
}
