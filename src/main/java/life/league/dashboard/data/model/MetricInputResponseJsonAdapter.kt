/*
 * Converts MetricInputResponse to and from a JSON object with the keys metricComponentId,
 * inputType and valueFields. Reading walks the object once, matches each name against options and
 * hands the value to a delegate adapter, while a bit mask records whether valueFields was seen.
 * After the loop the result is built either through the normal constructor or, when valueFields
 * was absent, through the synthetic defaults constructor found by reflection and cached in a
 * volatile field shared across calls. Writing always emits all three keys in a fixed order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class MetricInputResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MetricInputResponse>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0, 1
     * and 2 must follow this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("metricComponentId", "inputType", "valueFields")

    /**
     * One string adapter serves both metricComponentId and inputType.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "metricComponentId",
        )

    /**
     * Builds the parameterized type List<ValueFieldResponse> so Moshi resolves an adapter for the
     * element type, not for a raw list.
     */
    private val listOfValueFieldResponseAdapter: JsonAdapter<List<ValueFieldResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ValueFieldResponse::class.java,
            ),
            emptySet(),
            "valueFields",
        )

    @Volatile
    private var constructorRef: Constructor<MetricInputResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MetricInputResponse)"

    override fun fromJson(reader: JsonReader): MetricInputResponse {
        reader.beginObject()
        var metricComponentId: String? = null
        var inputType: String? = null
        var valueFields: List<ValueFieldResponse>? = null
        // All bits start set; bit 2 (value 4) belongs to the third parameter, valueFields, and is
        // cleared once that key is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed with their values so that extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a non-null property fails here at once, instead of
                    // being reported later as a missing property.
                    metricComponentId =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "metricComponentId",
                            "metricComponentId",
                            reader,
                        )
                }

                1 -> {
                    inputType =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "inputType",
                            "inputType",
                            reader,
                        )
                }

                2 -> {
                    valueFields =
                        this.listOfValueFieldResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "valueFields",
                            "valueFields",
                            reader,
                        )
                    // Clearing bit 2 turns -1 into 0xfffffffb, which is -5, marking valueFields as
                    // supplied.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Mask -5 means valueFields was read, so every argument is at hand; mask -1 means it was
        // absent and the class's default for it must apply.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MetricInputResponse(
                metricComponentId =
                    metricComponentId ?: throw Util.missingProperty(
                        "metricComponentId",
                        "metricComponentId",
                        reader,
                    ),
                inputType =
                    inputType ?: throw Util.missingProperty(
                        "inputType",
                        "inputType",
                        reader,
                    ),
                valueFields = valueFields as List<ValueFieldResponse>,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MetricInputResponse> =
                this.constructorRef ?: MetricInputResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
                ).also { this.constructorRef = it }
            // The trailing mask tells the synthetic constructor to use the default wherever bit 2
            // is still set, so the null passed for valueFields is replaced; the final null fills
            // the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                metricComponentId ?: throw Util.missingProperty(
                        "metricComponentId",
                        "metricComponentId",
                        reader,
                    ),
                inputType ?: throw Util.missingProperty(
                        "inputType",
                        "inputType",
                        reader,
                    ),
                valueFields,
                mask0,
                null
            )
        }
    }

    /**
     * Writes the three properties in the same order as options, each through the adapter used to
     * read it.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: MetricInputResponse?,
    ) {
        // A null value is rejected; writing null needs the adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metricComponentId")
        this.stringAdapter.toJson(writer, value_.metricComponentId)
        writer.name("inputType")
        this.stringAdapter.toJson(writer, value_.inputType)
        writer.name("valueFields")
        this.listOfValueFieldResponseAdapter.toJson(writer, value_.valueFields)
        writer.endObject()
    }
}
