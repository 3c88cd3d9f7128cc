/*
 * Converts DeviceInfo to and from a flat JSON object with twelve named fields, using one delegate
 * adapter per value type. The delegates are obtained from the given Moshi when this adapter is
 * built and reused on every call. fromJson matches each key against options, uses the matched
 * index to pick the field and its delegate, and gathers values in local nullable variables before
 * building DeviceInfo. Eight fields reject both a JSON null and an absent key, while androidOs,
 * androidAPILevel, buildBrand and buildModel accept either. toJson writes all twelve keys in the
 * same order as options.
 */
package com.ralvovio.plugins.exceptions.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * A `moshi-codegen` generated implementation of [DeviceInfo] JSON serialization.
 */
public class DeviceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceInfo>() {

    /**
     * The position of each name is the index selectName returns, so the branches in fromJson
     * depend on this order; for example "isRooted" is index 4 and "screenSizeInch" index 10, and
     * moving a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appVersionName", "appVersionCode", "androidOs", "androidAPILevel", "isRooted",
        "buildBrand", "buildModel", "screenHeightPx", "screenWidthPx", "screenDensityDpi",
        "screenSizeInch", "screenOrientation")

    /**
     * Used for both appVersionName and screenOrientation, and both call sites null-check its
     * result.
     */
    private val appVersionNameAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(),
                    "appVersionName")

    private val appVersionCodeAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(),
                    "appVersionCode")

    /**
     * Shared by the four optional text fields, whose results are stored without a null check.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(),
                    "androidOs")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(),
                    "isRooted")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(),
                    "screenHeightPx")

    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.java, emptySet(),
                    "screenSizeInch")

    public override fun toString(): String = "GeneratedJsonAdapter(DeviceInfo)"

    /**
     * Reads one JSON object; a key that appears twice keeps its later value, since each branch
     * simply overwrites its variable.
     */
    public override fun fromJson(reader: JsonReader): DeviceInfo {
        reader.beginObject()
        var appVersionName: String? = null
        var appVersionCode: Long? = null
        var androidOs: String? = null
        var androidAPILevel: String? = null
        var isRooted: Boolean? = null
        var buildBrand: String? = null
        var buildModel: String? = null
        var screenHeightPx: Int? = null
        var screenWidthPx: Int? = null
        var screenDensityDpi: Int? = null
        var screenSizeInch: Double? = null
        var screenOrientation: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for an unmatched name without consuming it, so both
                    // the name and its value are skipped before the loop reads the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key holding JSON null fails here with unexpectedNull, separately
                    // from the missingProperty error raised after the loop when the key never
                    // appears.
                    appVersionName = appVersionNameAdapter.fromJson(reader) ?: throw unexpectedNull("appVersionName",
                            "appVersionName", reader)
                }
                1 -> {
                    appVersionCode = appVersionCodeAdapter.fromJson(reader) ?: throw unexpectedNull("appVersionCode",
                            "appVersionCode", reader)
                }
                // Optional field: a JSON null or an absent key leaves the variable null, and
                // DeviceInfo receives it as is.
                2 -> androidOs = stringAdapter.fromJson(reader)
                3 -> androidAPILevel = stringAdapter.fromJson(reader)
                4 -> isRooted = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isRooted", "isRooted",
                        reader)
                5 -> buildBrand = stringAdapter.fromJson(reader)
                6 -> buildModel = stringAdapter.fromJson(reader)
                7 -> screenHeightPx = intAdapter.fromJson(reader) ?: throw unexpectedNull("screenHeightPx",
                        "screenHeightPx", reader)
                8 -> screenWidthPx = intAdapter.fromJson(reader) ?: throw unexpectedNull("screenWidthPx",
                        "screenWidthPx", reader)
                9 -> screenDensityDpi = intAdapter.fromJson(reader) ?: throw unexpectedNull("screenDensityDpi",
                        "screenDensityDpi", reader)
                10 -> screenSizeInch = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("screenSizeInch",
                        "screenSizeInch", reader)
                // Read through appVersionNameAdapter, the other String adapter, and unlike the
                // four optional text fields it rejects null.
                11 -> screenOrientation = appVersionNameAdapter.fromJson(reader) ?: throw unexpectedNull("screenOrientation",
                        "screenOrientation", reader)
            }
        }
        reader.endObject()
        // Absence can only be detected once the whole object is consumed: any required variable
        // still null means its key never appeared, so an object lacking "screenWidthPx" throws
        // missingProperty for that name.
        return DeviceInfo(
                appVersionName = appVersionName ?: throw missingProperty("appVersionName", "appVersionName", reader),
                appVersionCode = appVersionCode ?: throw missingProperty("appVersionCode", "appVersionCode", reader),
                androidOs = androidOs,
                androidAPILevel = androidAPILevel,
                isRooted = isRooted ?: throw missingProperty("isRooted", "isRooted", reader),
                buildBrand = buildBrand,
                buildModel = buildModel,
                screenHeightPx = screenHeightPx ?: throw missingProperty("screenHeightPx", "screenHeightPx", reader),
                screenWidthPx = screenWidthPx ?: throw missingProperty("screenWidthPx", "screenWidthPx", reader),
                screenDensityDpi = screenDensityDpi ?: throw missingProperty("screenDensityDpi", "screenDensityDpi",
                        reader),
                screenSizeInch = screenSizeInch ?: throw missingProperty("screenSizeInch", "screenSizeInch", reader),
                screenOrientation = screenOrientation ?: throw missingProperty("screenOrientation", "screenOrientation",
                        reader),
        )
    }

    /**
     * Writes every property under fixed key names, null optional ones included; a null DeviceInfo
     * itself is rejected, so callers that need null output wrap this adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: DeviceInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appVersionName")
        appVersionNameAdapter.toJson(writer, value_.appVersionName)
        writer.name("appVersionCode")
        appVersionCodeAdapter.toJson(writer, value_.appVersionCode)
        writer.name("androidOs")
        stringAdapter.toJson(writer, value_.androidOs)
        writer.name("androidAPILevel")
        stringAdapter.toJson(writer, value_.androidAPILevel)
        writer.name("isRooted")
        booleanAdapter.toJson(writer, value_.isRooted)
        writer.name("buildBrand")
        stringAdapter.toJson(writer, value_.buildBrand)
        writer.name("buildModel")
        stringAdapter.toJson(writer, value_.buildModel)
        writer.name("screenHeightPx")
        intAdapter.toJson(writer, value_.screenHeightPx)
        writer.name("screenWidthPx")
        intAdapter.toJson(writer, value_.screenWidthPx)
        writer.name("screenDensityDpi")
        intAdapter.toJson(writer, value_.screenDensityDpi)
        writer.name("screenSizeInch")
        doubleAdapter.toJson(writer, value_.screenSizeInch)
        writer.name("screenOrientation")
        appVersionNameAdapter.toJson(writer, value_.screenOrientation)
        writer.endObject()
    }
}
