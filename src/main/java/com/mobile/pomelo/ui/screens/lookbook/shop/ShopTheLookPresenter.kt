package com.mobile.pomelo.ui.screens.lookbook.shop

import com.mobile.pomelo.domain.usecases.feed.GetFeedProductsUseCase
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

class ShopTheLookPresenter(
	private val getFeedProductsUseCase: GetFeedProductsUseCase
) : BaseDefaultPresenter<ShopTheLookContract.View>(), ShopTheLookContract.Presenter {

	/**
	 * Holds the feed request. It is cleared on detach, so a pending load no longer calls into a
	 * detached view.
	 */
	private val disposables = CompositeDisposable()

	override fun detachView() {
		disposables.clear()
		super.detachView()
	}

	override fun refresh(feedID: String) {
		disposables.add(
			getFeedProductsUseCase(feedID)
				.applySchedulers()
				.doOnSubscribe {
					viewRef?.showLoading(true)
				}
				.doAfterTerminate {
					viewRef?.showLoading(false)
				}
				.subscribe(
					{
						viewRef?.showProducts(it)
					},
					{
						viewRef?.showError()
					}
				)
		)
	}
}
