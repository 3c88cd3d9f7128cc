/*
 * Acts as a Koin definition function that assembles ReturnDetailPresenter from seven
 * scope-resolved dependencies: shared preferences, drop-off data, the return and return form
 * usecases, analytics, error handling and remote config. Each one is looked up by its declared
 * type, and then all of them are passed positionally to a single new presenter.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.returns.GetReturnDropOffDataUsecase
import com.mobile.pomelo.domain.usecases.returns.GetReturnFormUseCase
import com.mobile.pomelo.domain.usecases.returns.GetReturnUseCase
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import com.mobile.pomelo.ui.screens.returns.detail.ReturnDetailPresenter
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReturnDetailPresenterFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(it: Scope, p: ParametersHolder): Any {
        // The lookups run top to bottom, and if any type has no binding, Koin throws at that get
        // and the presenter is never built.
        val pomeloSharedPrefRepo: PomeloSharedPrefRepo = it.get()
        val getReturnDropOffDataUsecase: GetReturnDropOffDataUsecase = it.get()
        val getReturnUseCase: GetReturnUseCase = it.get()
        val getReturnFormUseCase: GetReturnFormUseCase = it.get()
        val segmentAnalytics: SegmentAnalytics = it.get()
        val errorManager: ErrorManager = it.get()
        val remoteConfigRepository: RemoteConfigRepository = it.get()

        // The seven arguments follow the constructor's parameter order, so adding or removing a
        // dependency means editing both the lookups and this call.
        return ReturnDetailPresenter(
            pomeloSharedPrefRepo,
            getReturnDropOffDataUsecase,
            getReturnUseCase,
            getReturnFormUseCase,
            segmentAnalytics,
            errorManager,
            remoteConfigRepository
        )
    }
}
