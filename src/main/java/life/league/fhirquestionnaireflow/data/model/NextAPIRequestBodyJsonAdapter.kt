/*
 * Reads and writes NextAPIRequestBody as a JSON object with nodeId and answers keys, using
 * per-field adapters fetched from Moshi when the adapter is built. fromJson walks the keys once
 * and records in a bit mask which defaulted parameters it saw. It then builds the object directly,
 * or through the Kotlin default-argument constructor, which it finds by reflection and caches.
 * toJson writes both keys in a fixed order.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

class NextAPIRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<NextAPIRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nodeId", "answers")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nodeId")

    private val nullableListOfQuestionnaireResponseRequestAdapter: JsonAdapter<List<QuestionnaireResponseRequest>?> = moshi.adapter(Types.newParameterizedType(List::class.java, QuestionnaireResponseRequest::class.java), emptySet(), "answers")

    @Volatile
    private var constructorRef: Constructor<NextAPIRequestBody>? = null

    override fun fromJson(reader: JsonReader): NextAPIRequestBody {
        var nodeId: String? = null
        var answers: List<QuestionnaireResponseRequest>? = null
        // A set bit means "use the default". Bit 1 (value 2) belongs to answers; nodeId has no
        // default, so no bit is ever cleared for it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped, so extra fields in the payload are ignored.
                    reader.skipValue()
                }
                0 -> {
                    nodeId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("nodeId", "nodeId", reader)
                }
                1 -> {
                    answers = nullableListOfQuestionnaireResponseRequestAdapter.fromJson(reader)
                    // Clearing bit 1 marks answers as supplied, even when the JSON value was an
                    // explicit null.
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        return if (mask0 == -3) {
            NextAPIRequestBody(
                nodeId = nodeId ?: throw missingProperty("nodeId", "nodeId", reader),
                    answers = answers
            )
        } else {
            // The cached constructor is looked up once and reused; @Volatile lets other threads
            // see the cached value.
            val localConstructor = constructorRef ?:
            NextAPIRequestBody::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(nodeId ?:
            throw missingProperty("nodeId", "nodeId", reader),
                    answers,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NextAPIRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("nodeId")
        stringAdapter.toJson(writer, value_.nodeId)
        writer.name("answers")
        nullableListOfQuestionnaireResponseRequestAdapter.toJson(writer, value_.answers)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("NextAPIRequestBody").append(')')
        }
}
