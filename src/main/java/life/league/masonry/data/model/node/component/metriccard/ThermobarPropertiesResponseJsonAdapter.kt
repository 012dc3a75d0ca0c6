/*
 * Reads and writes the JSON object for ThermobarPropertiesResponse with Moshi, passing each of its
 * five keys to a child adapter. fromJson collects the values in locals and keeps a bit mask of
 * which defaulted fields were seen. It then either calls the primary constructor or builds the
 * object through the Kotlin default-argument constructor, which is looked up once and cached.
 * toJson writes all five keys in a fixed order.
 */
package life.league.masonry.data.model.node.component.metriccard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [ThermobarPropertiesResponse] to handle serialization and deserialization using Moshi.
 */
class ThermobarPropertiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThermobarPropertiesResponse>() {
    /**
     * The order of these names sets the indices that selectName returns, so the when branches 0 to
     * 4 must keep the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("tickmarks", "indicator", "accessibilityLabel", "min", "max")

    private val listOfTickmarkPropertiesResponseAdapter: JsonAdapter<List<TickmarkPropertiesResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TickmarkPropertiesResponse::class.java), emptySet(), "tickmarks")

    private val indicatorPropertiesResponseAdapter: JsonAdapter<IndicatorPropertiesResponse> =
        moshi.adapter(IndicatorPropertiesResponse::class.java, emptySet(), "indicator")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessibilityLabel")
    /**
     * The boxed Float type lets JSON null through as a value, and this adapter is shared by both
     * min and max.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "min")

    /** The constructor used to create instances of [ThermobarPropertiesResponse]. */
    @Volatile
    private var constructorRef: Constructor<ThermobarPropertiesResponse>? = null

    /**
     * Converts JSON input into an instance of [ThermobarPropertiesResponse].
     */
    override fun fromJson(reader: JsonReader): ThermobarPropertiesResponse {
        reader.beginObject()
        var tickmarks: List<TickmarkPropertiesResponse>? = null
        var indicator: IndicatorPropertiesResponse? = null
        var accessibilityLabel: String? = null
        var min: Float? = null
        var max: Float? = null
        // Starts with every bit set. Reading accessibilityLabel, min or max clears bits 2, 3 or 4.
        // Bits 0 and 1 are never cleared, because tickmarks and indicator are not defaulted and
        // are checked with missingProperty instead.
        var maskForPresent = 0xffffffff.toInt()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tickmarks = listOfTickmarkPropertiesResponseAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, while an absent key is caught later
                    // by missingProperty.
                    if (tickmarks == null) throw Util.unexpectedNull("tickmarks", "tickmarks", reader)
                }
                1 -> {
                    indicator = indicatorPropertiesResponseAdapter.fromJson(reader)
                    if (indicator == null) throw Util.unexpectedNull("indicator", "indicator", reader)
                }
                2 -> {
                    accessibilityLabel = stringAdapter.fromJson(reader)
                    if (accessibilityLabel == null) throw Util.unexpectedNull(
                        "accessibilityLabel",
                        "accessibilityLabel",
                        reader
                    )
                    maskForPresent = maskForPresent and 0xfffffffb.toInt()
                }
                3 -> {
                    // Unlike the non-null fields, an explicit JSON null for min still clears its
                    // bit. The null then overrides any constructor default instead of falling back
                    // to it.
                    min = nullableFloatAdapter.fromJson(reader)
                    maskForPresent = maskForPresent and 0xfffffff7.toInt()
                }
                4 -> {
                    max = nullableFloatAdapter.fromJson(reader)
                    maskForPresent = maskForPresent and 0xffffffef.toInt()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // 0xffffffe3 means bits 2, 3 and 4 are all cleared. For example, with only
        // accessibilityLabel present the mask is 0xfffffffb, so this test fails and the
        // default-argument path runs with bits 3 and 4 still set.
        if (maskForPresent == 0xffffffe3.toInt()) {
            // Every defaulted property was present, so the primary constructor is used directly
            return ThermobarPropertiesResponse(
                tickmarks ?: throw Util.missingProperty("tickmarks", "tickmarks", reader),
                indicator ?: throw Util.missingProperty("indicator", "indicator", reader),
                accessibilityLabel as String,
                min,
                max
            )
        }
        // Reflection is only done the first time a defaulted read happens, and later reads reuse
        // the stored constructor.
        val localConstructor = this.constructorRef ?: run {
            // The extra Int and DEFAULT_CONSTRUCTOR_MARKER parameters match the Kotlin synthetic
            // default-argument constructor. Its set bits mark which arguments take their declared
            // defaults.
            val ctor = ThermobarPropertiesResponse::class.java.getDeclaredConstructor(
                List::class.java,
                IndicatorPropertiesResponse::class.java,
                String::class.java,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = ctor
            ctor
        }
        // The trailing null fills the marker slot. Missing tickmarks or indicator still throw
        // here, because the mask never covers them.
        return localConstructor.newInstance(
            tickmarks ?: throw Util.missingProperty("tickmarks", "tickmarks", reader),
            indicator ?: throw Util.missingProperty("indicator", "indicator", reader),
            accessibilityLabel,
            min,
            max,
            maskForPresent,
            null
        )
    }

    /**
     * Writes an instance of [ThermobarPropertiesResponse] to JSON.
     *
     * @param writer The JsonWriter to write data.
     * @param value_ The object to serialize.
     */
    override fun toJson(writer: JsonWriter, value_: ThermobarPropertiesResponse?) {
        // Null input cannot be written directly, so callers that need null output must wrap this
        // adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("tickmarks")
        listOfTickmarkPropertiesResponseAdapter.toJson(writer, value_.tickmarks)
        writer.name("indicator")
        indicatorPropertiesResponseAdapter.toJson(writer, value_.indicator)
        writer.name("accessibilityLabel")
        stringAdapter.toJson(writer, value_.accessibilityLabel)
        writer.name("min")
        nullableFloatAdapter.toJson(writer, value_.min)
        writer.name("max")
        nullableFloatAdapter.toJson(writer, value_.max)
        writer.endObject()
    }

    /**
     * Provides a string representation of this adapter.
     *
     * @return String representation of the adapter.
     */
    override fun toString(): String = buildString(49) {
        // The capacity of 49 is exactly the length of the finished text: 21 characters for the
        // prefix, 27 for the class name and 1 for the closing parenthesis.
        append("GeneratedJsonAdapter(")
            .append("ThermobarPropertiesResponse")
        append(')')
    }
}
