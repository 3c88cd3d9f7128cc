/*
 * Converts a category API response entity into the CategoryItemInfo model. invoke copies scalar
 * fields directly and maps sort and price diagram entries inline. Nested parts go to the
 * function-typed properties declared below. Nullable nested objects stay null, while the filter
 * list is always converted. The mapper holds no mutable state, so one instance can serve repeated
 * calls.
 */
package com.mobile.pomelo.kmm.data.mapper

import com.mobile.pomelo.kmm.data.model.category.Banner
import com.mobile.pomelo.kmm.data.model.category.BrandDetails
import com.mobile.pomelo.kmm.data.model.category.BrandMedia
import com.mobile.pomelo.kmm.data.model.category.CategoryItemInfo
import com.mobile.pomelo.kmm.data.model.category.CategoryItemInfoApiResponseEntity
import com.mobile.pomelo.kmm.data.model.category.Filter
import com.mobile.pomelo.kmm.data.model.category.FilterAttributesImpl
import com.mobile.pomelo.kmm.data.model.category.Meta
import com.mobile.pomelo.kmm.data.model.category.Mobile
import com.mobile.pomelo.kmm.data.model.category.PriceDiagramAttributessImpl

class CategoryItemInfoMapper : (CategoryItemInfoApiResponseEntity) -> CategoryItemInfo {

    /**
     * Banner, meta, mobile and brand details are mapped only when present through ?.let, otherwise
     * null. The sort, pricesDiagram and filters lists are mapped element by element, so an empty
     * input list gives an empty output list.
     */
    override operator fun invoke(categoryItemInfo: CategoryItemInfoApiResponseEntity): CategoryItemInfo =
        CategoryItemInfo(
            banner = categoryItemInfo.banner?.let { categoryInfoApiResponseEntityBanner(it) },
            filters = categoryInfoApiResponseEntityFilters(categoryItemInfo.filters),
            sort = categoryItemInfo.sort.map {
                // Sort entries copy only name and value; unlike filter data below, no reference is
                // passed.
                FilterAttributesImpl(
                    name = it.name,
                    value = it.value
                )
            },
            pricesDiagram = categoryItemInfo.pricesDiagram.map {
                // Each price bucket keeps its lowerbound, upperBound and amount unchanged.
                PriceDiagramAttributessImpl(
                    lowerbound = it.lowerbound,
                    upperBound = it.upperBound,
                    amount = it.amount
                )
            },
            idCategory = categoryItemInfo.idCategory,
            linkRewrite = categoryItemInfo.linkRewrite,
            meta = categoryItemInfo.meta?.let { categoryItemInfoApiResponseEntityMeta(it) },
            mobile = categoryItemInfo.mobile?.let { categoryItemInfoApiResponseEntityMobile(it) },
            name = categoryItemInfo.name,
            description = categoryItemInfo.description,
            totalProducts = categoryItemInfo.totalProducts,
            brandDetails = categoryItemInfo.brandDetails?.let { categoryItemInfoApiResponseEntityBrandDetails(it) },
        )


    // region Mappers
    val categoryInfoApiResponseEntityBanner: (CategoryItemInfoApiResponseEntity.Banner) -> Banner =
        { banner: CategoryItemInfoApiResponseEntity.Banner ->
            Banner(
                ios = banner.ios,
                web = banner.web,
                webMobile = banner.webMobile
            )
        }

    /**
     * A null type, typeFormatted or style is replaced by an empty string, and data entries are
     * copied one to one, including reference.
     */
    val categoryInfoApiResponseEntityFilters: (List<CategoryItemInfoApiResponseEntity.Filter>) -> List<Filter> =
        { filters: List<CategoryItemInfoApiResponseEntity.Filter> ->
            filters.map { filter: CategoryItemInfoApiResponseEntity.Filter ->
                Filter(
                    type = filter.type ?: "",
                    typeFormatted = filter.typeFormatted ?: "",
                    style = filter.style ?: "",
                    data = filter.data.map {
                        FilterAttributesImpl(
                            name = it.name,
                            value = it.value,
                            reference = it.reference,
                        )
                    }
                )
            }
        }

    /**
     * Copies title, keywords and description as they are, with no defaulting.
     */
    val categoryItemInfoApiResponseEntityMeta: (CategoryItemInfoApiResponseEntity.Meta) -> Meta =
        { meta: CategoryItemInfoApiResponseEntity.Meta ->
            Meta(
                title = meta.title,
                keywords = meta.keywords,
                description = meta.description
            )
        }

    /**
     * Passes both display flags through unchanged.
     */
    val categoryItemInfoApiResponseEntityMobile: (CategoryItemInfoApiResponseEntity.Mobile) -> Mobile =
        { mobile: CategoryItemInfoApiResponseEntity.Mobile ->
            Mobile(
                shouldDisplayBanner = mobile.shouldDisplayBanner,
                shouldDisplayText = mobile.shouldDisplayText
            )
        }

    /**
     * Renames brandName and brandDescription to name and description, with null becoming an empty
     * string. A null brandMedia list becomes an empty list rather than null.
     */
    val categoryItemInfoApiResponseEntityBrandDetails: (CategoryItemInfoApiResponseEntity.BrandDetails) -> BrandDetails =
        { brandDetails: CategoryItemInfoApiResponseEntity.BrandDetails ->
            BrandDetails(
                name = brandDetails.brandName ?: "",
                description = brandDetails.brandDescription ?: "",
                media = brandDetails.brandMedia?.map {
                    // The item mapper property is read when this lambda runs, after construction,
                    // so declaring it further down does not leave it uninitialised here.
                    categoryItemInfoApiResponseEntityBrandMediumItem(it)
                } ?: emptyList()
            )
        }

    /**
     * A null type or url becomes an empty string. For example, type "image" with url null maps to
     * type "image" and url "".
     */
    val categoryItemInfoApiResponseEntityBrandMediumItem: (CategoryItemInfoApiResponseEntity.BrandMediumItem) -> BrandMedia =
        { brandMediumItem: CategoryItemInfoApiResponseEntity.BrandMediumItem ->
            BrandMedia(
                type = brandMediumItem.type ?: "",
                url = brandMediumItem.url ?: ""
            )
        }
    // endregion
}
