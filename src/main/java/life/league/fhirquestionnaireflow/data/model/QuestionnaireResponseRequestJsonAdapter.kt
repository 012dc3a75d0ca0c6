/*
 * Converts QuestionnaireResponseRequest to and from JSON with Moshi, using the keys resourceType,
 * questionnaire, status and item. fromJson records in a bit mask which keys it has seen. It then
 * calls the primary constructor when all four were read, and otherwise calls the Kotlin
 * default-argument constructor, which it finds by reflection and caches in constructorRef. toJson
 * always writes the same four keys in a fixed order.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for the QuestionnaireResponseRequest model
 * */
internal class QuestionnaireResponseRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<QuestionnaireResponseRequest>() {

    /**
     * selectName returns the index of the matched name in this list, so the order here must match
     * the 0 to 3 branches in fromJson, or values land in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resourceType", "questionnaire", "status", "item")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "resourceType")
    private val nullableListOfQuestionnaireResponseItemAdapter: JsonAdapter<List<QuestionnaireResponseItem>?>

    @Volatile
    private var constructorRef: Constructor<QuestionnaireResponseRequest>? = null

    init {
        nullableListOfQuestionnaireResponseItemAdapter = moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                QuestionnaireResponseItem::class.java
            ), emptySet(), "item"
        )
    }

    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(QuestionnaireResponseRequest)") }

    override fun fromJson(reader: JsonReader): QuestionnaireResponseRequest {
        reader.beginObject()
        var resourceType: String? = null
        var questionnaire: String? = null
        var status: String? = null
        var item: List<QuestionnaireResponseItem>? = null
        // The mask starts with every bit set, and each key read clears its bit: 1 for
        // resourceType, 2 for questionnaire, 4 for status and 8 for item. With all four read it is
        // -16. If status is missing, bit 4 stays set and the mask is -12.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    resourceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourceType", "resourceType", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    questionnaire = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionnaire", "questionnaire", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // Item may be null, but reading an explicit null still clears bit 8, so item
                    // stays null and does not take the constructor default.
                    item = nullableListOfQuestionnaireResponseItemAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()

        return if (mask == -16) { // every field was present, so the primary constructor can be used
            QuestionnaireResponseRequest(
                resourceType as String,
                questionnaire as String,
                status as String,
                item
            )
        } else {
            // This constructor takes the four values, the mask and a marker, and each set bit
            // tells it to use that parameter's default. Strings that were absent arrive here as
            // null.
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                val constructor: Constructor<QuestionnaireResponseRequest> =
                    QuestionnaireResponseRequest::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                constructorRef = constructor
                localConstructor = constructor
            }
            localConstructor.newInstance(
                resourceType, questionnaire, status, item, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: QuestionnaireResponseRequest?) {
        // A null value throws here, so callers must wrap the adapter with nullSafe() to write
        // null.
        val `value`: QuestionnaireResponseRequest = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("resourceType");
        stringAdapter.toJson(writer, value.resourceType);
        writer.name("questionnaire");
        stringAdapter.toJson(writer, value.questionnaire);
        writer.name("status");
        stringAdapter.toJson(writer, value.status);
        writer.name("item");
        // A null item list is written as a JSON null, which JsonWriter drops together with its key
        // unless serializeNulls is on.
        nullableListOfQuestionnaireResponseItemAdapter.toJson(
            writer,
            value.item
        )

        writer.endObject()
    }
}
