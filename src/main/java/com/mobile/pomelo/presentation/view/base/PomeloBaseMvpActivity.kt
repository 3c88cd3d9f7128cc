/*
 * Shared base for the MVP activities. It records whether the activity was recreated from saved
 * state, puts fragments into containers, pops the back stack, shows error dialogs and the loading
 * overlay, and starts other activities. Fragment transactions and back-stack pops are skipped once
 * the fragment manager has saved its state, so a call made after onSaveInstanceState is dropped
 * rather than committed.
 */
package com.mobile.pomelo.presentation.view.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.presentation.utils.fadeIn
import com.mobile.pomelo.presentation.utils.fadeOut
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.ui.base.BaseActivity
import org.koin.android.ext.android.inject

/** Base of the MVP activities: fragment hosting, loading overlay, errors and navigation. */
abstract class PomeloBaseMvpActivity : BaseActivity(), PomeloBaseMvpView {

    private val commonUtilsManager: CommonUtilsManager by inject()
    /**
     * True when onCreate received a saved bundle, which means the activity is being recreated;
     * false on a fresh start.
     */
    private var stateRestored = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so isStateRestored already answers correctly while the base
        // class creates the activity.
        stateRestored = savedInstanceState != null
        super.onCreate(savedInstanceState)
    }

    fun isStateRestored() = stateRestored

    fun isAnonymousUser() = commonUtilsManager.isAnonymous()

    /** Same toolbar set-up as [PomeloBaseMvpFragment.initToolbar]; back finishes via onBackPressed. */
    fun initToolbar(bar: Toolbar, title: String?, hasBackBtn: Boolean) {
        // A toolbar without the title view is left untitled, and a null title clears the text.
        bar.findViewById<TextView>(com.mobile.pomelo.resources.R.id.toolbar_title)?.text = title
        if (hasBackBtn) {
            bar.setNavigationIcon(com.mobile.pomelo.resources.R.drawable.back_arrow)
            bar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    /** Adds or replaces [fragment] in [containerViewId], optionally on the back stack. */
    fun setFragmentToContainer(
        fragment: Fragment,
        addFragment: Boolean,
        hasBackStack: Boolean,
        isAnimate: Boolean,
        @IdRes containerViewId: Int,
        tag: String? = null,
    ) {
        // Committing after state is saved throws IllegalStateException, so the call is dropped
        // instead.
        if (supportFragmentManager.isStateSaved) return
        // With no tag given, the fragment's class name serves as both its tag and its back-stack
        // entry name.
        val tag = tag ?: fragment.javaClass.name
        supportFragmentManager.beginTransaction().apply {
            // Sets only an enter animation; the 0 means the outgoing fragment gets none.
            if (isAnimate) setCustomAnimations(com.mobile.pomelo.v1.base.mvp.R.anim.frag_fade_in, 0)
            if (addFragment) add(containerViewId, fragment, tag) else replace(containerViewId, fragment, tag)
            // Without the back stack entry, back does not bring the previous fragment back.
            if (hasBackStack) addToBackStack(tag)
        }.commit()
    }

    override fun closeFragment() {
        // Follows the same rule as setFragmentToContainer: there is no pop once state is saved.
        if (!supportFragmentManager.isStateSaved) supportFragmentManager.popBackStack()
    }

    override fun showError(@StringRes stringRes: Int) {
        PomeloAlertDialog.showErrorDialogMessage(this, stringRes)
    }

    override fun showError(msg: String) {
        PomeloAlertDialog.showErrorDialogMessage(this, msg)
    }

    /** Same overlay as [PomeloBaseMvpFragment.showLoading], looked up in the activity's views. */
    override fun showLoading(show: Boolean) {
        // In layouts without the overlay container this is a no-op.
        val container = findViewById<View>(com.mobile.pomelo.common.R.Id.cl_loading_container) ?: return
        val loading = findViewById<LottieAnimationView>(com.mobile.pomelo.v1.base.mvp.R.id.loading_view)
        when {
            // Showing while the overlay is already visible does nothing, so the animation and fade
            // do not restart; hiding always runs.
            show && container.isGone -> {
                loading?.playAnimation()
                container.fadeIn()
            }
            !show -> {
                loading?.clearAnimation()
                container.fadeOut()
            }
        }
    }

    override fun proceedToActivity(
        activityClass: Class<*>?,
        extras: Bundle?,
        clearTask: Boolean,
        clearTop: Boolean,
        finish: Boolean,
    ) {
        Intent(this, activityClass).also {
            // Null extras become an empty bundle.
            it.putExtras(extras ?: Bundle())
            // New task plus clear task starts the target as the only activity of a fresh task.
            if (clearTask) it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // Clear top with single top reuses an existing instance of the target and drops the
            // activities above it.
            if (clearTop) it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(it)
            // Finishes only after startActivity, so this activity is still the caller of the new
            // one.
            if (finish) finish()
        }
    }
}
