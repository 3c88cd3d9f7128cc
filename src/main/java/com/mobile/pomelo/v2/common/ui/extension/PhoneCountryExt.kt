/*
 * Resolves the flag drawable for a phone country by switching on its Country. The result is a
 * plain Int resource id, with -1 for the one value that has no flag.
 */
package com.mobile.pomelo.v2.common.ui.extension

import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.kmm.base.domain.model.PhoneCountry
import com.mobile.pomelo.kmm.profile.domain.model.Country
import com.mobile.pomelo.resources.R

@ExcludeFromJacocoGeneratedReport
val PhoneCountry.flagRes: Int get() {
    // The when is an expression with no else branch, so it must list every Country. Adding a
    // Country value without a branch here stops the build, which keeps this table complete.
    return when (this.country) {
        // Drawable suffixes are ISO 3166 two-letter codes, e.g. UNITED_KINGDOM maps to ic_flag_gb,
        // not uk, and MACAU maps to ic_flag_mo.
        Country.THAILAND -> R.drawable.ic_flag_th
        Country.UNITED_STATES -> R.drawable.ic_flag_us
        Country.AUSTRALIA -> R.drawable.ic_flag_au
        Country.SINGAPORE -> R.drawable.ic_flag_sg
        Country.INDONESIA -> R.drawable.ic_flag_id
        Country.MALAYSIA -> R.drawable.ic_flag_my
        Country.PHILIPPINES -> R.drawable.ic_flag_ph
        Country.HONG_KONG -> R.drawable.ic_flag_hk
        Country.MACAU -> R.drawable.ic_flag_mo
        Country.AUSTRIA -> R.drawable.ic_flag_at
        Country.BANGLADESH -> R.drawable.ic_flag_bd
        Country.BELGIUM -> R.drawable.ic_flag_be
        Country.BRUNEI -> R.drawable.ic_flag_bn
        Country.BHUTAN -> R.drawable.ic_flag_bt
        Country.CANADA -> R.drawable.ic_flag_ca
        Country.SWITZERLAND -> R.drawable.ic_flag_ch
        Country.CHINA -> R.drawable.ic_flag_cn
        Country.CZECH_REPUBLIC -> R.drawable.ic_flag_cz
        Country.GERMANY -> R.drawable.ic_flag_de
        Country.DENMARK -> R.drawable.ic_flag_dk
        Country.SPAIN -> R.drawable.ic_flag_es
        Country.FRANCE -> R.drawable.ic_flag_fr
        Country.UNITED_KINGDOM -> R.drawable.ic_flag_gb
        Country.GREECE -> R.drawable.ic_flag_gr
        Country.IRELAND -> R.drawable.ic_flag_ie
        Country.INDIA -> R.drawable.ic_flag_in
        Country.ITALY -> R.drawable.ic_flag_it
        Country.JAPAN -> R.drawable.ic_flag_jp
        Country.CAMBODIA -> R.drawable.ic_flag_kh
        Country.KOREA_REPUBLIC_OF -> R.drawable.ic_flag_kr
        Country.LAOS -> R.drawable.ic_flag_la
        Country.LIECHTENSTEIN -> R.drawable.ic_flag_li
        Country.SRI_LANKA -> R.drawable.ic_flag_lk
        Country.LUXEMBURG -> R.drawable.ic_flag_lu
        Country.MONACO -> R.drawable.ic_flag_mc
        Country.MYANMAR -> R.drawable.ic_flag_mm
        Country.MONGOLIA -> R.drawable.ic_flag_mn
        Country.MEXICO -> R.drawable.ic_flag_mx
        Country.NETHERLANDS -> R.drawable.ic_flag_nl
        Country.NEPAL -> R.drawable.ic_flag_np
        Country.NEW_ZEALAND -> R.drawable.ic_flag_nz
        Country.PAPUA_NEW_GUINEA -> R.drawable.ic_flag_pg
        Country.POLAND -> R.drawable.ic_flag_pl
        Country.PAKISTAN -> R.drawable.ic_flag_pk
        Country.PORTUGAL -> R.drawable.ic_flag_pt
        Country.SWEDEN -> R.drawable.ic_flag_se
        Country.SAN_MARINO -> R.drawable.ic_flag_sm
        Country.TAIWAN -> R.drawable.ic_flag_tw
        Country.UNITED_ARAB_EMIRATES -> R.drawable.ic_flag_ae
        Country.VIETNAM -> R.drawable.ic_flag_vn
        // OTHER has no flag drawable, so -1 is returned. It is not a valid resource id, so callers
        // must check for it before loading an image.
        Country.OTHER -> -1
    }
}
