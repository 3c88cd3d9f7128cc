/*
 * Hosts a composable that a subclass supplies as this activity's whole content, wrapped in the
 * subclass's composition locals, and draws it edge to edge.
 */
package com.mobile.pomelo.v2.common.ui.base.activity

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.core.view.WindowCompat

import com.mobile.pomelo.ui.base.BaseActivity

abstract class BaseComposeActivity : BaseActivity() {

    abstract val composeView: @Composable () -> Unit

    /**
     * Override this to provide composition local values to the content
     */
    open val localProviders: List<ProvidedValue<*>> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With false, the window stops insetting content for system bars, so composeView must
        // handle status and navigation bar insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            CompositionLocalProvider(*localProviders.toTypedArray()) {
                composeView()
            }
        }
    }
}
