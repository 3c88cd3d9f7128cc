package com.mobile.pomelo.ui.screens.pdp

/** The "see more" entry of a product list: its click opens the category [idCategory]. */
data class SeeMoreProduct(val idCategory: Int)
