/*
 * Builds the list of service and benefit rows for the product detail description section from a
 * ProductDetailDescriptionSectionState, and reports taps to the caller as
 * ProductDetailDescriptionSectionAction values. ProductDetailServiceSection picks which rows
 * appear and in what order: try-first, split payment, loyalty, shipping and returns. It then
 * passes each row's icon, strings and optional link to ServiceItem, which lays the row out.
 * Nothing here holds state of its own, so the same state always gives the same rows. The previews
 * at the end render several combinations of flags and loyalty types.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.data.model.LoyaltyType
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlDivider
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.accent

/**
 * onAction defaults to a no-op, so callers such as the previews can render the section without
 * handling clicks.
 */
@Composable
fun ProductDetailServiceSection(
    state: ProductDetailDescriptionSectionState,
    onAction: (ProductDetailDescriptionSectionAction) -> Unit = {},
) {
    // The 16dp horizontal padding applies to every row and to the closing divider alike.
    Column(
        verticalArrangement = Arrangement.Top,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
    ) {
        // Each row is shown only when its flag is true; the order of these blocks is the order the
        // rows appear on screen.
        if (state.isTTBAvailable) {
            ServiceItem(
                vectorResId = R.drawable.ic_try_first_pay_later,
                title = stringResource(R.string.try_first_pay_later_title),
                description = stringResource(R.string.try_first_pay_later_subtitle),
                action = ServiceItemAction(
                    label = stringResource(R.string.pdp_how_it_works),
                    onClick = {
                        onAction(ProductDetailDescriptionSectionAction.OnClickTTBHowItWorks)
                    },
                ),
            )
        }

        if (state.isHoolahPaymentAvailable) {
            ServiceItem(
                vectorResId = R.drawable.ic_credit_card_payment,
                title = stringResource(R.string.get_split_payment),
                description = stringResource(R.string.zero_percent_three_months),
                action = ServiceItemAction(
                    label = stringResource(R.string.try_first_pay_later_learn_more),
                    onClick = {
                        onAction(ProductDetailDescriptionSectionAction.OnClickHoolahLearnMore)
                    },
                ),
            )
        }

        // A null loyaltyType omits the loyalty row entirely, as in the NotAvailable preview.
        state.loyaltyType?.let { loyaltyType ->
            val loyaltyTitleText = when (loyaltyType) {
                LoyaltyType.GUEST -> {
                    R.string.pdp_loyalty_title_guest
                }
                LoyaltyType.NOT_SIGNUP -> {
                    R.string.pdp_loyalty_title_not_member
                }

                LoyaltyType.ALREADY_SIGNUP -> {
                    R.string.pdp_loyalty_title_member
                }
            }
            val loyaltyContentText = when (loyaltyType) {
                LoyaltyType.GUEST -> {
                    R.string.pdp_loyalty_guest
                }
                LoyaltyType.NOT_SIGNUP -> {
                    R.string.pdp_loyalty_not_member
                }

                LoyaltyType.ALREADY_SIGNUP -> {
                    R.string.pdp_loyalty_member
                }
            }
            // Only GUEST gets its own call-to-action text; NOT_SIGNUP and ALREADY_SIGNUP share the
            // not-member label through the else branch.
            val loyaltyCtaText = when (loyaltyType) {
                LoyaltyType.GUEST -> {
                    R.string.pdp_loyalty_guest_cta
                }
                else -> { R.string.pdp_loyalty_not_member_cta }
            }
            // The action is built before the membership check below, which then decides whether
            // the row receives it.
            val loyaltyActionButton = ServiceItemAction(
                label = stringResource(loyaltyCtaText),
                onClick = {
                    onAction(ProductDetailDescriptionSectionAction.OnClickLoyalty)
                },
            )
            // Members already signed up get no call to action
            ServiceItem(
                vectorResId = R.drawable.ic_loyalty_usp_icon,
                title = stringResource(loyaltyTitleText),
                description = stringResource(loyaltyContentText),
                action = if(loyaltyType != LoyaltyType.ALREADY_SIGNUP) {
                    loyaltyActionButton
                } else { null},
            )
        }

        // The shipping row has no condition and no action, so every state shows at least this one
        // row.
        ServiceItem(
            vectorResId = R.drawable.ic_shipping,
            title = stringResource(R.string.pdp_free_shipping_msg),
            description = stringResource(R.string.pdp_free_shipping_subtitle),
        )

        // The returns row reuses the same "learn more" label string as the split-payment row but
        // sends its own action.
        if (state.isReturnable) {
            ServiceItem(
                vectorResId = R.drawable.icon_returns_policy,
                title = stringResource(R.string.pdp_usp_no_return_title),
                description = stringResource(R.string.pdp_usp_no_return_subtitle),
                action = ServiceItemAction(
                    label = stringResource(R.string.try_first_pay_later_learn_more),
                    onClick = {
                        onAction(ProductDetailDescriptionSectionAction.OnClickReturnableLearnMore)
                    },
                ),
            )
        }

        // ServiceItem adds spacing only above each row, so this 24dp spacer gives the last row the
        // same gap before the divider.
        Spacer(modifier = Modifier.size(24.dp))
        PmlDivider()
    }
}

/**
 * Declared on ColumnScope, so it can only be called inside a Column; its spacer and Row become
 * siblings in that parent column. A null description or action drops that line together with its
 * 8dp gap.
 */
@Composable
fun ColumnScope.ServiceItem(
    vectorResId: Int,
    title: String,
    description: String? = null,
    action: ServiceItemAction? = null,
) {
    // The gap goes above each row, so even the first row sits 24dp below the section's top.
    Spacer(modifier = Modifier.height(24.dp))
    Row(
        verticalAlignment = Alignment.Top,
        modifier =
            Modifier
                .fillMaxWidth(),
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(vectorResId),
            contentDescription = "",
        )

        Spacer(modifier = Modifier.size(16.dp))
        // weight(1f) gives the text column whatever width remains after the icon and the 16dp
        // spacer, so long text wraps rather than pushing the row wider.
        Column(
            modifier =
                Modifier
                    .weight(1f),
        ) {
            Text(
                text = title,
                style = PmlTheme.typography.subtitle2,
            )

            description?.let {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = it,
                    style = PmlTheme.typography.body2,
                )
            }

            // Only the label text is clickable, not the whole row, so taps elsewhere in the row do
            // nothing.
            action?.let {
                Spacer(modifier = Modifier.size(8.dp))
                // The label is uppercased at draw time, so the string resources can be written in
                // any case.
                Text(
                    text = it.label.uppercase(),
                    modifier =
                        Modifier.clickable {
                            it.onClick()
                        },
                    style = PmlTheme.typography.overline.copy(
                        color = accent,
                    ),
                )
            }
        }
    }
}

/**
 * All flags on with ALREADY_SIGNUP: five rows, and the loyalty row has no link.
 */
@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailServiceSection() {
    PmlTheme {
        ProductDetailServiceSection(
            state = ProductDetailDescriptionSectionState(
                isTTBAvailable = true,
                isHoolahPaymentAvailable = true,
                loyaltyType = LoyaltyType.ALREADY_SIGNUP,
                isReturnable = true,
            ),
        )
    }
}

/**
 * All flags off and no loyalty type: only the shipping row, then the spacer and the divider.
 */
@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailServiceSection_NotAvailable() {
    PmlTheme {
        ProductDetailServiceSection(
            state = ProductDetailDescriptionSectionState(
                isTTBAvailable = false,
                isHoolahPaymentAvailable = false,
                loyaltyType = null,
                isReturnable = false,
            ),
        )
    }
}

/**
 * NOT_SIGNUP shows the loyalty row with the not-member call to action; returns is off, so four
 * rows.
 */
@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailServiceSection_loyalty_NOT_SIGNUP() {
    PmlTheme {
        ProductDetailServiceSection(
            state = ProductDetailDescriptionSectionState(
                isTTBAvailable = true,
                isHoolahPaymentAvailable = true,
                loyaltyType = LoyaltyType.NOT_SIGNUP,
                isReturnable = false,
            ),
        )
    }
}

/**
 * Same flags as the NOT_SIGNUP preview, but the loyalty row has no call to action.
 */
@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailServiceSection_loyalty_ALREADY_SIGNUP() {
    PmlTheme {
        ProductDetailServiceSection(
            state = ProductDetailDescriptionSectionState(
                isTTBAvailable = true,
                isHoolahPaymentAvailable = true,
                loyaltyType = LoyaltyType.ALREADY_SIGNUP,
                isReturnable = false,
            ),
        )
    }
}

/**
 * GUEST uses the guest title, text and call-to-action label.
 */
@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailServiceSection_loyalty_GUEST() {
    PmlTheme {
        ProductDetailServiceSection(
            state = ProductDetailDescriptionSectionState(
                isTTBAvailable = true,
                isHoolahPaymentAvailable = true,
                loyaltyType = LoyaltyType.GUEST,
                isReturnable = false,
            ),
        )
    }
}
