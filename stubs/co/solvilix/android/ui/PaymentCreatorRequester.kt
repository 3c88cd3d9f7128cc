// Stand-in for the payment SDK's payment-creator contract (not served by any registry), which
// PaymentCreatorRequesterImpl (first commit) implements.
package co.solvilix.android.ui

import co.solvilix.android.api.Request
import co.solvilix.android.models.Capability

interface PaymentCreatorRequester {
    val amount: Long
    val currency: String
    val capability: Capability
    var listener: PaymentCreatorRequestListener?
    fun <R : Any> request(request: Request<R>, callback: ((Result<R>) -> Unit)?)
}

interface PaymentCreatorRequestListener {
    fun onPaymentCreatorComplete(result: Result<Any>)
}
