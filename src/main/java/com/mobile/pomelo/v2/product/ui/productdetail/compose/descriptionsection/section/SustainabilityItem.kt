package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.mobile.pomelo.kmm.data.model.product.ProductEntity
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v2.product.ui.productdetail.compose.sampleProductEntity

/** A sustainability tag the product page explains; [apiValue] is the tag as the API sends it. */
enum class SustainabilityItem(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    val apiValue: String,
) {
    PREFERRED_MATERIALS(
        R.drawable.ic_eco_lifestyle,
        R.string.filter_sustainability_preferred_materials_title,
        R.string.filter_sustainability_preferred_materials_description,
        "Preferred Materials",
    ),
    PREFERRED_PROCESSES(
        R.drawable.ic_eco_lifestyle,
        R.string.filter_sustainability_preferred_processes_title,
        R.string.filter_sustainability_preferred_processes_description,
        "Preferred Processes",
    ),
    PRE_LOVED(
        R.drawable.ic_community,
        R.string.filter_sustainability_pre_loved_title,
        R.string.filter_sustainability_pre_loved_description,
        "Pre-Loved",
    ),
    COMMUNITY(
        R.drawable.ic_community,
        R.string.filter_sustainability_community_title,
        R.string.filter_sustainability_community_description,
        "Community",
    ),
    ECO_LIFESTYLE(
        R.drawable.ic_eco_lifestyle,
        R.string.filter_sustainability_eco_lifestyle_title,
        R.string.filter_sustainability_eco_lifestyle_description,
        "Eco-Lifestyle",
    );

    companion object {
        /** Null for a tag the page does not explain. */
        fun fromApiString(value: String): SustainabilityItem? = entries.firstOrNull { it.apiValue == value }
    }
}

/** The link under a service row: its label and what a tap does. */
data class ServiceItemAction(val label: String, val onClick: () -> Unit)

/** The product the section previews show. */
internal object ProductStateProvider {
    fun provide(): ProductEntity = sampleProductEntity
}
