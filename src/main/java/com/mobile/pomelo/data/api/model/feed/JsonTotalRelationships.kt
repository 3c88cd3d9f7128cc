/*
 * Holds an optional products count from JSON, which stays null when the key is absent.
 */
package com.mobile.pomelo.data.api.model.feed

data class JsonTotalRelationships(var products: Int? = null)
