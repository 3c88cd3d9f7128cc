/*
 * Builds the public dataModule by running each internal definition lambda against this module, so
 * all nineteen registrations, mostly singletons, end up in one module.
 */
package com.mobile.pomelo.koin

import org.koin.dsl.module

val dataModule = module {
    // Each get() inside these definitions runs only when its instance is created, so this call
    // order does not decide which dependencies resolve.
    pomeloBrazeAndroidDefinition.invoke(this)
    ugcMapperDefinition.invoke(this)
    creditsMapperDefinition.invoke(this)
    skinnyBannerMapperDefinition.invoke(this)
    brandMapperDefinition.invoke(this)
    navigationMapperDefinition.invoke(this)
    webhookPaymentMapperDefinition.invoke(this)
    staticMapperDefinition.invoke(this)
    lookBookMapperDefinition.invoke(this)
    modelConverterDefinition.invoke(this)
    returnMapperDefinition.invoke(this)
    customersMapperDefinition.invoke(this)
    faqMapperDefinition.invoke(this)
    pickupQueueMapperDefinition.invoke(this)
    voucherMapperDefinition.invoke(this)
    addressMapperDefinition.invoke(this)
    carrierMapperDefinition.invoke(this)
    categoriesMapperDefinition.invoke(this)
    csrMapperDefinition.invoke(this)
}
