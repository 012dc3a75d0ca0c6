/*
 * Converts MultipleSelectionAnswer to and from JSON with Moshi, mapping keys such as
 * is_user_preference and preference_tags onto the class's properties. fromJson accepts keys in any
 * order through the options table and rejects explicit nulls. It records in a bitmask which
 * defaulted properties appeared: when all of them did, it calls the primary constructor, and
 * otherwise a reflective constructor fills in the defaults. toJson writes every key. The delegate
 * adapters are built once from the Moshi instance and shared by both directions.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MultipleSelectionAnswerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MultipleSelectionAnswer>() {
    @Volatile
    private var constructorRef: Constructor<MultipleSelectionAnswer>? = null

    /**
     * The order of these names fixes the indices that selectName returns in fromJson, from "id" at
     * 0 to "properties" at 6. Reordering them means changing the when branches and the mask bits
     * to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "description", "value",
        "is_user_preference", "preference_tags", "properties")

    /**
     * One adapter serves each value type: this one reads and writes id, text, description and
     * value, and listOfStringAdapter serves both tags and properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "isUserPreference")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "tags")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("MultipleSelectionAnswer")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MultipleSelectionAnswer {
        var id: String? = null
        var text: String? = null
        var description: String? = null
        var value: String? = null
        var isUserPreference: Boolean? = false
        var tags: List<String>? = null
        var properties: List<String>? = null
        // Each bit cleared marks a defaulted property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Names outside the options table give -1, and their values are skipped, so extra keys
            // in the payload are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // An explicit JSON null is rejected even for properties that have
                        // defaults. Only a key that is absent falls back to its default.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                    // Bit n stands for constructor position n. text is position 1, so 0xfffffffd
                    // clears bit 1, and the branches below clear bits 2 to 6 for description
                    // through properties. id has no default, so bit 0 is never cleared.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    isUserPreference = booleanAdapter.fromJson(reader)
                    if (isUserPreference == null) {
                        throw Util.unexpectedNull("isUserPreference", "is_user_preference", reader)
                    }
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    tags = listOfStringAdapter.fromJson(reader)
                    if (tags == null) {
                        throw Util.unexpectedNull("tags", "preference_tags", reader)
                    }
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    properties = listOfStringAdapter.fromJson(reader)
                    if (properties == null) {
                        throw Util.unexpectedNull("properties", "properties", reader)
                    }
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // This value is -1 with bits 1 to 6 cleared, which is reached only when all six defaulted
        // keys were read. For example, if only description is missing, bit 2 stays set, mask ends
        // as 0xffffff85, and the else branch runs.
        if (mask == 0xffffff81.toInt()) {
            // Every defaulted property was read, so the primary constructor is enough.
            @Suppress("UNCHECKED_CAST")
            return MultipleSelectionAnswer(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                text = text as String,
                description = description as String,
                value = value as String,
                isUserPreference = isUserPreference!!,
                tags = tags as List<String>,
                properties = properties as List<String>
            )
        } else {
            // Kotlin's default-arguments constructor takes the seven values, then the mask, then a
            // marker. For each set bit it ignores the passed value, which is null for an absent
            // key, and uses the declared default instead.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MultipleSelectionAnswer> =
                this.constructorRef ?:
                MultipleSelectionAnswer::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // A missing id key throws here in either branch, because id is the only property
            // without a default.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                text,
                description,
                value,
                isUserPreference,
                tags,
                properties,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MultipleSelectionAnswer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, default values included, so reading this output back always takes
        // the primary-constructor branch. doesClearOtherOptions and isInputType are not written,
        // because they are recomputed from properties.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("is_user_preference")
        booleanAdapter.toJson(writer, value_.isUserPreference)
        writer.name("preference_tags")
        listOfStringAdapter.toJson(writer, value_.tags)
        writer.name("properties")
        listOfStringAdapter.toJson(writer, value_.properties)
        writer.endObject()
    }
}
