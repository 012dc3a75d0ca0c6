/*
 * Converts metric-card properties between JSON and MasonryMetricCardPropertiesResponse with Moshi,
 * handing each field to an adapter obtained once from the Moshi instance at construction. Reading
 * walks the object a single time. Each recognized key is stored in a local and clears one bit of a
 * mask. The object is then built either through the primary constructor, when all ten keys were
 * seen, or through a lazily looked-up defaults constructor that receives the mask. Writing emits
 * the same ten keys in the order of the options list, with "image" and "imageAltText" backed by
 * imageUrl and imageContentDescription.
 */
package life.league.masonry.data.model.node.component.metriccard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MasonryMetricCardPropertiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryMetricCardPropertiesResponse>() {
    /**
     * The index of each name here is the branch number selectName returns in fromJson and the bit
     * position that branch clears, so reordering these names means renumbering both the branches
     * and their masks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "heading", "measurements", "body", "timestamp", "image", "imageAltText",
        "backgroundColorHex", "riskLabel", "thermobar", "targetBar"
    )

    /**
     * Shared by the four non-null string fields; a JSON null read through it becomes an error in
     * fromJson rather than a stored value.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "heading")

    private val nullableListOfMasonryMeasurementResponseAdapter:
            JsonAdapter<List<MasonryMeasurementResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MasonryMeasurementResponse::class.java),
            emptySet(), "measurements")

    /**
     * Shared by body and timestamp, the two string fields that may legitimately be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "body")

    private val nullableRiskLabelPropertiesResponseAdapter:
            JsonAdapter<RiskLabelPropertiesResponse?> =
        moshi.adapter(RiskLabelPropertiesResponse::class.java,
            emptySet(), "riskLabel")

    private val nullableThermobarPropertiesResponseAdapter:
            JsonAdapter<ThermobarPropertiesResponse?> =
        moshi.adapter(ThermobarPropertiesResponse::class.java,
            emptySet(), "thermobar")

    private val nullableTargetBarPropertiesResponseAdapter:
            JsonAdapter<TargetBarPropertiesResponse?> =
        moshi.adapter(TargetBarPropertiesResponse::class.java,
            emptySet(), "targetBar")

    /**
     * Defaults constructor, looked up only on first use; volatile so a lookup on one thread is
     * visible to others, and two threads racing simply each do the lookup and store an equivalent
     * result.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryMetricCardPropertiesResponse>? = null

    override fun toString(): String {
        // The capacity of 57 matches the length of the appended text exactly.
        return buildString(57) { append("GeneratedJsonAdapter(MasonryMetricCardPropertiesResponse)") }
    }

   /**
    * Unknown keys are skipped together with their values. A repeated key overwrites the earlier
    * value while its bit stays cleared, so the last occurrence wins.
    */
   override fun fromJson(reader: JsonReader): MasonryMetricCardPropertiesResponse {
        var heading: String? = null
        var measurements: List<MasonryMeasurementResponse>? = null
        var body: String? = null
        var timestamp: String? = null
        var imageUrl: String? = null
        var imageContentDescription: String? = null
        var backgroundColorHex: String? = null
        var riskLabel: RiskLabelPropertiesResponse? = null
        var thermobar: ThermobarPropertiesResponse? = null
        var targetBar: TargetBarPropertiesResponse? = null
        // All 32 bits start set; bit i is cleared when options name i is read, so the low ten bits
        // end up recording which keys appeared.
        var mask = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws, naming both the Kotlin property and the JSON key,
                    // instead of leaving heading unset.
                    heading = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("heading",
                                "heading", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null is accepted here and stored as a null list.
                    measurements = nullableListOfMasonryMeasurementResponseAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    timestamp = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("imageUrl", "image", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    imageContentDescription = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("imageContentDescription", "imageAltText", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    backgroundColorHex = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("backgroundColorHex", "backgroundColorHex", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    riskLabel = nullableRiskLabelPropertiesResponseAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    thermobar = nullableThermobarPropertiesResponseAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    targetBar = nullableTargetBarPropertiesResponseAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is the start value with exactly the low ten bits cleared, so this holds only
        // when every key appeared. Example: a body with only heading and image clears bits 0 and
        // 4, leaving 0xffffffee, which takes the else branch.
        if (mask == 0xfffffc00.toInt()) {
            // The casts hold on this path because each non-null field's key was read, and a null
            // for any of them would already have thrown.
            return MasonryMetricCardPropertiesResponse(
                heading as String,
                measurements,
                body,
                timestamp,
                imageUrl as String,
                imageContentDescription as String,
                backgroundColorHex as String,
                riskLabel,
                thermobar,
                targetBar
            )
        } else {
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameter list is the ten field types followed by an int mask and the marker
                // type, matching the shape of Kotlin's synthetic constructor for default
                // arguments.
                localConstructor = MasonryMetricCardPropertiesResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    RiskLabelPropertiesResponse::class.java,
                    ThermobarPropertiesResponse::class.java,
                    TargetBarPropertiesResponse::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }

            // Ten field values, then the mask at index 10 telling the constructor which arguments
            // were absent, then null in the marker slot.
            val objArr = arrayOfNulls<Any>(12)
            objArr[0] = heading
            objArr[1] = measurements
            objArr[2] = body
            objArr[3] = timestamp
            objArr[4] = imageUrl
            objArr[5] = imageContentDescription
            objArr[6] = backgroundColorHex
            objArr[7] = riskLabel
            objArr[8] = thermobar
            objArr[9] = targetBar
            objArr[10] = mask
            objArr[11] = null
            // The spread passes all twelve slots positionally, so their order must mirror the
            // getDeclaredConstructor parameter list.
            val newInstance = localConstructor.newInstance(*objArr)
            return newInstance as MasonryMetricCardPropertiesResponse
        }
    }

    override fun toJson(writer: JsonWriter,
                        value_: MasonryMetricCardPropertiesResponse?) {
        // Only non-null values can be written; callers wanting null output must wrap this adapter
        // with nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        // Every key is written, nullable ones included, with JSON names matching the options list
        // so the output reads back through fromJson.
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value_.heading)
        writer.name("measurements")
        nullableListOfMasonryMeasurementResponseAdapter.toJson(writer, value_.measurements)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.timestamp)
        writer.name("image")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("imageAltText")
        stringAdapter.toJson(writer, value_.imageContentDescription)
        writer.name("backgroundColorHex")
        stringAdapter.toJson(writer, value_.backgroundColorHex)
        writer.name("riskLabel")
        nullableRiskLabelPropertiesResponseAdapter.toJson(writer, value_.riskLabel)
        writer.name("thermobar")
        nullableThermobarPropertiesResponseAdapter.toJson(writer, value_.thermobar)
        writer.name("targetBar")
        nullableTargetBarPropertiesResponseAdapter.toJson(writer, value_.targetBar)
        writer.endObject()
    }
}
