/*
 * Forwards a category id to the lookbook source and returns its details unchanged.
 */
package com.mobile.pomelo.domain.usecases.feed

import com.mobile.pomelo.domain.model.lookbook.LookBookModel
import com.mobile.pomelo.domain.source.LookBookDataSource
import io.reactivex.Single

/** The look book of a category. */
class GetLookBookUsecase(private val lookBookDataSource: LookBookDataSource) {
    /**
     * Unlike the details use case, this fetches no products and leaves the wishlist cache alone.
     */
    operator fun invoke(categoryId: Int): Single<LookBookModel> = lookBookDataSource.getLookBookDetails(categoryId)
}
