/*
 * Styles the policy disclaimer so that its privacy notice and terms parts become accent-coloured
 * links, each opening its page through the shared router. The styled spans are tied to the given
 * lifecycle.
 */
package com.mobile.pomelo.auth.ui

import android.app.Activity
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.mobile.pomelo.CommonRouter
import com.mobile.pomelo.presentation.utils.CustomTextStyleManager
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.extension.setAutoRemoveSpan
import org.koin.java.KoinJavaComponent

/** The sign-in screens' policy line: the terms and the privacy notice open their pages, as on the sign-up info form. */
fun TextView.setPolicyLinks(lifecycle: Lifecycle, activity: Activity) {
    // The router is looked up once and captured by both link actions, so each tap opens its page
    // for the activity passed in.
    val router = KoinJavaComponent.get<CommonRouter>(CommonRouter::class.java)
    setAutoRemoveSpan(lifecycle,
        KoinJavaComponent.get<CustomTextStyleManager>(CustomTextStyleManager::class.java).setCustomTypefaceText(
            context.getString(R.string.signup_privacy_policy),
            CustomTextStyleManager.CustomTypeFaceData(context.getString(R.string.privacy_notice_link), R.color.pml_accent) {
                router.openPrivacyNotice(activity)
            },
            CustomTextStyleManager.CustomTypeFaceData(context.getString(R.string.terms_and_conditions_link), R.color.pml_accent) {
                router.openTerms(activity)
            }
        )
    )
}
