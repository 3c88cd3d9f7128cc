package com.mobile.pomelo.domain.usecases.category

import com.mobile.pomelo.domain.model.category.CategorySearchResult
import com.mobile.pomelo.domain.source.CategoriesDataSource
import io.reactivex.Maybe

/** The category a link names by its slug: the first search hit, or none. */
class GetCategoryUseCase(private val categoriesDataSource: CategoriesDataSource) {
    data class RequestValues(val slug: String?)

    operator fun invoke(requestValues: RequestValues): Maybe<CategorySearchResult.Category> {
        val slug = requestValues.slug?.takeIf { it.isNotBlank() } ?: return Maybe.empty()
        return categoriesDataSource.searchCategory(slug).flatMapMaybe { result ->
            result.categories.firstOrNull()?.let { Maybe.just(it) } ?: Maybe.empty()
        }
    }
}
