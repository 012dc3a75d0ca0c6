/*
 * Converts between JSON objects and InsightListResponseMeta, reading the two unit spellings as
 * separate nullable strings and the availability flag as a boolean. fromJson clears a bit in mask0
 * for each known key it meets. If all three keys appeared, it calls the constructor directly;
 * otherwise the cached reflective constructor applies the class defaults for the missing ones.
 * toJson always writes all three keys.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InsightListResponseMetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsightListResponseMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("health_metric_unit", "healthMetricUnit", "isAnyDataAvailable")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "unitSnake")

    /**
     * Because this adapter reads a primitive boolean, a JSON null for "isAnyDataAvailable" throws
     * rather than taking the default of true.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isAnyDataAvailable")

    @Volatile
    private var constructorRef: Constructor<InsightListResponseMeta>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InsightListResponseMeta)"

    override fun fromJson(reader: JsonReader): InsightListResponseMeta {
        var unitSnake: String? = null
        var unitCamel: String? = null
        // An absent key never yields this false: its bit 0x4 stays set, so the default-filling
        // constructor uses the class default of true instead.
        var isAnyDataAvailable: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted here and still clears the bit, so an explicit null
                    // and a missing key both end as null.
                    unitSnake = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    unitCamel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    isAnyDataAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAnyDataAvailable", "isAnyDataAvailable", reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // Example: {"healthMetricUnit":"kg"} clears only 0x2, so mask0 is 0xFFFFFFFD and the
        // reflective path runs. It yields unitSnake null, unitCamel "kg" and isAnyDataAvailable
        // true.
        if (mask0 == 0xfffffff8.toInt()) {
            return InsightListResponseMeta(
                    unitSnake,
                    unitCamel,
                    isAnyDataAvailable!!
                )
        }
        // Some properties were absent; the synthetic constructor fills in their defaults.
        val localConstructor: Constructor<InsightListResponseMeta> = this.constructorRef ?: InsightListResponseMeta::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
                unitSnake,
                unitCamel,
                isAnyDataAvailable,
                mask0,
                null
            )
    }

    override fun toJson(writer: JsonWriter, value_: InsightListResponseMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("health_metric_unit")
        nullableStringAdapter.toJson(writer, value_.unitSnake)
        writer.name("healthMetricUnit")
        nullableStringAdapter.toJson(writer, value_.unitCamel)
        // The flag is written even when it equals its default, so a round trip keeps the key
        // explicit.
        writer.name("isAnyDataAvailable")
        booleanAdapter.toJson(writer, value_.isAnyDataAvailable)
        writer.endObject()
    }
}
