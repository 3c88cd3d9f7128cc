// Stand-in for the Philology library (com.jcminarro:Philology), which no registry serves: it
// lets an app replace the texts of inflated views with translations from a repository.
package com.jcminarro.philology

import android.content.res.Resources
import android.widget.TextView
import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor
import java.util.Locale

/** Translations for one locale, by string resource name. */
interface PhilologyRepository {
    fun getText(key: String): CharSequence?
}

/** The repository for a locale, or null when the app's own strings stand. */
interface PhilologyRepositoryFactory {
    fun getPhilologyRepository(locale: Locale): PhilologyRepository?
}

object Philology {
    private var factory: PhilologyRepositoryFactory? = null

    fun init(factory: PhilologyRepositoryFactory) {
        this.factory = factory
    }

    internal fun repository(): PhilologyRepository? = factory?.getPhilologyRepository(Locale.getDefault())
}

/**
 * A ViewPump interceptor: a TextView inflated with `android:text` or `android:hint` naming a
 * string resource shows the repository's translation of that string, when it has one.
 */
object PhilologyInterceptor : Interceptor {
    private val attrs = intArrayOf(android.R.attr.text, android.R.attr.hint)

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        val view = result.view as? TextView ?: return result
        val repository = Philology.repository() ?: return result
        val set = result.attrs ?: return result
        val a = view.context.obtainStyledAttributes(set, attrs)
        try {
            translate(view, a.getResourceId(0, 0), repository)?.let { view.text = it }
            translate(view, a.getResourceId(1, 0), repository)?.let { view.hint = it }
        } finally {
            a.recycle()
        }
        return result
    }

    private fun translate(view: TextView, id: Int, repository: PhilologyRepository): CharSequence? {
        if (id == 0) return null
        return try {
            repository.getText(view.resources.getResourceEntryName(id))
        } catch (e: Resources.NotFoundException) {
            null
        }
    }
}
