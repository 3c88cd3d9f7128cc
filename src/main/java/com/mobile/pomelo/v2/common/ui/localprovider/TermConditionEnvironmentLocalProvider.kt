/*
 * Supplies the terms-and-privacy link text environment local with two callbacks that open the
 * terms page or the privacy notice through the common router. An instance can be invoked like a
 * lambda.
 */
package com.mobile.pomelo.v2.common.ui.localprovider

import androidx.compose.runtime.ProvidedValue

import com.mobile.pomelo.CommonRouter
import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.v2.common.ui.compose.TermConditionLinkTextEnvironment
import com.mobile.pomelo.v2.common.ui.compose.localTermConditionLinkTextEnvironment

@ExcludeFromJacocoGeneratedReport
class TermConditionEnvironmentLocalProvider(
    private val commonRouter: CommonRouter
) : () -> ProvidedValue<TermConditionLinkTextEnvironment?> {
    override fun invoke(): ProvidedValue<TermConditionLinkTextEnvironment?> {
        return localTermConditionLinkTextEnvironment.provides(
            TermConditionLinkTextEnvironment(
                onTncClick = { context -> commonRouter.openTerms(context) },
                onPrivacyClick = { context -> commonRouter.openPrivacyNotice(context) }
            )
        )
    }
}
