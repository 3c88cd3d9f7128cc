package com.mobile.pomelo.kmm.categories.presentation

/**
 * The category page's link handler, which Koin hands to the category page's view model. Nothing
 * calls a member of it yet.
 */
class CategoryPageDeeplinkHandlerImpl
