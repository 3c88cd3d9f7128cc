/*
 * Shows one FAQ answer. The title and HTML come from the fragment's arguments and go to
 * ProfileFaqDetailScreen inside PmlTheme, and back moves up the nav stack.
 */
package com.mobile.pomelo.v2.profile.ui.faqdetail

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.profile.ui.faqdetail.compose.ProfileFaqDetailScreen

/** One FAQ answer, opened from the FAQ list with its title and HTML content. */
class ProfileFaqDetailFragment : BaseComposeFragment() {
    /**
     * Read on first use. A missing key becomes an empty string, while a missing bundle makes
     * requireArguments throw.
     */
    private val title: String by lazy { requireArguments().getString("title").orEmpty() }
    private val content: String by lazy { requireArguments().getString("content").orEmpty() }

    override val composeView: @Composable () -> Unit = {
        PmlTheme {
            ProfileFaqDetailScreen(
                title = title,
                html = content,
                onBackPressed = { findNavController().navigateUp() },
            )
        }
    }
}
