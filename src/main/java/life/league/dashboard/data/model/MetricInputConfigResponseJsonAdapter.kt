/*
 * Converts MetricInputConfigResponse to and from JSON with Moshi, passing each field to a child
 * adapter built once from the given Moshi instance. fromJson reads keys in any order into locals
 * and records in a bit mask which defaulted fields appeared. It calls the constructor directly
 * when both defaulted fields were read; otherwise it calls Kotlin's defaults constructor through
 * reflection and caches that constructor in a volatile field. toJson writes all six keys in a
 * fixed order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MetricInputConfigResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MetricInputConfigResponse>() {
    /**
     * The key order here fixes the indexes that selectName returns, so the when branches 0 to 5
     * must follow this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("badge", "heading",
        "description", "healthMetricInputs", "informationBanner", "showEffectiveDateTimePicker")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "badge")

    private val listOfMetricInputResponseAdapter:
            JsonAdapter<List<MetricInputResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MetricInputResponse::class.java),
            emptySet(), "healthMetricInputs")

    private val nullableMetricInputInfoBannerResponseAdapter:
            JsonAdapter<MetricInputInfoBannerResponse?> =
        moshi.adapter(MetricInputInfoBannerResponse::class.java, emptySet(), "informationBanner")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "showEffectiveDateTimePicker")

    /**
     * Filled by the first parse that needs the defaults constructor, so getDeclaredConstructor
     * runs once per adapter; volatile makes the stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<MetricInputConfigResponse>? = null

    /**
     * Capacity 47 matches the returned text: a 20-character prefix, two parentheses and the
     * 25-character class name.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter").append('(').append("MetricInputConfigResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MetricInputConfigResponse {
        var badge: String? = null
        var heading: String? = null
        var description: String? = null
        var healthMetricInputs: List<MetricInputResponse>? = null
        var informationBanner: MetricInputInfoBannerResponse? = null
        // Starts as false rather than null, but on the reflective path the constructor ignores
        // this value while bit 5 of the mask is set.
        var showEffectiveDateTimePicker: Boolean? = false

        // All bits set means every defaulted parameter takes its default; bit n is cleared once
        // the parameter at position n has been read (healthMetricInputs is 3,
        // showEffectiveDateTimePicker is 5).
        var mask1 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName gives the index into options, or -1 for an unknown key, which is skipped
            // together with its value; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    badge = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null field fails here at once, before the
                    // missing-property check at the end.
                    if (badge == null) {
                        throw Util.unexpectedNull("badge", "badge", reader)
                    }
                }
                1 -> {
                    heading = stringAdapter.fromJson(reader)
                    if (heading == null) {
                        throw Util.unexpectedNull("heading", "heading", reader)
                    }
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                3 -> {
                    healthMetricInputs = listOfMetricInputResponseAdapter.fromJson(reader)
                    if (healthMetricInputs == null) {
                        throw Util.unexpectedNull("healthMetricInputs", "healthMetricInputs", reader)
                    }
                    // Clears bit 3 so the constructor uses the parsed list instead of its
                    // empty-list default.
                    mask1 = mask1 and 0x00000008.inv()
                }
                4 -> {
                    // There is no null check and no mask bit, so a null or absent banner simply
                    // stays null.
                    informationBanner = nullableMetricInputInfoBannerResponseAdapter.fromJson(reader)
                }
                5 -> {
                    showEffectiveDateTimePicker = booleanAdapter.fromJson(reader)
                    if (showEffectiveDateTimePicker == null) {
                        throw Util.unexpectedNull("showEffectiveDateTimePicker", "showEffectiveDateTimePicker", reader)
                    }
                    mask1 = mask1 and 0x00000020.inv()
                }
            }
        }

        reader.endObject()
        // 0xffffffd7 is -1 with bits 3 and 5 (0x28) cleared, so this holds only when both
        // defaulted keys appeared; a body with only the three strings leaves the mask at -1 and
        // takes the reflective path.
        if (mask1 == 0xffffffd7.toInt()) {
            // All parameters with defaults are set, we don't need to use reflection
            @Suppress("unchecked_cast")
            return MetricInputConfigResponse(
                badge = badge ?: throw Util.missingProperty("badge", "badge", reader),
                heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                healthMetricInputs = healthMetricInputs as List<MetricInputResponse>,
                informationBanner = informationBanner,
                showEffectiveDateTimePicker = showEffectiveDateTimePicker as Boolean,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MetricInputConfigResponse> = this.constructorRef ?:
            (MetricInputConfigResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, List::class.java,
                MetricInputInfoBannerResponse::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it })
            // The mask tells the defaults constructor which parameters to replace; if
            // healthMetricInputs appeared but showEffectiveDateTimePicker did not, the mask is
            // 0xfffffff7 and only the flag becomes false.
            return localConstructor.newInstance(
                badge ?: throw Util.missingProperty("badge", "badge", reader),
                heading ?: throw Util.missingProperty("heading", "heading", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                healthMetricInputs,
                informationBanner,
                showEffectiveDateTimePicker,
                mask1,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null value throws instead of being written as JSON null; callers who need that wrap the
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: MetricInputConfigResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("badge")
        stringAdapter.toJson(writer, value_.badge)
        writer.name("heading")
        stringAdapter.toJson(writer, value_.heading)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("healthMetricInputs")
        listOfMetricInputResponseAdapter.toJson(writer, value_.healthMetricInputs)
        writer.name("informationBanner")
        nullableMetricInputInfoBannerResponseAdapter.toJson(writer, value_.informationBanner)
        writer.name("showEffectiveDateTimePicker")
        booleanAdapter.toJson(writer, value_.showEffectiveDateTimePicker)
        writer.endObject()
    }
}
