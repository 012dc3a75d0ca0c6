/*
 * Reads and writes EligibilityInfo as a JSON object with the keys eligible, reason_code and
 * reason_code_description. fromJson matches each key against a fixed option table, decodes it with
 * a per-type adapter, and records which keys arrived in a bit mask. When all three keys arrived it
 * calls the primary constructor. Otherwise it calls the Kotlin defaults constructor through
 * reflection, which is cached in a volatile field after the first lookup. toJson writes all three
 * keys in a fixed order.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EligibilityInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EligibilityInfo>() {
    /**
     * The position of each name here is the index selectName returns, so it must stay in step with
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eligible", "reason_code",
        "reason_code_description")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "eligible")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "reasonCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "reasonCodeDescription")

    /**
     * Filled on the first read that lacks a key; two threads may both look it up, which only
     * repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EligibilityInfo>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("EligibilityInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): EligibilityInfo {
        // These are non-null placeholders: the defaults constructor takes primitive parameters, so
        // a missing key still needs a value to pass, and that value is then ignored in favour of
        // the default.
        var eligible: Boolean? = false
        var reasonCode: Int? = 0
        var reasonCodeDescription: String? = null
        reader.beginObject()

        // All bits start set; bits 0, 1 and 2 stand for eligible, reason_code and
        // reason_code_description, and each is cleared once that key is read. A bit still set
        // tells the defaults constructor to use the declared default.
        var mask = -1

        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    eligible = booleanAdapter.fromJson(reader)
                    // A JSON null for a non-null property is rejected rather than replaced by the
                    // default.
                    if (eligible == null) {
                        throw Util.unexpectedNull("eligible", "eligible", reader)
                    }

                    mask = mask and -2
                }

                1 -> {
                    reasonCode = intAdapter.fromJson(reader)
                    if (reasonCode == null) {
                        throw Util.unexpectedNull("reasonCode", "reason_code", reader)
                    }

                    mask = mask and -3
                }

                2 -> {
                    // An explicit null is accepted here and still clears the bit, so the key
                    // counts as present.
                    reasonCodeDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and -5
                }
            }
        }

        reader.endObject()
        // -8 is -1 with the low three bits cleared, meaning every key was seen. For example
        // {"eligible":false} leaves the mask at -2, so reasonCode falls back to -1 and the
        // description to null.
        if (mask == -8) {
            return EligibilityInfo(
                eligible!!,
                reasonCode!!,
                reasonCodeDescription
            )
        } else {
            // Some fields were missing: let the defaults constructor fill them in from the mask
            val cached: Constructor<EligibilityInfo>? = constructorRef
            val constructor: Constructor<EligibilityInfo>
            if (cached == null) {
                // The parameter list matches the Kotlin defaults constructor: the three
                // properties, the int mask, then the marker type, for which null is passed below.
                constructor = EligibilityInfo::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, java.lang.String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
            } else {
                constructor = cached
            }

            val result: EligibilityInfo = constructor.newInstance(eligible,
                reasonCode,
                reasonCodeDescription,
                mask, null)
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: EligibilityInfo?) {
        if (value_ == null) {
            // The adapter does not handle null itself; callers writing optional values must wrap
            // it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("eligible")
        this.booleanAdapter.toJson(writer, value_.eligible)
        writer.name("reason_code")
        this.intAdapter.toJson(writer, value_.reasonCode)
        writer.name("reason_code_description")
        // Whether a null description is emitted depends on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value_.reasonCodeDescription)
        writer.endObject()
    }
}
