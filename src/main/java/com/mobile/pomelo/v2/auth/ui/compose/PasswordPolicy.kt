/*
 * Renders a password-rule indicator: a thin segmented bar on top and four labelled rules below,
 * driven entirely by a PasswordPolicyViewState. The bar turns fully red when the state carries an
 * error; otherwise it splits its width between satisfied and pending rules using validCount. Each
 * rule label goes through PasswordPolicyText, which picks the icon and text colour from that
 * rule's own status.
 */
package com.mobile.pomelo.v2.auth.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.error
import com.mobile.pomelo.uikit.theme.secondary
import com.mobile.pomelo.uikit.theme.secondaryDark
import com.mobile.pomelo.uikit.theme.success
import com.mobile.pomelo.uikit.theme.successLight
import com.mobile.pomelo.v2.common.ui.extension.pomeloTestTag
import com.mobile.pomelo.v2.newAuth.ui.model.PasswordPolicyTextStatus
import com.mobile.pomelo.v2.newAuth.ui.model.PasswordPolicyViewState

@Composable
@Preview(device = "id:Nexus 5")
fun Nexus5PasswordPolicyPreview() {
	PmlTheme(true) {
	}
}

@Composable
fun PasswordPolicy(
	state: PasswordPolicyViewState,
) {
	Column(verticalArrangement = Arrangement.Top) {
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.height(8.dp)
				.clip(RoundedCornerShape(4.dp)),
			horizontalArrangement = Arrangement.Start
		) {
			// The rule count used as the divisor; with validCount 3 the bar gets weights 0.75 and
			// 0.25.
			val errorRatio = 4

			// An error takes precedence over validCount: one box of weight 1 fills the whole bar
			// in the error colour.
			if (state.error != null) {
				Box(modifier = Modifier
					.fillMaxHeight()
					.weight(1f)
					.background(error))
			} else {
				// Fraction of the four rules that are satisfied
				val validStatusRatio = (state.validCount / errorRatio.toFloat())
				val pendingStatusRatio = 1 - validStatusRatio

				// Compose's weight modifier rejects non-positive values, so each segment is only
				// added when its share is above zero. With validCount 0 only the pending box is
				// drawn; with 4 only the success box.
				if (validStatusRatio > 0) {
					Box(
						modifier = Modifier
							.fillMaxHeight()
							.weight(validStatusRatio)
							.background(success))
				}
				// If validCount exceeded 4, this share would be negative and skipped, leaving the
				// success box alone to fill the row.
				if (pendingStatusRatio > 0) {
					Box(
						modifier = Modifier
							.fillMaxHeight()
							.weight(pendingStatusRatio)
							.background(if (MaterialTheme.colors.isLight) secondary else Color.White.copy(alpha = 0.5f)))
				}
			}
		}
		Spacer(modifier = Modifier.height(8.dp))
		Row(modifier = Modifier
			.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
			// The left column takes all width the right one does not need, so the right column
			// sits at the trailing edge at its natural width.
			Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
				PasswordPolicyText(
					text = stringResource(id = R.string.PASSWORD_POLICY_LENGTH),
					status = state.lengthStatus,
					accessibilityId = "char limit"
				)
				Spacer(modifier = Modifier.height(4.dp))
				PasswordPolicyText(
					text = stringResource(id = R.string.PASSWORD_POLICY_NUMBER),
					status = state.numberStatus,
					accessibilityId = "number"
				)
			}
			Column(verticalArrangement = Arrangement.Top) {
				PasswordPolicyText(
					text = stringResource(id = R.string.PASSWORD_POLICY_UPPER_CASE),
					status = state.upperCaseStatus,
					accessibilityId = "uppercase")
				Spacer(modifier = Modifier.height(4.dp))
				PasswordPolicyText(
					text = stringResource(id = R.string.PASSWORD_POLICY_LOWER_CASE),
					status = state.lowerCaseStatus,
					accessibilityId = "lowercase"
				)
			}
		}
	}
}

@Composable
@Preview
fun PasswordPolicyLightThemePreview() {
	PmlTheme {
	}
}

@Composable
@Preview
fun PasswordPolicyPreview() {
	PmlTheme(true) {
	}
}

@Composable
@Preview(heightDp = 480)
fun PasswordPolicySmallScreenPreview() {
	PmlTheme(true) {
	}
}

@Composable
fun PasswordPolicyText(
	text: String,
	status: PasswordPolicyTextStatus,
	accessibilityId: String = "DEFAULT_TEXT",
) {
	Row(verticalAlignment = Alignment.CenterVertically) {
		// Only VALID shows the checkmark; INVALID and ERROR share the dot and differ only in text
		// colour.
		if (status == PasswordPolicyTextStatus.VALID) {
			Image(
				modifier = Modifier
					.size(12.dp),
				imageVector = ImageVector.vectorResource(id = R.drawable.ic_checkmark),
				contentDescription = "Checkmark Icon"
			)
		} else {
			// The 3dp padding is applied before the clip and background, so the visible circle is
			// 6dp, centred in the same 12dp footprint as the checkmark. This keeps the labels
			// aligned whichever icon is shown.
			Box(
				modifier = Modifier
					.size(12.dp)
					.padding(3.dp)
					.clip(CircleShape)
					.background(secondaryDark)
					.pomeloTestTag(tag = "statusbar")
			)
		}
		Spacer(modifier = Modifier.width(4.dp))
		Text(
			modifier = Modifier.pomeloTestTag(tag = accessibilityId),
			text = text,
			style = PmlTheme.typography.caption.copy(
				color = when (status) {
					// Valid text uses the darker success colour on light themes and the lighter
					// one on dark themes for contrast.
					PasswordPolicyTextStatus.VALID -> if (MaterialTheme.colors.isLight) success else successLight
					PasswordPolicyTextStatus.INVALID -> MaterialTheme.colors.primary
					PasswordPolicyTextStatus.ERROR -> MaterialTheme.colors.error
				}
			)
		)
	}
}
