/*
 * Wraps the FAQ remote data source so each call runs on PomeloDispatchers.IO and returns a
 * PmlResult instead of throwing: a successful fetch becomes Success, and any Throwable is mapped
 * by PmlException.mapper into a CommonError.
 */
package com.mobile.pomelo.kmm.profile.data.repository

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.profile.data.model.FaqDetailEntity
import com.mobile.pomelo.kmm.profile.data.model.FaqItemEntity
import com.mobile.pomelo.kmm.profile.data.remote.FaqRemoteDataSource
import kotlinx.coroutines.withContext

class FaqRepository(
    private val faqRemoteDataSource: FaqRemoteDataSource,
) {

    suspend fun getFaqList(): PmlResult<List<FaqItemEntity>, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                val faqResponse = faqRemoteDataSource.getFaqList()
                // Only the faqs list from the response goes back to the caller, and the rest of
                // the response is dropped.
                PmlResult.Success(faqResponse.faqs)
            } catch (e: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(e)))
            }
        }

    suspend fun getFaqDetail(id: Long): PmlResult<FaqDetailEntity, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                // The detail entity is returned as fetched for the given id.
                PmlResult.Success(faqRemoteDataSource.getFaqDetail(id))
            } catch (e: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(e)))
            }
        }

}
