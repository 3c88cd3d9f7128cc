/*
 * Formats and parses date strings for display, and answers shop and language questions from values
 * read out of PomeloSharedPrefRepo, which Koin supplies lazily. Most date methods follow one path:
 * pick a locale through getSupportedLocale, parse the input with a SimpleDateFormat (the shared
 * ISO pattern or a plain 'yyyy-MM-dd HH:mm:ss'-style one), then reformat it. They pick a day-first
 * pattern when the locale language is Thai. On ParseException they log through Timber and return
 * the input unchanged, or null, 0 or false where the result is not a string. Shop and language
 * checks read the stored shopId and langId on every call, so they follow the preferences at call
 * time.
 */
package com.mobile.pomelo.presentation.utils

import android.text.TextUtils
import android.text.format.DateUtils
import androidx.annotation.DrawableRes
import com.mobile.pomelo.Lang
import com.mobile.pomelo.Shop
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.resources.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.until
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class LocaleManager : KoinComponent {

    companion object {
        /**
         * Format pattern with one %s argument that yields a drawable resource name.
         */
        const val FLAG_IMAGE_RES = "ic_flag_%s"
        /**
         * Country id compared in getIsoCodeSecondLang and getSecondLanguage.
         */
        const val THAI_ID = 206

        /**
         * Used by every ISO method here, built fresh on each access. The literal 'Z' is only matched as text, so the GMT
         * zone is what makes the parsed instant UTC. Locale.US keeps digit parsing independent of
         * the device locale.
         */
        private val isoDateFormat: SimpleDateFormat
            get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }
    }

    /**
     * inject returns a Lazy, so the repository is looked up in Koin on the first read of
     * sharedPrefRepo, not when LocaleManager is constructed.
     */
    private val sharedPrefRepoLazy = inject<PomeloSharedPrefRepo>()
    private val sharedPrefRepo: PomeloSharedPrefRepo get() = sharedPrefRepoLazy.value

    /**
     * Formats a Date that is already parsed. A Thai locale gives the day-first form such as '05
     * Mar 2024'; other locales give 'Mar 05, 2024'. The empty string is returned if a
     * ParseException is caught.
     */
    fun convertDateToDateString(date: Date): String {
        val dateString = try {
            val locale = getSupportedLocale()
            val format = SimpleDateFormat(
                if (locale.language == "th") "dd MMM yyyy" else "MMM dd, yyyy",
                locale
            )
            format.format(date)
        } catch (e: ParseException) {
            Timber.e(e)
            ""
        }
        return dateString
    }

    /**
     * Empty input returns null without parsing. A string that does not match the ISO pattern also
     * yields null, for example one without milliseconds such as '2024-03-05T10:00:00Z'.
     */
    fun convertIsoDateStrToDate(isoDateString: String): Date? {
        if (!isoDateString.isEmpty()) {
            return try {
                isoDateFormat.parse(isoDateString)
            } catch (e: ParseException) {
                Timber.e(e)
                null
            }
        }
        return null
    }

    /**
     * Both branches write the two-digit 'dd.MM.yy' form, so '2024-03-05 14:30:00' with isIso false
     * becomes '05.03.24'. isIso only chooses the ISO parser over the plain date-time one.
     * Unparseable input is returned as it came.
     */
    fun convertLongDateToNumberFormat(longDate: String, isIso: Boolean): String {
        if (TextUtils.isEmpty(longDate)) return longDate

        var data = longDate
        val locale = getSupportedLocale()

        data = if (isIso) {
            try {
                val date = isoDateFormat.parse(longDate)
                val dateFormat = SimpleDateFormat("dd.MM.yy", locale)
                dateFormat.format(date)
            } catch (e: ParseException) {
                Timber.e(e)
                longDate
            }
        } else {
            val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
            try {
                val date = originalFormat.parse(longDate)
                val dateFormat = SimpleDateFormat("dd.MM.yy", locale)
                dateFormat.format(date)
            } catch (e: ParseException) {
                Timber.e(e)
                longDate
            }
        }

        return data
    }

    /**
     * Parses 'yyyy-MM-dd HH:mm:ss' and drops the time. '2024-03-05 14:30:00' gives 'Mar 05, 2024'
     * under an English locale and the day-first form under Thai, with the month name taken from
     * that locale.
     */
    fun convertLongDateToShort(longDate: String): String {
        if (TextUtils.isEmpty(longDate)) return longDate

        var data = longDate
        val locale = getSupportedLocale()

        val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
        try {
            val date = originalFormat.parse(longDate)
            val dateFormat = if (locale.language == "th") {
                SimpleDateFormat("dd MMM yyyy", locale)
            } else {
                SimpleDateFormat("MMM dd, yyyy", locale)
            }
            data = dateFormat.format(date)
        } catch (e: ParseException) {
            Timber.e(e)
        }

        return data
    }

    /**
     * Null is treated as empty and returns ''. The output is always day-first 'dd MMM yyyy'; there
     * is no Thai/other split here.
     */
    fun convertLongDateToShortIso(longDate: String?): String {

        val longDateParams = longDate ?: ""
        if (TextUtils.isEmpty(longDateParams)) return longDateParams

        var data = longDateParams
        val locale = getSupportedLocale()

        try {
            val date = isoDateFormat.parse(longDate)
            val dateFormat = SimpleDateFormat("dd MMM yyyy", locale)
            data = dateFormat.format(date)
        } catch (e: ParseException) {
            Timber.e(e)
        }

        return data
    }


    /**
     * Input is date-only 'yyyy-MM-dd'. Thai gets the full weekday name (EEEE) and other locales
     * the short one, so '2024-03-05' under English becomes 'Tue 05 Mar, 2024'.
     */
    fun convertShortDateToFullDateFormat(longDate: String): String {
        if (TextUtils.isEmpty(longDate)) return longDate

        var data = longDate
        val locale = getSupportedLocale()

        val originalFormat = SimpleDateFormat("yyyy-MM-dd", locale)
        try {
            val date = originalFormat.parse(longDate)
            val dateFormat = if (locale.language == "th") {
                SimpleDateFormat("EEEE dd MMM yyyy", locale)
            } else {
                SimpleDateFormat("EEE dd MMM, yyyy", locale)
            }
            data = dateFormat.format(date)
        } catch (e: ParseException) {
            Timber.e(e)
        }

        return data
    }


    /**
     * Reformats between any two patterns. parseFormat is read with the device default locale and
     * outputFormat is written with getSupportedLocale, so month names in the input must match the
     * device language. Empty input, or input that fails to parse, comes back unchanged.
     */
    fun format(longDate: String, parseFormat: String, outputFormat: String): String {
        if (TextUtils.isEmpty(longDate)) return longDate

        var data = longDate
        val locale = getSupportedLocale()

        val originalFormat = SimpleDateFormat(parseFormat, Locale.getDefault())
        try {
            val date = originalFormat.parse(longDate)
            val dateFormat = SimpleDateFormat(outputFormat, locale)
            data = dateFormat.format(date)
        } catch (e: ParseException) {
            Timber.e(e)
        }

        return data
    }

    /**
     * The range is appended only when both hours are non-null. ('5 Mar', '10:00', '12:00') gives
     * '5 Mar (10:00-12:00)'; otherwise the date comes back alone.
     */
    fun formatDateWithHoursRange(date: String, startHour: String?, endHour: String?): String {
        return if (startHour != null && endHour != null) {
            String.format(Locale.getDefault(), "%s (%s-%s)", date, startHour, endHour)
        } else {
            date
        }
    }

    fun formatHoursRange(startHour: String?, endHour: String?): String {
        return if (startHour != null && endHour != null) {
            String.format(Locale.getDefault(), "%s-%s", startHour, endHour)
        } else {
            ""
        }
    }

    /**
     * Builds epoch millis from a 'yyyy-MM-dd' date and an 'H:mm' time with an optional AM/PM
     * suffix. The suffix is stripped before the split on ':'. A PM hour maps through it % 12 + 12,
     * so '02:30PM' gives hour 14 and minute 30.
     */
    fun getCalendarForPickUp(date: String, time: String): Long {
        val dateList = date.split("-")

        var isAM = true
        val timeFormat = when {
            time.contains("AM") -> {
                isAM = true
                time.replace("AM", "")
            }

            time.contains("PM") -> {
                isAM = false
                time.replace("PM", "")
            }

            else -> time
        }

        val timeList = timeFormat.split(":")

        // Calendar months are 0-based, so '2024-03-05' sets month index 2. Seconds and
        // milliseconds are not set here and keep the values of the current time.
        return Calendar.getInstance().apply {
            set(
                dateList[0].toIntOrNull() ?: 0,
                dateList[1].toIntOrNull()?.minus(1) ?: 0,
                dateList[2].toIntOrNull() ?: 0,
                (timeList[0].toIntOrNull() ?: 0).let { if (isAM) it else it % 12 + 12 },
                (timeList.getOrNull(1)?.toInt() ?: 0)
            )
        }.timeInMillis
    }

    /**
     * Uses the stored shopId when no id is passed, and falls back to Shop.GLOBAL when Shop.fromId
     * returns null.
     */
    fun getCurrency(shopId: Int? = null): String {
        return (Shop.fromId(shopId ?: sharedPrefRepo.shopId) ?: Shop.GLOBAL).currency
    }

    /**
     * For Thai the year is shifted into the Buddhist Era: in 2024 yearNow is 2567, max is 1 Jan
     * 2568 and min is 1 Jan 2447. set(year, month, day) keeps the current time of day in both
     * bounds.
     */
    fun getDatePickerDefaultSetting(): DatePickerSetting {
        val yearNow =
            Calendar.getInstance().get(Calendar.YEAR) + if (isThaiLanguage()) 543 else 0
        val max = Calendar.getInstance().apply {
            set(yearNow + 1, 0, 1)
        }

        val min = Calendar.getInstance().apply {
            set(yearNow - 120, 0, 1)
        }


        return DatePickerSetting(yearNow, minDate = min.timeInMillis, maxDate = max.timeInMillis)
    }

    /**
     * The Hong Kong language id shows '香港' only when the stored country code is HK, compared
     * case-insensitively. Any other code, including null, shows '澳門'.
     */
    fun getDisplayedLanguage(): String {
        val langId = sharedPrefRepo.langId
        return when (langId) {
            Lang.TH.id -> "ประเทศไทย"
            Lang.ID.id -> "Indonesia"
            Lang.ZH_HK.id -> if ("HK".equals(sharedPrefRepo.isoCountryCode, ignoreCase = true)) "香港" else "澳門"
            else -> "English"
        }
    }

    /**
     * Shop ids not listed here, Hong Kong among them, get the flag_ww icon.
     */
    fun getDisplayedLanguageIcon(): Int {
        val shopId = sharedPrefRepo.shopId
        return when (shopId) {
            Shop.THAILAND.id -> R.drawable.flag_th
            Shop.SINGAPORE.id -> R.drawable.flag_sg
            Shop.INDONESIA.id -> R.drawable.flag_in
            Shop.MALAYSIA.id -> R.drawable.flag_my
            Shop.PHILIPPINES.id -> R.drawable.flag_ph
            Shop.AUSTRALIA.id -> R.drawable.flag_au
            Shop.GLOBAL.id -> R.drawable.flag_us
            Shop.CAMBODIA.id -> R.drawable.flag_kh
            else -> R.drawable.flag_ww
        }
    }

    /**
     * Writes the ISO UTC instant as a 12-hour time with AM/PM in the device time zone.
     * '2024-03-05T14:30:00.000Z' on a UTC device under Locale.US gives '02:30 PM'.
     */
    fun getHours(longDate: String): String {
        if (TextUtils.isEmpty(longDate)) return longDate

        var data = longDate
        val locale = getSupportedLocale()

        try {
            val date = isoDateFormat.parse(longDate)
            val dateFormat = SimpleDateFormat("hh:mm aa", locale)
            data = dateFormat.format(date)
        } catch (e: ParseException) {
            Timber.e(e)
        }

        return data
    }

    /**
     * Returns whole hours from now until the ISO instant. toHours truncates, so 90 minutes ahead
     * gives 1, and past instants give zero or negative values. Empty or unparseable input gives 0.
     */
    fun getHoursLeftBefore(date: String): Long {
        if (TextUtils.isEmpty(date)) {
            return 0
        }

        return try {
            val cal = isoDateFormat.parse(date)
            TimeUnit.MILLISECONDS.toHours(cal.time - System.currentTimeMillis())
        } catch (e: ParseException) {
            Timber.e(e)
            0
        }
    }

    /**
     * Thailand splits by language, Hong Kong always maps to 'en', and unknown shop ids map to
     * 'us'.
     */
    fun getIsoShopName(): String = when (sharedPrefRepo.shopId) {
        Shop.THAILAND.id -> {
            if (sharedPrefRepo.langId == Lang.TH.id) {
                "th"
            } else {
                "en"
            }
        }

        Shop.SINGAPORE.id -> "sg"
        Shop.GLOBAL.id -> "us"
        Shop.INDONESIA.id -> "id"
        Shop.AUSTRALIA.id -> "au"
        Shop.MALAYSIA.id -> "my"
        Shop.HONGKONG.id -> {
            "en"
        }

        Shop.PHILIPPINES.id -> "ph"
        Shop.CAMBODIA.id -> "kh"
        else -> "us"
    }

    fun getLocale(): Locale =
        if (isThaiLanguage())
            Locale("TH", "th")
        else
            Locale.US

    fun getShop(shopId: Int? = null): Shop =
        Shop.fromId(shopId ?: sharedPrefRepo.shopId) ?: Shop.GLOBAL

    /**
     * Hong Kong splits into 'hk' or 'mo' by the stored country code. Unknown shop ids give 'us'
     * only when the country code is US, and 'global' otherwise.
     */
    fun getShopName(): String = when (sharedPrefRepo.shopId) {
        Shop.THAILAND.id -> "th"
        Shop.SINGAPORE.id -> "sg"
        Shop.INDONESIA.id -> "id"
        Shop.AUSTRALIA.id -> "au"
        Shop.MALAYSIA.id -> "my"
        Shop.HONGKONG.id -> {
            if ("HK".equals(sharedPrefRepo.isoCountryCode, ignoreCase = true))
                "hk"
            else
                "mo"
        }

        Shop.PHILIPPINES.id -> "ph"
        Shop.CAMBODIA.id -> "kh"
        else -> if ("US".equals(sharedPrefRepo.isoCountryCode, ignoreCase = true)) "us" else "global"
    }

    /**
     * Only the TH, EN_TH and ID language ids follow the device locale; every other language uses
     * Locale.US. The formatters' 'th' checks therefore depend on the device language as well as on
     * langId.
     */
    fun getSupportedLocale(): Locale {
        return if (hashSetOf(
                Lang.TH.id,
                Lang.EN_TH.id,
                Lang.ID.id
            ).contains(sharedPrefRepo.langId)
        ) {
            Locale.getDefault()
        } else {
            Locale.US
        }
    }

    /**
     * Checks the given id against the TH, EN_TH and ID language ids, the same set that
     * getSupportedLocale uses.
     */
    fun isCSRCampaignShop(shopID: Int): Boolean {
        return hashSetOf(
            Lang.TH.id,
            Lang.EN_TH.id,
            Lang.ID.id
        ).contains(shopID)
    }

    fun isCambodiaShop(): Boolean = sharedPrefRepo.shopId == Shop.CAMBODIA.id

    /**
     * Turns a 'M/yyyy' or 'MM-yyyy' expiry into the first midnight UTC of that month and counts
     * the days until it. '7/2025' becomes '2025-07-01T00:00:00Z'. The result is true only when
     * more than 7 days remain, and empty input gives false.
     */
    fun isCreditCardExpiredInSevenDays(date: String): Boolean {
        val duration = if (date.isEmpty()) {
            0L
        } else {
            val fixedDateStr = date.replace("/", "-")

            val dateSplit = fixedDateStr.split("-")
            val month = if (dateSplit[0].length == 2) dateSplit[0] else "0" + dateSplit[0]
            val finalDateStr = fixedDateStr.split("-")[1] + "-" + month + "-01T00:00:00Z"
            val cal = Instant.parse(finalDateStr)

            // until counts whole days in UTC, and a month already past gives a negative count.
            Clock.System.now().until(cal, DateTimeUnit.DAY, kotlinx.datetime.TimeZone.UTC)
        }

        return duration > 7
    }

    /**
     * isHongKongShop and isMacauShop both need the HONGKONG shop id; the country code decides
     * between them, and any other code makes both false.
     */
    fun isHongKongShop(): Boolean = sharedPrefRepo.shopId == Shop.HONGKONG.id &&
            "HK".equals(sharedPrefRepo.isoCountryCode, ignoreCase = true)

    fun isIndonesiaShop(): Boolean = sharedPrefRepo.shopId == Shop.INDONESIA.id

    fun isMacauShop(): Boolean = sharedPrefRepo.shopId == Shop.HONGKONG.id &&
            "MO".equals(sharedPrefRepo.isoCountryCode, ignoreCase = true)

    /**
     * Hong Kong, Macau, Australia and the global shop are not counted as main shops.
     */
    fun isMainShop(): Boolean = isThaiShop() || isIndonesiaShop() || isMalaysiaShop() ||
            isSingaporeShop() || isPhilippinesShop() || isCambodiaShop()

    fun isMalaysiaShop(): Boolean = sharedPrefRepo.shopId == Shop.MALAYSIA.id

    fun isPhilippinesShop(): Boolean = sharedPrefRepo.shopId == Shop.PHILIPPINES.id


    /**
     * ofPattern parses with the JVM default locale, so 'Mar' must match its month names.
     * DAYS.between(target, today) is positive for past targets: target '1 Mar 2024' checked on 5
     * Mar 2024 gives 4, so days = 7 returns true.
     */
    fun isReferralProgressLessThanDays(date: String?, days: Int): Boolean {
        val targetDate = LocalDate.parse(date, DateTimeFormatter.ofPattern("d MMM yyyy"))
        val currentDate = LocalDate.now()

        return ChronoUnit.DAYS.between(targetDate, currentDate) < days
    }

    /**
     * Malaysia, Australia, Hong Kong and unknown ids all count as global here.
     */
    fun isShopIdGlobal() = sharedPrefRepo.shopId !in listOf(
        Shop.THAILAND.id,
        Shop.SINGAPORE.id,
        Shop.INDONESIA.id,
        Shop.PHILIPPINES.id,
        Shop.CAMBODIA.id
    )

    fun isSingaporeShop(): Boolean = sharedPrefRepo.shopId == Shop.SINGAPORE.id

    /**
     * Compares shopId as a string with the COUNTRY shop ids, so only '1' (THAILAND) and '2'
     * (SINGAPORE) qualify.
     */
    fun isStorePickup(): Boolean {
        return sharedPrefRepo.shopId.toString() == COUNTRY.THAILAND.shopID ||
                sharedPrefRepo.shopId.toString() == COUNTRY.SINGAPORE.shopID
    }

    fun isThaiLanguage() = sharedPrefRepo.langId == Lang.TH.id

    fun isThaiShop(): Boolean = sharedPrefRepo.shopId == Shop.THAILAND.id

    /**
     * Moving the instant back one day and asking DateUtils.isToday, which uses the device time
     * zone, tells whether the instant falls on tomorrow's calendar day.
     */
    fun isTomorrow(date: String): Boolean {
        if (TextUtils.isEmpty(date)) return false

        return try {
            val cal = isoDateFormat.parse(date)
            DateUtils.isToday(cal.time - DateUtils.DAY_IN_MILLIS)
        } catch (e: ParseException) {
            Timber.e(e)
            false
        }
    }

    /**
     * fullDate chooses both the input pattern (with or without time) and the output pattern. A
     * date-only string passed with fullDate true fails to parse and comes back unchanged.
     */
    fun makeHumanReadableDate(date: String, fullDate: Boolean): String {
        if (TextUtils.isEmpty(date)) return date

        var data = date
        return try {
            val locale = getSupportedLocale()
            val originalFormat =
                if (fullDate) SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale) else SimpleDateFormat(
                    "yyyy-MM-dd",
                    locale
                )
            val dateFormat = if (fullDate) {
                if (locale.language == "th") SimpleDateFormat("dd MMM yyyy HH:mm", locale) else SimpleDateFormat(
                    "MMM dd, yyyy HH:mm",
                    locale
                )
            } else {
                if (locale.language == "th") SimpleDateFormat("dd MMM yyyy", locale) else SimpleDateFormat(
                    "MMM dd, yyyy",
                    locale
                )
            }
            data = dateFormat.format(originalFormat.parse(date))
            data
        } catch (e: ParseException) {
            Timber.e(e)
            data
        }
    }

    /**
     * Gives the same output shape as makeHumanReadableDate with fullDate true, but the input is
     * the ISO UTC form. The output formatter uses the device time zone, so hours are shifted from
     * UTC.
     */
    fun makeHumanReadableDateIso(date: String): String {
        if (TextUtils.isEmpty(date)) return date

        var data = date
        return try {
            val locale = getSupportedLocale()
            val dateFormat = if (locale.language == "th") {
                SimpleDateFormat("dd MMM yyyy HH:mm", locale)
            } else {
                SimpleDateFormat("MMM dd, yyyy HH:mm", locale)
            }
            data = dateFormat.format(isoDateFormat.parse(date))
            data
        } catch (e: ParseException) {
            Timber.e(e)
            data
        }
    }

    /**
     * Buddhist Era years run 543 ahead of Gregorian years, so 2567 and 2024 convert into each
     * other.
     */
    fun convertBeToAdYear(beYear: Int): Int = beYear - 543

    fun convertAdToBeYear(adYear: Int): Int = adYear + 543


    /**
     * Only the Thai country id without the second-language flag maps to 'en_TH'; every other case
     * passes isoCode through.
     */
    fun getIsoCodeSecondLang(secondLanguage: Boolean, idCountry: Int, isoCode: String): String {
        return if (idCountry == THAI_ID && !secondLanguage) "en_TH" else isoCode
    }

    fun getSecondLanguage(idCountry: Int): String {
        return if (idCountry == THAI_ID) "ประเทศไทย - บาท" else ""
    }

    /**
     * Each constant carries a flag drawable, a shop id string, language id strings and a currency
     * number. Constants written without arguments go through the no-argument constructor below and
     * get 0, '4', ['4'] and 5, the same values as UNITED_STATES. HONG_KONG and MACAU share shop id
     * '12' and have drawable 0.
     */
    enum class COUNTRY(
        @DrawableRes var resourceID: Int,
        var shopID: String,
        var languages: Array<String>,
        var currency: Int
    ) {
        THAILAND(R.drawable.flag_th, "1", arrayOf("1", "2"), 1),
        UNITED_STATES(R.drawable.flag_us, "4", arrayOf("4"), 5),
        AUSTRALIA(R.drawable.flag_au, "10", arrayOf("10"), 6),
        SINGAPORE(R.drawable.flag_sg, "2", arrayOf("3"), 3),
        INDONESIA(R.drawable.flag_in, "5", arrayOf("5"), 7),
        MALAYSIA(R.drawable.flag_my, "11", arrayOf("11"), 10),
        PHILIPPINES(R.drawable.flag_ph, "14", arrayOf("13"), 11),
        CAMBODIA(R.drawable.flag_kh, "15", arrayOf("15"), 5),
        HONG_KONG(resourceID = 0, shopID = "12", languages = arrayOf("14"), currency = 9),
        MACAU(resourceID = 0, shopID = "12", languages = arrayOf("14"), currency = 9),
        AUSTRIA,
        BANGLADESH,
        BELGIUM,
        BRUNEI,
        BHUTAN,
        CANADA,
        SWITZERLAND,
        CHINA,
        CZECH_REPUBLIC,
        GERMANY,
        DENMARK,
        SPAIN,
        FRANCE,
        UNITED_KINGDOM,
        GREECE,
        IRELAND,
        INDIA,
        ITALY,
        JAPAN,
        KOREA_REPUBLIC_OF,
        LAOS,
        LIECHTENSTEIN,
        SRI_LANKA,
        LUXEMBURG,
        MONACO,
        MYANMAR,
        MONGOLIA,
        MEXICO,
        NETHERLANDS,
        NEPAL,
        NEW_ZEALAND,
        PAPUA_NEW_GUINEA,
        POLAND,
        PAKISTAN,
        PORTUGAL,
        SWEDEN,
        SAN_MARINO,
        TAIWAN,
        UNITED_ARAB_EMIRATES,
        VIETNAM,
        OTHER;

        /**
         * Every constant starts with the same index name. Since it is a var on an enum singleton,
         * a change is seen by all code that uses that constant.
         */
        var algoliaIndex = "products_gl"
        constructor() : this(0, "4", arrayOf("4"), 5)
    }

    /**
     * Returned by getDatePickerDefaultSetting, with minDate and maxDate in epoch milliseconds.
     */
    data class DatePickerSetting(
        var defaultYear: Int,
        var minDate: Long,
        var maxDate: Long
    )
}
