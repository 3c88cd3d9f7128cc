/*
 * Hosts the free gift selection screen. A presenter is attached in onViewCreated and detached in
 * onDestroyView, and it is asked for the gift list once the view exists. When the list arrives,
 * initListFreeGift fills ListFreeGiftAdapter. A tap on an available row goes to
 * presenter.selectedFreeGift. Loading state and detail requests are passed on to
 * selectFreeGiftCallback, which the host must set or they are dropped. Errors show a Snackbar that
 * stays up and has a reload action that asks for the list again.
 */
package com.mobile.pomelo.presentation.view.controllers.freegift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.mobile.pomelo.domain.model.cart.FreeGiftDataModel
import com.mobile.pomelo.presentation.utils.showSnackBar
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentSelectFreeGiftBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject

class SelectFreeGiftFragment : BaseFragment(), SelectFreeGiftFragmentContract.View {

    val presenter: SelectFreeGiftFragmentContract.Presenter by inject()
    val listFreeGiftAdapter: ListFreeGiftAdapter by lazy { ListFreeGiftAdapter() }
    /**
     * Tied to the view's lifetime, so use it only between onCreateView and onDestroyView.
     */
    private var binding: FragmentSelectFreeGiftBinding by autoCleared()
    var selectFreeGiftCallback: SelectFreeGiftCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSelectFreeGiftBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Paired with attachView in onViewCreated, so the presenter holds this view only while the
        // fragment has views.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before getListFreeGift is called, so the request starts with this view in
        // place.
        presenter.attachView(this)
        binding.toolbarFreeGift.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        presenter.getListFreeGift()
    }

    override fun initListFreeGift(listItem: List<FreeGiftDataModel.FreeGift>) {
        binding.rvFreeGift.apply {
            // Each call sets a new LinearLayoutManager, so a repeat load after reload replaces the
            // earlier one.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            listFreeGiftAdapter.listFreeGift = listItem
            listFreeGiftAdapter.onSelectedFreeGiftListener = {
                presenter.selectedFreeGift(it)
            }
            adapter = listFreeGiftAdapter
        }
    }

    override fun showError(msg: String) {
        view?.let {
            // view?.let shows nothing when the fragment has no view. LENGTH_INDEFINITE keeps the
            // bar shown until its reload action, which calls getListFreeGift again, or another
            // dismissal.
            Snackbar.make(it, msg, Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.error_reload)) {
                presenter.getListFreeGift()
            }.show()
        }
    }

    override fun showLoading(loading: Boolean) {
        // Does nothing when selectFreeGiftCallback is null.
        selectFreeGiftCallback?.showLoading(loading)
    }

    override fun showFreeGiftDetail(item: FreeGiftDataModel.FreeGift) {
        selectFreeGiftCallback?.showFreeGiftDetail(item)
    }
}
