// Stand-in for the 3-D Secure SDK's default look (not served by any registry): the customization
// the app set on ThreeDSConfig, if any.
package co.solvilix.android.threeds.challenge

import co.solvilix.android.threeds.core.ThreeDSConfig
import co.solvilix.android.threeds.customization.UiCustomization

internal fun defaultUiCustomization(): UiCustomization? = ThreeDSConfig.default.uiCustomization
