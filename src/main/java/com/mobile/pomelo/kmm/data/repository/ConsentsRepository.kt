/*
 * Reads and writes the user's PDPA privacy consent through the remote data source, running each
 * call on the IO dispatcher. Both methods catch any Throwable and return it as a CommonError
 * inside PmlResult, so callers branch on Success or Error instead of handling exceptions.
 */
package com.mobile.pomelo.kmm.data.repository

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.data.model.ConsentEntity
import com.mobile.pomelo.kmm.data.model.ConsentRequestEntity
import com.mobile.pomelo.kmm.data.remote.ConsentsDataSource
import kotlinx.coroutines.withContext

class ConsentsRepository(private val consentRemoteDatasource: ConsentsDataSource) {

    /**
     * The email defaults to null and is forwarded as given to the data source.
     */
    suspend fun getPdpaConsent(email: String? = null): PmlResult<ConsentEntity, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                val result = consentRemoteDatasource.getPdpaConsent(email)
                PmlResult.Success(result)
            } catch (ex: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(ex)))
            }
        }

    suspend fun postPdpaConsent(
        analyticsConsent: Boolean,
        marketingConsent: Boolean
    ): PmlResult<Unit, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                // The two flags are passed positionally into PrivacyConsent, analytics first and
                // marketing second, so swapping the arguments would swap the stored consents.
                val request = ConsentRequestEntity(
                    ConsentRequestEntity.PrivacyConsent(
                        analyticsConsent,
                        marketingConsent
                    )
                )
                consentRemoteDatasource.postPdpaConsent(request)
                // Success carries Unit because the post returns nothing used here; only the
                // absence of an exception is reported.
                PmlResult.Success(Unit)
            } catch (ex: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(ex)))
            }
        }
}
