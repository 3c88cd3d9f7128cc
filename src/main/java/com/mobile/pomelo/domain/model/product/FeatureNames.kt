/*
 * Pairs each product feature key with a display-name string resource, grouped into general, fit
 * and fabric entries.
 */
package com.mobile.pomelo.domain.model.product

import androidx.annotation.StringRes

import com.mobile.pomelo.resources.R

enum class FeatureNames(val key: String, @StringRes val friendlyName: Int) {
    pml_silhouette("Silhouette", R.string.silhouette),
    pml_lining("Lining", R.string.lining),
    /**
     * These two carry an empty key and -1 instead of a resource id, so check friendlyName before
     * resolving it.
     */
    pml_model_name("", -1),
    pml_model_item_size("", -1),

    //Fit
    pml_support("Support", R.string.support),
    pml_stretch("Stretchiness", R.string.stretchiness),
    pml_thickness("Thickness", R.string.thickness),
    pml_transparency("Transparency", R.string.transparency),

    //Fabric
    pml_caution("Caution", R.string.caution),
    pml_fabrics_mobile("Fabric", R.string.fabric),
    pml_washing("Washing", R.string.washing),
    pml_bleaching("Bleaching", R.string.bleaching),
    pml_drying("Drying", R.string.drying),
    pml_iron("Iron", R.string.iron),
    pml_dry_clean("Dry Clean", R.string.dry_clean),
}
