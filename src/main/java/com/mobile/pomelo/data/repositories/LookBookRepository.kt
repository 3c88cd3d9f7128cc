/*
 * Fetches a look book for a category id and maps it with LookBookMapper.
 */
package com.mobile.pomelo.data.repositories

import com.mobile.pomelo.data.api.services.LookBookApi
import com.mobile.pomelo.data.mappers.LookBookMapper
import com.mobile.pomelo.domain.model.lookbook.LookBookModel
import com.mobile.pomelo.domain.source.LookBookDataSource
import io.reactivex.Single

/** Look books (v6/lookbooks/{categoryId}), mapped to the domain model. */
class LookBookRepository(
    private val lookBookApi: LookBookApi,
    private val lookBookMapper: LookBookMapper,
) : LookBookDataSource {
    /**
     * The id is sent as a string.
     */
    override fun getLookBookDetails(categoryId: Int): Single<LookBookModel> =
        lookBookApi.getLookBookDetails(categoryId.toString()).map { lookBookMapper.map(it) }
}
