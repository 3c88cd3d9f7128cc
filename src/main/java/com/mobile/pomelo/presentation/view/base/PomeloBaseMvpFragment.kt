/*
 * Base fragment for MVP screens that implements the view contract presenters call: it closes
 * itself, shows error dialogs, toggles a loading overlay and launches activities. It also offers
 * helpers for clearing back stacks, setting up toolbars and opening web links. appConfig and
 * commonUtils are injected lazily through Koin. Each back-stack operation first checks whether
 * state is already saved, because popping after that point throws IllegalStateException.
 */
package com.mobile.pomelo.presentation.view.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.presentation.utils.fadeIn
import com.mobile.pomelo.presentation.utils.fadeOut
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.hideKeyboard
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.ScopeFragment
import timber.log.Timber

abstract class PomeloBaseMvpFragment : ScopeFragment(), PomeloBaseMvpView {
    val appConfig: AppConfig by inject()
    val commonUtils: CommonUtilsManager by inject()

    /**
     * Empties the parent manager's back stack: popping by the id of entry 0 with
     * POP_BACK_STACK_INCLUSIVE removes that entry and every entry above it. With three entries,
     * all three go; with none, takeIf yields null and nothing happens.
     */
    fun clearActivityFragmentBackStackEntries() {
        if (parentFragmentManager.isStateSaved) {
            return
        }
        parentFragmentManager.takeIf { it.backStackEntryCount > 0 }
            ?.popBackStack(
                parentFragmentManager.getBackStackEntryAt(Companion.DEFAULT_VALUE).id,
                FragmentManager.POP_BACK_STACK_INCLUSIVE,
            )
    }

    /**
     * Does the same clearing on the child back stack of this fragment's parent fragment, while the
     * early return checks this fragment's own child manager. Nothing happens when there is no
     * parent fragment or its stack is empty.
     */
    fun clearChildFragmentBackStackEntries() {
        if (childFragmentManager.isStateSaved) {
            return
        }
        parentFragment?.childFragmentManager?.takeIf { fm -> fm.backStackEntryCount > 0 }
            ?.let { fm ->
                fm.popBackStack(
                    fm.getBackStackEntryAt(Companion.DEFAULT_VALUE).id,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE,
                )
            }
    }

    override fun closeFragment() {
        if (isStateSaved) {
            return
        }
        // Pops only the top entry; any exception is logged at info level and swallowed, so callers
        // never see a failure.
        try {
            parentFragmentManager.popBackStack()
        } catch (ex: Exception) {
            Timber.i(ex)
        }
    }

    fun closeKeyboard() {
        hideKeyboard()
    }

    fun initToolbar(
        bar: Toolbar,
        title: String?,
        hasBackBtn: Boolean,
        resourceDrawable: Int = R.drawable.back_arrow,
    ) {
        // A null title clears the text, and a toolbar without toolbar_title is left untouched.
        bar.findViewById<TextView>(R.id.toolbar_title)?.text = title
        // Without hasBackBtn, the existing navigation icon and listener stay as they are.
        if (hasBackBtn) {
            bar.setNavigationIcon(resourceDrawable)
            bar.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Requires the host activity to be a PomeloBaseMvpActivity; any other host makes the cast
     * throw ClassCastException.
     */
    fun isActivityStateRestored() = (requireActivity() as PomeloBaseMvpActivity).isStateRestored()

    fun isAnonymousUser() = commonUtils.isAnonymous()

    /**
     * Scans the names linearly and returns true on the first exact match; an empty stack gives
     * false.
     */
    fun isFragmentInBackstack(fragmentManager: FragmentManager, fragmentTagName: String): Boolean {
        for (entry in 0 until fragmentManager.backStackEntryCount) {
            if (fragmentTagName == fragmentManager.getBackStackEntryAt(entry).name) {
                return true
            }
        }
        return false
    }

    fun notifyTargetWithResultCode(code: Int, intent: Intent?) {
        // Uses the stored target request code; does nothing when no target fragment is set.
        targetFragment?.onActivityResult(targetRequestCode, code, intent)
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the animation and overlay are stopped while the view
        // is still reachable.
        showLoading(false)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        runCatching {
            Timber.w("onFragmentStart: %s", this@PomeloBaseMvpFragment.javaClass.simpleName)
        }
    }

    fun openWebLink(link: String?) {
        // A null or malformed link, or no app able to handle ACTION_VIEW, ends in a logged
        // exception instead of a crash.
        try {
            Timber.d("opening the following weblink:%s", link)
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse(link)
            startActivity(browserIntent)
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }


    override fun proceedToActivity(
        activityClass: Class<*>?,
        extras: Bundle?,
        clearTask: Boolean,
        clearTop: Boolean,
        finish: Boolean,
    ) {
        Intent(activity, activityClass).also {
            // Null extras become an empty Bundle, so putExtras always gets a value.
            it.putExtras(extras ?: Bundle())
            if (clearTask) {
                // Makes the new activity the root of a fresh task; it can be combined with
                // clearTop.
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            if (clearTop) {
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }

            startActivity(it)
            // The host finishes only after startActivity has been called.
            if (finish) {
                requireActivity().finish()
            }
        }
    }

    override fun showError(@StringRes stringRes: Int) {
        PomeloAlertDialog.showErrorDialogMessage(requireContext(), stringRes)
    }

    /**
     * Needs a view holding both the loading container and the Lottie view, otherwise nothing
     * happens. Showing starts the animation and fades in only when the container is gone, so
     * repeated show calls don't restart it; hiding always clears the animation and fades out.
     */
    @Synchronized
    override fun showLoading(show: Boolean) {
        view?.let { view ->
            val container = view.findViewById<View>(com.mobile.pomelo.common.R.Id.cl_loading_container)
            view.findViewById<LottieAnimationView>(com.mobile.pomelo.v1.base.mvp.R.id.loading_view)?.apply {
                if (container == null) {
                    return
                }
                when {
                    show && container.isGone -> {
                        playAnimation()
                        container.fadeIn()
                    }
                    show.not() -> {
                        clearAnimation()
                        container.fadeOut()
                    }
                }
            }
        }
    }

    override fun showError(msg: String) {
        PomeloAlertDialog.showErrorDialogMessage(requireContext(), msg)
    }

    companion object {
        /**
         * Index of the bottom back-stack entry, used as the inclusive pop target.
         */
        const val DEFAULT_VALUE: Int = 0
    }
}
