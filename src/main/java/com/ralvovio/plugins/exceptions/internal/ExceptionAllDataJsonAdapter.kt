/*
 * Converts ExceptionAllData to and from a JSON object with the keys thread, exception and
 * threadStateList, passing each value to an adapter obtained from the given Moshi. fromJson
 * records in a bit mask which of the two defaulted properties appeared. If both appeared it calls
 * the primary constructor; otherwise it calls the Kotlin synthetic defaults constructor, which is
 * found by reflection and cached in constructorRef. exception is required on both paths.
 */
package com.ralvovio.plugins.exceptions.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * A `moshi-codegen` generated implementation of [ExceptionAllData] JSON serialization.
 */
public class ExceptionAllDataJsonAdapter(moshi: Moshi) : JsonAdapter<ExceptionAllData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("thread", "exception",
            "threadStateList")

    private val threadAdapter: JsonAdapter<ThreadData> =
            moshi.adapter(ThreadData::class.java, emptySet(), "thread")

    private val exceptionAdapter: JsonAdapter<ExceptionData> =
            moshi.adapter(ExceptionData::class.java, emptySet(), "exception")

    private val threadStatesAdapter: JsonAdapter<ThreadStates> =
            moshi.adapter(ThreadStates::class.java, emptySet(), "threadStateList")

    @Volatile
    private var constructorRef: Constructor<ExceptionAllData>? = null


    public override fun toString(): String = "GeneratedJsonAdapter(ExceptionAllData)"

    public override fun fromJson(reader: JsonReader): ExceptionAllData {
        var thread: ThreadData? = null
        var exception: ExceptionData? = null
        var threadStateList: ThreadStates? = null
        // Each bit stands for a constructor parameter by position, with bit 0 for thread and bit 2
        // for threadStateList. -1 starts with every bit set, and a bit is cleared when its key is
        // read, even if the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    thread = threadAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> exception = exceptionAdapter.fromJson(reader) ?: throw unexpectedNull("exception",
                        "exception", reader)
                2 -> {
                    threadStateList = threadStatesAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffa is -1 with bits 0 and 2 cleared, so this holds only when both defaulted keys
        // appeared. If only "thread" was present, mask0 is 0xfffffffe and the reflective path runs
        // with bit 2 still set, so threadStateList takes its default.
        return if (mask0 == 0xfffffffa.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ExceptionAllData(
                    thread = thread,
                    exception = exception ?: throw missingProperty("exception", "exception", reader),
                    threadStateList = threadStateList,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    ExceptionAllData::class.java.getDeclaredConstructor(ThreadData::class.java,
                            ExceptionData::class.java, ThreadStates::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter, and mask0 tells
            // the synthetic constructor which arguments to replace with their defaults.
            localConstructor.newInstance(
                    thread,
                    exception ?: throw missingProperty("exception", "exception", reader),
                    threadStateList,
                    mask0,
                    null
            )
        }
    }

    /**
     * Always writes all three keys, including a null thread or threadStateList; a null
     * ExceptionAllData is rejected unless this adapter is wrapped with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: ExceptionAllData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thread")
        threadAdapter.toJson(writer, value_.thread)
        writer.name("exception")
        exceptionAdapter.toJson(writer, value_.exception)
        writer.name("threadStateList")
        threadStatesAdapter.toJson(writer, value_.threadStateList)
        writer.endObject()
    }
}
