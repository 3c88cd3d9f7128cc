package com.mobile.pomelo.domain.usecases.returns

import com.mobile.pomelo.domain.model.returns.ReturnForm
import com.mobile.pomelo.domain.source.ReturnDataSource
import io.reactivex.Single

/** The printable form of a return: (return id, form type). */
class GetReturnFormUseCase(private val returnDataSource: ReturnDataSource) {
    operator fun invoke(request: Pair<Int, String?>): Single<ReturnForm> =
        returnDataSource.getReturnForm(request.first, request.second)
}
