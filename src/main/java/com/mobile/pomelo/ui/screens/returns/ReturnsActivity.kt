/*
 * Hosts the returns screens in one fragment container, starting with a ReturnsFragment list. That
 * list's callbacks replace the container with the create-return or return-detail screen. A fresh
 * launch carrying EXTRA_RETURN_ID opens that return's detail right after the list is placed. Back
 * from the confirmation screen pops every back-stack entry instead of one.
 */
package com.mobile.pomelo.ui.screens.returns

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.mobile.pomelo.domain.model.returns.ReturnOrder
import com.mobile.pomelo.domain.model.returns.ReturnableOrderModel
import com.mobile.pomelo.ui.base.BaseActivity
import com.mobile.pomelo.ui.screens.returns.confirm.ReturnConfirmationFragment
import com.mobile.pomelo.ui.screens.returns.create.CreateReturnFragment
import com.mobile.pomelo.ui.screens.returns.detail.ReturnDetailFragment
import com.mobile.pomelo.ui.util.ActivityUtils
import com.mobile.pomelo.v1.presentation.R

class ReturnsActivity : BaseActivity(),
        ReturnsFragment.ReturnsCallback {

    companion object {
        const val EXTRA_REF_TYPE = "EXTRA_REF_TYPE"
        const val TYPE_ME = "me"
        const val EXTRA_RETURN_ID = "EXTRA_RETURN_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_returns)

        var fragment: Fragment? = supportFragmentManager.findFragmentById(
            R.id.cl_returns_fragment_container
        )

        // Adds the list only when the container is empty; after recreation the fragment manager
        // has restored it, and adding again would stack a second copy.
        if (fragment == null) {
            fragment = ReturnsFragment.newInstance(TYPE_ME)
            ActivityUtils.addFragmentToActivity(
                    supportFragmentManager,
                    fragment,
                    R.id.cl_returns_fragment_container,
                    shouldAddToBackStack = false,
                    shouldAllowStateloss = false)
        }

        // The savedInstanceState check stops a rotation from opening the detail again on top of
        // the restored one; a missing id would read as 0.
        if (savedInstanceState == null && intent != null && intent.hasExtra(EXTRA_RETURN_ID)) {
            openReturnDetail(intent?.getIntExtra(EXTRA_RETURN_ID, 0) ?: 0)
        }
    }

    override fun onCreateReturnClicked(returnableOrders: List<ReturnableOrderModel.ReturnableOrderHolder>) {
        ActivityUtils.replaceFragmentToActivity(
            fragmentManager = supportFragmentManager,
            fragment = CreateReturnFragment.newInstance(returnableOrders),
            containerId = R.id.cl_returns_fragment_container
        )
    }

    override fun onReturnItemClicked(orderReturn: ReturnOrder) {
        orderReturn.idOrderReturn?.let {
            openReturnDetail(it.toInt())
        }
    }

    /**
     * The id travels in the fragment's argument bundle under "RETURN_ID"; EXTRA_RETURN_ID is only
     * read from the launch intent.
     */
    fun openReturnDetail(returnId : Int) {
        val bundle = Bundle()
        bundle.putInt("RETURN_ID", returnId)
        val fragment = ReturnDetailFragment.newInstance(bundle)
        ActivityUtils.replaceFragmentToActivity(
            supportFragmentManager,
            fragment,
            R.id.cl_returns_fragment_container)
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.cl_returns_fragment_container)
        if (currentFragment is ReturnConfirmationFragment) {
            // popBackStack queues one pop per call, so calling it backStackEntryCount times clears
            // the stack, e.g. three entries give three pops.
            for (i in 0 until supportFragmentManager.backStackEntryCount) {
                supportFragmentManager.popBackStack()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow reuses the back handling, so both routes behave the same.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
