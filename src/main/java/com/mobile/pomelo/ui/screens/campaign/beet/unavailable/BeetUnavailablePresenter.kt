/*
 * Keeps a nullable view reference and answers each category click by asking the view to show a
 * fixed category id: 36 for dresses, 6 for tops, 7 for bottoms and 901 for modest wear.
 */
package com.mobile.pomelo.ui.screens.campaign.beet.unavailable

class BeetUnavailablePresenter : BeetUnavailableContract.Presenter {
    private var view: BeetUnavailableContract.View? = null

    override fun attachView(view: BeetUnavailableContract.View) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun dressesCategoryClicked() {
        // When no view is attached, either before attachView or after detachView, the click is
        // ignored.
        view?.showCategoryProducts(36)
    }

    override fun topsCategoryClicked() {
        view?.showCategoryProducts(6)
    }

    override fun bottomsCategoryClicked() {
        view?.showCategoryProducts(7)
    }

    override fun modestWearCategoryClicked() {
        view?.showCategoryProducts(901)
    }

    companion object
}
