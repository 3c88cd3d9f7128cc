/*
 * Extension functions and properties reshape product model data into forms ready for display:
 * finding a variation, size-chart tables keyed by size, and Feature lists for fabric and care
 * details. The chart tables are built from measurementSize, which gives the row keys, and
 * measurementData, which gives the column names. Each row is the size followed by one value per
 * name, in that order. The Feature builders add one Feature per non-null field, in a fixed order,
 * tagged with a FEATURETYPE and a key string. Null receivers give null or an empty collection
 * rather than throwing.
 */
@file:JvmName("ProductModelKt")

package com.mobile.pomelo.domain.model.product

/**
 * Gives null when the receiver is null or nothing matches, and skips null entries. A null
 * idProduct matches a variation whose idProduct is also null.
 */
fun List<Variations?>?.findVariationProduct(idProduct: Int?): Variations? {
    return this?.filterNotNull()?.firstOrNull { it.idProduct == idProduct }
}

val ProductModel.hasProductMeasurement: Boolean
    get() {
        // False when attributes is null, or when every attribute is null or has a null or empty
        // measurements list.
        return this.attributes?.any { !it?.measurements.isNullOrEmpty() } ?: false
    }

// Returns the non-null variations with the first selected one reset to unselected.
val ProductModel?.initVariation: List<Variations>?
    get() {
        return this?.variations?.filterNotNull()?.also { list ->
            list.firstOrNull { it.isSelected }?.let { selected ->
                selected.isSelected = false
            }
        }
    }

val ProductModel.measurementData: List<String>
    get() {
        // Column names come only from the first non-null attribute, so names present only in later
        // attributes never reach the tables. Null names are skipped.
        return this.attributes?.filterNotNull()?.firstOrNull()?.measurements?.mapNotNull {
            it?.name
        } ?: listOf()
    }

val ProductModel.measurementSize: List<String>
    get() {
        // Sizes keep attribute order, with null attributes and null sizes skipped. Duplicates are
        // kept, so the CM and inch tables revisit the same key.
        return this.attributes?.mapNotNull {
            it?.size
        }?.toList() ?: listOf()
    }

val ProductModel.measurementValueCM: Map<String, List<String?>>
    get() {
        // mutableMapOf keeps insertion order, so rows follow attribute order. A repeated size
        // overwrites its row with the same content.
        val map = mutableMapOf<String, List<String?>>()
        // Each row is [size, value1, value2, ...]. For example, sizes S and M with names Bust and
        // Waist give S -> [S, 80, 60] and M -> [M, 84, 64].
        this.measurementSize.forEach { size ->
            map[size] = mutableListOf<String?>(size).also {
                // The attribute lookup runs again for every name. first cannot throw, because
                // every size here came from a non-null attribute. It picks the earliest attribute
                // with that size.
                this.measurementData.forEach { name ->
                    val attribute: ProductModel.Attribute? =
                        this.attributes?.filterNotNull()?.first { it.size == size }
                    // A measurement name missing from this size's attribute leaves that value
                    // null.
                    val measurement: ProductModel.Attribute.Measurement? =
                        attribute?.measurements?.firstOrNull { it?.name == name }
                    it.add(measurement?.value)
                }
            }
        }
        return map
    }

/**
 * Rows have the same shape and order as in measurementValueCM, for example S -> [S, 31.5, 23.6].
 */
val ProductModel.measurementValueInch: Map<String, List<String?>>
    get() {
        val map = mutableMapOf<String, List<String?>>()
        // Same layout as measurementValueCM but filled from valueIn; a missing name likewise
        // leaves that value null.
        this.measurementSize.forEach { size ->
            map[size] = mutableListOf<String?>(size).also {
                this.measurementData.forEach { name ->
                    val attribute: ProductModel.Attribute? =
                        this.attributes?.filterNotNull()?.first { it.size == size }
                    val measurement: ProductModel.Attribute.Measurement? =
                        attribute?.measurements?.firstOrNull { it?.name == name }
                    it.add(measurement?.valueIn)
                }
            }
        }
        return map
    }

/**
 * Maps each size to that attribute's non-null measurements, skipping attributes whose size is null
 * or empty. When a size repeats, the last attribute wins, unlike the CM and inch tables, which
 * read the first.
 */
val ProductModel.measurements: Map<String, List<ProductModel.Attribute.Measurement?>>
    get() {
        val map = mutableMapOf<String, List<ProductModel.Attribute.Measurement?>>()
        this.attributes?.filterNotNull()?.forEach { item ->
            if (!item.size.isNullOrEmpty())
                map[item.size.orEmpty()] = item.measurements?.filterNotNull()?.toList() ?: listOf()
        }
        return map
    }

/**
 * The order is fabrics, lining, transparency, thickness, stretch, support, then silhouette.
 * Fabrics, lining and silhouette are tagged FABRIC and the rest IMAGES. A null receiver returns an
 * empty list.
 */
val ProductModel.Materials.Fabrics?.toFeatureList: List<Feature?>
    get() {
        val list: MutableList<Feature?> = mutableListOf()

        this?.fabrics?.let {
            // Each fabric becomes one line, "name percent%": Cotton with 60 gives "Cotton 60%". A
            // null fabric or a null field prints as "null".
            val str: String =
                it.joinToString("\n") { fabric -> "${fabric?.name} ${fabric?.percent}%" }
            val feature = Feature().apply {
                fabricType = FEATURETYPE.FABRIC
                values = str
                featureKey = "pml_fabrics_mobile"
            }
            list.add(feature)
        }

        this?.lining?.let {
            val feature = Feature().apply {
                fabricType = FEATURETYPE.FABRIC
                values = it
                featureKey = "pml_lining"
            }
            list.add(feature)
        }

        this?.transparency?.let {
            val feature = Feature().apply {
                fabricType = FEATURETYPE.IMAGES
                values = it
                featureKey = "pml_transparency"
            }
            list.add(feature)
        }
        this?.thickness?.let {
            val feature = Feature().apply {
                fabricType = FEATURETYPE.IMAGES
                values = it
                featureKey = "pml_thickness"
            }
            list.add(feature)
        }
        this?.stretch?.let {
            val feature = Feature().apply {
                fabricType = FEATURETYPE.IMAGES
                values = it
                featureKey = "pml_stretch"
            }
            list.add(feature)
        }
        this?.support?.let {
            val feature = Feature().apply {
                fabricType = FEATURETYPE.IMAGES
                values = it
                featureKey = "pml_support"
            }
            list.add(feature)
        }
        this?.silhouette?.let {
            val feature = Feature().apply {
                fabricType = FEATURETYPE.FABRIC
                values = it
                featureKey = "pml_silhouette"
            }
            list.add(feature)
        }
        return list
    }

/**
 * Copies only name, displayColor, description and patternImage from each palette into a new
 * Variations. The list type allows nulls, but none are added, and a null receiver gives an empty
 * list.
 */
val List<Palette>?.toVariation: List<Variations?>
    get() {
        val list = mutableListOf<Variations>()
        this?.forEach {
            list.add(
                Variations(
                    name = it.name,
                    displayColor = it.displayColor,
                    description = it.description,
                    patternImage = it.patternImage
                )
            )
        }
        return list
    }

/**
 * Every entry is tagged CARE, in the order washing, bleaching, drying, iron, dryClean, caution. A
 * null receiver returns an empty list.
 */
val ProductModel.Materials.CareInstructions?.toFeatureList: List<Feature>
    get() {
        val list = mutableListOf<Feature>()
        this?.washing?.let {
            val feature = Feature().apply {
                fabricType = FEATURETYPE.CARE
                values = it
                featureKey = "pml_washing"
            }
            list.add(feature)
        }

        this?.bleaching?.let {
            val feature = Feature().apply {
                fabricType = FEATURETYPE.CARE
                values = it
                featureKey = "pml_bleaching"
            }
            list.add(feature)
        }

        this?.drying?.let {
            val feature = Feature().apply {
                fabricType = FEATURETYPE.CARE
                values = it
                featureKey = "pml_drying"
            }
            list.add(feature)
        }

        this?.iron?.let {
            val feature = Feature().apply {
                fabricType = FEATURETYPE.CARE
                values = it
                featureKey = "pml_iron"
            }
            list.add(feature)
        }

        this?.dryClean?.let {
            val feature = Feature().apply {
                fabricType = FEATURETYPE.CARE
                values = it
                featureKey = "pml_dry_clean"
            }
            list.add(feature)
        }

        this?.caution?.let {
            val feature = Feature().apply {
                fabricType = FEATURETYPE.CARE
                values = it
                featureKey = "pml_caution"
            }
            list.add(feature)
        }
        return list
    }
