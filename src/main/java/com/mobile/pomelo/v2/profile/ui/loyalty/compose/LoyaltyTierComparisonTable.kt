/*
 * Renders a loyalty tier comparison table from a TierTable. The first row pairs the table title
 * with each tier's uppercased id and coloured dot. An optional conditions block follows, then one
 * row per benefit, and each tier column is drawn by TierColorWithTextPalette. Colours for
 * conditions and benefits come from tierColorOrNull, which matches a cell id against the TierName
 * enum. The preview functions show the table and the cell in its three text/dot combinations.
 */
package com.mobile.pomelo.v2.profile.ui.loyalty.compose

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.base.domain.model.UserLoyaltyItem
import com.mobile.pomelo.kmm.data.model.Meta
import com.mobile.pomelo.kmm.data.model.TierTable
import com.mobile.pomelo.uikit.PmlDivider
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.secondary
import com.mobile.pomelo.v2.common.utils.color
import java.util.Locale

/**
 * Each section is skipped when its list is null, and a null title shows as an empty string. Every
 * row gives its title half the width and spreads the tier cells over the rest with SpaceBetween.
 */
@Composable
fun LoyaltyTierComparisonTable(tierTable: TierTable) {
    Column {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(0.5f),
                text = tierTable.titleKey ?: "",
                style = PmlTheme.typography.title3
            )
            // Header colours come from each tier's own colour string, while later rows look
            // colours up by cell id, so the two sources can disagree for the same tier.
            tierTable.tiers?.forEach {
                // parseColor throws IllegalArgumentException on a colour string it cannot parse,
                // so such a tier falls back to an unspecified colour.
                TierColorWithTextPalette(
                    it.id.orEmpty().uppercase(Locale.ROOT),
                    runCatching {
                        Color(
                            AndroidColor.parseColor(it.color)
                        )
                    }.getOrDefault(Color.Unspecified)
                )
                Spacer(Modifier.width(20.dp))
            }
        }
        // Only the first condition is shown and any further ones are ignored. A null or empty list
        // hides the whole block, including both dividers.
        tierTable.conditions?.firstOrNull()?.let { conditionTitle ->
            Spacer(Modifier.height(16.dp))
            PmlDivider(color = secondary)
            Spacer(Modifier.height(16.dp))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(0.5f),
                    text = conditionTitle.titleKey ?: "",
                    style = PmlTheme.typography.caption
                )
                conditionTitle.rowCell?.forEach {
                    // Passing true hides the dot, so the condition text alone carries the tier
                    // colour, or Color.Unspecified when the id matches no tier.
                    TierColorWithTextPalette(
                        it.conditionKey.orEmpty(),
                        tierColorOrNull(it.id) ?: Color.Unspecified,
                        true
                    )
                    Spacer(Modifier.width(10.dp))
                }
            }
            Spacer(Modifier.height(16.dp))
            PmlDivider(color = secondary)
        }
        tierTable.benefits?.forEachIndexed { rowIndex, row ->
            Spacer(Modifier.height(16.dp))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(0.5f),
                    text = row.titleKey ?: "",
                    style = PmlTheme.typography.caption
                )
                row.rowCell?.forEach {
                    // The first benefit row shows values as text, the others show a tier-coloured dot for "true"
                    if (rowIndex == 0) {
                        TierColorWithTextPalette(
                            it.value.orEmpty(), tierColorOrNull(it.id) ?: Color.Unspecified, true
                        )
                        Spacer(Modifier.width(20.dp))
                    } else {
                        // The dot stays white unless the value is exactly "true". A value of
                        // "TRUE", or an id that matches no tier, leaves it white.
                        var color = Color.White
                        if (it.value == "true") {
                            color = tierColorOrNull(it.id) ?: color
                        }
                        TierColorWithTextPalette("", color)
                        Spacer(Modifier.width(20.dp))
                    }
                }
            }
        }
        Spacer(Modifier.height(24.dp))
        PmlDivider(color = secondary)
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * The id is uppercased and compared with enum entry names. For example, "silver" becomes "SILVER"
 * and matches only an entry named exactly that, while a null id becomes "" and yields null.
 */
private fun tierColorOrNull(id: String?): Color? {
    val name = id.orEmpty().uppercase(Locale.ROOT)
    return UserLoyaltyItem.Tier.TierName.values().firstOrNull { it.name == name }?.let { color(it) }
}

@Preview
@Composable
fun Preview_LoyaltyTierComparisonTable() {
    PmlTheme {
        LoyaltyTierComparisonTable(tierTable = TierTable(titleKey = "Tier benefits"))
    }
}

/**
 * An empty tierName drops the text and noColorPalatte set to true drops the dot, so both together
 * render an empty Box. The text and the dot share tierColor.
 */
@Composable
fun TierColorWithTextPalette(
    tierName: String, tierColor: Color, noColorPalatte: Boolean = false
) {
    Box(Modifier) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            if (tierName.isNotEmpty()) {
                Text(
                    text = tierName,
                    style = PmlTheme.typography.caption,
                    textAlign = TextAlign.Center,
                    color = tierColor
                )
            }
            if (noColorPalatte.not()) Canvas(
                modifier = Modifier
                    .size(10.dp)
            ) {
                // With no radius or centre given, the circle fills the 10dp canvas and is centred
                // in it.
                drawCircle(tierColor)
            }
        }
    }
}

@Preview
@Composable
fun Preview_TierColorWithTextPaletteNoText() {
    PmlTheme {
        // An empty name shows only the dot.
        TierColorWithTextPalette(tierName = "", tierColor = Color.Black)
    }
}

@Preview
@Composable
fun Preview_TierColorWithTextPaletteWithTextNoPalette() {
    PmlTheme {
        // Setting the third argument to true shows only the text.
        TierColorWithTextPalette(tierName = "SILVAA", tierColor = Color.Black, true)
    }
}

@Preview
@Composable
fun Preview_TierColorWithTextPalette() {
    PmlTheme {
        TierColorWithTextPalette(tierName = "SILVAA", tierColor = Color.Black)
    }
}
