/*
 * Custom search bar that inflates its layout, reads two XML attributes and ties the presenter to
 * window attach and detach. Taps on the text field and the scan icon go to the presenter, which
 * calls back to open the search or scanner screen. With dynamic hints on, each hint from the
 * presenter appears through a slide-up, then a combined fade and slide. Otherwise a fixed hint is
 * set once after inflation.
 */
package com.mobile.pomelo.ui.screens.search.bar

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.kmm.data.analytics.SearchBoxAnalytics
import com.mobile.pomelo.resources.R as RString
import com.mobile.pomelo.ui.screens.barcode.BarCodeScannerHostActivity
import com.mobile.pomelo.ui.screens.search.SearchActivity
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.v1.base.mvp.R as MvpR
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ViewSearchBarBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@ExcludeFromJacocoGeneratedReport
class SearchBarView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  FrameLayout(context, attrs, defStyleAttr), SearchBarContract.View, KoinComponent {

  private val slideUpAnimation = AnimationUtils.loadAnimation(context, MvpR.anim.slide_up)
  private val textFadeInAnimator =
    ValueAnimator.ofFloat(0f, 1f)
  // Runs from 40 down to 0 and drives both the upward offset and the alpha of the text field.
  private val slideAnimator =
    ValueAnimator.ofFloat(
      40f,
      0f
    )

  private val binding = ViewSearchBarBinding.inflate(LayoutInflater.from(context), this, true)
  val presenter: SearchBarContract.Presenter by inject()

  private val dynamicHintEnabled: Boolean
  // Passed to the search screen; it falls back to the categories string when the attribute is
  // absent.
  private val openFrom: String
  var source: SearchBoxAnalytics.Source? = null

  init {
    context.theme
      .obtainStyledAttributes(
        attrs,
        R.styleable.SearchBarView,
        0,
        0
      )
      .apply {
        try {
          dynamicHintEnabled =
            getBoolean(
              R.styleable.SearchBarView_showDynamicHint,
              false
            )
          openFrom =
            getString(
              R.styleable.SearchBarView_openFrom
            )
              ?: context.getString(RString.string.search_bar_categories)
        } finally {
          // Recycling in finally releases the typed array even if reading an attribute throws.
          recycle()
        }
      }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.attachView(this)
  }

  override fun onDetachedFromWindow() {
    // The presenter is detached before super, so its hint loop stops before the view leaves the
    // window.
    presenter.detachView()
    super.onDetachedFromWindow()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    binding.tvSearch.onThrottleClick {
      // A missing or empty hint is sent as an empty string.
      presenter.onSearchClicked(binding.tvSearch.hint?.takeIf { it.isNotEmpty() }?.toString().orEmpty(), source)
    }
    binding.ivScan.onThrottleClick { presenter.onScanClicked() }

    if (!dynamicHintEnabled) {
      binding.tvSearch.hint = resources.getString(RString.string.search_hint)
    }
  }

  override fun onSearchHintChange(hint: String) {
    if (dynamicHintEnabled) {
      val animatorSet = AnimatorSet()

      textFadeInAnimator.duration = 1000
      // The animators are fields reused on every call, so old listeners are removed to avoid
      // stacking ones that write earlier hints.
      textFadeInAnimator.removeAllUpdateListeners()

      textFadeInAnimator.addUpdateListener {
        val value = (it as ValueAnimator).animatedValue as Float
        // The new hint appears only once the fade value passes 0.6; before that the field shows no
        // hint.
        binding.tvSearch.hint = if (value > 0.6f) hint else ""
      }

      slideAnimator.duration = 800
      slideAnimator.removeAllUpdateListeners()

      slideAnimator.addUpdateListener {
        val value = (it as ValueAnimator).animatedValue as Float
        // Example: at value 40, alpha is 0 and translationY is -40; at 20, alpha is 0.5 and
        // translationY is -20; at 0 the field is fully visible in place.
        binding.tvSearch.alpha = 1 - value / 40f
        binding.tvSearch.translationY = -value
      }

      animatorSet.play(textFadeInAnimator).with(slideAnimator)
      slideUpAnimation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        // The hint is cleared when the slide-up ends, so the old text does not show again before
        // the set starts.
        override fun onAnimationEnd(animation: Animation?) {
          binding.tvSearch.hint = ""
          animatorSet.start()
        }

        override fun onAnimationRepeat(animation: Animation?) {}
      })
      binding.tvSearch.startAnimation(slideUpAnimation)
    }
  }

  override fun openScan() {
    context.startActivity(Intent(context, BarCodeScannerHostActivity::class.java))
  }

  override fun openSearch(hint: String) {
    // The tapped hint is passed on only with dynamic hints; otherwise the search screen gets an
    // empty string.
    if (dynamicHintEnabled) {
      context.startActivity(SearchActivity.getIntent(context, hint, openFrom))
    } else {
      context.startActivity(SearchActivity.getIntent(context, "", openFrom))
    }
  }

  override fun showScan(show: Boolean) {
    binding.ivScan.isVisible = show
  }

  companion object
}
