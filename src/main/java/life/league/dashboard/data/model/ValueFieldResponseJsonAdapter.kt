/*
 * Converts ValueFieldResponse objects to and from JSON with Moshi, handing each property to a
 * type-specific adapter built once from the Moshi instance. fromJson stores each known key's value
 * in a local variable and skips unknown keys. It also records in a bit mask which optional
 * properties were present. When all of them arrived, it calls the primary constructor directly;
 * otherwise it calls a reflected defaults constructor that is looked up once and cached. toJson
 * names all nine keys in a fixed order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ValueFieldResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValueFieldResponse>() {
    /**
     * The position of each name is the index selectName returns in fromJson, from 0 for fieldType
     * to 8 for options, so reordering these names means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "fieldType",
            "placeholderCopy",
            "fieldKeyName",
            "fieldLabel",
            "hint",
            "unit",
            "min",
            "max",
            "options"
        )

    /**
     * Reused for the four non-null strings fieldType, placeholderCopy, fieldKeyName and unit; the
     * callers turn a null result into an exception.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "fieldType"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fieldLabel")

    /**
     * Requested for the boxed java.lang.Float class, so min and max may be read or written as JSON
     * null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(java.lang.Float::class.java, emptySet(), "min")

    private val nullableListOfValueOptionResponseAdapter: JsonAdapter<List<ValueOptionResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ValueOptionResponse::class.java),
            emptySet(),
            "options"
        )

    /**
     * Caches the reflected defaults constructor; if two threads both find it unset, each performs
     * the same lookup and stores an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<ValueFieldResponse>? = null

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(ValueFieldResponse)") }

    @Suppress("UncheckedCast")
    override fun fromJson(reader: JsonReader): ValueFieldResponse {
        var fieldType: String? = null
        var placeholderCopy: String? = null
        var fieldKeyName: String? = null
        var fieldLabel: String? = null
        var hint: String? = null
        var unit: String? = null
        var min: Float? = null
        var max: Float? = null
        var options: List<ValueOptionResponse>? = null
        // Starts with every bit set, and each optional property clears its own bit once read: bit
        // 1 for placeholderCopy, bits 3 to 8 for fieldLabel through options. Bits 0 and 2 are
        // never cleared, because fieldType and fieldKeyName are required below.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is consumed with its whole value, nested content included, so
                    // the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null fieldType fails at once; a repeated key simply overwrites
                    // the earlier value.
                    fieldType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldType", "fieldType", reader)
                }
                1 -> {
                    placeholderCopy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "placeholderCopy",
                        "placeholderCopy",
                        reader
                    )
                    // The bit is cleared only after the non-null check passes, so a clear bit
                    // means placeholderCopy holds a string for the cast in the direct-constructor
                    // branch.
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    fieldKeyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fieldKeyName",
                        "fieldKeyName",
                        reader
                    )
                }
                3 -> {
                    // A JSON null is accepted and still counts as present, so null is passed
                    // instead of the constructor default.
                    fieldLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    hint = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    // unit rejects JSON null like the required strings but also clears a mask bit,
                    // so an absent unit falls back to the constructor default.
                    unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    min = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    max = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    options = nullableListOfValueOptionResponseAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
            }
        }
        reader.endObject()
        // Every optional field was read, so no default values are needed
        if (mask == 0xfffffe05.toInt()) {
            // Clearing 0x2, 0x8, 0x10, 0x20, 0x40, 0x80 and 0x100 (0x1FA together) from -1 leaves
            // 0xFFFFFE05. If only min were missing, bit 0x40 would stay set, giving 0xFFFFFE45,
            // and the else branch would run.
            @Suppress("UNCHECKED_CAST")
            return ValueFieldResponse(
                fieldType = fieldType ?: throw Util.missingProperty("fieldType", "fieldType", reader),
                placeholderCopy = placeholderCopy as String,
                fieldKeyName = fieldKeyName ?: throw Util.missingProperty("fieldKeyName", "fieldKeyName", reader),
                fieldLabel = fieldLabel,
                hint = hint,
                unit = unit as String,
                min = min,
                max = max,
                options = options
            )
        } else {
            // The synthetic defaults constructor fills in the fields whose mask bits are still set
            val localConstructor: Constructor<ValueFieldResponse> =
                this.constructorRef ?: ValueFieldResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Float::class.java,
                    java.lang.Float::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments whose mask bit is still set are replaced by their defaults, so nulls in
            // those positions are ignored. The trailing null fills the marker parameter, and a
            // missing fieldType or fieldKeyName still throws before the call.
            return localConstructor.newInstance(
                fieldType ?: throw Util.missingProperty("fieldType", "fieldType", reader),
                placeholderCopy,
                fieldKeyName ?: throw Util.missingProperty("fieldKeyName", "fieldKeyName", reader),
                fieldLabel,
                hint,
                unit,
                min,
                max,
                options,
                mask,
                null
            )
        }
    }

    /**
     * Uses the same per-property adapters as fromJson, naming keys in the order of the options
     * list.
     */
    override fun toJson(writer: JsonWriter, value_: ValueFieldResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldType")
        stringAdapter.toJson(writer, value_.fieldType)
        writer.name("placeholderCopy")
        stringAdapter.toJson(writer, value_.placeholderCopy)
        writer.name("fieldKeyName")
        stringAdapter.toJson(writer, value_.fieldKeyName)
        writer.name("fieldLabel")
        nullableStringAdapter.toJson(writer, value_.fieldLabel)
        writer.name("hint")
        nullableStringAdapter.toJson(writer, value_.hint)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("min")
        nullableFloatAdapter.toJson(writer, value_.min)
        writer.name("max")
        nullableFloatAdapter.toJson(writer, value_.max)
        writer.name("options")
        nullableListOfValueOptionResponseAdapter.toJson(writer, value_.options)
        writer.endObject()
    }
}
