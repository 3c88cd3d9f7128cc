package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.remote.graphql.ProfileGraphQLApi

// Uses the interface's default implementations for every member.
internal class ProfileGraphQLApiImpl() : ProfileGraphQLApi
