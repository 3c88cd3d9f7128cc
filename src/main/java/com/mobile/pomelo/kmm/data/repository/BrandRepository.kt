/*
 * Builds the top brands list from a JSON:API-style navigation response. getTopBrands runs on the
 * IO dispatcher and finds the navigation entry with a fixed id. It follows that entry's top-brands
 * relationship references into the included items and maps each item's attributes to a
 * TopBrandEntity. Any thrown error becomes PmlResult.Error with a CommonError.
 */
package com.mobile.pomelo.kmm.data.repository

import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.data.model.GetNavigationsApiResponseEntity
import com.mobile.pomelo.kmm.data.model.TopBrandEntity
import com.mobile.pomelo.kmm.data.remote.NavigationRemoteDataSource
import kotlinx.coroutines.withContext

class BrandRepository(
    private val navigationRemoteDataSource: NavigationRemoteDataSource
) {
    suspend fun getTopBrands(): PmlResult<List<TopBrandEntity>, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                val response: GetNavigationsApiResponseEntity =
                    navigationRemoteDataSource.getNavigations()
                val data = response.dataList.orEmpty()
                val included = response.included.orEmpty()
                // Indexing the included items by id turns each reference lookup into one map hit.
                // If ids repeat, associateBy keeps the last item.
                val includedById:
                        Map<String, GetNavigationsApiResponseEntity.IncludedItem> =
                    included.associateBy { it.id }
                val topBrandsItem = data.firstOrNull { it.id == OTHER_BRANDS_NAVIGATION_ITEM_ID }
                // A missing entry or relationship yields an empty list and Success(emptyList()),
                // not an error. References whose type is not top-brands, with no included match,
                // or with null attributes are dropped. For example, three references with one
                // unmatched id give two brands.
                val topBrands = topBrandsItem?.relationships
                    ?.get(TYPE_TOP_BRANDS)
                    ?.dataList.orEmpty()
                    .asSequence()
                    .filter { it.type == TYPE_TOP_BRANDS }
                    .mapNotNull { includedById[it.id] }
                    .mapNotNull {
                        val attributes = it.attributes ?: return@mapNotNull null
                        TopBrandEntity(
                            idCategory = attributes.idCategory.orZero(),
                            name = attributes.name,
                            media = attributes.media?.let { media ->
                                TopBrandEntity.Media(
                                    kind = media.kind,
                                    url = media.url
                                )
                            }
                        )
                    }
                    .toList()
                PmlResult.Success(topBrands)
            } catch (e: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(e)))
            }
        }

    companion object {
        const val OTHER_BRANDS_NAVIGATION_ITEM_ID = "206"
        const val TYPE_TOP_BRANDS = "top-brands"
    }
}
