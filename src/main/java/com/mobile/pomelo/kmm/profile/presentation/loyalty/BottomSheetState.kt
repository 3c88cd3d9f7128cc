/*
 * Models the bottom sheet the loyalty screen can show as a closed set of two cases.
 */
package com.mobile.pomelo.kmm.profile.presentation.loyalty

import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.data.model.TierTable

sealed interface BottomSheetState {

    data class TierTableBottomSheet(
        val tierTable: TierTable
    ) : BottomSheetState

    /**
     * A generic sheet that carries only title and body text.
     */
    data class DefaultBottomSheet(
        val title: PmlTextData,
        val content: PmlTextData,
    ) : BottomSheetState
}
