package com.mobile.pomelo.uikit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.uikit.theme.PmlTheme

/**
 * Every preview shares the group "Button", so the preview panel can filter to this set, and each
 * name labels one variant and state of a kit button.
 */
@Preview(group = "Button", name = "Normal")
@Composable
fun Preview_PmlButton() {
    // Each preview is wrapped in PmlTheme so the component renders with the kit's theme rather
    // than a bare composition.
    PmlTheme {
        PmlButton(onClick = { }) {
            Text(text = "The Pomelo UIKit Button Component")
        }
    }
}

@Preview(group = "Button", name = "Normal Disabled")
@Composable
fun Preview_PmlButtonDisabled() {
    PmlTheme {
        // The disabled previews differ from their enabled pair only by enabled = false, so the two
        // states can be compared side by side.
        PmlButton(onClick = { }, enabled = false) {
            Text(text = "The Pomelo UIKit Button Component")
        }
    }
}

@Preview(group = "Button", name = "Normal LeadingIcon")
@Composable
fun Preview_PmlButtonLeadingIcon() {
    PmlTheme {
        // The icon gets a black background and a 24dp size so its bounds show clearly next to the
        // label.
        PmlButton(
            onClick = { },
            leadingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_pml_close),
                    contentDescription = "Pomelo Drawing",
                    modifier = Modifier
                        .background(Color.Black)
                        .size(24.dp)
                )
            }) {
            Text(text = "The Pomelo UIKit Button Component")
        }
    }
}

@Preview(group = "Button", name = "Normal LeadingIcon Disabled")
@Composable
fun Preview_PmlButtonLeadingIconDisabled() {
    PmlTheme {
        PmlButton(
            onClick = { },
            leadingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_pml_close),
                    contentDescription = "Pomelo Drawing",
                    modifier = Modifier
                        .background(Color.Black)
                        .size(24.dp)
                )
            },
            enabled = false,
        ) {
            Text(text = "The Pomelo UIKit Button Component")
        }
    }
}

@Preview(group = "Button", name = "Normal TrailingIcon")
@Composable
fun Preview_PmlButtonTrailingIcon() {
    PmlTheme {
        PmlButton(
            onClick = { },
            trailingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_pml_close),
                    contentDescription = "Pomelo Drawing",
                    modifier = Modifier
                        .background(Color.Black)
                        .size(24.dp)
                )
            }) {
            Text(text = "The Pomelo UIKit Button Component")
        }
    }
}

@Preview(group = "Button", name = "Normal TrailingIcon Disabled")
@Composable
fun Preview_PmlButtonTrailingIconDisabled() {
    PmlTheme {
        PmlButton(
            onClick = { },
            trailingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_pml_close),
                    contentDescription = "Pomelo Drawing",
                    modifier = Modifier
                        .background(Color.Black)
                        .size(24.dp)
                )
            },
            enabled = false
        ) {
            Text(text = "The Pomelo UIKit Button Component")
        }
    }
}

/**
 * The content slot takes any composable, not only Text; this preview puts an image there instead
 * of a label.
 */
@Preview(group = "Button", name = "Normal Custom Child")
@Composable
fun Preview_PmlButtonCustomChild() {
    PmlTheme {
        PmlButton(
            onClick = { },
        ) {
            // Here size comes before background, while the disabled version below uses the
            // opposite order. Both end with a 24dp box filled with blue.
            Image(
                painter = painterResource(id = R.drawable.ic_pml_close),
                contentDescription = "Pomelo Drawing",
                modifier = Modifier
                    .size(24.dp)
                    .background(Color.Blue)
            )
        }
    }
}

@Preview(group = "Button", name = "Normal Custom Child Disable")
@Composable
fun Preview_PmlButtonCustomChildDisable() {
    PmlTheme {
        PmlButton(
            onClick = { },
            enabled = false,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_pml_close),
                contentDescription = "Pomelo Drawing",
                modifier = Modifier
                    .background(Color.Blue)
                    .size(24.dp)
            )
        }
    }
}


/**
 * The outlined previews mirror the normal ones for PmlOutlineButton, so both styles can be checked
 * in the same states.
 */
@Preview(group = "Button", name = "Outlined")
@Composable
fun Preview_PmlButtonOutlined() {
    PmlTheme {
        PmlOutlineButton(onClick = { }) {
            Text(text = "The Pomelo UIKit Button Component")
        }
    }
}

@Preview(group = "Button", name = "Outlined Disabled")
@Composable
fun Preview_PmlButtonOutlinedDisabled() {
    PmlTheme {
        PmlOutlineButton(onClick = { }, enabled = false) {
            Text(text = "The Pomelo UIKit Button Component")
        }
    }
}

@Preview(group = "Button", name = "Outlined LeadingIcon FillWidth")
@Composable
fun Preview_PmlButtonOutlinedLeadingIconFillWidth() {
    PmlTheme {
        // fillMaxWidth stretches the button to the preview width, showing the icon and label when
        // the button is wider than its content.
        PmlOutlineButton(
            onClick = { },
            enabled = true,
            leadingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_pml_close),
                    contentDescription = "Pomelo Drawing"
                )
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = "The Pomelo UIKit Button Component")
        }
    }
}

@Preview(group = "Button", name = "Outlined LeadingIcon")
@Composable
fun Preview_PmlButtonOutlinedLeadingIcon() {
    PmlTheme {
        // outlineSize = 2 is passed explicitly here, while the other outlined previews use the
        // parameter's default.
        PmlOutlineButton(onClick = {},
            enabled = true,
            leadingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_pml_close),
                    contentDescription = "Pomelo Drawing"
                )
            },
            outlineSize = 2) {
            Text(text = "The Pomelo UIKit Button Component")
        }
    }
}

@Preview(group = "Button", name = "Outlined LeadingIcon Disabled")
@Composable
fun Preview_PmlButtonOutlinedLeadingIconDisabled() {
    PmlTheme {
        PmlOutlineButton(onClick = { },
            enabled = false,
            leadingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_pml_close),
                    contentDescription = "Pomelo Drawing"
                )
            },
            outlineSize = 2) {
            Text(text = "The Pomelo UIKit Button Component")
        }
    }
}

@Preview(group = "Button", name = "Outlined Custom Child")
@Composable
fun Preview_PmlButtonOutlinedCustomChild() {
    PmlTheme {
        PmlOutlineButton(
            onClick = { },
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_pml_close),
                contentDescription = "Pomelo Drawing",
                modifier = Modifier.size(24.dp)
            )
        }
    }
}

@Preview(group = "Button", name = "Outlined Custom Child Disable")
@Composable
fun Preview_PmlButtonOutlinedCustomChildDisable() {
    PmlTheme {
        PmlOutlineButton(
            onClick = { },
            enabled = false,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_pml_close),
                contentDescription = "Pomelo Drawing",
                modifier = Modifier.size(24.dp)
            )
        }
    }
}

/**
 * Text buttons are shown with a short label, which keeps the button compact.
 */
@Preview(group = "Button", name = "Text")
@Composable
fun Preview_PmlButtonText() {
    PmlTheme {
        PmlTextButton(onClick = { }) {
            Text(text = "Click")
        }
    }
}

@Preview(group = "Button", name = "Text Disabled")
@Composable
fun Preview_PmlButtonTextDisabled() {
    PmlTheme {
        PmlTextButton(onClick = { }, enabled = false) {
            Text(text = "Click")
        }
    }
}

@Preview(group = "Button", name = "Text DarkTheme")
@Composable
fun Preview_PmlButtonTextDarkTheme() {
    // This is the only preview that passes darkTheme = true, so the text button is the one variant
    // shown in both themes.
    PmlTheme(true) {
        PmlTextButton(onClick = { }) {
            Text(text = "Click")
        }
    }
}
