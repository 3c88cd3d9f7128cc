package com.mobile.pomelo.domain.model.returns

// Get quantity list from 1 to productQuantity
val ReturnableOrderModel.ReturnableOrderDetails.quantity: List<String>
    get() {
        val quantityList = mutableListOf<String>()
        val quantity = productQuantity ?: 1 // Default to 1 if no quantity is set
        // Gives the labels 1 through quantity, so 3 gives "1","2","3"; zero or negative gives an
        // empty list.
        for (i in 1..quantity) {
            quantityList.add(i.toString())
        }
        return quantityList.toList()
    }
