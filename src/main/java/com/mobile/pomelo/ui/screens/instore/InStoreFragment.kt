/*
 * Serves as the entry screen of the in-store flow. It registers itself as the view of the host
 * activity's presenter and passes each presenter result on to the activity through
 * InStoreCallback, and the activity then replaces this fragment. The presenter is attached in
 * onViewCreated and detached in onDestroyView, so results reach this fragment only while its view
 * exists. Apart from the error snackbar and hiding the loading state, this fragment draws nothing
 * of its own.
 */
package com.mobile.pomelo.ui.screens.instore

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.mobile.pomelo.domain.model.address.skybox.Pickup
import com.mobile.pomelo.domain.model.pickupqueue.PickupQueue
import com.mobile.pomelo.presentation.utils.showSnackBar
import com.mobile.pomelo.resources.R.string as RString
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentInStoreBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment

class InStoreFragment : BaseFragment(), InStoreContract.View {
    /**
     * The presenter is taken from the host activity, so this fragment must be hosted by
     * InStoreActivity and shares that activity's presenter state.
     */
    private val presenterLazy = lazy {
        (requireActivity() as InStoreActivity).presenter
    }
    val presenter: InStoreContract.Presenter by presenterLazy
    private var binding by autoCleared<FragmentInStoreBinding>()
    private var callback: InStoreCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Under any other host, callback stays null and the show methods below silently do
        // nothing.
        if (context is InStoreActivity) {
            callback = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInStoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Pairs with attachView in onViewCreated, so the presenter stops calling into a view that has
     * been destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
    }

    override fun showError() {
        // The safe call skips the snackbar when there is no view, and the indefinite duration
        // keeps the error on screen until it is dismissed.
        view?.showSnackBar(
            message = getString(RString.error_unknown),
            duration = Snackbar.LENGTH_INDEFINITE
        )
    }

    override fun showQueueNumber(pickupQueue: PickupQueue) {
        callback?.onQueueNumberExisted(pickupQueue)
    }

    override fun showMultipleStores(bannerImageUrl: String?) {
        callback?.onMultipleStoresLoaded(bannerImageUrl)
    }

    override fun showSingleStore(selectedStore: Pickup) {
        callback?.onSingleStoreLoaded(selectedStore)
    }

    override fun showGoToCashier() {
        callback?.onGrabGoQueueExisted()
    }

    override fun hideLoading() {
        showLoading(false)
    }

    interface InStoreCallback {
        fun onMultipleStoresLoaded(bannerImageUrl: String?)
        fun onSingleStoreLoaded(selectedStore: Pickup)
        fun onQueueNumberExisted(pickupQueue: PickupQueue)
        fun onGrabGoQueueExisted()
    }

    companion object {
        @JvmStatic
        fun newInstance(): InStoreFragment {
            return InStoreFragment()
        }
    }
}
