/*
 * Copies a related-category API response into a RelatedCategoryEntity, mapping the optional
 * children list with a reusable lambda. Nothing is renamed, filtered or reordered.
 */
package com.mobile.pomelo.kmm.data.mapper

import com.mobile.pomelo.kmm.data.model.category.RelatedCategoryApiResponseEntity
import com.mobile.pomelo.kmm.data.model.category.RelatedCategoryEntity

class RelatedCategoriesMapper : (RelatedCategoryApiResponseEntity) -> RelatedCategoryEntity {

    /**
     * Kept as a public property so each child entry is converted by the same function wherever it
     * is needed; every field is copied as is.
     */
    val relatedCategoryApiResponseEntityChildren: (RelatedCategoryApiResponseEntity.Children) -> RelatedCategoryEntity.Children = {
        RelatedCategoryEntity.Children(
            coverImage = it.coverImage,
            idCategory = it.idCategory,
            linkRewrite = it.linkRewrite,
            name = it.name,
            selected = it.selected,
        )
    }

    /**
     * A null children list stays null rather than becoming empty.
     */
    override fun invoke(model: RelatedCategoryApiResponseEntity): RelatedCategoryEntity {
        return RelatedCategoryEntity(
            children = model.children?.map { relatedCategoryApiResponseEntityChildren(it) },
            idCategory = model.idCategory,
            linkRewrite = model.linkRewrite,
            name = model.name,
            selected = model.selected,
        )
    }
}
