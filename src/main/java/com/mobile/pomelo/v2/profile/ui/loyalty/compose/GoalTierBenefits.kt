/*
 * Pairs an icon string with a description string, as a data class with value equality and copy.
 */
package com.mobile.pomelo.v2.profile.ui.loyalty.compose

data class GoalTierBenefits(
    val icon: String,
    val desc: String
)
