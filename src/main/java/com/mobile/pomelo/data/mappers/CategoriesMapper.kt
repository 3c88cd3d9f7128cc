/*
 * Converts category API models into domain models through overloaded map functions, and Kotlin
 * picks the overload from the argument's type. A call such as map on a JsonCategoryItemInfo works
 * down the tree: banner, filters, meta, mobile and brand details each go through their own
 * overload, and filters fan out further into one overload per option type. The class holds no
 * state, so its functions can be called in any order. Nullable nested objects and lists mostly
 * stay null rather than being replaced with defaults; the two brand overloads are the exception
 * and turn gaps into empty strings and lists.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.categories.JsonCategoryItemInfo
import com.mobile.pomelo.data.api.model.categories.JsonCategorySearchResult
import com.mobile.pomelo.data.api.model.categories.JsonRelatedCategoryModel
import com.mobile.pomelo.data.api.model.categories.JsonShopCategoryProductModel
import com.mobile.pomelo.domain.model.category.Banner
import com.mobile.pomelo.domain.model.category.BrandDetails
import com.mobile.pomelo.domain.model.category.BrandMedia
import com.mobile.pomelo.domain.model.category.CategoryItemInfo
import com.mobile.pomelo.domain.model.category.CategorySearchResult
import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.domain.model.category.Meta
import com.mobile.pomelo.domain.model.category.Mobile
import com.mobile.pomelo.domain.model.category.RelatedCategoryModel
import com.mobile.pomelo.domain.model.category.ShopCategoryProductModel

class CategoriesMapper {

    /**
     * Products and the default sort are passed through unchanged. Only subcategories are
     * converted, one by one through the SubCategories overload, keeping their order.
     */
    fun map(jsonCategoryProductModel : JsonShopCategoryProductModel) : ShopCategoryProductModel {
        return ShopCategoryProductModel(
            defaultSort = jsonCategoryProductModel.defaultSort,
            products = jsonCategoryProductModel.products,
            subCategories = jsonCategoryProductModel.subCategories.map { map(it) }
        )
    }

    fun map(subCategories : JsonShopCategoryProductModel.SubCategories) : ShopCategoryProductModel.SubCategories {
        return ShopCategoryProductModel.SubCategories(
            idCategory = subCategories.idCategory,
            products = subCategories.products,
            name = subCategories.name
        )
    }

    /**
     * Each nested object is mapped only when present. A null banner, filter set, meta, mobile or
     * brand details stays null in the result instead of becoming a default object.
     */
    fun map(categoryItemInfo : JsonCategoryItemInfo) : CategoryItemInfo {
        return CategoryItemInfo(
            banner = categoryItemInfo.banner?.let { map(it) },
            filters = categoryItemInfo.filters?.let { map(it) },
            idCategory = categoryItemInfo.idCategory,
            linkRewrite = categoryItemInfo.linkRewrite,
            meta = categoryItemInfo.meta?.let { map(it) },
            mobile = categoryItemInfo.mobile?.let { map(it) },
            name = categoryItemInfo.name,
            description = categoryItemInfo.description,
            totalProducts = categoryItemInfo.totalProducts,
            brandDetails = categoryItemInfo.brandDetails?.let { map(it) }
        )
    }

    fun map(banner : JsonCategoryItemInfo.Banner) : Banner {
        return Banner(
            ios = banner.ios,
            web = banner.web,
            webMobile = banner.webMobile
        )
    }

    /**
     * Prices is a single object mapped with let, while the other fields are lists mapped element
     * by element. A null list stays null and an empty list gives an empty list. Sustainability
     * entries are built inline from idFeatureValue and value rather than through an overload of
     * their own.
     */
    fun map(filters : JsonCategoryItemInfo.Filters) : Filters {
        return Filters(
            colors = filters.colors?.map { map(it) },
            prices = filters.prices?.let { map(it) },
            sizes = filters.sizes?.map { map(it) },
            sort = filters.sort?.map { map(it) },
            brands = filters.brands?.map { map(it) },
            subcategories = filters.subcategories?.map { map(it) },
            pricesDiagram = filters.pricesDiagram?.map { map(it) },
            quickSizes = filters.quickSizes?.map { map(it) },
            sustainability = filters.sustainability?.map { Filters.Sustainability(it.idFeatureValue, it.value) }
        )
    }

    /**
     * Copies name, reference, value and selection state unchanged.
     */
    fun map(colors : JsonCategoryItemInfo.Filters.Colors) : Filters.Colors {
        return Filters.Colors(
            name = colors.name,
            reference = colors.reference,
            value = colors.value,
            isSelected = colors.isSelected
        )
    }

    /**
     * Keeps the selected minimum and maximum next to the price option, so a current price range
     * carries over into the domain filter.
     */
    fun map(prices : JsonCategoryItemInfo.Filters.Prices) : Filters.Prices {
        return Filters.Prices(
            name = prices.name,
            value = prices.value,
            minPriceSelected = prices.minPriceSelected,
            maxPriceSelected = prices.maxPriceSelected
        )
    }

    fun map(sizes : JsonCategoryItemInfo.Filters.Sizes) : Filters.Sizes {
        return Filters.Sizes(
            name = sizes.name,
            value = sizes.value,
            isSelected = sizes.isSelected
        )
    }

    fun map(sort : JsonCategoryItemInfo.Filters.Sort) : Filters.Sort {
        return Filters.Sort(
            name = sort.name,
            value = sort.value,
            isSelected = sort.isSelected,
            isDefault = sort.isDefault
        )
    }

    fun map(brands : JsonCategoryItemInfo.Filters.Brands) : Filters.Brands {
        return Filters.Brands(
            name = brands.name,
            isSelected = brands.isSelected
        )
    }

    /**
     * Unlike the brand filter, a subcategory filter keeps an id as well as a name and value.
     */
    fun map(subCategories : JsonCategoryItemInfo.Filters.SubCategories) : Filters.SubCategories {
        return Filters.SubCategories(
            id = subCategories.id,
            name = subCategories.name,
            value = subCategories.value,
            isSelected = subCategories.isSelected
        )
    }

    /**
     * Copies each price range and its amount unchanged, with no check that the lower bound is
     * below the upper bound.
     */
    fun map(pricesDiagram : JsonCategoryItemInfo.Filters.PricesDiagram) : Filters.PricesDiagram {
        return Filters.PricesDiagram(
            lowerBound = pricesDiagram.lowerBound,
            upperBound = pricesDiagram.upperBound,
            amount = pricesDiagram.amount
        )
    }

    /**
     * Builds a size option from a bare string, used as both name and value and always starting
     * unselected. For "M" the result has name "M", value "M" and isSelected false.
     */
    fun map(quickSize : String) : Filters.Sizes {
        return Filters.Sizes(
            name = quickSize,
            value = quickSize,
            isSelected = false
        )
    }

    fun map(meta : JsonCategoryItemInfo.Meta) : Meta {
        return Meta(
            title = meta.title,
            keywords = meta.keywords,
            description = meta.description
        )
    }

    /**
     * Carries the two display flags over unchanged.
     */
    fun map(mobile : JsonCategoryItemInfo.Mobile) : Mobile {
        return Mobile(
            shouldDisplayBanner = mobile.shouldDisplayBanner,
            shouldDisplayText = mobile.shouldDisplayText
        )
    }

    /**
     * Unlike most overloads here, missing brand name, description or media become an empty string
     * or empty list, so BrandDetails never receives null for them. A null media list gives an
     * empty media list.
     */
    fun map(brandDetails: JsonCategoryItemInfo.BrandDetails): BrandDetails {
        return BrandDetails(
            name = brandDetails.brandName.orEmpty(),
            description = brandDetails.brandDescription.orEmpty(),
            media = brandDetails.brandMedia.orEmpty().map { map(it) },
        )
    }

    /**
     * A null type or url becomes an empty string.
     */
    fun map(brandItem: JsonCategoryItemInfo.BrandMediumItem): BrandMedia {
        return BrandMedia(
            type = brandItem.type.orEmpty(),
            url = brandItem.url.orEmpty(),
        )
    }

    /**
     * A null children list stays null. Otherwise each child goes through the Children overload in
     * order, and the parent's own selected flag is copied unchanged.
     */
    fun map(relatedCategoryModel : JsonRelatedCategoryModel) : RelatedCategoryModel {
        return RelatedCategoryModel(
            children = relatedCategoryModel.children?.map { map(it) },
            idCategory = relatedCategoryModel.idCategory,
            linkRewrite = relatedCategoryModel.linkRewrite,
            name = relatedCategoryModel.name,
            selected = relatedCategoryModel.selected
        )
    }

    /**
     * Copies a child category's cover image, id, link rewrite, name and selected flag unchanged.
     */
    fun map(children : JsonRelatedCategoryModel.Children) : RelatedCategoryModel.Children {
        return RelatedCategoryModel.Children(
            coverImage = children.coverImage,
            idCategory = children.idCategory,
            linkRewrite = children.linkRewrite,
            name = children.name,
            selected = children.selected
        )
    }

    /**
     * Converts a single category from a search result, copying id, link rewrite and name.
     */
    fun map(category : JsonCategorySearchResult.Category) : CategorySearchResult.Category {
        return CategorySearchResult.Category(
            idCategory = category.idCategory,
            linkRewrite = category.linkRewrite,
            name = category.name
        )
    }
}
