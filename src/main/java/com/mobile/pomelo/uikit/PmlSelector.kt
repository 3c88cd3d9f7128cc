/*
 * Builds full-width selectable list rows in three variants: an action row with a trailing arrow, a
 * checkbox row and a radio row. Each variant is a Column holding a clickable Row, with optional
 * content padding, followed by a PmlDivider. The caller owns all state: it passes the selected
 * flag in and gets taps back through onClick, and the rows keep nothing between compositions. The
 * preview functions at the end render each variant inside PmlTheme.
 */
package com.mobile.pomelo.uikit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.primary
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.tooling.preview.Preview

object PmlSelector {

    /**
     * Draws an optional leading icon, then the title with an optional subtitle, then the arrowhead
     * drawable, which is always drawn, with a divider below that has no flag to hide it.
     */
    @Composable
    fun Action(
        title: String,
        modifier: Modifier = Modifier.fillMaxWidth(),
        onClick: () -> Unit = {},
        leadingIcon: ImageVector? = null,
        subtitle: String? = null,
        contentPaddingValues: PaddingValues? = PaddingValues(16.dp),
    ) {
        // The caller's modifier goes on the outer Column, so sizing applies to both the row and
        // its divider; by default the Column fills the width.
        Column(modifier) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick)
                    // padding is only applied when content padding values are given
                    .let { m -> contentPaddingValues?.let { m.padding(it) } ?: m }
            ) {
                // The icon slot is 48dp wide, and 16dp of it is end padding, which leaves 32dp for
                // the icon itself.
                leadingIcon?.let { icon ->
                    Icon(
                        imageVector = icon, contentDescription = "Icon",
                        modifier = Modifier
                            .width(48.dp)
                            .padding(end = 16.dp),
                        tint = primary
                    )
                }
                // Weight 1f gives the text column all the width the icons leave over, which keeps
                // the arrowhead at the right edge.
                Column(modifier = Modifier.weight(1f)) {
                    Text(title, style = PmlTheme.typography.subtitle1)
                    // The 8dp spacer sits inside this let, so a row with only a title has no gap
                    // below it.
                    subtitle?.let {
                        Spacer(Modifier.height(8.dp))
                        Text(
                            text = it,
                            style = PmlTheme.typography.caption.copy(color = primary.copy(alpha = 0.5f))
                        )
                    }
                }
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_arrowhead),
                    contentDescription = "Icon",
                    tint = primary
                )
            }
            PmlDivider()
        }
    }

    /**
     * Lays out the check box, a 16dp gap and then the caller's content, which fills the rest of
     * the row through weight 1f; selected only sets the box's state.
     */
    @Composable
    fun CheckBox(
        onClick: () -> Unit = {},
        selected: Boolean = false,
        modifier: Modifier = Modifier.fillMaxWidth(),
        contentPaddingValues: PaddingValues? = PaddingValues(16.dp),
        shouldShowDivider: Boolean = true,
        content: @Composable BoxScope.() -> Unit,
    ) {
        Column(modifier) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick)
                    // padding is only applied when content padding values are given
                    .let { m -> contentPaddingValues?.let { m.padding(it) } ?: m }
            ) {
                PmlCheckBox(selected)
                Spacer(Modifier.width(16.dp))
                Box(
                    modifier = Modifier.weight(1f),
                    content = content
                )
            }
            // Rows stacked in a group can set this to false to leave out the divider under the
            // last row.
            if (shouldShowDivider)
                PmlDivider()
        }
    }


    /**
     * selected is nullable: null hides the indicator and its spacer, so the content starts at the
     * row's leading edge, while true or false picks the selected or unselected drawable.
     */
    @Composable
    fun Radio(
        onClick: () -> Unit = {},
        selected: Boolean? = null,
        modifier: Modifier = Modifier.fillMaxWidth(),
        contentPaddingValues: PaddingValues? = PaddingValues(16.dp),
        shouldShowDivider: Boolean = true,
        alpha: Float = 1.0f,
        content: @Composable BoxScope.() -> Unit,
    ) {

        Column(modifier) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick)
                    // padding is only applied when content padding values are given
                    .let { m -> contentPaddingValues?.let { m.padding(it) } ?: m }
            ) {
                selected?.let {
                    Icon(
                        imageVector = ImageVector.vectorResource(
                            if (it) R.drawable.ic_radio_selected
                            else R.drawable.ic_radio_unselected
                        ),
                        contentDescription = null,
                        modifier = Modifier.alpha(alpha),
                        tint = MaterialTheme.colors.primary,
                    )
                    // The spacer sits inside the let, so the 16dp gap goes away together with the
                    // indicator when selected is null.
                    Spacer(Modifier.width(16.dp))
                }
                Box(
                    modifier = Modifier.weight(1f),
                    content = content
                )
            }
            if (shouldShowDivider)
                PmlDivider()
        }

    }
}

@Preview(
    name = "Action",
    group = "Selector"
)
@Composable
fun Preview_PmlSelectorAction() {
    PmlTheme {
        var selected = false
        PmlSelector.Action(
            title = "The Action Selector",
            leadingIcon = null,
            onClick = { selected = !selected }
        )
    }
}

@Preview(
    name = "Action - subtitle",
    group = "Selector"
)
@Composable
fun Preview_PmlSelectorActionSubtitle() {
    PmlTheme {
        var selected = false
        PmlSelector.Action(
            title = "The Action Selector",
            subtitle = "With a small subtitle to make it look more interesting",
            leadingIcon = null,
            onClick = { selected = !selected }
        )
    }
}

@Preview(
    name = "Action - leading icon",
    group = "Selector"
)
@Composable
fun Preview_PmlSelectorActionLeadingIcon() {
    PmlTheme {
        var selected = false
        // Sets the Check icon to show the 48dp leading slot next to a title and subtitle.
        PmlSelector.Action(
            title = "The Action Selector",
            subtitle = "With a small subtitle to make it look more interesting",
            leadingIcon = Icons.Default.Check,
            onClick = { selected = !selected }
        )
    }
}

@Preview(
    name = "Radio",
    group = "Selector"
)
@Composable
fun Preview_PmlSelectorRadio() {
    PmlTheme {
        // Starts at false, so this preview draws the unselected indicator, the same as the
        // "unselected" preview, with a different label.
        var selected = false
        PmlSelector.Radio(
            selected = selected,
            onClick = { selected = !selected }
        ) { Text("The Radio Option") }
    }
}

@Preview(
    name = "Radio - unselected",
    group = "Selector"
)
@Composable
fun Preview_PmlSelectorRadioUnSelected() {
    PmlTheme {
        var selected = false
        PmlSelector.Radio(
            selected = selected,
            onClick = { selected = !selected }
        ) { Text("Option 1") }
    }
}

@Preview(
    name = "Radio - selected",
    group = "Selector"
)
@Composable
fun Preview_PmlSelectorRadioSelected() {
    PmlTheme {
        // Starting at true makes the indicator use ic_radio_selected.
        var selected = true
        PmlSelector.Radio(
            selected = selected,
            onClick = { selected = !selected }
        ) { Text("Option 2") }
    }
}

@Preview(
    name = "Checkbox - unselected",
    group = "Selector"
)
@Composable
fun Preview_PmlSelectorCheckboxUnselected() {
    PmlTheme {
        var checked = false
        // The checked value is passed as selected, so this preview shows the unchecked box.
        PmlSelector.CheckBox(onClick = { checked = !checked }, selected = checked) { Text("The Checkbox") }
    }
}

@Preview(
    name = "Checkbox - selected",
    group = "Selector"
)
@Composable
fun Preview_PmlSelectorCheckboxSelected() {
    PmlTheme {
        var checked = true
        // Starting at true shows the checked state of the same row.
        PmlSelector.CheckBox(onClick = { checked = !checked }, selected = checked) { Text("The Checkbox") }
    }
}
