package com.mobile.pomelo.stub.backend
fun bagRoutes() = routes()
fun orderRoutes() = routes()
fun accountRoutes() = routes()
