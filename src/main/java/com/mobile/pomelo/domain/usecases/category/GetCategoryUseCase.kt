package com.mobile.pomelo.domain.usecases.category

import com.mobile.pomelo.domain.model.category.CategorySearchResult
import com.mobile.pomelo.domain.source.CategoriesDataSource
import io.reactivex.Observable

/** The category a deep link names by its slug: the first match of the category search. */
class GetCategoryUseCase(private val categoriesDataSource: CategoriesDataSource) {
    data class RequestValues(val slug: String)

    operator fun invoke(requestValues: RequestValues): Observable<CategorySearchResult.Category> =
        categoriesDataSource.searchCategory(requestValues.slug)
            .flatMapObservable { Observable.fromIterable(it.categories.take(1)) }
}
