package com.mobile.pomelo.uikit

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import com.mobile.pomelo.uikit.theme.PmlTheme

/**
 * A Text containing clickable parts which are highlighted
 * with their own [SpanStyle].
 *
 * @param fullText The full text to be shown. Should include all texts defined for each
 * of the [items].
 * @param items A List of [PmlLinkTextItemState] which defines the individual behavior of each
 * clickable item in the text.
 */
@Composable
fun PmlLinkText(
    fullText: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    items: List<PmlLinkTextItemState>,
) {
    val annotatedString = buildAnnotatedString {
        append(fullText)

        items.forEachIndexed { index, item ->
            val (itemText, itemTextStyle) = item
            // Only the first occurrence of the item text is linked. If the text is absent, the
            // item is neither styled nor clickable.
            val itemTextStartIndex = fullText.indexOf(itemText)
            if (itemTextStartIndex >= 0) {
                val itemTextEndIndex = itemTextStartIndex + itemText.length
                // The tag joins the index and the text, so two items with the same text still get
                // distinct tags. For example, item 2 with "Terms" gets "2_Terms". onClick rebuilds
                // the same tag to find it.
                addStringAnnotation(
                    "${index}_$itemText",
                    itemText,
                    itemTextStartIndex,
                    itemTextEndIndex
                )
                // With a null style the range stays clickable but keeps the base style.
                itemTextStyle?.let {
                    addStyle(itemTextStyle, itemTextStartIndex, itemTextEndIndex)
                }
            }
        }
    }

    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = { offset ->
            items.forEachIndexed { index, item ->
                val (itemText, _, onItemClick) = item
                // A zero-width range at the tap offset matches any annotation covering that
                // character.
                val hasClicked = annotatedString
                    .getStringAnnotations(
                        "${index}_$itemText",
                        start = offset,
                        end = offset,
                    )
                    .firstOrNull() != null
                // Every item whose range covers the offset fires, so overlapping items all run.
                if (hasClicked) {
                    onItemClick()
                }
            }
        }
    )
}

@Preview(group = "LinkText", name = "Link")
@Composable
fun Preview_LinkText() {
    PmlTheme {
    }
}
