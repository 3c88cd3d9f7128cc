/*
 * Shows HTML product description text in Compose by hosting a classic TextView, after rewriting
 * the markup so that list tags can reach a custom tag handler.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import android.text.Html
import android.text.Spanned
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.widget.TextViewCompat
import com.mobile.pomelo.resources.R

@Composable
fun ProductDescriptionHtmlText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Keyed on text, so the rewrite runs again only when the input string changes.
    val description = remember(text) {
        // Removes all newlines and renames list tags that carry attributes to tags that Html does
        // not know, so fromHtml passes them to the tag handler instead of formatting them as
        // lists. A bare "<ul>" with no attributes is left unchanged.
        text.replace("\n".toRegex(), "")
            .replace("<br />", "<br/>")
            .replace("<ul ", "<customtag ")
            .replace("</ul>", "</customtag>")
            .replace("<li ", "<customtag2 ")
            .replace("</li>", "</customtag2>")
    }

    AndroidView(
        factory = { context ->
            TextView(context).apply {
                TextViewCompat.setTextAppearance(this, R.style.Pomelo_Text_Body2)
            }
        },
        modifier = modifier,
        update = {
            it.text = fromHTML(
                description,
                if (description.contains("custom-feature-list")) {
                    // The handler is used only when the markup mentions custom-feature-list;
                    // otherwise it is null and the renamed tags get no special handling.
                    CustomFeatureListTagHandler()
                } else null
            )
        }
    )
}

/**
 * Parses in legacy mode with no image getter.
 */
private fun fromHTML(text: String, tagHandler: Html.TagHandler?): Spanned =
    Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY, null, tagHandler)
