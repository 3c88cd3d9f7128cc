/*
 * Koin definition for OrderFeedbackThankPresenter, which takes no constructor arguments, so
 * nothing is read from the scope and each invoke builds a new instance.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.order.feedback.thank.OrderFeedbackThankPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OrderFeedbackThankPresenterDefinition : Function2<Scope, ParametersHolder, OrderFeedbackThankPresenter> {
  override fun invoke(scope: Scope, holder: ParametersHolder): OrderFeedbackThankPresenter {
    return OrderFeedbackThankPresenter()
  }
}
