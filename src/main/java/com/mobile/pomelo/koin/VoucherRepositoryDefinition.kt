/*
 * Supplies Koin with a VoucherRepository, resolving its two constructor dependencies from the
 * scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.source.voucher.VoucherRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VoucherRepositoryDefinition : Function2<Scope, ParametersHolder, VoucherRepository> {

    override operator fun invoke(scope: Scope, parameter: ParametersHolder): VoucherRepository {
        // Each argument's type is inferred from the constructor rather than named here.
        return VoucherRepository(scope.get(), scope.get())
    }
}
