/*
 * Holds one pickup confirmation record, with every field defaulting to zero or an empty string.
 */
package com.mobile.pomelo.domain.model.csrpickup

data class CSRPickUpConfirmationModel(
    val idCsrPurposeCampaign: Int = 0,
    val idAddress: Int = 0,
    val idCustomer: Int = 0,
    val date: String = "",
    val time: String = "",
    val status: String = "",
    val dateAdd: String = "",
    val dateUpd: String = ""
)
