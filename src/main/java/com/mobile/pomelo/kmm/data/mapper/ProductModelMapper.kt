/*
 * Converts a data-layer ProductEntity into the domain ProductModel in one stateless call,
 * rebuilding each nested entity as its domain counterpart. Optional nested objects and lists are
 * mapped only when present, so a null in the entity stays null in the model. A few values are
 * reinterpreted on the way: two flags get defaults, and string codes for measurement type and
 * sustainability tags become enums.
 */
package com.mobile.pomelo.kmm.data.mapper

import com.mobile.pomelo.domain.model.product.Manufacturer
import com.mobile.pomelo.domain.model.product.MeasurementType
import com.mobile.pomelo.domain.model.product.Palette
import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.domain.model.product.Sustainable
import com.mobile.pomelo.domain.model.product.Variations
import com.mobile.pomelo.kmm.data.model.product.ProductEntity

/**
 * Holds no state, so one instance can be shared and invoked any number of times.
 */
class ProductModelMapper() {

    /**
     * Every nullable nested entity is handled with ?.let or ?.map, so a null source gives a null
     * field and an empty list gives an empty list; nothing is filtered or reordered.
     */
    operator fun invoke(entity: ProductEntity): ProductModel {
        // Besides the copies, isReturnable becomes true and isNewSizeGuide becomes false when
        // missing. measurementType maps only the exact, case-sensitive string "product" to
        // PRODUCT; any other non-null value, such as "Product" or "body", becomes BODY, and null
        // stays null.
        return ProductModel(
            variations = entity.variations?.map {
                // Each variation is copied field by field, and its palettes list is mapped the
                // same way when present.
                Variations(
                    idProduct = it.idProduct,
                    name = it.name,
                    displayColor = it.displayColor,
                    description = it.description,
                    patternImage = it.patternImage,
                    palettes = it.palettes?.map {
                        // Here the inner it is the palette, shadowing the variation; a Palette
                        // carries no idProduct.
                        Palette(
                            name = it.name,
                            displayColor = it.displayColor,
                            description = it.description,
                            patternImage = it.patternImage
                        )
                    }
                )
            },
            attributes = entity.attributes?.map {
                // One Attribute is built per size entry, with its own waitlist flag, measurements
                // and stock.
                ProductModel.Attribute(
                    idProductAttribute = it.idProductAttribute,
                    isOnWaitlist = it.isOnWaitlist,
                    measurements = it.measurements?.map {
                        // Measurement values are passed through unchanged, with no unit
                        // conversion.
                        ProductModel.Attribute.Measurement(
                            name = it.name,
                            value = it.value,
                            valueIn = it.valueIn
                        )
                    },
                    size = it.size,
                    stock = it.stock?.let {
                        // This is the same Stock mapping as the product-level stock below, so a
                        // new Stock field must be added in both places.
                        ProductModel.Stock(
                            quantity = it.quantity,
                            isLowQuantity = it.isLowQuantity,
                            isSoldOut = it.isSoldOut
                        )
                    }
                )
            },
            badge = entity.badge?.let { ProductModel.Badge(type = it.type, value = it.value) },
            category = entity.category?.let {
                // Only the id and linkRewrite of the category are kept.
                ProductModel.Category(
                    idCategory = it.idCategory,
                    linkRewrite = it.linkRewrite
                )
            },
            description = entity.description,
            type = entity.type,
            idProduct = entity.idProduct,
            images = entity.images?.map { ProductModel.Image(path = it.path) },
            isBackInStock = entity.isBackInStock,
            isOnWishlist = entity.isOnWishlist,
            isReturnable = entity.isReturnable ?: true,
            isNewSizeGuide = entity.isNewSizeGuide ?: false,
            linkRewrite = entity.linkRewrite,
            manufacturer = entity.manufacturer?.let {
                Manufacturer(
                    isPomelo = it.isPomelo,
                    categoryId = it.categoryId,
                    name = it.name
                )
            },
            ingredients = entity.ingredients?.let {
                ProductModel.Ingredients(
                    mainIngredients = it.mainIngredients,
                    traceIngredients = it.traceIngredients,
                    freeFromIngredients = it.freeFromIngredients
                )
            },
            video = entity.video
                ?.let { ProductModel.Video(videoPath = it.videoPath, coverImagePath = it.coverImagePath) },
            materials = entity.materials?.let {
                // Materials is built whenever the entity has it, even if both careInstructions and
                // fabrics turn out null.
                ProductModel.Materials(
                    careInstructions = it.careInstructions?.let {
                        ProductModel.Materials.CareInstructions(
                            bleaching = it.bleaching,
                            dryClean = it.dryClean,
                            drying = it.drying,
                            iron = it.iron,
                            washing = it.washing,
                            caution = it.caution
                        )
                    },
                    fabrics = it.fabrics?.let {
                        // The inner list uses the name fabric so it does not shadow it, which here
                        // is the Fabrics entity.
                        ProductModel.Materials.Fabrics(
                            fabrics = it.fabrics?.map { fabric ->
                                ProductModel.Materials.Fabrics.Fabric(
                                    name = fabric.name,
                                    percent = fabric.percent
                                )
                            },
                            lining = it.lining,
                            silhouette = it.silhouette,
                            stretch = it.stretch,
                            thickness = it.thickness,
                            transparency = it.transparency,
                            support = it.support
                        )
                    }
                )
            },
            measurementImage = entity.measurementImage?.let { ProductModel.MeasurementImage(path = it.path) },
            metadata = entity.metadata?.let {
                // Tracking is nested one level deeper and keeps only colorName.
                ProductModel.Metadata(
                    coverImagePath = it.coverImagePath,
                    returnWithHygienicStrap = it.returnWithHygienicStrap,
                    sizeRecommendable = it.sizeRecommendable,
                    tracking = it.tracking?.let { tracking -> ProductModel.Metadata.Tracking(colorName = tracking.colorName) }
                )
            },
            model = entity.model?.let {
                ProductModel.Model(
                    bust = it.bust,
                    height = it.height,
                    hips = it.hips,
                    size = it.size,
                    waist = it.waist
                )
            },
            name = entity.name,
            measurementType = entity.measurementType?.let { if (it.equals("product")) MeasurementType.PRODUCT else MeasurementType.BODY },
            prices = entity.prices?.let {
                // Reduction is always built when prices exist, with both fields null if the entity
                // has no reduction; amount is turned into its toString form, unlike the price
                // fields, which are copied as they are.
                val reduction = it.reduction
                ProductModel.Prices(
                    originalPrice = it.originalPrice,
                    originalPriceFormatted = it.originalPriceFormatted,
                    discountedPrice = it.discountedPrice,
                    discountedPriceFormatted = it.discountedPriceFormatted,
                    reduction = ProductModel.Prices.Reduction(
                        type = reduction?.type,
                        amount = reduction?.amount?.toString()
                    )
                )
            },
            sku = entity.sku,
            stock = entity.stock?.let {
                // Product-level stock; keep it in step with the attribute stock mapping above.
                ProductModel.Stock(
                    quantity = it.quantity,
                    isLowQuantity = it.isLowQuantity,
                    isSoldOut = it.isSoldOut
                )
            },
            sustainable = entity.sustainable.map {
                // sustainable is mapped without a safe call, so the entity list must not be null.
                // Each tag is matched exactly, and an unrecognised tag such as "recycled" becomes
                // UNKNOWN instead of being dropped, so the output keeps the input's size and
                // order.
                when (it) {
                    "eco-lifestyle" -> {
                        Sustainable.ECO_LIFESTYLE
                    }
                    "community" -> {
                        Sustainable.COMMUNITY
                    }
                    "preferred-materials" -> {
                        Sustainable.PREFERRED_MATERIALS
                    }
                    "pre-loved" -> {
                        Sustainable.PRE_LOVED
                    }
                    "preferred-processes" -> {
                        Sustainable.PREFERRED_PROCESSES
                    }
                    else -> Sustainable.UNKNOWN
                }
            }
        )
    }

}
