package com.mobile.pomelo.koin

import com.mobile.pomelo.v2.common.data.braze.PomeloBrazeAndroid
import org.koin.core.module.Module

/**
 * Définition de PomeloBrazeAndroid.
 * Une nouvelle instance est créée à chaque demande (factory) avec les dépendances résolues depuis le scope :
 * IBraze, gestionnaire de mise à jour du contenu (IContentCardsUpdateHandler) et
 * mappeur de cartes de contenu (PmlCaptionedImageCardMapper).
 */
internal val pomeloBrazeAndroidDefinition: Module.() -> Unit = {
    factory { PomeloBrazeAndroid(get(), get(), get()) }

}
