/*
 * Builds two previews of the PasswordPolicy composable, each a vertically scrolling column of six
 * entries, each entry fed a hand-built PasswordPolicyViewState whose statuses are filled from the
 * first slot onward. Each content lambda is handed to a scaffold by its matching preview lambda,
 * which runs in a PmlThemeScope and uses the sign-up string as the title. Nothing is shared
 * between the two columns: each one remembers its own scroll state. Because padding comes before
 * verticalScroll in the modifier chain, the 16dp side margins sit outside the scrolling area.
 */
package com.mobile.pomelo.v2.auth.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.theme.PmlThemeScope
import com.mobile.pomelo.v2.newAuth.ui.compose.NewAuthScaffold
import com.mobile.pomelo.v2.newAuth.ui.model.PasswordPolicyTextStatus
import com.mobile.pomelo.v2.newAuth.ui.model.PasswordPolicyViewState

// Scaffold content; the scaffold's inner padding is not applied
internal val passwordPolicyNewAuthContent: @Composable (PaddingValues) -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // This call passes no arguments, so every status takes the constructor's default value,
        // which is not set here; it is the baseline entry for the later ones.
        PasswordPolicy(state = PasswordPolicyViewState())
        // Each of the five spacers adds 16dp, so the six entries are separated by 80dp of gaps in
        // total.
        Spacer(Modifier.height(16.dp))
        // A single positional VALID fills only the first status slot, and every later slot keeps
        // its default.
        PasswordPolicy(state = PasswordPolicyViewState((PasswordPolicyTextStatus.VALID)))
        Spacer(Modifier.height(16.dp))
        // Each following entry passes one more leading VALID, so the column steps through one,
        // two, three and then four filled slots in order.
        PasswordPolicy(
            state = PasswordPolicyViewState(
                PasswordPolicyTextStatus.VALID,
                PasswordPolicyTextStatus.VALID
            )
        )
        Spacer(Modifier.height(16.dp))
        PasswordPolicy(
            state = PasswordPolicyViewState(
                PasswordPolicyTextStatus.VALID,
                PasswordPolicyTextStatus.VALID,
                PasswordPolicyTextStatus.VALID
            )
        )
        Spacer(Modifier.height(16.dp))
        // The trailing comma after the fourth argument is allowed in Kotlin and does not change
        // the call.
        PasswordPolicy(
            state = PasswordPolicyViewState(
                PasswordPolicyTextStatus.VALID,
                PasswordPolicyTextStatus.VALID,
                PasswordPolicyTextStatus.VALID,
                PasswordPolicyTextStatus.VALID,
            )
        )
        Spacer(Modifier.height(16.dp))
        // ERROR in the first slot with VALID in the rest shows how one failing rule appears beside
        // passing ones.
        PasswordPolicy(
            state = PasswordPolicyViewState(
                PasswordPolicyTextStatus.ERROR,
                PasswordPolicyTextStatus.VALID,
                PasswordPolicyTextStatus.VALID,
                PasswordPolicyTextStatus.VALID
            )
        )
    }
}

/**
 * Shows passwordPolicyNewAuthContent inside NewAuthScaffold, while passwordPolicyPmlPreview
 * shows an identical column inside PmlScaffold; edits to one column should be repeated in the
 * other so both scaffolds keep showing the same states.
 */
internal val passwordPolicyNewAuthPreview: @Composable PmlThemeScope.() -> Unit = {
    NewAuthScaffold(
        title = stringResource(id = R.string.fui_signup),
        content = passwordPolicyNewAuthContent
    )
}

// Scaffold content; the scaffold's inner padding is not applied
internal val passwordPolicyPmlContent: @Composable (PaddingValues) -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // Same six states in the same order as passwordPolicyNewAuthContent.
        PasswordPolicy(state = PasswordPolicyViewState())
        Spacer(Modifier.height(16.dp))
        // The extra parentheses around VALID only group the expression; this is still one argument
        // for the first slot.
        PasswordPolicy(state = PasswordPolicyViewState((PasswordPolicyTextStatus.VALID)))
        Spacer(Modifier.height(16.dp))
        // With two arguments, the first two slots are VALID and the rest fall back to their
        // defaults.
        PasswordPolicy(
            state = PasswordPolicyViewState(
                PasswordPolicyTextStatus.VALID,
                PasswordPolicyTextStatus.VALID
            )
        )
        Spacer(Modifier.height(16.dp))
        PasswordPolicy(
            state = PasswordPolicyViewState(
                PasswordPolicyTextStatus.VALID,
                PasswordPolicyTextStatus.VALID,
                PasswordPolicyTextStatus.VALID
            )
        )
        // This is the fourth spacer, placed before the entry that fills all four slots.
        Spacer(Modifier.height(16.dp))
        PasswordPolicy(
            state = PasswordPolicyViewState(
                PasswordPolicyTextStatus.VALID,
                PasswordPolicyTextStatus.VALID,
                PasswordPolicyTextStatus.VALID,
                PasswordPolicyTextStatus.VALID,
            )
        )
        // This is the fifth and last spacer, so no gap follows the final entry at the bottom of
        // the column.
        Spacer(Modifier.height(16.dp))
        // The first slot is ERROR and the other three are VALID, matching the last state in
        // passwordPolicyNewAuthContent.
        PasswordPolicy(
            state = PasswordPolicyViewState(
                PasswordPolicyTextStatus.ERROR,
                PasswordPolicyTextStatus.VALID,
                PasswordPolicyTextStatus.VALID,
                PasswordPolicyTextStatus.VALID
            )
        )
    }
}

/**
 * Same title and content as passwordPolicyNewAuthPreview, but wrapped in PmlScaffold instead of
 * NewAuthScaffold.
 */
internal val passwordPolicyPmlPreview: @Composable PmlThemeScope.() -> Unit = {
    PmlScaffold(
        title = stringResource(id = R.string.fui_signup),
        content = passwordPolicyPmlContent
    )
}
