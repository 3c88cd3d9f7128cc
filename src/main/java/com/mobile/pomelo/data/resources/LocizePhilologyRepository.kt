package com.mobile.pomelo.data.resources

import com.jcminarro.philology.PhilologyRepository

/** The backend's translations (through [LocizeManager]) for inflated views' texts. */
class LocizePhilologyRepository(private val locizeManager: LocizeManager) : PhilologyRepository {
    override fun getText(key: String): CharSequence? = locizeManager.getText(key)
}
