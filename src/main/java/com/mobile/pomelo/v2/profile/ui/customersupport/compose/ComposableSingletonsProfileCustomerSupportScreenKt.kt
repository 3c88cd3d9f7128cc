/*
 * Holds composable lambdas for the customer support screen: a full-width divider for lazy list
 * items, 24 dp phone and email icons built from vector resources, and a preview. The preview
 * renders ProfileCustomerSupportScreen with a fixed state that is not loading and lists three
 * contact entries. Each lambda sits in a field of one object, so every read returns the same
 * instance until something assigns a new one.
 */
package com.mobile.pomelo.v2.profile.ui.customersupport.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.profile.data.model.ContactUsItemEntity
import com.mobile.pomelo.kmm.profile.presentation.customersupport.ProfileCustomerSupportViewState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlThemeScope

/**
 * The fields are internal vars, so any code in the module may replace a lambda, and later reads
 * get the last value assigned.
 */
internal object ComposableSingletonsProfileCustomerSupportScreenKt {

    /**
     * The receiver is LazyItemScope, so this lambda can only be called from inside a lazy list
     * item block.
     */
    internal var contactDivider: @Composable LazyItemScope.() -> Unit =
        {
            Divider(modifier = Modifier.fillMaxWidth())
        }

    /**
     * The icon is fixed at 24 dp, the same size as the email icon, and "call" is the label that
     * accessibility services read for it.
     */
    internal var phoneIcon: @Composable () -> Unit =
        {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.icon_phone),
                contentDescription = "call",
                modifier = Modifier.size(24.dp)
            )
        }

    /**
     * This matches phoneIcon except for the drawable and the "email" label.
     */
    internal var emailIcon: @Composable () -> Unit =
        {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.icon_email),
                contentDescription = "email",
                modifier = Modifier.size(24.dp)
            )
        }

    // Sample contact list for the preview
    internal var customerSupportPreview: @Composable PmlThemeScope.() -> Unit =
        {
            ProfileCustomerSupportScreen(
                state = ProfileCustomerSupportViewState(
                    loading = false,
                    items = listOf(
                        ContactUsItemEntity(
                            shop = "Thailand",
                            email = "care-th@store.example",
                            phoneNumber1 = "+00 0 000 0001"
                        ),
                        ContactUsItemEntity(
                            shop = "Singapore",
                            email = "care-sg@store.example",
                            phoneNumber1 = "+00 0 000 0001"
                        ),
                        ContactUsItemEntity(
                            shop = "Indonesia",
                            email = "care-id@store.example",
                            phoneNumber1 = "+00 000 0000 002"
                        )
                    )
                )
            )
        }
}
