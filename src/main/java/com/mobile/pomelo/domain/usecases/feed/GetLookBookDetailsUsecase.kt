package com.mobile.pomelo.domain.usecases.feed

import com.mobile.pomelo.data.cache.WishListCache
import com.mobile.pomelo.domain.mappers.SearchResultProductModel
import com.mobile.pomelo.domain.mappers.getFetchListDefaultProduct
import com.mobile.pomelo.domain.model.lookbook.LookBookModel
import com.mobile.pomelo.domain.source.CategoriesDataSource
import com.mobile.pomelo.domain.source.LookBookDataSource
import io.reactivex.Single

/**
 * A lookbook and the first page of its category's products (the lookbook's own category when it
 * names one, else the one asked for); the products' wishlist flags go to the wishlist cache.
 */
class GetLookBookDetailsUsecase(
    private val lookBookDataSource: LookBookDataSource,
    private val categoriesDataSource: CategoriesDataSource,
    private val wishListCache: WishListCache,
) {
    data class RequestValues(val categoryId: Int, val pageSize: Int)

    operator fun invoke(requestValues: RequestValues): Single<Pair<LookBookModel, SearchResultProductModel>> =
        lookBookDataSource.getLookBookDetails(requestValues.categoryId).flatMap { lookBook ->
            categoriesDataSource.getCategoryProducts(
                lookBook.categoryId ?: requestValues.categoryId, 0, requestValues.pageSize, null
            ).map { products ->
                wishListCache.set(products.getFetchListDefaultProduct())
                lookBook to products
            }
        }
}
