/*
 * Converts StartChatRequest to and from JSON with Moshi. fromJson records in a bitmask whether the
 * answers key appeared. If it did, the normal constructor is called. If not, the Kotlin defaults
 * constructor is found by reflection once, cached, and called with the mask so the declared
 * default applies.
 */
package life.league.livechat.data.api.model

import java.lang.reflect.Constructor
import life.league.fhirquestionnaireflow.data.model.QuestionnaireResponseRequest

internal class StartChatRequestJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<life.league.livechat.data.api.model.StartChatRequest>() {
    /**
     * Volatile so that a constructor cached by one thread is seen by others. Two threads may both
     * look it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<life.league.livechat.data.api.model.StartChatRequest>? = null

    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("answers")

    private val
    nullableListOfQuestionnaireResponseRequestAdapter:
            com.squareup.moshi.JsonAdapter<List<QuestionnaireResponseRequest>?> =
                    moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java,
                            QuestionnaireResponseRequest::class.java), emptySet(),
                            "answers")

    override fun toString(): String = "GeneratedJsonAdapter(" + "StartChatRequest" + ")"

    override
    fun fromJson(reader: com.squareup.moshi.JsonReader):
            life.league.livechat.data.api.model.StartChatRequest {
        var answers: List<QuestionnaireResponseRequest>? = null
        // Bit 0 stands for answers: -1 has every bit set, meaning use defaults, and clearing bit 0
        // gives -2, meaning the value was supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null counts as supplied, so {"answers": null} and {} both end
                    // with answers null, but through different constructors.
                    answers = nullableListOfQuestionnaireResponseRequestAdapter.fromJson(reader)
                    mask0 = -2
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return StartChatRequest(
                    answers = answers
            )
        }
        // "answers" was absent: let the defaults constructor fill it in.
        val localConstructor: Constructor<life.league.livechat.data.api.model.StartChatRequest> =
                this.constructorRef ?: life.league.livechat.data.api.model.StartChatRequest::class.java
                        .getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Example: for {}, mask0 is -1, so bit 0 tells the defaults constructor to use the
        // declared default for answers, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(answers, mask0, null)
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: life.league.livechat.data.api.model.StartChatRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answers")
        nullableListOfQuestionnaireResponseRequestAdapter.toJson(writer, value_.answers)
        writer.endObject()
    }
}
