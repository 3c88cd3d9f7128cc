package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.Serializable

/** GET /v6/vouchers: the vouchers on offer. */
@Serializable
data class GetVouchersApiResponseEntity(
    val vouchers: List<VoucherItemEntity>? = null,
)
