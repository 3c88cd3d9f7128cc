/*
 * Converts between API JSON models, domain models and display models for pickup addresses, saved
 * cards, search filters, product lists, product details, vouchers and recommendations. Each
 * instance holds a PomeloSharedPrefRepo and reads its customerId, langId and shopId during each
 * call. Those values choose the customer id on pickup addresses, the language of filter labels and
 * the currency bucket of the price filter, so the result follows the stored values at call time
 * rather than at construction. Most methods copy fields one by one and turn nulls into defaults
 * such as empty strings, false or zero. The mapToSearchResultProductModel overloads wrap products
 * into GroupCategory entries inside a SearchResultProductModel, and the companion toProduct does
 * the same per-product work without needing an instance.
 */
package com.mobile.pomelo.domain.mappers.converters

import com.mobile.pomelo.Lang
import com.mobile.pomelo.Shop
import com.mobile.pomelo.data.api.model.categories.JsonShopCategoryProductModel
import com.mobile.pomelo.data.api.model.creditcard.JsonCreditCard
import com.mobile.pomelo.data.api.model.creditcard.JsonCreditCardToken
import com.mobile.pomelo.data.api.model.creditcard.PaymentDetails
import com.mobile.pomelo.data.api.model.feed.JsonFeedProduct
import com.mobile.pomelo.data.api.model.lookbook.JsonLookBookResponse
import com.mobile.pomelo.data.api.model.products.JsonPDPVoucherSection
import com.mobile.pomelo.data.api.model.products.JsonProductAlternativeResponse
import com.mobile.pomelo.data.api.model.products.JsonProductListResponse
import com.mobile.pomelo.data.api.model.products.JsonProductModel
import com.mobile.pomelo.data.api.model.products.JsonScanViewModel
import com.mobile.pomelo.data.api.model.products.JsonScanViewRequest
import com.mobile.pomelo.data.api.model.products.JsonSearchProductResponse
import com.mobile.pomelo.kmm.data.model.category.Badge
import com.mobile.pomelo.kmm.data.model.category.Category
import com.mobile.pomelo.kmm.data.model.category.ColorsProduct
import com.mobile.pomelo.domain.mappers.GroupCategory
import com.mobile.pomelo.kmm.data.model.category.Image
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.kmm.data.model.category.Prices
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.kmm.data.model.category.ProductAttribute
import com.mobile.pomelo.kmm.data.model.category.ProductVariation
import com.mobile.pomelo.domain.mappers.RecommendationModel
import com.mobile.pomelo.domain.mappers.SearchResultProductModel
import com.mobile.pomelo.kmm.data.model.category.Stock
import com.mobile.pomelo.kmm.data.model.category.Variations
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.address.CountryLang
import com.mobile.pomelo.domain.model.address.skybox.PickUpLocationModel
import com.mobile.pomelo.domain.model.address.skybox.Pickup
import com.mobile.pomelo.domain.model.category.AlgoliaFilters
import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.domain.model.creditcard.CreditCardToken
import com.mobile.pomelo.domain.model.product.Manufacturer
import com.mobile.pomelo.domain.model.product.MeasurementType
import com.mobile.pomelo.domain.model.product.Palette
import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.domain.model.product.Sustainable
import com.mobile.pomelo.domain.model.product.VouchersListModel
import com.mobile.pomelo.domain.model.product.search.SearchProductResponse
import com.mobile.pomelo.domain.model.recommendation.RecommendationResponseModel
import com.mobile.pomelo.domain.model.skuscanner.ScanViewModel
import com.mobile.pomelo.domain.model.skuscanner.ScanViewRequest
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo

/**
 * Holds no state besides the preference repository and caches nothing, so changing the stored
 * language or shop between two calls changes the output of the next call.
 */
class ModelConverter(private val sharedPrefRepo: PomeloSharedPrefRepo) {
    /**
     * Builds an AddressModel from a pickup point so it can be handled like an address. The pickup
     * location id fills both idAddress and pickUpLocation, and each nullable text field falls back
     * to an empty string.
     */
    fun toAddressModel(pickup: Pickup): AddressModel {
        var model = AddressModel()
        var countryLang: ArrayList<CountryLang> = arrayListOf()
        model.idCountry = pickup.idCountry
        model.idAddress = pickup.idPickupLocation
        model.idState = pickup.idState
        // The safe call followed by ?: "" turns a null city into an empty string, never into the
        // text "null"; the same pattern is used for postcode, alias, both address lines, phone and
        // both schedules.
        model.city = pickup.city?.toString() ?: ""
        model.postcode = pickup.postcode?.toString() ?: ""
        // Every address built from a pickup point has an empty last name.
        model.lastname = ""
        model.alias = pickup.alias?.toString() ?: ""
        model.address1 = pickup.address1?.toString() ?: ""
        model.address2 = pickup.address2?.toString() ?: ""
        // The stored customer id is a string. A blank value becomes "0" before parsing, so "1234"
        // gives 1234 and "" gives 0. A non-blank value that is not a whole number makes
        // Integer.valueOf throw NumberFormatException, and that exception escapes this method.
        model.idCustomer = Integer.valueOf(sharedPrefRepo.customerId.takeIf { it.isNotBlank() } ?: "0")
        model.pickUpLocation = pickup.idPickupLocation
        model.phone = pickup.phone?.toString() ?: ""
        model.carrierID = pickup.idCarrier
        // hours1 and hours2 are copied as flat text into schedule and schedule2. The structured
        // hours value is copied on its own further down, so both forms end up on the model.
        model.schedule = pickup.hours1?.toString() ?: ""
        model.schedule2 = pickup.hours2?.toString() ?: ""
        model.latitude = pickup.latitude
        model.longitude = pickup.longitude
        model.district = pickup.district
        countryLang.add(CountryLang(pickup.idCountry, 1, "Thailand"))
        model.idZone = pickup.idZone
        model.nearestBts = pickup.nearestBts
        model.features = pickup.features
        model.type = pickup.type
        model.subtype = pickup.subtype
        // A missing isNewLocation flag reads as false and a missing status as an empty string, so
        // these two fields are never null on the result.
        model.isNewLocation = pickup.isNewLocation ?: false
        model.status = pickup.status ?: ""
        // The nullable Boolean becomes an Int. Only an explicit true gives 1; both false and null
        // give 0.
        model.active = if (pickup.active == true) 1 else 0
        // Only pickups whose subtype is exactly "office" get a mobile number, built by removing
        // the dashes from the phone, for example "02-123-4567" becomes "021234567". Other subtypes
        // keep the phoneMobile value that AddressModel starts with.
        if (pickup.subtype == "office") {
            model.phoneMobile = pickup.phone?.replace("-", "") ?: null
        }
        model.pickupImage = pickup.pickupImage ?: null
        model.hours = pickup.hours
        return model
    }

    /**
     * Returns the last chosen location, or null when the model or that field is null, paired with
     * the full converted list. The two parts are converted separately, so a last chosen location
     * that is also in the list comes back as two distinct AddressModel instances.
     */
    fun convertPickupLocationsWithLastChosenLocation(pickupLocationModel: PickUpLocationModel?): Pair<AddressModel?, List<AddressModel>> {
        val lastChosenPickupLocation = pickupLocationModel?.lastChosenPickupLocation?.let {
            toAddressModel(it)
        }
        val codLocations = convertPickUpLocationToAddressDTO(pickupLocationModel)

        return Pair(lastChosenPickupLocation, codLocations)
    }

    /**
     * Converts each non-null pickup in order and skips null entries. A null model or a null pickup
     * list gives an empty list, never null, so callers can iterate without checking.
     */
    fun convertPickUpLocationToAddressDTO(pickupLocationModel: PickUpLocationModel?): List<AddressModel> {
        val addressDTOList: MutableList<AddressModel> = arrayListOf()
        pickupLocationModel?.pickup?.forEach { pickup ->
            pickup?.let {
                val addressDTO = toAddressModel(it)
                addressDTOList.add(addressDTO)
            }

        }
        return addressDTOList
    }

    /**
     * Builds the request body from a domain card token and copies the encrypted card fields
     * unchanged. isTTBH fills both isTTBH and checkAdditionalExpiration, so those two always
     * match. A null paymentDetails stays null instead of becoming an empty object.
     */
    fun convertCreditCardTokenToApiModel(creditCartToken: CreditCardToken): JsonCreditCardToken {
        return JsonCreditCardToken(

            token = creditCartToken.token,
            isTTBH = creditCartToken.isTTBH,
            paymentDetails = creditCartToken.paymentDetails?.let { paymentDetails ->
                PaymentDetails(
                    type = paymentDetails.type,
                    encryptedCardNumber = paymentDetails.encryptedCardNumber,
                    encryptedExpiryMonth = paymentDetails.encryptedExpiryMonth,
                    encryptedExpiryYear = paymentDetails.encryptedExpiryYear,
                    encryptedSecurityCode = paymentDetails.encryptedSecurityCode,
                    holderName = paymentDetails.holderName
                )
            },
            checkAdditionalExpiration = creditCartToken.isTTBH
        )
    }

    /**
     * Builds one color filter per entry of the values map and sets only reference and name; value
     * is left unset, unlike in convertToFilterColor. The label follows the stored language id:
     * Thai or Indonesian text for those languages, English for any other id. An entry whose value
     * is null still adds a filter, with null reference and name.
     */
    fun convertAlgoliaSearchColorsToFilterColors(algoliaSearchColors: AlgoliaFilters.AlgoliaSearchColors?): MutableList<Filters.Colors> {
        val colorsList = mutableListOf<Filters.Colors>()
        algoliaSearchColors?.values?.forEach {
            val color = Filters.Colors()
            color.reference = it.value?.reference
            color.name = when (sharedPrefRepo.langId) {
                Lang.TH.id -> it.value?.th
                Lang.ID.id -> it.value?.id
                else -> it.value?.en
            }
            colorsList.add(color)
        }
        return colorsList
    }

    /**
     * Single-color form of the list conversion. It copies value and reference, then picks the
     * label by stored language, with English as the fallback for every language other than Thai
     * and Indonesian.
     */
    fun convertToFilterColor(clr: AlgoliaFilters.AlgoliaSearchColors.Color): Filters.Colors {
        val color = Filters.Colors()
        color.value = clr.value
        color.reference = clr.reference
        color.name = when (sharedPrefRepo.langId) {
            Lang.TH.id -> clr.th
            Lang.ID.id -> clr.id
            else -> clr.en
        }

        return color
    }

    /**
     * Reads the maximum-price bucket that matches the stored shop id, so each shop gets the bound
     * in its own currency. For example the Thailand shop reads thb and the Philippines shop reads
     * php. Any shop id not listed reads the usd bucket. A null input still returns a Prices
     * object, with null name and value.
     */
    fun convertAlgoliaSearchMaximumPriceToFilterPrices(algoliaSearchMaximumPrice: AlgoliaFilters.AlgoliaSearchMaximumPrice?): Filters.Prices {
        val prices = Filters.Prices()
        when (sharedPrefRepo.shopId) {
            Shop.THAILAND.id -> {
                prices.name = algoliaSearchMaximumPrice?.thb?.name
                prices.value = algoliaSearchMaximumPrice?.thb?.value
            }
            Shop.SINGAPORE.id -> {
                prices.name = algoliaSearchMaximumPrice?.sgd?.name
                prices.value = algoliaSearchMaximumPrice?.sgd?.value
            }
            Shop.INDONESIA.id -> {
                prices.name = algoliaSearchMaximumPrice?.idr?.name
                prices.value = algoliaSearchMaximumPrice?.idr?.value
            }
            Shop.AUSTRALIA.id -> {
                prices.name = algoliaSearchMaximumPrice?.aud?.name
                prices.value = algoliaSearchMaximumPrice?.aud?.value
            }
            Shop.MALAYSIA.id -> {
                prices.name = algoliaSearchMaximumPrice?.myr?.name
                prices.value = algoliaSearchMaximumPrice?.myr?.value
            }
            Shop.HONGKONG.id -> {
                prices.name = algoliaSearchMaximumPrice?.hkd?.name
                prices.value = algoliaSearchMaximumPrice?.hkd?.value
            }
            Shop.PHILIPPINES.id -> {
                prices.name = algoliaSearchMaximumPrice?.php?.name
                prices.value = algoliaSearchMaximumPrice?.php?.value
            }
            else -> {
                prices.name = algoliaSearchMaximumPrice?.usd?.name
                prices.value = algoliaSearchMaximumPrice?.usd?.value
            }
        }
        return prices
    }

    /**
     * Sizes arrive as separate lists per language instead of one list with translated labels, so
     * the stored language id only chooses which list to copy, with en for any other language. Null
     * entries in the chosen list still add a Sizes with null name and value, so the output keeps
     * the input's length.
     */
    fun convertAlgoliaSearchSizesToFilterSizes(algoliaSearchColors: AlgoliaFilters.AlgoliaSearchSizes?): MutableList<Filters.Sizes> {
        val sizesList = mutableListOf<Filters.Sizes>()
        when (sharedPrefRepo.langId) {
            Lang.TH.id -> {
                algoliaSearchColors?.th?.forEach {
                    val size = Filters.Sizes()
                    size.name = it?.name
                    size.value = it?.value
                    sizesList.add(size)
                }
            }
            Lang.ID.id -> {
                algoliaSearchColors?.id?.forEach {
                    val size = Filters.Sizes()
                    size.name = it?.name
                    size.value = it?.value
                    sizesList.add(size)
                }
            }
            else -> {
                algoliaSearchColors?.en?.forEach {
                    val size = Filters.Sizes()
                    size.name = it?.name
                    size.value = it?.value
                    sizesList.add(size)
                }
            }
        }
        return sizesList
    }

    /**
     * Copies sort options from the list for the stored language and normalizes each key through
     * sortKeyToValue, so the value no longer carries the server's key suffix. The first option is
     * then marked selected.
     */
    fun convertAlgoliaSearchSortToFilterSort(algoliaSearchSort: AlgoliaFilters.AlgoliaSearchSort?): MutableList<Filters.Sort> {
        val sortList = mutableListOf<Filters.Sort>()
        when (sharedPrefRepo.langId) {
            Lang.TH.id -> {
                algoliaSearchSort?.th?.forEach {
                    val sort = Filters.Sort()
                    sort.name = it?.name
                    sort.value = sortKeyToValue(it?.value)
                    sortList.add(sort)
                }
            }
            Lang.ID.id -> {
                algoliaSearchSort?.id?.forEach {
                    val sort = Filters.Sort()
                    sort.name = it?.name
                    sort.value = sortKeyToValue(it?.value)
                    sortList.add(sort)
                }
            }
            else -> {
                algoliaSearchSort?.en?.forEach {
                    val sort = Filters.Sort()
                    sort.name = it?.name
                    sort.value = sortKeyToValue(it?.value)
                    sortList.add(sort)
                }
            }
        }
        // Whatever option ends up first is marked selected, so a non-empty list always starts with
        // exactly one selection set here. An empty list stays empty, and nothing is selected.
        sortList.firstOrNull()?.isSelected = true
        return sortList
    }

    /**
     * Each map entry becomes a subcategory filter. The map key is the filter value, categoryId is
     * the id, and the label follows the stored language with English as the fallback. An entry
     * with a null value gives a filter with a key but a null id and name.
     */
    fun convertAlgoliaSearchSubcategoriesToFiltersSubCategories(algoliaSearchSubcategories: AlgoliaFilters.AlgoliaSearchSubcategories?): MutableList<Filters.SubCategories> {
        val subcategoryList = mutableListOf<Filters.SubCategories>()
        algoliaSearchSubcategories?.values?.forEach {
            val subcategory = Filters.SubCategories()
            subcategory.value = it.key
            subcategory.id = it.value?.categoryId
            subcategory.name = when (sharedPrefRepo.langId) {
                Lang.TH.id -> it.value?.th
                Lang.ID.id -> it.value?.id
                else -> it.value?.en
            }

            subcategoryList.add(subcategory)
        }
        return subcategoryList
    }

    /**
     * Reduces a server sort key to one of four fixed values by substring match, checked in the
     * order shown. For example "sort_price_desc_thb" gives "price_desc", because only the prefix
     * part is matched and the rest of the key is ignored. A null key, or one matching none of the
     * three patterns, gives "popular".
     */
    private fun sortKeyToValue(sortKey: String?): String = when {
        sortKey?.contains("sort_new_in_") == true -> "new_in"
        sortKey?.contains("sort_price_desc_") == true -> "price_desc"
        sortKey?.contains("sort_price_asc_") == true -> "price_asc"
        else -> "popular"
    }

    /**
     * Drops facet entries whose count or name is null, so the domain maps hold only non-null
     * values. For example a color map of {red: 3, blue: null} becomes {red: 3}. availableSizes is
     * passed through unchanged.
     */
    fun map(facets: JsonSearchProductResponse.Facets): SearchProductResponse.Facets {
        return SearchProductResponse.Facets(
            color = facets.color.mapNotNull { (key, count) -> count?.let { key to it } }.toMap(),
            availableSizes = facets.availableSizes,
            defaultCategory = facets.defaultCategory.mapNotNull { (key, name) -> name?.let { key to it } }.toMap()
        )
    }

    /**
     * Builds a saved-card entry for display. The last four digits get four asterisks in front, so
     * "4242" becomes "****4242", and a null value stays null rather than becoming "****null". The
     * optional description goes into desc1.
     */
    fun convertToPaymentMethodDTO(creditCard: JsonCreditCard, shopId: Int, description: String? = null): PaymentMethodDTO {
        return PaymentMethodDTO(
            desc1 = description,
            name = creditCard.name,
            isDefault = creditCard.isDefault,
            expiry = creditCard.expiration,
            brand = creditCard.type,
            last4 = creditCard.last4Digits?.let { "****$it" },
            token = creditCard.token,
            paymentStrategyType = when (shopId) {
                // The payment strategy comes from the shopId argument, not from the stored shop.
                // Thailand uses SOLVILIX, Indonesia uses VERITRANS, and every other shop id uses
                // ADYEN.
                Shop.THAILAND.id -> PaymentTypes.Type.SOLVILIX
                Shop.INDONESIA.id -> PaymentTypes.Type.VERITRANS
                else -> PaymentTypes.Type.ADYEN
            }
        )
    }

    /**
     * Copies the id, sku and product id of a scan result one to one, with no defaults applied.
     */
    fun mapJsonScanViewModelToScanViewModel(jsonScanViewModel: JsonScanViewModel): ScanViewModel {
        return ScanViewModel(
            id = jsonScanViewModel.id,
            sku = jsonScanViewModel.sku,
            idProduct = jsonScanViewModel.idProduct
        )
    }

    /**
     * Builds the scan request body from only the sku and inputMethod of the domain request.
     */
    fun mapScanViewRequestToJsonScanViewRequest(scanViewRequest: ScanViewRequest): JsonScanViewRequest {
        return JsonScanViewRequest(
            sku = scanViewRequest.sku,
            inputMethod = scanViewRequest.inputMethod,
        )
    }

    /**
     * Puts a product list response into a single group under a category named "default". Null
     * products are dropped before mapping. The response's idRecommendation is copied onto each
     * product, so each product carries it on its own.
     */
    fun mapToSearchResultProductModel(response: JsonProductListResponse): SearchResultProductModel {
        // This is the mappers-package Category used for the group and is written out in full,
        // because the imported Category name refers to the per-product category model.
        val eachCategory = com.mobile.pomelo.domain.mappers.Category(categoryName = "default")
        val products = response.products.filterNotNull().map { product ->
            Product(
                productId = product.idProduct,
                manufacturerName = product.manufacturer?.name,
                images = Image(
                    cover = product.images?.coverImagePath,
                    flatlay = product.images?.flatlayImagePath,
                    hover = product.images?.hoverImagePath
                ),
                category = Category(categoryDefault = product.categoryLinkRewrite),
                stock = Stock(
                    quantity = product.stock?.quantity,
                    isLowStock = product.stock?.isLowStock ?: false,
                    isSoldOut = product.stock?.isSoldOut ?: false,
                    isBackInStock = product.isBackInStock
                ),
                badge = Badge(
                    type = product.badge?.type,
                    value = product.badge?.value,
                ),
                prices = Prices(
                    originalPrice = product.prices?.originalPrice,
                    originalPriceFormatted = product.prices?.originalPriceFormatted,
                    discountedPrice = product.prices?.discountedPrice,
                    discountedPriceFormatted = product.prices?.discountedPriceFormatted,
                    percentDiscount = if (product.prices?.reduction?.type == "percentage" && !product.prices.reduction.valueFormatted.isNullOrEmpty()) {
                        // The discount label is kept only when the reduction type is "percentage"
                        // and its text is not empty. For example a percentage reduction with "30%"
                        // keeps "30%", while an amount reduction or an empty text gives null. The
                        // earlier null-safe checks let this line read the fields directly.
                        product.prices.reduction.valueFormatted
                    } else {
                        null
                    }
                ),
                name = product.name,
                productVariation = ProductVariation(
                    variations = product.productVariation?.colorsProduct?.filterNotNull()?.map {
                        // Null color entries are already filtered out, and each remaining one
                        // becomes a Variations holding its product id, pattern image and color. A
                        // missing variation block gives a null list and a total of 0.
                        Variations(
                            idProduct = it?.idProduct,
                            colorProduct = ColorsProduct(
                                patternImage = it?.patternImage,
                                color = it?.color
                            )
                        )
                    },
                    total = product.productVariation?.total ?: 0
                ),
                isWishlist = product.isOnWishlist,
                isComingSoon = product.isComingSoon,
                comingSoonText = product.comingSoonText,
                idRecommendation = response.idRecommendation
            )
        }
        val categoryProducts = listOf(
            GroupCategory(products, eachCategory)
        )
        return SearchResultProductModel(groupCategories = categoryProducts.toMutableList())
    }

    /**
     * Copies the product-detail JSON into ProductModel one nested object at a time. Each nested
     * block that is null in the input stays null in the output, while a few flags get defaults:
     * isNewSizeGuide becomes false when missing and isReturnable becomes true when missing.
     */
    fun mapJsonProductModelToProductModel(jsonProductModel: JsonProductModel): ProductModel {
        // Whenever prices exist, they always get a Reduction object, with null type and amount if
        // the reduction itself is missing. Each sustainable tag maps to an enum value, with
        // UNKNOWN for any tag not listed, so "pre-loved" gives PRE_LOVED and "recycled" gives
        // UNKNOWN.
        return ProductModel(
            variations = jsonProductModel.variations?.map { variation ->
                com.mobile.pomelo.domain.model.product.Variations(
                    idProduct = variation.idProduct,
                    name = variation.name,
                    displayColor = variation.displayColor,
                    description = variation.description,
                    patternImage = variation.patternImage,
                    palettes = variation.palettes?.map { palette ->
                        Palette(
                            name = palette.name,
                            displayColor = palette.displayColor,
                            description = palette.description,
                            patternImage = palette.patternImage
                        )
                    }
                )
            },
            attributes = jsonProductModel.attributes?.map { attribute ->
                ProductModel.Attribute(
                    idProductAttribute = attribute.idProductAttribute,
                    isOnWaitlist = attribute.isOnWaitlist,
                    measurements = attribute.measurements?.map { measurement ->
                        ProductModel.Attribute.Measurement(
                            name = measurement.name,
                            value = measurement.value,
                            valueIn = measurement.valueIn
                        )
                    },
                    size = attribute.size,
                    stock = attribute.stock?.let { stock ->
                        ProductModel.Stock(
                            quantity = stock.quantity,
                            isLowQuantity = stock.isLowQuantity,
                            isSoldOut = stock.isSoldOut
                        )
                    }
                )
            },
            badge = jsonProductModel.badge?.let { badge ->
                ProductModel.Badge(
                    type = badge.type,
                    value = badge.value
                )
            },
            category = jsonProductModel.category?.let { category ->
                ProductModel.Category(
                    idCategory = category.idCategory,
                    linkRewrite = category.linkRewrite
                )
            },
            description = jsonProductModel.description,
            type = jsonProductModel.type,
            idProduct = jsonProductModel.idProduct,
            isNewSizeGuide = jsonProductModel.isNewSizeGuide ?: false,
            images = jsonProductModel.images?.map { image ->
                ProductModel.Image(
                    path = image.path
                )
            },
            isBackInStock = jsonProductModel.isBackInStock,
            isReturnable = jsonProductModel.isReturnable ?: true,
            isOnWishlist = jsonProductModel.isOnWishlist,
            linkRewrite = jsonProductModel.linkRewrite,
            manufacturer = jsonProductModel.manufacturer?.let { manufacturer ->
                Manufacturer(
                    isPomelo = manufacturer.isPomelo,
                    categoryId = manufacturer.categoryId,
                    name = manufacturer.name
                )
            },
            ingredients = jsonProductModel.ingredients?.let { ingredients ->
                ProductModel.Ingredients(
                    mainIngredients = ingredients.mainIngredients,
                    traceIngredients = ingredients.traceIngredients,
                    freeFromIngredients = ingredients.freeFromIngredients
                )
            },
            video = jsonProductModel.video?.let { video ->
                ProductModel.Video(
                    videoPath = video.videoPath,
                    coverImagePath = video.coverImagePath
                )
            },
            materials = jsonProductModel.materials?.let { material ->
                ProductModel.Materials(
                    careInstructions = material.careInstructions?.let { careInstruction ->
                        ProductModel.Materials.CareInstructions(
                            bleaching = careInstruction.bleaching,
                            dryClean = careInstruction.dryClean,
                            drying = careInstruction.drying,
                            iron = careInstruction.iron,
                            washing = careInstruction.washing,
                            caution = careInstruction.caution
                        )
                    },
                    fabrics = material.fabrics?.let { fabric ->
                        ProductModel.Materials.Fabrics(
                            fabrics = fabric.fabrics?.map { fabricItem ->
                                ProductModel.Materials.Fabrics.Fabric(
                                    name = fabricItem.name,
                                    percent = fabricItem.percent
                                )
                            },
                            lining = fabric.lining,
                            silhouette = fabric.silhouette,
                            stretch = fabric.stretch,
                            thickness = fabric.thickness,
                            transparency = fabric.transparency,
                            support = fabric.support
                        )
                    }
                )
            },
            measurementImage = jsonProductModel.measurementImage?.let { measurementImg ->
                ProductModel.MeasurementImage(
                    path = measurementImg.path
                )
            },
            metadata = jsonProductModel.metadata?.let { metaData ->
                ProductModel.Metadata(
                    coverImagePath = metaData.coverImagePath,
                    returnWithHygienicStrap = metaData.returnWithHygienicStrap,
                    sizeRecommendable = metaData.sizeRecommendable,
                    tracking = metaData.tracking?.let { tracking ->
                        ProductModel.Metadata.Tracking(
                            colorName = tracking.colorName
                        )
                    }
                )
            },
            model = jsonProductModel.model?.let { model ->
                ProductModel.Model(
                    bust = model.bust,
                    height = model.height,
                    hips = model.hips,
                    size = model.size,
                    waist = model.waist
                )
            },
            name = jsonProductModel.name,
            measurementType = when (jsonProductModel.measurementType) {
                // Only the exact string "product" maps to PRODUCT. A null type stays null, and any
                // other string, including one in different case, becomes BODY.
                null -> null
                "product" -> MeasurementType.PRODUCT
                else -> MeasurementType.BODY
            },
            prices = jsonProductModel.prices?.let { price ->
                ProductModel.Prices(
                    originalPrice = price.originalPrice,
                    originalPriceFormatted = price.originalPriceFormatted,
                    discountedPrice = price.discountedPrice,
                    discountedPriceFormatted = price.discountedPriceFormatted,
                    reduction = price.reduction.let { reduction ->
                        ProductModel.Prices.Reduction(
                            type = reduction?.type,
                            amount = reduction?.amount
                        )
                    }
                )
            },
            sku = jsonProductModel.sku,
            stock = jsonProductModel.stock?.let { stock ->
                ProductModel.Stock(
                    quantity = stock.quantity,
                    isLowQuantity = stock.isLowQuantity,
                    isSoldOut = stock.isSoldOut
                )
            },
            sustainable = jsonProductModel.sustainable.map { sustainable ->
                when (sustainable) {
                    "eco-lifestyle" -> Sustainable.ECO_LIFESTYLE
                    "community" -> Sustainable.COMMUNITY
                    "preferred-materials" -> Sustainable.PREFERRED_MATERIALS
                    "pre-loved" -> Sustainable.PRE_LOVED
                    "preferred-processes" -> Sustainable.PREFERRED_PROCESSES
                    else -> Sustainable.UNKNOWN
                }
            } as MutableList<Sustainable>
        )
    }

    /**
     * Returns null when the section has no voucher list, otherwise one model per voucher in order.
     * The hot-deal flag needs the badge to be exactly "Hot deal" and the type not to be a partner
     * offer, so a partner offer never gets it. Types are lowercased before matching, so "Campaign
     * Voucher" gives CAMPAIGN_VOUCHER, and unknown types give null. Missing badge, text, date and
     * terms fields become empty strings.
     */
    fun mapVoucherModel(response: JsonPDPVoucherSection): MutableList<VouchersListModel>? =
        response.vouchers?.map { voucher ->
            VouchersListModel(
                code = voucher.code,
                condition = mapVoucherCondition(voucher.condition),
                applicationProducts = voucher.applicationProducts.let { products ->
                    VouchersListModel.ApplicationProducts(
                        only = products?.only,
                        except = products?.except
                    )
                },
                isHotDeal = voucher.badgeType == "Hot deal" && voucher.voucherType?.lowercase() != "partner offer",
                voucherType = when (voucher.voucherType?.lowercase()) {
                    "partner offer" -> VouchersListModel.Type.PARTNER_OFFER
                    "campaign voucher" -> VouchersListModel.Type.CAMPAIGN_VOUCHER
                    "other voucher" -> VouchersListModel.Type.OTHER_VOUCHER
                    "specific cohort" -> VouchersListModel.Type.SPECIFIC_COHORT
                    "specific brand" -> VouchersListModel.Type.SPECIFIC_BRAND
                    "specific time" -> VouchersListModel.Type.SPECIFIC_TIME
                    else -> null
                },
                badgeType = voucher.badgeType ?: "",
                customBadgeText = voucher.customBadgeText ?: "",
                isShowInCheckout = voucher.showInCheckout,
                validUntil = voucher.validUntil ?: "",
                isShowInPDP = voucher.showInPDP,
                termsAndCondition = voucher.termsConditions ?: "",
                logoBadge = voucher.logoBadge ?: ""
            )
        }?.toMutableList()


    /**
     * Always returns a Condition holding a Discount, even for a null input. In that case every
     * field inside is null, so the result object is never null; only its fields can be.
     */
    fun mapVoucherCondition(condition: JsonPDPVoucherSection.VouchersListModel.Condition?): VouchersListModel.Condition {
        return VouchersListModel.Condition(
            minimumAmount = condition?.minimumAmount,
            minimumAmountFormatted = condition?.minimumAmountFormatted,
            minimumItems = condition?.minimumItems,
            maximumDiscountAmount = condition?.maximumDiscountAmount,
            maximumDiscountAmountFormatted = condition?.maximumDiscountAmountFormatted,
            discount = VouchersListModel.Condition.Discount(
                type = condition?.discount?.type,
                reductionAmount = condition?.discount?.reductionAmount,
                reductionAmountFormatted = condition?.discount?.reductionAmountFormatted,
                reductionPercent = condition?.discount?.reductionPercent,
                reductionPercentFormatted = condition?.discount?.reductionPercentFormatted
            )
        )
    }

    /**
     * Maps a feed product into the shared Product. The category link comes from linkRewrite,
     * showTeaser is always false, and stock, badge and percentage discount are left at Product's
     * defaults. Each variation uses displayColor for both colorName and the swatch color, and
     * productVariation is null when the feed has no variations.
     */
    fun mapToProduct(jsonFeedProduct: JsonFeedProduct): Product {
        return Product(
            productId = jsonFeedProduct.idProduct,
            manufacturerName = jsonFeedProduct.manufacturer?.name,
            name = jsonFeedProduct.name,
            images = Image(
                cover = jsonFeedProduct.images?.coverImagePath,
                flatlay = jsonFeedProduct.images?.flatlayImagePath,
                hover = jsonFeedProduct.images?.hoverImagePath
            ),
            category = Category(
                categoryDefault = jsonFeedProduct.linkRewrite
            ),
            prices = Prices(
                originalPrice = jsonFeedProduct.prices?.originalPrice,
                originalPriceFormatted = jsonFeedProduct.prices?.originalPriceFormatted,
                discountedPrice = jsonFeedProduct.prices?.discountedPrice,
                discountedPriceFormatted = jsonFeedProduct.prices?.discountedPriceFormatted,
                showTeaser = false,
            ),
            productVariation = jsonFeedProduct.variations?.let { variations ->
                ProductVariation(
                    variations = variations.products?.map {
                        Variations(
                            idProduct = it.idProduct,
                            colorName = it.displayColor,
                            colorProduct = ColorsProduct(
                                patternImage = it.patternImage,
                                color = it.displayColor
                            )
                        )
                    },
                    total = variations.total
                )
            }
        )
    }

    /**
     * Builds one RecommendationModel per non-null recommendation, in order. A null type becomes
     * "", a missing cta total becomes 0, and a null recommendations list gives an empty result.
     * For each product, the per-size attributes with null entries removed become ProductAttribute
     * values with their own stock.
     */
    fun mapToRecommendationModel(response: RecommendationResponseModel): List<RecommendationModel> {
        val recommendationList = mutableListOf<RecommendationModel>()
        response.recommendations?.filterNotNull()?.forEach { recommendation ->
            val products = recommendation.products?.map { product ->
                val attributes = product.attributes?.filterNotNull()?.map { attribute ->
                    ProductAttribute(
                        attribute.id,
                        attribute.size,
                        Stock(
                            quantity = attribute.stock?.quantity,
                            isLowStock = attribute.stock?.isLowStock ?: false,
                            isSoldOut = attribute.stock?.isSoldOut ?: false,
                            isBackInStock = product.isBackInStock ?: false
                        )
                    )
                }
                // The first three arguments are positional: product id, manufacturer name and the
                // attribute list. The percentage text is kept only for non-empty percentage
                // reductions, the same rule the other product mappers use. isBackInStock in the
                // product stock and in every attribute stock comes from the product, with null
                // read as false.
                Product(
                    product.idProduct,
                    product.manufacturer?.name,
                    attributes,
                    name = product.name,
                    images = Image(
                        cover = product.images?.coverImagePath,
                        flatlay = product.images?.flatlayImagePath,
                        hover = product.images?.hoverImagePath
                    ),
                    category = Category(categoryDefault = product.categoryLinkRewrite),
                    stock = Stock(
                        quantity = product.stock?.quantity,
                        isLowStock = product.stock?.isLowStock ?: false,
                        isSoldOut = product.stock?.isSoldOut ?: false,
                        isBackInStock = product.isBackInStock ?: false
                    ),
                    badge = Badge(
                        type = product.badge?.type,
                        value = product.badge?.value
                    ),
                    prices = Prices(
                        originalPrice = product.prices?.originalPrice,
                        originalPriceFormatted = product.prices?.originalPriceFormatted,
                        discountedPrice = product.prices?.discountedPrice,
                        discountedPriceFormatted = product.prices?.discountedPriceFormatted,
                        percentDiscount = product.prices?.reduction
                            ?.takeIf { it.type == "percentage" && !it.valueFormatted.isNullOrEmpty() }
                            ?.valueFormatted,
                        showTeaser = false
                    ),
                    isWishlist = product.isOnWishlist
                )
            }
            // Products and categories are copied into new mutable lists. A null products or
            // categories list stays null here rather than becoming an empty list.
            recommendationList.add(
                RecommendationModel(
                    recommendation.type ?: "",
                    recommendation.cta?.totalProducts ?: 0,
                    recommendation.cta?.idCategory,
                    products?.toMutableList(),
                    recommendation.categories?.toMutableList()
                )
            )
        }
        return recommendationList
    }

    /**
     * Lookbook products carry only a quantity, so the stock flags are derived from it. Low stock
     * means a quantity below 5, with null counted as 0, and sold out means a quantity of exactly
     * 0. For example 3 gives low stock but not sold out, 0 gives both, and null gives low stock
     * but not sold out.
     */
    @Deprecated("Use CategoryProductResultMapper")
    fun mapProductModel(
        product: JsonLookBookResponse.Content.Product
    ): Product {
        // Only the first image is used, for the cover url and the flatlay text; hover is not set.
        // A missing isOnWishlist reads as false.
        return Product(
            productId = product.idProduct,
            manufacturerName = product.manufacturer?.name,
            name = product.name,
            colorName = product.metadata?.tracking?.colorName,
            images = Image(
                cover = product.images?.firstOrNull()?.url,
                flatlay = product.images?.firstOrNull()?.flatlay?.toString()),
            category = Category(
                categoryDefault = product.categoryLinkRewrite
            ),
            stock = Stock(
                quantity = product.quantity,
                isLowStock = (product.quantity ?: 0) < 5,
                isSoldOut = product.quantity == 0,
                isBackInStock = product.isBackInStock ?: false
            ),
            badge = Badge(
                type = product.badge?.type,
                value = product.badge?.value,
            ),
            prices = Prices(
                originalPrice = product.price,
                originalPriceFormatted = product.formattedPrice,
                discountedPrice = product.discountedPrice,
                discountedPriceFormatted = product.formattedDiscountedPrice,
                percentDiscount = if (product.reductionType.equals("percentage") && !product.reductionFormatted.isNullOrEmpty()) {
                    product.reductionFormatted
                } else {
                    null
                }
            ),
            isWishlist = product.isOnWishlist ?: false
        )
    }

    /**
     * Search results also go into a single "default" group. Unlike the product-list overload, each
     * product keeps its default category id and no idRecommendation is set. A null product list
     * gives one group whose products are null rather than an empty list.
     */
    fun mapToSearchResultProductModel(response: JsonSearchProductResponse): SearchResultProductModel {

        val eachCategory = com.mobile.pomelo.domain.mappers.Category(categoryName = "default")
        val products = response.products?.filterNotNull()?.map { product ->
            Product(
                productId = product.idProduct,
                images = Image(
                    cover = product.images?.coverImagePath,
                    flatlay = product.images?.flatlayImagePath,
                    hover = product.images?.hoverImagePath
                ),
                manufacturerName = product.manufacturer?.name,
                category = Category(
                    categoryId = product.idCategoryDefault,
                    categoryDefault = product.categoryLinkRewrite
                ),
                prices = Prices(
                    originalPrice = product.prices?.originalPrice,
                    originalPriceFormatted = product.prices?.originalPriceFormatted,
                    discountedPrice = product.prices?.discountedPrice,
                    discountedPriceFormatted = product.prices?.discountedPriceFormatted,
                    percentDiscount = if (product.prices?.reduction?.type == "percentage" && !product.prices.reduction.valueFormatted.isNullOrEmpty()) {
                        product.prices.reduction.valueFormatted
                    } else {
                        null
                    }
                ),
                stock = product.stock.let { stock ->
                    Stock(
                        quantity = stock?.quantity,
                        isLowStock = stock?.isLowStock ?: false,
                        isSoldOut = stock?.isSoldOut ?: false,
                        isBackInStock = product.isBackInStock
                    )
                },
                productVariation = ProductVariation(
                    total = product.productVariation?.total ?: 0,
                    variations = product.productVariation?.colorsProduct?.filterNotNull()?.map {
                        Variations(
                            idProduct = it.idProduct, colorProduct = ColorsProduct(
                                patternImage = it.patternImage,
                                color = it.color
                            )
                        )
                    }
                ),
                name = product.name,
                badge = Badge(
                    type = product.badge?.type,
                    value = product.badge?.value,
                ),
                isWishlist = product.isOnWishlist,
                isComingSoon = product.isComingSoon,
                comingSoonText = product.comingSoonText
            )
        }
        val categoryProducts = listOf(
            GroupCategory(
                products = products,
                category = eachCategory
            )
        )
        return SearchResultProductModel(
            groupCategories = categoryProducts.toMutableList()
        )
    }

    /**
     * Maps product alternatives into one "default" group. A non-null manufacturerName argument
     * replaces every product's own manufacturer, and a non-null showTeaser argument replaces the
     * per-product check for whether a teaser exists. A single image path fills cover, flatlay and
     * hover alike.
     */
    fun mapToSearchResultProductModel(response: JsonProductAlternativeResponse, showTeaser: Boolean? = null, manufacturerName: String? = null): SearchResultProductModel {

        val eachCategory = com.mobile.pomelo.domain.mappers.Category(categoryName = "default")
        // A null alternatives list makes products null, so the single group then holds null
        // products. Stock reads isLowQuantity into isLowStock, and a missing back-in-stock flag
        // reads as false.
        val products = response.productAlternatives?.map { product ->
            Product(
                productId = product.id,
                manufacturerName = manufacturerName ?: product.manufacturer?.name,
                images = product.image.let { images ->
                    Image(
                        cover = images?.path,
                        flatlay = images?.path,
                        hover = images?.path
                    )
                },
                category = Category(
                    categoryId = product.category?.id,
                    categoryDefault = product.category?.linkRewrite
                ),
                prices = product.price.let { prices ->
                    Prices(
                        originalPrice = prices?.originalPrice,
                        originalPriceFormatted = prices?.originalPriceFormatted,
                        discountedPrice = prices?.discountedPrice,
                        discountedPriceFormatted = prices?.discountedPriceFormatted,
                        percentDiscount = if (product.reduction?.type == "percentage" && !product.reduction.valueFormatted.isNullOrEmpty()) product.reduction.valueFormatted else null,
                        showTeaser = showTeaser ?: (product.teaser != null),
                        teaserPriceFormatted = product.teaser?.discountedPriceFormatted,
                        // teaser reduction
                        if (product.teaser?.reductionType == "percentage" && !product.teaser.reductionFormatted.isNullOrEmpty()) {
                            // Teaser percentage text is kept only when the teaser type is
                            // "percentage" and its text is not empty; a missing teaser or any
                            // other type gives null.
                            product.teaser.reductionFormatted
                        } else null
                    )
                },
                stock = product.stock.let { stock ->
                    Stock(
                        quantity = stock?.quantity,
                        isLowStock = stock?.isLowQuantity ?: false,
                        isSoldOut = stock?.isSoldOut ?: false,
                        isBackInStock = product.isBackInStock ?: false
                    )
                },
                productVariation = response.productAlternatives.let { productVariation ->
                    ProductVariation(
                        total = productVariation?.size ?: 0,
                        variations = response.productAlternatives?.map {
                            // Every product gets the same variation list, built from all
                            // alternatives in the response, with total equal to their count. For
                            // example three alternatives give each product a total of 3 and three
                            // Variations, one of them being itself.
                            Variations(
                                idProduct = it.id, colorName = it.color?.name, colorProduct = ColorsProduct(
                                    patternImage = it.color?.imagePattern,
                                    color = it.color?.displayColor
                                )
                            )
                        }
                    )
                },
                name = product.name,
                badge = Badge(
                    type = product.badge?.type,
                    value = product.badge?.value,
                ),
                isWishlist = product.isOnWishlist ?: false
            )
        }
        val categoryProducts = listOf(
            GroupCategory(
                products = products,
                category = eachCategory
            )
        )
        return SearchResultProductModel(
            groupCategories = categoryProducts.toMutableList()
        )
    }

    /**
     * Builds one group per subcategory in response order, using the subcategory's id and name,
     * then appends a "default" group when top-level products exist. A response with neither gives
     * no groups. defaultSort is passed through, and each product is built by toProduct with the
     * response's idRecommendation.
     */
    fun mapToSearchResultProductModel(response: JsonShopCategoryProductModel): SearchResultProductModel {
        val categoryProducts: MutableList<GroupCategory> = mutableListOf()

        // A subcategory whose products list is null still adds a group, with null products.
        // Subcategory groups are added before the default group.
        response.subCategories.takeIf { it.isNotEmpty() }?.map { subcategory ->
            val products = subcategory.products?.map { products ->
                toProduct(products, response.idRecommendation)
            }
            val category = com.mobile.pomelo.domain.mappers.Category(
                categoryId = subcategory.idCategory,
                categoryName = subcategory.name
            )
            categoryProducts.add(
                GroupCategory(
                    products = products,
                    category = category
                )
            )
        }
        // Top-level products always form the last group, after every subcategory group, and only
        // when the list is not empty.
        response.products.takeIf { it.isNotEmpty() }?.let { productList ->
            val category = com.mobile.pomelo.domain.mappers.Category(categoryName = "default")
            val products = productList.map { products ->
                toProduct(products, response.idRecommendation)
            }
            categoryProducts.add(
                GroupCategory(
                    products = products,
                    category = category
                )
            )
        }
        return SearchResultProductModel(
            defaultSort = response.defaultSort,
            groupCategories = categoryProducts.toMutableList()
        )
    }

    /**
     * toProduct sits here so it can be called without an instance, since it reads nothing from the
     * stored preferences.
     */
    companion object {
        /**
         * The back-in-stock flag arrives as a number, and only 1 counts as true, so 0, 2 or null
         * all give false. showTeaser is true whenever a teaser object exists, and the images use
         * the V2 cover, flatlay and hover paths.
         */
        fun toProduct(products: JsonShopCategoryProductModel.Products, idRecommendation: String?): Product {
            return Product(
                productId = products.idProduct,
                manufacturerName = products.manufacturerName,
                name = products.name,
                images = Image(
                    cover = products.coverImgV2,
                    flatlay = products.flatlayImgV2,
                    hover = products.hoverImgV2
                ),
                category = Category(
                    categoryId = products.idCategoryDefault,
                    categoryDefault = products.categoryLinkRewrite
                ),
                stock = Stock(
                    quantity = products.quantity,
                    isLowStock = products.isLowStock ?: false,
                    isSoldOut = products.isSoldOut ?: false,
                    isBackInStock = products.isBackInStock == 1
                ),
                productVariation = ProductVariation(
                    total = products.productVariation?.total ?: 0,
                    variations = products.productVariation?.colorsProduct?.map {
                        Variations(
                            idProduct = it.idProduct,
                            colorProduct = ColorsProduct(
                                patternImage = it.patternImage,
                                color = it.color
                            )
                        )
                    }
                ),
                badge = Badge(
                    type = products.badge?.type,
                    value = products.badge?.value
                ),
                prices = Prices(
                    originalPrice = products.price,
                    originalPriceFormatted = products.priceFormatted,
                    discountedPrice = products.discountedPrice,
                    discountedPriceFormatted = products.discountedPriceFormatted,
                    percentDiscount = if (products.reductionType == "percentage" && !products.reductionFormatted.isNullOrEmpty()) products.reductionFormatted else null,
                    showTeaser = products.teaser != null,
                    teaserPriceFormatted = products.teaser?.discountedPriceFormatted,
                    // teaser reduction
                    if (products.teaser?.reductionType == "percentage" && !products.teaser?.reductionFormatted.isNullOrEmpty()) {
                        // Applies the same non-empty percentage rule as the regular reduction, but
                        // to the teaser. With no teaser or a non-percentage teaser the value is
                        // null.
                        products.teaser?.reductionFormatted
                    } else null
                ),
                isWishlist = products.isWishlist ?: false,
                idRecommendation = idRecommendation
            )
        }
    }

}
