package com.mobile.pomelo.kmm.categories.presentation

/** A reducer of the category page's state. */
fun interface IState : (CategoryViewState) -> CategoryViewState

/** Hands a reducer to the category page's state. */
fun interface IReduceState : ((CategoryViewState) -> CategoryViewState) -> Unit
