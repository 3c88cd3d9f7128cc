package com.mobile.pomelo.domain.model.address

/** A country's name in one language. */
data class CountryLang(val idCountry: Int?, val idLang: Int, val name: String)
