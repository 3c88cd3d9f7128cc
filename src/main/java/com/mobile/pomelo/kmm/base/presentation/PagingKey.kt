package com.mobile.pomelo.kmm.base.presentation

/** The key a paging source hands from one page to the next. */
interface PagingKey
