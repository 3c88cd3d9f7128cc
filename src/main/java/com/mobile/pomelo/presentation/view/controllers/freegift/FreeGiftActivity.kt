/*
 * Hosts the free gift fragments in cl_fragment: the list first, then a gift's detail when
 * showFreeGiftDetail is called back. It also shows or hides the loading overlay for those
 * fragments.
 */
package com.mobile.pomelo.presentation.view.controllers.freegift

import android.os.Bundle
import androidx.core.view.isVisible
import com.mobile.pomelo.domain.model.cart.FreeGiftDataModel
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpActivity
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ActivityFreeGiftBinding

/** Free gift pick, opened from the bag: the list of gifts, then the chosen gift's detail. */
class FreeGiftActivity : PomeloBaseMvpActivity(), SelectFreeGiftCallback {

    private lateinit var binding: ActivityFreeGiftBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFreeGiftBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs only on first creation. After recreation the fragment manager restores the current
        // fragment, and replacing it again would send the user back to the list.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.cl_fragment, SelectFreeGiftFragment())
                .commit()
        }
    }

    /**
     * The callback is set on every attach, including after recreation, so a restored list fragment
     * gets it again.
     */
    override fun onAttachFragment(fragment: androidx.fragment.app.Fragment) {
        super.onAttachFragment(fragment)
        (fragment as? SelectFreeGiftFragment)?.selectFreeGiftCallback = this
    }

    override fun showFreeGiftDetail(item: FreeGiftDataModel.FreeGift) {
        setFragmentToContainer(FreeGiftDetailFragment.newInstance(item), true, false, true, R.id.cl_fragment)
    }

    override fun showLoading(loading: Boolean) {
        binding.loadingLayout.isVisible = loading
    }
}
