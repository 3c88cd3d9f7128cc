/*
 * Wraps each credit-card call on the remote data source in a coroutine switched to
 * PomeloDispatchers.IO. A value that comes back becomes PmlResult.Success, and any Throwable
 * becomes PmlResult.Error holding a CommonError built by PmlException.mapper. Callers handle a
 * result instead of catching exceptions. The methods share no state, so they can be called in any
 * order.
 */
package com.mobile.pomelo.kmm.data.repository

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.data.model.CreditCardEntity
import com.mobile.pomelo.kmm.data.model.CreditCardTokenEntity
import com.mobile.pomelo.kmm.data.remote.CreditCardRemoteDataSource
import kotlinx.coroutines.withContext

class CreditCardRepository(
    private val creditCardRemoteDataSource: CreditCardRemoteDataSource,
) {

    suspend fun deleteCreditCard(token: String): PmlResult<Unit, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                creditCardRemoteDataSource.deleteCreditCard(token)
                // Success carries no data; reaching it only means the remote delete did not throw.
                PmlResult.Success(Unit)
            } catch (e: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(e)))
            }
        }

    /**
     * isTTBOrder defaults to false and is passed to the data source unchanged.
     */
    suspend fun getCreditCards(isTTBOrder: Boolean = false): PmlResult<List<CreditCardEntity>, CommonError> {
        return withContext(PomeloDispatchers.IO) {
            try {
                // Only the creditCards list of the remote response is kept; the rest of the
                // response is dropped.
                PmlResult.Success(creditCardRemoteDataSource.getCreditCards(isTTBOrder).creditCards)
            } catch (e: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(e)))
            }
        }
    }

    suspend fun markAsDefault(token: String): PmlResult<Unit, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                creditCardRemoteDataSource.markAsDefault(token)
                // As with delete, Unit only signals that the remote call completed without
                // throwing.
                PmlResult.Success(Unit)
            } catch (e: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(e)))
            }
        }

    suspend fun saveCreditCard(body: CreditCardTokenEntity): PmlResult<CreditCardEntity, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                // The card returned by the data source is passed through as is.
                PmlResult.Success(creditCardRemoteDataSource.saveCreditCard(body))
            } catch (e: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(e)))
            }
        }
}
