package com.mobile.pomelo.v2.mobilebanking

import android.os.Bundle
import com.mobile.pomelo.kmm.data.model.PaymentMethod

/**
 * Interface defining a contract for building a bundle result after a Mobile Banking selection.
 * Implements a functional interface.
 */
fun interface ChooseMobileBankingResultBundleBuilder {

    /**
     * Builds a Bundle as a result after a Mobile Banking selection.
     *
     * @param paymentMethod The selected PaymentMethod instance.
     * @return Bundle A Bundle containing relevant data after a Mobile Banking selection.
     */
    operator fun invoke(paymentMethod: PaymentMethod): Bundle
}
