/*
 * Shows an inbox screen: it inflates a layout with a Compose cart button, wires the toolbar's back
 * button, and gives the Braze content cards fragment nested in the layout a card update handler.
 * That handler takes the default Braze card list and drops any card whose extras contain
 * "feed_type". The binding must be set in onCreateView before onViewCreated reads it.
 */
package com.mobile.pomelo.v2.profile.ui.inbox

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import com.braze.models.cards.Card
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.ui.contentcards.ContentCardsFragment
import com.braze.ui.contentcards.handlers.DefaultContentCardsUpdateHandler
import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler
import com.mobile.pomelo.ui.screens.loyalty.landing.DispatchingClickListener
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.compose.CartButton
import com.mobile.pomelo.v2.common.ui.localprovider.CartButtonEnvironmentLocalProvider
import com.mobile.pomelo.v2.profile.databinding.FragmentInboxContentCardsBinding
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.getKoin
import org.koin.androidx.scope.ScopeFragment

class ProfileInboxFragment : ScopeFragment() {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentInboxContentCardsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentInboxContentCardsBinding.inflate(inflater)
        binding.composeviewCartBadge.setContent {
            // The cart button environment is resolved from the Koin root scope
            CompositionLocalProvider(getKoin().get<CartButtonEnvironmentLocalProvider>().invoke()) {
                PmlTheme {
                    CartButton()
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarInbox.setNavigationOnClickListener(DispatchingClickListener(this, 26))

        // If the container view hosts no ContentCardsFragment, the safe call skips setting the
        // handler, so no cards are filtered.
        val contentCardFragment = binding.fragmentContainerView.getFragment<ContentCardsFragment?>()
        contentCardFragment?.setContentCardUpdateHandler(
            ProfileInboxCardUpdateHandler(),
        )
    }

    @Parcelize
    class ProfileInboxCardUpdateHandler : IContentCardsUpdateHandler, Parcelable {
        // Listener for [ContentCardsUpdatedEvent]
        override fun handleCardUpdate(event: ContentCardsUpdatedEvent): List<Card> {
            // The default handler's result is filtered on whether the key is present, whatever its
            // value. For example, if three cards come back and one has a "feed_type" extra, two
            // are returned.
            val cards = DefaultContentCardsUpdateHandler()
                .handleCardUpdate(event)
            // Filter out cards with key 'feed_type'
            return cards.filterNot { it.extras.containsKey("feed_type") }
        }
    }
}
