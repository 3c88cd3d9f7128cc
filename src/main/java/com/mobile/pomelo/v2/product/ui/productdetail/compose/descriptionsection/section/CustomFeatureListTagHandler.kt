package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Renders the product description's feature lists: ProductDescriptionHtmlText renames `<ul>` to
 * `customtag` and `<li>` to `customtag2`, which Html does not know; each list starts on a new line
 * and each item on its own bulleted line.
 */
class CustomFeatureListTagHandler : Html.TagHandler {
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        when (tag.lowercase()) {
            LIST -> if (output.isNotEmpty() && !output.endsWith("\n")) output.append("\n")
            ITEM -> if (opening) {
                if (output.isNotEmpty() && !output.endsWith("\n")) output.append("\n")
                output.append("• ")
            }
        }
    }

    private companion object {
        const val LIST = "customtag"
        const val ITEM = "customtag2"
    }
}
