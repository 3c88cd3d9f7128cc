/*
 * Hosts a Compose story feed and drives a Storyly view from the view model's effects. On start,
 * the view model gets the title and back flag read from the fragment arguments. Its effects then
 * become calls here: a load effect creates the view with this fragment as listener, and later
 * effects open or dismiss stories on it. Listener callbacks send loaded groups, failures and
 * action clicks back as actions, and action URLs come back as an effect for the deep-link parser.
 * Open and dismiss do nothing until a load effect has set the view field.
 */
package com.mobile.pomelo.v2.storyly.ui

import com.mobile.pomelo.v2.storyly.ui.compose.StorylyFeedScreen
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.fentavio.storyly.Story
import com.fentavio.storyly.StoryGroup
import com.fentavio.storyly.StorylyDataSource
import com.fentavio.storyly.StorylyInit
import com.fentavio.storyly.StorylyListener
import com.fentavio.storyly.StorylyView
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.utils.LegacyDeepLinkParser
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import kotlin.jvm.JvmStatic
import java.util.ArrayList
import kotlin.LazyThreadSafetyMode

class StorylyFeedFragment : BaseComposeFragment(), StorylyListener {
    private var storylyView: StorylyView? = null

    /**
     * Resolved from the Koin scope only when the first deep link is opened, then reused.
     */
    private val deepLinkParserLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<LegacyDeepLinkParser>()
    }

    private val viewModel: StoryFeedViewModel by viewModel()

    override val composeView: @Composable () -> Unit = {
        PmlTheme {
            ViewModelContainer(
                viewModel,
                {
                    // The first action the container dispatches, carrying the title and back flag
                    // read from the arguments.
                    StoryFeedViewAction.Initialize(
                        appBarTitle,
                        isNavigationBackEnabled,
                    )
                },
                {
                    // Each effect maps to one fragment-side call, since the view model cannot
                    // touch the Storyly view or the activity itself.
                    when (it) {
                        is StoryFeedViewEffect.OpenStory -> {
                            openStory(it.storyGroupId, it.storyId)
                        }

                        StoryFeedViewEffect.DismissStory -> {
                            dismissStory()
                        }

                        StoryFeedViewEffect.LoadStoryGroups -> {
                            loadStoryGroups()
                        }

                        StoryFeedViewEffect.BackToPreviousScreen -> {
                            navigateBack()
                        }

                        StoryFeedViewEffect.ShowCommonError -> {
                            showSnackbar(getString(com.mobile.pomelo.resources.R.string.error_unknown))
                        }

                        is StoryFeedViewEffect.OpenDeepLinkUrl -> openDeepLinkUrl(it.actionUrl)
                    }
                },
            ) {
                StorylyFeedScreen(state, dispatch)
            }
        }
    }

    private val appBarTitle: String
        get() = arguments?.getString(EXTRA_STORYLY_FEED_TITLE).orEmpty()

    /**
     * With no arguments or no stored flag, back navigation is off.
     */
    private val isNavigationBackEnabled: Boolean
        get() = arguments?.getBoolean(EXTRA_STORYLY_FEED_NAVIGATION_BACK_ENABLED) ?: false

    private fun openStory(storyGroupId: Int, storyId: Int) {
        // The view API takes string ids, so group 12 and story 3 become "12" and "3"; with no view
        // loaded yet, the call is skipped.
        storylyView?.openStory(
            storyGroupId.toString(),
            storyId.toString(),
        )
    }

    private fun dismissStory() {
        storylyView?.dismiss()
    }

    private fun navigateBack() {
        activity?.onBackPressed()
    }

    // Loaded groups are reported back through the StorylyListener callbacks.
    private fun loadStoryGroups() {
        // Each load effect builds a fresh view and replaces the field, so open and dismiss always
        // target the latest one.
        val storyView = StorylyView(requireContext())
        storyView.setStorylyInit(StorylyInit(getString(R.string.storyly_api_key)))
        storyView.setStorylyListener(this)
        storylyView = storyView
    }

    override fun storylyLoaded(
        storylyView: StorylyView,
        storyGroupList: List<StoryGroup>,
        dataSource: StorylyDataSource,
    ) {
        // Only results from the API source reach the view model; other data sources are dropped
        // here.
        if (dataSource == StorylyDataSource.API) {
            viewModel.dispatch(
                StoryFeedViewAction.OnStoryGroupLoaded(
                    arguments?.getStringArrayList(EXTRA_STORYLY_FEED_CATEGORIES).orEmpty(),
                    storyGroupList,
                    arguments?.getBoolean(EXTRA_STORYLY_FEED_SORT_BY_CATEGORIES) ?: true,
                ),
            )
        }
    }

    override fun storylyLoadFailed(
        storylyView: StorylyView,
        errorMessage: String,
    ) {
        // The error message is not passed on; the view model only learns that loading failed.
        viewModel.dispatch(StoryFeedViewAction.OnStoryLoadFailed)
    }

    override fun storylyActionClicked(
        storylyView: StorylyView,
        story: Story,
    ) {
        // Stories whose media has no action URL produce no action.
        val actionUrl = story.media.actionUrl ?: return
        viewModel.dispatch(StoryFeedViewAction.InteractStoryElement(actionUrl))
    }

    private fun openDeepLinkUrl(actionUrl: String) {
        // Any exception from the parser or requireActivity, for example after the fragment is
        // detached, is logged and not rethrown.
        try {
            deepLinkParserLazy.value.parse(Uri.parse(actionUrl), requireActivity(), "Storyly")
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    companion object {
        private const val EXTRA_STORYLY_FEED_CATEGORIES = "extra.STORYLY_FEED.CATEGORIES"
        private const val EXTRA_STORYLY_FEED_TITLE = "extra.STORYLY_FEED.TITLE"
        private const val EXTRA_STORYLY_FEED_NAVIGATION_BACK_ENABLED = "extra.STORYLY_FEED.NAVIGATION_BACK_ENABLED"
        private const val EXTRA_STORYLY_FEED_SORT_BY_CATEGORIES = "extra.STORYLY_FEED_SORT_BY_CATEGORIES"

        @JvmStatic
        fun newInstance(
            categories: List<String>,
            title: String,
            isNavigationBackEnabled: Boolean,
            sortByCategories: Boolean,
        ): StorylyFeedFragment {
            // Values travel in the arguments bundle, so getters and callbacks read them again
            // after the fragment is recreated.
            return StorylyFeedFragment().apply {
                arguments =
                    Bundle().apply {
                        // The bundle only accepts an ArrayList, so the list is copied into one.
                        putStringArrayList(EXTRA_STORYLY_FEED_CATEGORIES, ArrayList(categories))
                        putString(EXTRA_STORYLY_FEED_TITLE, title)
                        putBoolean(EXTRA_STORYLY_FEED_NAVIGATION_BACK_ENABLED, isNavigationBackEnabled)
                        putBoolean(EXTRA_STORYLY_FEED_SORT_BY_CATEGORIES, sortByCategories)
                    }
            }
        }
    }
}
