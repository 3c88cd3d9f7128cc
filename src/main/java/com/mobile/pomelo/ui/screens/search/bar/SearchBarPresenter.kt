/*
 * Loads feeds when the view attaches and builds up to five search hints from a base hint plus
 * brand awareness item titles. It then sends those hints to the view in turn, one every 3 seconds,
 * on the main thread. Attach starts both the subscription and the hint loop, and detach cancels
 * both, so the two calls must be paired. Clicks are passed back to the view, and a search click
 * also sends an analytics event when a source is given.
 */
package com.mobile.pomelo.ui.screens.search.bar

import android.os.Handler
import android.os.Looper
import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.domain.model.feed.FeedModel
import com.mobile.pomelo.domain.usecases.feed.GetFeedsUsecase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.data.analytics.SearchBoxAnalytics
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

class SearchBarPresenter(
  private val localeManager: LocaleManager,
  private val locizeManager: LocizeManager,
  private val getFeedsUsecase: GetFeedsUsecase,
  private val analytics: PmlAnalytics,
) :
  BaseDefaultPresenter<SearchBarContract.View>(),
  SearchBarContract.Presenter {

  /**
   * Index into searchHints of the next hint to show; it wraps to 0 after the last one.
   */
  private var hintIndex: Int = 0
  private val brandAwarenessList: ArrayList<String> = arrayListOf()
  private var searchHints: List<String> = emptyList()
  private val handler = Handler(Looper.getMainLooper())
  private val disposables = CompositeDisposable()

  override fun detachView() {
    super.detachView()
    // Without removing the runnable, the loop that reschedules itself would keep posting to a
    // detached view.
    handler.removeCallbacks(hintRunnable)
    disposables.clear()
  }

  override fun onScanClicked() {
    viewRef?.openScan()
  }

  override fun onSearchClicked(hint: String, source: SearchBoxAnalytics.Source?) {
    source?.let {
      analytics.track(AnalyticsEvent.SearchBoxClicked(it.value))
    }
    viewRef?.openSearch(hint)
  }

  override fun attachView(view: SearchBarContract.View) {
    super.attachView(view)
    disposables.add(
      getFeedsUsecase()
        .applySchedulers()
        .subscribe(
          { feedModels ->
            brandAwarenessList.clear()
            // The base hint always comes first, so searchHints is never empty when the loop
            // starts.
            brandAwarenessList.add(locizeManager.getString(R.string.search_hint))
            feedModels
              .filter { it.style == FeedModel.Style.BRAND_AWARENESS }
              .forEach { feed: FeedModel ->
                feed.items.forEach { feedItem -> brandAwarenessList.add(feedItem.title) }
              }
            // Example: the base hint plus 7 brand titles keeps the base hint and the first 4
            // titles.
            searchHints = brandAwarenessList.take(5)
            hintIndex = 0
            // Pending posts are cleared before running, so a second emission does not start a
            // parallel loop.
            handler.removeCallbacks(hintRunnable)
            hintRunnable.run()
          },
          {}
        )
    )
    viewRef?.showScan(!localeManager.isShopIdGlobal())
  }

  // Shows the next search hint and reschedules itself every 3 seconds.
  private val hintRunnable: Runnable =
    object : Runnable {
      override fun run() {
        try {
          viewRef?.onSearchHintChange(searchHints[hintIndex])
          // With three hints the index goes 0, 1, 2, 0.
          hintIndex = if (hintIndex < (searchHints.size - 1)) hintIndex + 1 else 0
        } finally {
          handler.postDelayed(this, 3000)
        }
      }
    }

  companion object
}
