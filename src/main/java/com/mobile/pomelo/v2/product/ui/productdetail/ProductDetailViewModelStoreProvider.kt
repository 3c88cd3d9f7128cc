/*
 * Gets the ViewModelStore from whatever owner the producer returns at each call.
 */
package com.mobile.pomelo.v2.product.ui.productdetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProductDetailViewModelStoreProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws ClassCastException if the produced owner is not a ViewModelStoreOwner.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
