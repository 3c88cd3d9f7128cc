/*
 * Wraps an Android Context so that its Resources come from LocizeResources, a Resources subclass
 * that forwards nearly every call to the context's own Resources. The only lookup handled
 * differently is getText, which first asks the injected LocizeManager for text keyed by the
 * resource entry name and falls back to the bundled text. The wrapped Resources object is built
 * once, on the first getResources call, and reused after that. Configuration updates and
 * configuration reads both go to the parent Resources, so the two stay in step.
 */
package com.mobile.pomelo.data.resources

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.res.AssetFileDescriptor
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.content.res.loader.ResourcesLoader
import android.graphics.Movie
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue

import androidx.annotation.RequiresApi

import java.io.InputStream

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LocizeContextWrapper(base: Context) : ContextWrapper(base), KoinComponent {
    /**
     * Resolved through Koin on first access rather than at construction, so Koin must be able to
     * supply this binding before the first getResources call. The lazy block below is that first
     * access.
     */
    private val locizeManager by inject<LocizeManager>()

    /**
     * Lazy, so the wrapper can be created before Koin lookups and base-context resources are
     * needed. The first getResources call builds the LocizeResources, and every later call returns
     * that same instance. The elvis chain tries the wrapper's own delegation first, then the base
     * context, then the application context.
     */
    private val localeResources = lazy {
        val parentResources = super.getResources() ?: baseContext.resources
            ?: baseContext.applicationContext.resources
        LocizeResources(parentResources, locizeManager)
    }

    override fun getResources(): Resources = localeResources.value

    /**
     * Passes the parent's assets, metrics and configuration to the Resources constructor so the
     * superclass starts from the same state. Each overridden method still reads from baseResources
     * rather than from that inherited state.
     */
    class LocizeResources(
        private val baseResources: Resources,
        private val locizeManager: LocizeManager
    ) : Resources(
        baseResources.assets,
        baseResources.displayMetrics,
        baseResources.configuration
    ) {

        /**
         * ResourcesLoader support exists only from API R. On older devices the call does nothing
         * and raises no exception, and removeLoaders below follows the same rule.
         */
        override fun addLoaders(vararg loaders: ResourcesLoader) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                baseResources.addLoaders(*loaders)
            }
        }

        override fun getAnimation(id: Int): XmlResourceParser {
            return baseResources.getAnimation(id)
        }

        override fun getBoolean(id: Int): Boolean {
            return baseResources.getBoolean(id)
        }

        override fun getColor(id: Int): Int {
            return baseResources.getColor(id)
        }

        @SuppressLint("UseCompatLoadingForColorStateLists")
        override fun getColorStateList(id: Int): ColorStateList {
            return baseResources.getColorStateList(id)
        }

        /**
         * Reading from baseResources keeps this in step with updateConfiguration, which also
         * writes to baseResources once construction is done.
         */
        override fun getConfiguration(): Configuration? {
            return baseResources.configuration
        }

        override fun getDimension(id: Int): Float {
            return baseResources.getDimension(id)
        }

        override fun getDimensionPixelOffset(id: Int): Int {
            return baseResources.getDimensionPixelOffset(id)
        }

        override fun getDimensionPixelSize(id: Int): Int {
            return baseResources.getDimensionPixelSize(id)
        }

        override fun getDisplayMetrics(): DisplayMetrics? {
            return baseResources.displayMetrics
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun getDrawable(id: Int): Drawable? {
            return baseResources.getDrawable(id)
        }

        override fun getDrawableForDensity(id: Int, density: Int): Drawable? {
            return baseResources.getDrawableForDensity(id, density)
        }

        /**
         * Unlike addLoaders, this and the other API-annotated overrides forward without a version
         * check, so callers on older devices must guard the call themselves.
         */
        @RequiresApi(Build.VERSION_CODES.Q)
        override fun getFloat(id: Int): Float {
            return baseResources.getFloat(id)
        }

        @RequiresApi(Build.VERSION_CODES.O)
        override fun getFont(id: Int): Typeface {
            return baseResources.getFont(id)
        }

        override fun getFraction(id: Int, base: Int, pbase: Int): Float {
            return baseResources.getFraction(id, base, pbase)
        }

        override fun getIdentifier(name: String?, defType: String?, defPackage: String?): Int {
            return baseResources.getIdentifier(name, defType, defPackage)
        }

        override fun getIntArray(id: Int): IntArray {
            return baseResources.getIntArray(id)
        }

        override fun getInteger(id: Int): Int {
            return baseResources.getInteger(id)
        }

        override fun getLayout(id: Int): XmlResourceParser {
            return baseResources.getLayout(id)
        }

        override fun getMovie(id: Int): Movie? {
            return baseResources.getMovie(id)
        }

        /**
         * Quantity strings, string arrays and text arrays are forwarded to baseResources
         * unchanged. Only getText consults LocizeManager.
         */
        override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String {
            return baseResources.getQuantityString(id, quantity, *formatArgs)
        }

        override fun getQuantityText(id: Int, quantity: Int): CharSequence {
            return baseResources.getQuantityText(id, quantity)
        }

        override fun getResourceEntryName(resid: Int): String? {
            return baseResources.getResourceEntryName(resid)
        }

        override fun getResourceName(resid: Int): String? {
            return baseResources.getResourceName(resid)
        }

        override fun getResourcePackageName(resid: Int): String? {
            return baseResources.getResourcePackageName(resid)
        }

        override fun getResourceTypeName(resid: Int): String? {
            return baseResources.getResourceTypeName(resid)
        }

        override fun getStringArray(id: Int): Array<String> {
            return baseResources.getStringArray(id)
        }

        /**
         * Looks up the key by entry name, not by numeric id, so remote text is matched on the name
         * used in the string resources. For example, an id whose entry name is welcome_title is
         * passed as "welcome_title". A non-null result from LocizeManager is returned as is, and
         * null falls through to the bundled text.
         */
        override fun getText(id: Int): CharSequence {
            return try {
                locizeManager.getText(baseResources.getResourceEntryName(id))
                    ?: baseResources.getText(id)
            } catch (ex: NotFoundException) {
                // Reached when getResourceEntryName cannot resolve the id. The same id is then
                // tried on the bundled resources, so a missing id surfaces from that lookup rather
                // than from the name lookup.
                baseResources.getText(id)
            }
        }

        override fun getTextArray(id: Int): Array<CharSequence> {
            return baseResources.getTextArray(id)
        }

        override fun getValue(id: Int, outValue: TypedValue?, resolveRefs: Boolean) {
            return baseResources.getValue(id, outValue, resolveRefs)
        }

        override fun getValueForDensity(
            id: Int,
            density: Int,
            outValue: TypedValue?,
            resolveRefs: Boolean
        ) {
            return baseResources.getValueForDensity(id, density, outValue, resolveRefs)
        }

        override fun getXml(id: Int): XmlResourceParser {
            return baseResources.getXml(id)
        }

        override fun obtainAttributes(set: AttributeSet?, attrs: IntArray?): TypedArray? {
            return baseResources.obtainAttributes(set, attrs)
        }

        override fun obtainTypedArray(id: Int): TypedArray {
            return baseResources.obtainTypedArray(id)
        }

        override fun openRawResource(id: Int): InputStream {
            return baseResources.openRawResource(id)
        }

        override fun openRawResourceFd(id: Int): AssetFileDescriptor? {
            return baseResources.openRawResourceFd(id)
        }

        override fun parseBundleExtra(tagName: String?, attrs: AttributeSet?, outBundle: Bundle?) {
            return baseResources.parseBundleExtra(tagName, attrs, outBundle)
        }

        override fun parseBundleExtras(parser: XmlResourceParser?, outBundle: Bundle?) {
            return baseResources.parseBundleExtras(parser, outBundle)
        }

        override fun removeLoaders(vararg loaders: ResourcesLoader) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                baseResources.removeLoaders(*loaders)
            }
        }

        // The super constructor calls this before baseResources is assigned
        override fun updateConfiguration(config: Configuration?, metrics: DisplayMetrics?) {
            // The check is against a non-null declared type, but the field really holds null while
            // the superclass constructor runs. In that case the call goes to the inherited
            // implementation, which sets up this object's own state. Later calls are forwarded to
            // baseResources, so this object's inherited configuration is no longer updated.
            if (baseResources != null) {
                return baseResources.updateConfiguration(config, metrics)
            }

            super.updateConfiguration(config, metrics)
        }

        @RequiresApi(Build.VERSION_CODES.M)
        override fun getColor(id: Int, theme: Resources.Theme?): Int {
            return baseResources.getColor(id, theme)
        }

        @RequiresApi(Build.VERSION_CODES.M)
        override fun getColorStateList(id: Int, theme: Resources.Theme?): ColorStateList {
            return baseResources.getColorStateList(id, theme)
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun getDrawable(id: Int, theme: Resources.Theme?): Drawable? {
            return baseResources.getDrawable(id, theme)
        }

        override fun getDrawableForDensity(id: Int, density: Int, theme: Resources.Theme?): Drawable? {
            return baseResources.getDrawableForDensity(id, density, theme)
        }

        override fun getQuantityString(id: Int, quantity: Int): String {
            return baseResources.getQuantityString(id, quantity)
        }

        override fun getValue(name: String?, outValue: TypedValue?, resolveRefs: Boolean) {
            return baseResources.getValue(name, outValue, resolveRefs)
        }

        override fun openRawResource(id: Int, value: TypedValue?): InputStream {
            return baseResources.openRawResource(id, value)
        }
    }
}
