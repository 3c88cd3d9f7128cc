/*
 * Registers WebhookPaymentMapper as a single Koin instance, built without constructor arguments.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.WebhookPaymentMapper
import org.koin.core.module.Module

internal val webhookPaymentMapperDefinition: Module.() -> Unit = { single { WebhookPaymentMapper() } }
