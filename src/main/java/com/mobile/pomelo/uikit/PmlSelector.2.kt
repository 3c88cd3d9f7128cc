package com.mobile.pomelo.uikit

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.mobile.pomelo.uikit.theme.PmlTheme

/**
 * Every preview here shares the "Selector" group so the tooling lists them together, and the name
 * tells the variants apart.
 */
@Preview(
    name = "Action",
    group = "Selector"
)
@Composable
fun Preview_PmlSelectorAction() {
    PmlTheme {
        var selected = false
        ActionSelector(
            text = "The Action Selector",
            selected = selected,
            leadingIcon = null,
            onSelect = { selected = !selected }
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
        // This is the plain action preview with subText added, so the subtitle can be compared
        // against the version without it.
        ActionSelector(
            text = "The Action Selector",
            subText = "With a small subtitle to make it look more interesting",
            selected = selected,
            leadingIcon = null,
            onSelect = { selected = !selected }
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
        // Subtitle and leading icon are set together, so both optional slots show in one preview.
        ActionSelector(
            text = "The Action Selector",
            subText = "With a small subtitle to make it look more interesting",
            selected = selected,
            leadingIcon = Icons.Default.Check,
            onSelect = { selected = !selected }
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
        var selected = false
        RadioSelector(
            text = "The Radio Option",
            selected = selected,
            onSelect = { selected = !selected }
        )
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
        RadioSelector(
            text = "Option 1",
            selected = selected,
            onSelect = { selected = !selected }
        )
    }
}

@Preview(
    name = "Radio - selected",
    group = "Selector"
)
@Composable
fun Preview_PmlSelectorRadioSelected() {
    PmlTheme {
        // Only the initial value differs from the unselected preview, so this one renders the
        // selected radio state.
        var selected = true
        RadioSelector(
            text = "Option 2",
            selected = selected,
            onSelect = { selected = !selected }
        )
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
        CheckboxSelector(text = "The Checkbox", checked = checked) { checked = !checked }
    }
}

@Preview(
    name = "Checkbox - selected",
    group = "Selector"
)
@Composable
fun Preview_PmlSelectorCheckboxSelected() {
    PmlTheme {
        // Starting at true renders the checked state. The trailing lambda is the toggle callback.
        var checked = true
        CheckboxSelector(text = "The Checkbox", checked = checked) { checked = !checked }
    }
}
