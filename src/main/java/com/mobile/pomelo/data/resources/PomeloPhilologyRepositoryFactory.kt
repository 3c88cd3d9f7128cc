package com.mobile.pomelo.data.resources

import com.jcminarro.philology.PhilologyRepository
import com.jcminarro.philology.PhilologyRepositoryFactory
import java.util.Locale

/** The backend's translations serve every locale: they are fetched for the chosen language. */
class PomeloPhilologyRepositoryFactory(private val repository: PhilologyRepository) : PhilologyRepositoryFactory {
    override fun getPhilologyRepository(locale: Locale): PhilologyRepository = repository
}
