/*
 * Lays out a product's description area as one top-aligned column of sections that all read the
 * same state and send actions through the same dispatch callback. The color and size selector is
 * drawn in every case. The other sections are drawn only once loading has finished; while loading,
 * a fixed-height empty box takes their place. The order of calls inside the column is the
 * on-screen order, from top to bottom.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionState
import com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.ProductDetailCareInstructionsSection
import com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.ProductDetailColorSizeSelectorSection
import com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.ProductDetailDetailInfoSection
import com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.ProductDetailIngredientsSection
import com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.ProductDetailMaterialsSection
import com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.ProductDetailServiceSection
import com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.ProductDetailSustainabilitySection
import com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide.ProductDetailSizeGuideSection

/**
 * Holds no state of its own, so each recomposition with a new state redraws the sections from that
 * state.
 */
@Composable
internal fun ProductDetailDescriptionSection(
    state: ProductDetailDescriptionSectionState,
    dispatch: (ProductDetailDescriptionSectionAction) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        ProductDetailColorSizeSelectorSection(
            state = state,
            dispatch = dispatch
        )
        // While loading is true, none of the seven sections below are composed, so none of them
        // can dispatch actions until loading turns false.
        if (!state.loading) {
            ProductDetailSizeGuideSection(
                state = state,
                dispatch = dispatch
            )
            // This section names its callback onAction instead of dispatch, but it receives the
            // same function.
            ProductDetailServiceSection(
                state = state,
                onAction = dispatch
            )
            ProductDetailDetailInfoSection(
                state = state,
                dispatch = dispatch
            )
            ProductDetailMaterialsSection(
                state = state,
                dispatch = dispatch
            )
            ProductDetailSustainabilitySection(
                state = state,
                dispatch = dispatch
            )
            ProductDetailIngredientsSection(
                state = state,
                dispatch = dispatch
            )
            ProductDetailCareInstructionsSection(
                state = state,
                dispatch = dispatch
            )
        } else {
            // Reserves 500dp of height while loading, so the column does not shrink to only the
            // selector.
            Box(modifier = Modifier.height(500.dp))
        }
    }
}
