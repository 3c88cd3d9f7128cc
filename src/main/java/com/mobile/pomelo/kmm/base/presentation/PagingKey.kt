package com.mobile.pomelo.kmm.base.presentation

/** The key a paging source hands from one page to the next. */
interface PagingKey {
    /** The page this key loads, from 0. */
    val page: Int
}
