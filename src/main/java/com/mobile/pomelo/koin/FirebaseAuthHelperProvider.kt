/*
 * Acts as a Koin definition: resolves FirebaseAuth and PomeloSharedPrefRepo from the given scope
 * and passes both into a new FirebaseAuthHelper.
 */
package com.mobile.pomelo.koin

import com.google.firebase.auth.FirebaseAuth
import com.mobile.pomelo.data.utils.FirebaseAuthHelper
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FirebaseAuthHelperProvider : (Scope, ParametersHolder) -> FirebaseAuthHelper {

    override fun invoke(scope: Scope, it: ParametersHolder): FirebaseAuthHelper {
        // A null qualifier and null parameters select the unqualified registration, and Koin
        // throws if none exists.
        val firebaseAuth: FirebaseAuth = scope.get(FirebaseAuth::class, null, null)
        val pomeloSharedPrefRepo: PomeloSharedPrefRepo = scope.get(PomeloSharedPrefRepo::class, null, null)
        return FirebaseAuthHelper(firebaseAuth, pomeloSharedPrefRepo)
    }
}
