/*
 * Fetches the current cart from the remote data source on the IO dispatcher and wraps the outcome
 * in a PmlResult, so failures reach callers as an Error value rather than a thrown exception.
 */
package com.mobile.pomelo.kmm.data.repository

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.data.model.CartDetailsEntity
import com.mobile.pomelo.kmm.data.remote.CartRemoteDataSource
import kotlinx.coroutines.withContext

class CartRepository(
    private val cartRemoteDataSource: CartRemoteDataSource,
) {
    suspend fun fetchCart(): PmlResult<CartDetailsEntity, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                val result = cartRemoteDataSource.fetchCart()
                PmlResult.Success(result)
            } catch (ex: Throwable) {
                // Every Throwable from the fetch is caught and turned into a CommonError through
                // PmlException.mapper.
                PmlResult.Error(CommonError(PmlException.mapper(ex)))
            }
        }
}
