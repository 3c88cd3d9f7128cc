/*
 * Creates the OrderHistoryRecyclerAdapter for Koin and passes it the one dependency resolved from
 * the scope by the type its constructor declares.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.order.history.OrderHistoryRecyclerAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OrderHistoryRecyclerAdapterDefinition : Function2<Scope, ParametersHolder, OrderHistoryRecyclerAdapter> {
  override fun invoke(scope: Scope, holder: ParametersHolder): OrderHistoryRecyclerAdapter {
    return OrderHistoryRecyclerAdapter(scope.get())
  }
}
