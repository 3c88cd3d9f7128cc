package com.mobile.pomelo.domain.usecases.returns

import com.mobile.pomelo.domain.model.ninja.NinjaDropOff
import com.mobile.pomelo.domain.source.ReturnDataSource
import io.reactivex.Observable

/** The courier's drop-off points, read from the address the return's drop-off entry gives. */
class GetNinjaDropOffsUsecase(private val returnDataSource: ReturnDataSource) {
    operator fun invoke(url: String): Observable<List<NinjaDropOff>> = returnDataSource.fetchNinjaDropOffs(url)
}
