package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.uikit.components.NoRippleInteraction
import com.mobile.pomelo.uikit.components.PmlIcon
import com.mobile.pomelo.uikit.components.PomeloText
import com.mobile.pomelo.uikit.icons.PomeloIcons
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.categories.R

/**
 * Both callbacks default to no-op, so the tabs still render and accept taps when a caller wires
 * neither action.
 */
@Composable
private fun CategoryTabs(
    onSortClicked: () -> Unit = {},
    onCategoryClicked: () -> Unit = {}
) {

    // Modifiers after horizontalScroll apply to the scrolled content, so the 10dp start and end
    // padding scrolls with the tabs instead of staying fixed at the edges.
    Row(
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(start = 10.dp, top = 0.5.dp, end = 10.dp)
            .fillMaxWidth()

    ) {
        NoRippleInteraction {
            // This label and the chevron after it both call onSortClicked, giving two tap targets
            // for one action. A null indication with its own interaction source means the label
            // shows no press feedback.
            PomeloText(
                text = stringResource(R.string.category_sort_label),
                textColor = PmlTheme.colors.primaryText,
                textStyle = PmlTheme.typography.bodyMainBold,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onSortClicked() }
                    .semantics(mergeDescendants = true) {}
            )
        }

        // The chevron is cleared from the accessibility tree so a screen reader announces only the
        // label, not a second control for the same action.
        PmlIcon(
            icon = PomeloIcons.Expand,
            color = PmlTheme.colors.vulcan,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .align(Alignment.CenterVertically)
                .clickable(onClick = onSortClicked)
                .clearAndSetSemantics { }
        )

        NoRippleInteraction {
            PomeloText(
                text = stringResource(R.string.category_tabs_category_label),
                textColor = PmlTheme.colors.primaryText,
                textStyle = PmlTheme.typography.bodyMainBold,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onCategoryClicked() }
                    .semantics(mergeDescendants = true) {}
            )
        }

        // Same pairing as the sort chevron: it calls the category label's callback and is hidden
        // from accessibility for the same reason.
        PmlIcon(
            icon = PomeloIcons.Expand,
            color = PmlTheme.colors.vulcan,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .align(Alignment.CenterVertically)
                .clickable(onClick = onCategoryClicked)
                .clearAndSetSemantics { }
        )
    }
}
