/*
 * Marks a Ktor request as JSON and stores its body together with type information that depends on
 * what the body is.
 */
package com.mobile.pomelo.kmm.base.extension

import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfo

@OptIn(InternalAPI::class, ExperimentalStdlibApi::class)
@ExcludeFromJacocoGeneratedReport
inline fun <reified T : Any> HttpRequestBuilder.jsonBody(body: T?) {
    contentType(ContentType.Application.Json)
    // A null body becomes NullBody but still records the type of T.
    when (body) {
        null -> {
            this.body = NullBody
            bodyType = typeInfo<T>()
        }
        is OutgoingContent -> {
            // Already-built OutgoingContent is sent as is, so no type information is attached.
            this.body = body
            bodyType = null
        }
        else -> {
            // Any other value keeps the reified type of T so the client can serialize it.
            this.body = body
            bodyType = typeInfo<T>()
        }
    }
}
