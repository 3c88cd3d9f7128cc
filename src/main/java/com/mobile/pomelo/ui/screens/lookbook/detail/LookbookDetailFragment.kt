/*
 * Shows one lookbook for the category id in the arguments. onViewCreated builds a two-column grid
 * and its adapter, attaches the presenter and asks for the first page in the displayed language.
 * The presenter answers through the View calls, which fill the header, add items, toggle loading
 * and open the shop-the-look, authentication or external screens. As an
 * ObservableFragmentNavigator, the fragment passes navigation up to its parent fragment or
 * activity and republishes activity results to subscribers of resultObservable.
 */
package com.mobile.pomelo.ui.screens.lookbook.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.lookbook.LookBookModel
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.resources.R as ResourcesR
import com.mobile.pomelo.ui.screens.category.GridCategoryItemDecoration
import com.mobile.pomelo.ui.screens.lookbook.shop.ShopTheLookFragment
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.ObservableFragmentNavigator
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.ui.util.onLastPositionReached
import com.mobile.pomelo.v1.presentation.databinding.FragmentLookbookDetailBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

/**
 * One lookbook (a category shown as looks): its cover, title and description, then its looks and
 * products, loading more at the end of the list.
 */
class LookbookDetailFragment : BaseFragment(), LookbookDetailContract.View, ObservableFragmentNavigator {

    val presenter: LookbookDetailContract.Presenter by inject()
    private val localeManager: LocaleManager by inject()
    private var binding by autoCleared<FragmentLookbookDetailBinding>()
    private lateinit var adapter: LookbookDetailAdapter
    /**
     * A PublishSubject keeps no past values, so a result reaches only those subscribed when it
     * arrives.
     */
    private val resultSubject = PublishSubject.create<Triple<Int, Int, Intent?>>()

    /**
     * The id is 0 when the key or the arguments are missing.
     */
    private val categoryId get() = arguments?.getInt(EXTRA_CATEGORY_ID) ?: 0

    companion object {
        private const val EXTRA_CATEGORY_ID = "category_id"
        private const val EXTRA_BACK_ABLE = "back_able"

        fun newInstance(categoryId: Int, backAble: Boolean = true) = LookbookDetailFragment().apply {
            arguments = Bundle().apply {
                putInt(EXTRA_CATEGORY_ID, categoryId)
                putBoolean(EXTRA_BACK_ABLE, backAble)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLookbookDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back navigation is on unless the argument is false, and it is also on when there are no
        // arguments.
        if (arguments?.getBoolean(EXTRA_BACK_ABLE, true) != false) {
            binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        } else {
            binding.toolbar.navigationIcon = null
        }
        // The adapter has to exist before the layout manager below, because the span lookup reads
        // its view types.
        adapter = LookbookDetailAdapter(
            this, "lookbook", categoryId.toString(),
            presenter::onShopTheLookClicked, presenter::onSignUpNowClicked
        )
        // Product tiles take one of two columns, as in the category grid; looks take the full width.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) =
                    if (adapter.getItemViewType(position) == LookbookDetailAdapter.CATEGORY_ITEM) 1 else 2
            }
        }
        binding.recyclerView.addItemDecoration(GridCategoryItemDecoration(2, resources.getDimension(ResourcesR.dimen.category_items_spacing).toInt()))
        binding.recyclerView.adapter = adapter
        // Reaching the end of the list is handed to presenter.loadMore; the first page comes from
        // refresh below.
        binding.recyclerView.onLastPositionReached(1) { presenter.loadMore() }
        // The view is attached before refresh, so the first results and the loading state reach
        // it.
        presenter.attachView(this)
        presenter.refresh(categoryId, localeManager.getDisplayedLanguage())
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are pushed after the base class handling, to whoever has subscribed through
        // resultObservable.
        resultSubject.onNext(Triple(requestCode, resultCode, data))
    }

    override fun context() = requireContext()

    /**
     * The parent fragment's navigator is used before the activity's; if neither is a navigator,
     * the event is dropped.
     */
    override fun openFragment(event: OpenFragmentEvent) {
        ((parentFragment as? FragmentNavigator) ?: (activity as? FragmentNavigator))?.openFragment(event)
    }

    override fun targetFragment(): Fragment = this

    override fun resultObservable(): Observable<Triple<Int, Int, Intent?>> = resultSubject

    override fun showItems(content: List<LookBookContentItem>, append: Boolean) {
        adapter.update(content, append)
    }

    override fun showError(errorMessage: String?) {
        showSnackBar(text = errorMessage)
    }

    /**
     * While the first page loads, the cover and list shimmers show in place of the list.
     */
    override fun showInitialLoading(show: Boolean) {
        val shimmer = if (show) View.VISIBLE else View.GONE
        binding.shimmerCoverImage.visibility = shimmer
        binding.shimmerRecyclerView.visibility = shimmer
        binding.recyclerView.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * Later pages use the base class loading indicator instead of the shimmer.
     */
    override fun showPaginationLoading(loading: Boolean) {
        showLoading(loading)
    }

    /**
     * The products are copied into an ArrayList and shown as a dialog owned by this fragment's
     * child fragment manager.
     */
    override fun showShopTheLook(products: MutableList<Product>) {
        ShopTheLookFragment.newInstance(ArrayList(products)).show(childFragmentManager, null)
    }

    /**
     * Opens the authentication activity that the common router names.
     */
    override fun showInfluencerPage() {
        startActivity(Intent(requireContext(), commonRouter.authenticationActivity))
    }

    override fun openExternalLink(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    override fun showLookBook(lookBookModel: LookBookModel) {
        with(lookBookModel.banner) {
            binding.toolbarTitle.text = pageTitle
            binding.tvTitle.text = title
            binding.tvDescription.text = description
            // If the cover URL is empty, the cover image is left as it was.
            if (imageCoverMobile.isNotEmpty()) binding.ivLbCoverImage.load(imageCoverMobile)
        }
    }
}
