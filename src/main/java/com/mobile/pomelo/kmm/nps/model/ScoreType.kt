/*
 * Categories a selected score falls into; the completion effect carries one.
 */
package com.mobile.pomelo.kmm.nps.model

enum class ScoreType {
	LOW, MEDIUM, HIGH
}
