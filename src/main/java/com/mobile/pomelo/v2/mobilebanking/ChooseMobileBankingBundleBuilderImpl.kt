package com.mobile.pomelo.v2.mobilebanking

import android.os.Bundle
import androidx.core.os.bundleOf
import com.mobile.pomelo.domain.mappers.PaymentMethodToDTOMapper
import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.kmm.data.model.PaymentMethod

/**
 * An implementation of the [ChooseMobileBankingResultBundleBuilder] interface that transforms the selected [PaymentMethod]
 * into its DTO and encapsulates it in a Bundle for navigation result purposes.
 *
 * @param paymentMethodDTOMapper An instance of [PaymentMethodToDTOMapper] used to convert a [PaymentMethod] into its
 * DTO.
 */
@ExcludeFromJacocoGeneratedReport
class ChooseMobileBankingBundleBuilderImpl(
    private val paymentMethodDTOMapper: PaymentMethodToDTOMapper,
) : ChooseMobileBankingResultBundleBuilder {

    /**
     * Builds a Bundle containing the DTO of the selected PaymentMethod.
     *
     * @param paymentMethod The selected PaymentMethod instance.
     * @return Bundle A Bundle containing the payment method DTO.
     */
    override fun invoke(paymentMethod: PaymentMethod): Bundle = bundleOf(
        "selectedPaymentMethod" to paymentMethodDTOMapper(paymentMethod),
    )
}
