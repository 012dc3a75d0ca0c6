/*
 * Reads and writes ExtraSmallStackTraits, delegating the nested mobile object to an adapter for
 * ExtraSmallStackMobileTraits taken from moshi. Absence of the key is tracked in mask0, and a
 * missing key routes construction through the cached default-argument constructor.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ExtraSmallStackTraitsJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraSmallStackTraits>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mobile")

    /**
     * Fetched once when this adapter is built and reused for every read and write of mobile.
     */
    private val extraSmallStackMobileTraitsAdapter: JsonAdapter<ExtraSmallStackMobileTraits> =
        moshi.adapter(
            ExtraSmallStackMobileTraits::class.java,
            emptySet(),
            "mobile",
        )

    /**
     * Filled on the first read that lacks mobile; volatile so other threads see it.
     */
    @Volatile
    private var constructorRef: Constructor<ExtraSmallStackTraits>? = null

    override fun fromJson(reader: JsonReader): ExtraSmallStackTraits {
        var mobile: ExtraSmallStackMobileTraits? = null
        // -1 marks mobile as not yet seen; clearing bit 0 records that it was.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for mobile throws instead of taking the default.
                    mobile =
                        extraSmallStackMobileTraitsAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("mobile", "mobile", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"mobile":{}} clears bit 0 and takes this path, while the nested adapter still
        // fills iconAlignment with its default.
        if (mask0 == 0xfffffffe.toInt()) {
            return ExtraSmallStackTraits(
                mobile as ExtraSmallStackMobileTraits,
            )
        } else {
            // Some fields were absent: use the synthetic constructor that applies the defaults
            val localConstructor: Constructor<ExtraSmallStackTraits> =
                this.constructorRef ?: ExtraSmallStackTraits::class.java.getDeclaredConstructor(
                    ExtraSmallStackMobileTraits::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // Example: {} keeps bit 0 set, so the constructor ignores the null and builds a
            // default ExtraSmallStackMobileTraits.
            return localConstructor.newInstance(
                mobile,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExtraSmallStackTraits?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobile")
        extraSmallStackMobileTraitsAdapter.toJson(writer, value_.mobile)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExtraSmallStackTraits)"
}
