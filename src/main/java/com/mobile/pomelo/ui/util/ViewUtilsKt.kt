/*
 * Wraps Android view, animator and fragment-result APIs so callers can pass one lambda instead of
 * a full listener. The three fragment-result functions share one Boolean bundle key. The OK and
 * cancelled setters write that key, and the listener reads it to send each bundle to the success
 * or cancel callback.
 */
package com.mobile.pomelo.ui.util

import android.animation.Animator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.mobile.pomelo.resources.R
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * threshold counts items from the end. With 20 items and threshold 1, block fires once the last
 * attached child is at position 19 or later.
 */
fun RecyclerView.onLastPositionReached(
    threshold: Int = 1,
    block: () -> Unit,
) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val lm = recyclerView.layoutManager
            // A missing layout manager or an empty layout skips the check.
            if (lm != null && lm.childCount > 0) {
                val lastChild = lm.getChildAt(lm.childCount - 1)
                if (lastChild != null) {
                    val lastChildLayoutPosition = lm.getPosition(lastChild)
                    val adapter = recyclerView.adapter
                    // With no adapter, itemCount is 0, so any laid-out position meets the
                    // threshold.
                    val itemCount = adapter?.itemCount ?: 0
                    // The check runs on every scroll callback, so block can run many times while
                    // the end stays in view.
                    if (lastChildLayoutPosition >= (itemCount - threshold)) {
                        // Posting runs block after the current onScrolled call instead of inside
                        // it.
                        recyclerView.post {
                            block.invoke()
                        }
                    }
                }
            }
        }
    })
}

@SuppressLint("CheckResult")
fun View.onThrottleClick(
    clickListener: () -> Unit
) {
    // Only the first click in each 300 ms window reaches clickListener, and later clicks in that
    // window are dropped.
    RxView.clicks(this).throttleFirst(300, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
            clickListener()
        }
}

inline fun ViewPropertyAnimator.setOnAnimationEndListener(
    crossinline onAnimationEnd: () -> Unit
) {
    // setListener replaces any listener already on this animator, so this helper and
    // setOnAnimationStartListener can't both apply to one animator.
    setListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) = onAnimationEnd.invoke()
        override fun onAnimationCancel(animation: Animator) = Unit
        override fun onAnimationRepeat(animation: Animator) = Unit
        override fun onAnimationStart(animation: Animator) = Unit
    })
}

inline fun ViewPropertyAnimator.setOnAnimationStartListener(
    crossinline onAnimationStart: () -> Unit
) {
    setListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = onAnimationStart.invoke()
        override fun onAnimationCancel(animation: Animator) = Unit
        override fun onAnimationEnd(animation: Animator) = Unit
        override fun onAnimationRepeat(animation: Animator) = Unit
    })
}

/**
 * The false flag makes setPomeloFragmentResultListener call onResultCancelled.
 */
fun Fragment.setPomeloFragmentResultCancelled(requestKey: String) {
    setFragmentResult(
        requestKey = requestKey,
        result = bundleOf(
            "bundle_key_fragment_result_ok" to false,
        )
    )
}

inline fun Fragment.setPomeloFragmentResultListener(
    requestKey: String,
    crossinline onResultSuccess: (Bundle) -> Unit,
    crossinline onResultCancelled: (Bundle) -> Unit = {},
) {
    // A bundle without the flag key calls neither callback.
    setFragmentResultListener(requestKey) { _, bundle ->
        if (bundle.containsKey("bundle_key_fragment_result_ok")) {
            if (bundle.getBoolean("bundle_key_fragment_result_ok")) {
                onResultSuccess(bundle)
            } else {
                onResultCancelled(bundle)
            }
        }
    }
}

fun Fragment.setPomeloFragmentResultOK(
    requestKey: String,
    bundle: Bundle = Bundle(),
) {
    // The flag is written into the caller's bundle, overwriting any value already under that key.
    bundle.putBoolean("bundle_key_fragment_result_ok", true)
    setFragmentResult(requestKey, bundle)
}

fun RecyclerView.showHorizontalDivider(
    @DrawableRes drawableId: Int = R.drawable.divider_list_items,
) {
    // VERTICAL orientation puts dividers between rows stacked top to bottom, so they draw as
    // horizontal lines.
    val divider = DividerItemDecoration(
        /* context = */ this.context,
        /* orientation = */ DividerItemDecoration.VERTICAL,
    )
    // If the drawable can't be loaded, the decoration keeps its default divider.
    ContextCompat.getDrawable(this.context, drawableId)?.let {
        divider.setDrawable(it)
    }
    this.addItemDecoration(divider)
}
