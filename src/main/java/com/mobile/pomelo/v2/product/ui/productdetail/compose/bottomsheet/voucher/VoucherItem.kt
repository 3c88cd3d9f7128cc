/*
 * Renders one voucher card for a product-detail bottom sheet and builds the state that drives it.
 * VoucherItemEntity.toState turns an entity into a VoucherItemState, choosing title and message
 * strings by discount type and a badge by badge type. VoucherItem draws that state as a shadowed
 * card with title, message, optional expiry line, badge and copy button. When the state asks for
 * it, VoucherItemCoachMark is drawn under the card as a hint bubble. The preview functions show
 * the card with no badge, with the coach mark, and with each badge kind.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet.voucher

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.data.model.VoucherItemEntity
import com.mobile.pomelo.ui.util.DateFormatter
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.accent
import com.mobile.pomelo.uikit.theme.accentLight
import com.mobile.pomelo.uikit.theme.secondaryDark
import com.mobile.pomelo.uikit.theme.triangleShape
import com.mobile.pomelo.resources.R

/**
 * In toState, a minimumItems value equal to this constant is treated like null: the voucher is
 * described by minimum spend amount rather than by item count.
 */
const val REDUCE_BY_MINITEMCOUNT = 1

/**
 * Draws a voucher card from a ready-made state. Clicks are passed out through the two callbacks,
 * which default to doing nothing. The outer column stacks the card and, if requested, the coach
 * mark below it.
 */
@Composable
fun VoucherItem(
    state: VoucherItemState,
    onClickCopy: () -> Unit = {},
    onClickCloseCoachMark: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // Padding comes before shadow and background, so the 8dp gap stays outside the rounded
        // card and leaves room for the shadow to show above and below.
        Column(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth()
                .shadow(6.dp, RoundedCornerShape(8.dp))
                .background(Color.White, RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(Modifier.height(16.dp))
            Text(
                state.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                style = PmlTheme.typography.subtitle1,
            )
            Spacer(Modifier.height(4.dp))
            Text(
                state.message,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                style = PmlTheme.typography.body2,
            )
            // The expiry line and its spacer are drawn only if validUntil is non-null and not
            // blank and the formatter's result is non-null. Inside apply, "this" is the formatted
            // date passed into the string resource.
            state.validUntil?.takeIf(String::isNotBlank)?.let {
                DateFormatter.convertVoucherDateString(input = it)
            }?.apply {
                Spacer(Modifier.height(4.dp))
                Text(
                    text = stringResource(R.string.voucher_valid_util, this),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    style = PmlTheme.typography.caption.copy(
                        color = secondaryDark,
                    ),
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the Custom and HotDeal badges draw anything. With None or any other value
                // the row holds just the spacer and the copy button.
                when (val badgeStatus = state.badgeStatus) {
                    is VoucherItemState.BadgeStatus.Custom -> {
                        // Custom badge text is upper-cased and drawn without a background.
                        Text(
                            text = badgeStatus.text.uppercase(),
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                            style = PmlTheme.typography.overline.copy(
                                color = secondaryDark,
                            ),
                        )
                    }
                    VoucherItemState.BadgeStatus.HotDeal -> {
                        // Modifier order makes a pill: the outer padding insets it 16dp, the
                        // background is then drawn, and the inner 8dp by 2dp padding sits inside
                        // the coloured area.
                        Text(
                            text = stringResource(R.string.voucher_hot_deal),
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 16.dp)
                                .background(accent, shape = RoundedCornerShape(10.dp))
                                .padding(horizontal = 8.dp, vertical = 2.dp),
                            style = PmlTheme.typography.overline.copy(
                                color = Color.White,
                            ),
                        )
                    }
                    VoucherItemState.BadgeStatus.None -> {
                    }
                    else -> {
                    }
                }
                // The weighted spacer takes all free width, so the copy button stays at the end
                // whether or not a badge is shown.
                Spacer(Modifier.weight(1f))
                PmlButton.Text(onClickCopy, text = stringResource(R.string.feed_logged_in_copy_button))
            }
        }
        if (state.showCoachMark) {
            VoucherItemCoachMark(
                onClickClose = onClickCloseCoachMark
            )
        }
    }
}

@Composable
fun VoucherItemCoachMark(
    onClickClose: () -> Unit
) {
    // The negative offset pulls the coach mark 28dp up toward the card. Offset does not change
    // measured size, so the outer column still reserves the coach mark's full height below the
    // card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .offset(y = (-28).dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Small 12dp by 6dp triangle at the end edge, 20dp in from the right, tinted to match the
        // bubble below.
        Box(
            modifier = Modifier
                .align(Alignment.End)
                .padding(end = 20.dp)
                .width(12.dp)
                .height(6.dp)
                .clip(triangleShape)
                .background(accentLight)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    accentLight,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the hint text take the remaining width and wrap, keeping the close
            // icon visible at the end.
            Text(
                text = stringResource(R.string.voucher_list_coachmark),
                modifier = Modifier.weight(1f),
                style = PmlTheme.typography.caption
            )
            // Only the 10dp icon itself is clickable, so the touch target for closing is that
            // small area.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.close_black_x),
                contentDescription = "close",
                modifier = Modifier
                    .size(10.dp)
                    .clickable(onClick = onClickClose)
            )
        }
    }
}

/**
 * Composable only because it reads string resources. Branches are tried in order: percentage
 * discount, Get_COF, any other non-null condition as a fixed amount off, and finally a null
 * condition, which gives empty title and message.
 */
@Composable
fun VoucherItemEntity.toState(
    showCoachMark: Boolean
) : VoucherItemState {
    val title: String
    val message: String
    val condition = this.condition

    when {
        // Example: with minimumItems null or 1 the message uses minimum spend and maximum
        // discount. With minimumItems 3 it uses the item-count text with "3" and the maximum
        // discount.
        condition?.discount?.type == "percentage" -> {
            title = stringResource(R.string.off_code).format(
                condition.discount?.reductionPercentFormatted.orEmpty(),
                this.code?.uppercase().orEmpty()
            )
            message =
                if (listOf(null, REDUCE_BY_MINITEMCOUNT).contains(condition.minimumItems)) {
                    stringResource(R.string.min_spend_up_to)
                        .format(condition.minimumAmountFormatted.orEmpty(), condition.maximumDiscountAmountFormatted.orEmpty())
                } else {
                    stringResource(R.string.min_purchase_up_to)
                        .format(condition.minimumItems.toString(), condition.maximumDiscountAmountFormatted.orEmpty())
                }
        }

        // The title's first argument is minimumItems minus one. For example, minimumItems 3 gives
        // "2", while the message still states 3 as the minimum purchase.
        condition?.discount?.type == "Get_COF" -> {
            title = stringResource(R.string.Get_COF).format(
                condition.minimumItems?.minus(1)?.toString(),
                this.code?.uppercase().orEmpty()
            )
            message = stringResource(R.string.min_purchase).format(condition.minimumItems.toString())
        }

        // Any other discount type, or a missing discount, falls here and uses
        // reductionAmountFormatted for the title. Missing values become empty strings through
        // orEmpty.
        condition != null -> {
            title = stringResource(R.string.off_code)
                .format(
                    condition.discount?.reductionAmountFormatted.orEmpty(),
                    this.code?.uppercase().orEmpty()
                )
            message =
                if (listOf(null, REDUCE_BY_MINITEMCOUNT).contains(condition.minimumItems)) {
                    stringResource(R.string.min_spend)
                        .format(condition.minimumAmountFormatted.orEmpty())
                } else {
                    stringResource(R.string.min_purchase).format(condition.minimumItems)
                }
        }

        else -> {
            // With no condition the card still renders, but its title and message texts are empty.
            title = ""
            message = ""
        }
    }

    // validUntil is passed on unformatted. VoucherItem formats it at draw time and hides it when
    // it is blank.
    return VoucherItemState(
        title = title,
        message = message,
        validUntil = validUntil,
        badgeStatus = when {
            // A "Custom" badge type takes precedence over isHotDeal. A null customBadgeText gives
            // an empty custom badge rather than no badge.
            badgeType == "Custom" -> VoucherItemState.BadgeStatus.Custom(customBadgeText.orEmpty())
            isHotDeal -> VoucherItemState.BadgeStatus.HotDeal
            else -> VoucherItemState.BadgeStatus.None
        },
        showCoachMark = showCoachMark
    )
}

/**
 * The default card: no badge and, as the field is not set, the coach mark follows the state's
 * default.
 */
@Preview(showBackground = true)
@Composable
fun Preview_VoucherItem() {
    PmlTheme {
        VoucherItem(
            state = VoucherItemState(
                title = "$4 Off Code: ABCD1234",
                message = "Min Spend S$4 up to S$1.8",
                validUntil = "2023-02-14T04:32:53.435000Z",
                badgeStatus = VoucherItemState.BadgeStatus.None,
            )
        )
    }
}

/**
 * Same card with showCoachMark set to true, to see the offset hint bubble under the card.
 */
@Preview(showBackground = true)
@Composable
fun Preview_VoucherItem_CoachMark() {
    PmlTheme {
        VoucherItem(
            state = VoucherItemState(
                title = "$4 Off Code: ABCD1234",
                message = "Min Spend S$4 up to S$1.8",
                validUntil = "2023-02-14T04:32:53.435000Z",
                showCoachMark = true,
                badgeStatus = VoucherItemState.BadgeStatus.None,
            )
        )
    }
}

/**
 * Card with the pill-shaped hot-deal badge beside the copy button.
 */
@Preview(showBackground = true)
@Composable
fun Preview_VoucherItem_BadgeStatusHotDeal() {
    PmlTheme {
        VoucherItem(
            state = VoucherItemState(
                title = "$4 Off Code: ABCD1234",
                message = "Min Spend S$4 up to S$1.8",
                validUntil = "2023-02-14T04:32:53.435000Z",
                showCoachMark = false,
                badgeStatus = VoucherItemState.BadgeStatus.HotDeal,
            )
        )
    }
}

/**
 * Card with a custom badge. Its text is shown upper-cased and without a background.
 */
@Preview(showBackground = true)
@Composable
fun Preview_VoucherItem_BadgeStatusCustom() {
    PmlTheme {
        VoucherItem(
            state = VoucherItemState(
                title = "$4 Off Code: ABCD1234",
                message = "Min Spend S$4 up to S$1.8",
                validUntil = "2023-02-14T04:32:53.435000Z",
                showCoachMark = false,
                badgeStatus = VoucherItemState.BadgeStatus.Custom(
                    text = "STUDENT DAY PROMO!"
                ),
            )
        )
    }
}
