/*
 * Two parts of the store search sheet: a list of place predictions taken from the view state's
 * store search, and a centred message for when no store is found. The list's visibility is a
 * MutableState owned by the caller. Tapping a prediction sets that state to false, then passes the
 * prediction to a dispatcher built around dispatch.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlTheme

/** The place predictions of the store search, listed under the field while the popup is open; a tap picks one. */
@Composable
fun PredictionsContent(
    isAutoCompletePopUpVisible: MutableState<Boolean>,
    state: ProductDetailViewState,
    dispatch: (ProductDetailDescriptionSectionAction) -> Unit,
) {
    // A null store search state and null predictions both give an empty list.
    val predictions = state.storeSearchState?.predictions.orEmpty()
    // Composes nothing while the popup is hidden or the list is empty.
    if (!isAutoCompletePopUpVisible.value || predictions.isEmpty()) return
    // Remembered per dispatch function, so passing a new dispatch lambda builds a new
    // PredictionClickDispatcher.
    val onClick = remember(dispatch) { PredictionClickDispatcher(dispatch) }
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        predictions.forEach { prediction ->
            PredictionItem(prediction) {
                isAutoCompletePopUpVisible.value = false
                onClick(it)
            }
        }
    }
}

/** Shown when no store has the product. */
@Composable
fun EmptyStoreAvailability() {
    Text(
        text = stringResource(R.string.FIND_ITEM_AT_STORE_NO_STORE_FOUND),
        style = PmlTheme.typography.body2,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(24.dp),
    )
}
