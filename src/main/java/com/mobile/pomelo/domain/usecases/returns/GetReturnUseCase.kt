package com.mobile.pomelo.domain.usecases.returns

import com.mobile.pomelo.domain.model.returns.ReturnsModel
import com.mobile.pomelo.domain.source.ReturnDataSource
import io.reactivex.Single

/** One return with its lines, tracking and refund. */
class GetReturnUseCase(private val returnDataSource: ReturnDataSource) {
    operator fun invoke(returnId: Int): Single<ReturnsModel> = returnDataSource.getReturn(returnId)
}
