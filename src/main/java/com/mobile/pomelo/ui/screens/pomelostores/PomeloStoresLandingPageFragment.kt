/*
 * Screen that lists stores and lets the user call a store or get directions to it. onCreate passes
 * an optional STORE_ID argument to the presenter. onViewCreated then attaches this view, wires the
 * injected adapter's callbacks to the dialer and maps intents, installs the adapter and asks the
 * presenter to load stores. The presenter answers through showListStores, storesScrollTo and
 * showError, and is detached only in onDestroy.
 */
package com.mobile.pomelo.ui.screens.pomelostores

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.presentation.utils.showSnackBar
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpFragment
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentPomeloStoresLandingPageBinding
import org.koin.android.ext.android.inject

class PomeloStoresLandingPageFragment : PomeloBaseMvpFragment(),
  PomeloStoresLandingPageFragmentContract.View {

  private var binding: FragmentPomeloStoresLandingPageBinding by autoCleared()
  val presenter: PomeloStoresLandingPageFragmentContract.Presenter by inject()
  val pomeloStoresAdapter: PomeloStoresAdapter by inject()
  val errorManager: ErrorManager by inject()

  /**
   * ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
   * Checking resolveActivity first avoids starting an intent no app can handle, which would throw
   * ActivityNotFoundException. In that case an error without a reload action is shown instead.
   */
  private fun callToStoreShop(tel: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$tel")
    if (intent.resolveActivity(requireContext().packageManager) != null) {
      startActivity(intent)
    } else {
      showError(errorManager.parseErrorMessage(ActivityNotFoundException()))
    }
  }

  /**
   * First tries a geo URI limited to the Google Maps package, centred on location with destination
   * as the search query. If that app is missing, it opens a maps web link with location as the
   * start and destination as the end. If nothing can open that either, it shows an error.
   */
  private fun navigateToStoreShop(location: String, destination: String) {
    val gmmIntentUri = Uri.parse("geo:$location?q=$destination")
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
    mapIntent.setPackage("com.google.android.apps.maps")
    if (mapIntent.resolveActivity(requireActivity().packageManager) != null) {
      startActivity(mapIntent)
    } else {
      // Fall back to any app that can open a maps web link
      val intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("http://maps.google.com/maps?saddr=$location&daddr=$destination")
      )
      if (intent.resolveActivity(requireActivity().packageManager) != null) {
        startActivity(intent)
      } else {
        showError(errorManager.parseErrorMessage(ActivityNotFoundException()))
      }
    }
  }

  override fun closeActivity() {
    this.activity?.finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      // -1 marks a missing argument, so a store id of -1 is treated as absent and the presenter is
      // not told.
      val storeId = it.getInt("STORE_ID", -1).takeIf { it != -1 }
      if (storeId != null) {
        presenter.setStoreId(storeId)
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentPomeloStoresLandingPageBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroy() {
    super.onDestroy()
    // Detaching here rather than when the view is destroyed means the presenter can still call the
    // view after the binding is gone.
    presenter.detachView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Attach before anything else, because getPomeloStores below reports back through this view.
    presenter.attachView(this)
    binding.toolbarPomeloStores.setNavigationOnClickListener {
      closeActivity()
    }
    binding.rvListStores.apply {
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      // With nested scrolling off, the list does not take part in nested scrolling with an
      // enclosing scrolling parent.
      isNestedScrollingEnabled = false
    }

    // Callbacks are set before the adapter is installed, so the first bound rows already carry
    // them.
    pomeloStoresAdapter.apply {
      callUsCallback = {
        callToStoreShop(it)
      }
      getDirectionCallback = { location, destination ->
        navigateToStoreShop(location, destination)
      }
    }
    binding.rvListStores.adapter = pomeloStoresAdapter
    presenter.getPomeloStores()
  }

  /**
   * Both variants stay on screen until dismissed. With reloadStores, the snackbar's action asks
   * the presenter to load stores again. If there is no view yet, the message is dropped silently.
   */
  override fun showError(msg: String, reloadStores: Boolean) {
    if (reloadStores) {
      if (view != null) {
        requireView().showSnackBar(
          message = msg,
          duration = Snackbar.LENGTH_INDEFINITE,
          actionText = getString(R.string.error_reload),
          action = {
            presenter.getPomeloStores()
          }
        )
      }
    } else {
      if (view != null) {
        requireView().showSnackBar(
          message = msg,
          duration = Snackbar.LENGTH_INDEFINITE
        )
      }
    }
  }

  override fun showListStores(listStores: List<Store>) {
    pomeloStoresAdapter.listStores = listStores
  }

  override fun storesScrollTo(position: Int) {
    // position is an adapter position: 0 is the title row, and store i sits at i + 1.
    binding.rvListStores.smoothScrollToPosition(position)
  }

  companion object {
    /**
     * Creates the fragment without arguments, so no STORE_ID is passed and onCreate sets no store
     * id.
     */
    fun newInstance() = PomeloStoresLandingPageFragment()
  }
}
