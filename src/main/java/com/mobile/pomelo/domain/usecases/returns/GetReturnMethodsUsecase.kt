/*
 * Sends the chosen return lines to the return source and returns the refund method names it lists.
 */
package com.mobile.pomelo.domain.usecases.returns

import com.mobile.pomelo.domain.model.returns.ReturnRefundMethodRequest
import com.mobile.pomelo.domain.source.ReturnDataSource
import io.reactivex.Single

/** The refund methods open to the chosen lines. */
class GetReturnMethodsUsecase(private val returnDataSource: ReturnDataSource) {
    /**
     * The request passes through unchanged, and the methods come back as plain strings.
     */
    operator fun invoke(request: ReturnRefundMethodRequest): Single<List<String>> =
        returnDataSource.fetchReturnMethods(request)
}
