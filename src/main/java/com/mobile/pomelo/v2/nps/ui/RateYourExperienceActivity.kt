/*
 * Hosts the experience-rating flow, passing only its layout to the base activity.
 */
package com.mobile.pomelo.v2.nps.ui

import com.mobile.pomelo.ui.base.BaseActivity
import com.mobile.pomelo.v2.nps.R

class RateYourExperienceActivity : BaseActivity(R.layout.activity_rate_your_experience)
