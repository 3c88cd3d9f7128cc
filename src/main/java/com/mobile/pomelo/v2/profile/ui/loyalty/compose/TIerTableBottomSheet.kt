/*
 * Shows a bottom sheet with a title taken from a string resource, a 16dp gap, and then the tier
 * comparison table. The given TierTable is passed unchanged to LoyaltyTierComparisonTable, which
 * draws the table.
 */
package com.mobile.pomelo.v2.profile.ui.loyalty.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.data.model.TierTable
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlBottomSheet

@Composable
fun TierTableBottomSheet(tierTable: TierTable) {
    PmlBottomSheet(title = stringResource(id = R.string.TIERS_TABLE_BOTTOMSHEET_TITLE)) {
        Spacer(modifier = Modifier.height(16.dp))
        LoyaltyTierComparisonTable(tierTable)
    }
}
