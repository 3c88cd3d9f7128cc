package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.remote.graphql.CustomerAddressGraphQLApi

// Uses the interface's default implementations for every member.
internal class CustomerAddressGraphQLApiImpl() : CustomerAddressGraphQLApi
