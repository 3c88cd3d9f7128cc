package com.mobile.pomelo.domain.usecases.base

import io.reactivex.Single

/**
 * Base for use cases that answer once; [buildSingle] returns the Single that does the work.
 */
abstract class SingleBaseUseCase<T> {
    protected abstract fun buildUseCaseSingle(): Single<T>

    fun buildSingle(): Single<T> = buildUseCaseSingle()
}
