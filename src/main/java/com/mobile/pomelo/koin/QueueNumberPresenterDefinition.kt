/*
 * Koin definition that builds a QueueNumberPresenter, resolving its only constructor argument from
 * the scope by inferred type.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.instore.queue.QueueNumberPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class QueueNumberPresenterDefinition : Function2<Scope, ParametersHolder, QueueNumberPresenter> {
  override fun invoke(scope: Scope, holder: ParametersHolder): QueueNumberPresenter {
    return QueueNumberPresenter(scope.get())
  }
}
