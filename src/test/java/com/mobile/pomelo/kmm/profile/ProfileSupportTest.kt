/*
 * Starts the backend, points the `pomelo.baseEndpoint` property at it and builds a Ktor client
 * without an Authorization header. It runs InfoRepository and FaqRepository over their Ktor data
 * sources. The test checks the support contacts, compares the first FAQ entry with its detail, and
 * expects Error for an id the list does not hold.
 */
package com.mobile.pomelo.kmm.profile

import com.mobile.pomelo.AppConfigImpl
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.profile.data.remote.FaqRemoteDataSourceImpl
import com.mobile.pomelo.kmm.profile.data.remote.InfoRemoteDataSourceImpl
import com.mobile.pomelo.kmm.profile.data.repository.FaqRepository
import com.mobile.pomelo.kmm.profile.data.repository.InfoRepository
import com.mobile.pomelo.stub.backend.ShopBackend
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Customer support contacts and the FAQ, through the profile repositories and their Ktor data sources against the backend. */
class ProfileSupportTest {
    /**
     * Initializers run in declaration order, so the endpoint is set before the client and each
     * AppConfigImpl are created. Port 0 lets the system choose a free port.
     */
    init { System.setProperty("pomelo.baseEndpoint", ShopBackend.start(0)) }
    private val client = HttpClient(OkHttp) {
        // A non-2xx response throws inside the data source.
        expectSuccess = true
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true; explicitNulls = false }) }
    }

    @After
    fun tearDown() {
        ShopBackend.stop()
        System.clearProperty("pomelo.baseEndpoint")
    }

    @Test
    fun contactsAndFaqComeFromTheBackend() = runBlocking {
        val contacts = (InfoRepository(InfoRemoteDataSourceImpl(client, AppConfigImpl())).getContactUs() as PmlResult.Success).value
        // Every contact must have an email and a first phone number.
        assertTrue(contacts.isNotEmpty() && contacts.all { !it.email.isNullOrEmpty() && !it.phoneNumber1.isNullOrEmpty() })

        val faq = FaqRepository(FaqRemoteDataSourceImpl(client, AppConfigImpl()))
        val first = (faq.getFaqList() as PmlResult.Success).value.first()
        val detail = (faq.getFaqDetail(first.idFaq) as PmlResult.Success).value
        // The detail is fetched by the first entry's id and must have the same title.
        assertEquals(first.title, detail.title)
        assertTrue(!detail.content.isNullOrEmpty())
        // An unknown id must produce PmlResult.Error, not an exception.
        assertTrue(faq.getFaqDetail(999999) is PmlResult.Error)
    }
}
