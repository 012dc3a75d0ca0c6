/*
 * Converts a Question to and from a JSON object whose snake_case keys map onto the Question
 * constructor's parameters. fromJson reads the keys in any order into local variables and uses a
 * bit mask to record which defaulted parameters were actually present. It then builds the Question
 * through the plain constructor if every defaulted parameter was read. Otherwise it uses Kotlin's
 * synthetic defaults constructor, found by reflection and cached in constructorRef. Nested values
 * go to adapters taken once from the Moshi instance, and toJson writes every property back under
 * the same key names in a fixed order.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Question>() {

    /**
     * Each key's position in this list is the index selectName returns, so the when branches in
     * fromJson and the mask bits (bit n for index n) depend on this exact order; reordering it
     * means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "description", "topic_id", "url", "additional_info", "is_skippable", "answer_title", "learn_more_title", "learn_more_content", "multiple_choice_answers", "multiple_selection_answers", "drop_down_answers", "input_answer", "user_answers")

    /**
     * One String adapter serves every string key; the "id" argument is only the field name Moshi
     * reports if the lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSkippable")

    private val listOfMultipleChoiceAnswerAdapter: JsonAdapter<List<MultipleChoiceAnswer>> = moshi.adapter(Types.newParameterizedType(List::class.java, MultipleChoiceAnswer::class.java), emptySet(), "multipleChoiceAnswers")

    private val listOfMultipleSelectionAnswerAdapter: JsonAdapter<List<MultipleSelectionAnswer>> = moshi.adapter(Types.newParameterizedType(List::class.java, MultipleSelectionAnswer::class.java), emptySet(), "multipleSelectionAnswers")

    private val listOfDropDownAnswerAdapter: JsonAdapter<List<DropDownAnswer>> = moshi.adapter(Types.newParameterizedType(List::class.java, DropDownAnswer::class.java), emptySet(), "dropDownAnswers")

    /**
     * Declared nullable so an explicit JSON null for input_answer, and for user_answers below, is
     * accepted instead of raising unexpectedNull like the other keys.
     */
    private val nullableInputAnswerAdapter: JsonAdapter<InputAnswer?> = moshi.adapter(InputAnswer::class.java, emptySet(), "inputAnswer")

    private val nullableAnswersAdapter: JsonAdapter<Answers?> = moshi.adapter(Answers::class.java, emptySet(), "userAnswers")

    @Volatile
    private var constructorRef: Constructor<Question>? = null

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(Question)") }

    override fun fromJson(reader: JsonReader): Question {
            reader.beginObject()
            var id: String? = null
            var text: String? = null
            var description: String? = null
            var topicId: String? = null
            var url: String? = null
            var additionalInfo: String? = null
            // Starts as false rather than null so that, when is_skippable is absent, the
            // reflective call can still unbox it into the constructor's primitive boolean
            // parameter; the set mask bit makes the constructor use its own default anyway.
            var isSkippable: Boolean? = false
            var answerTitle: String? = null
            var learnMoreTitle: String? = null
            var learnMoreContent: String? = null
            var multipleChoiceAnswers: List<MultipleChoiceAnswer>? = null
            var multipleSelectionAnswers: List<MultipleSelectionAnswer>? = null
            var dropDownAnswers: List<DropDownAnswer>? = null
            var inputAnswer: InputAnswer? = null
            var userAnswers: Answers? = null
            // Every bit starts set, and each key read clears its bit, so a bit still set at the
            // end marks a parameter that needs its Kotlin default. Bit 0 belongs to id, which has
            // no default and is never cleared.
            var mask: Int = -1
            while (reader.hasNext()) {
                // selectName returns the key's index in options, or -1 for an unlisted key; a
                // repeated key overwrites the earlier value.
                when (reader.selectName(options)) {
                    -1 -> {
                        // Unknown keys are dropped with their whole value, so extra fields do not
                        // fail parsing and are not kept for toJson.
                        reader.skipName()
                        reader.skipValue()
                    }

                    // id clears no mask bit because it has no default; its absence is caught when
                    // the object is built. An explicit null fails here at once, as for every
                    // non-nullable key below.
                    0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    1 -> {
                        text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                        mask = mask and 2.inv()
                    }

                    2 -> {
                        description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                        mask = mask and 4.inv()
                    }

                    3 -> {
                        topicId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topicId", "topic_id", reader)
                        mask = mask and 8.inv()
                    }

                    4 -> {
                        url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                        mask = mask and 16.inv()
                    }

                    5 -> {
                        additionalInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("additionalInfo", "additional_info", reader)
                        mask = mask and 32.inv()
                    }

                    6 -> {
                        isSkippable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSkippable", "is_skippable", reader)
                        mask = mask and 64.inv()
                    }

                    7 -> {
                        answerTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerTitle", "answer_title", reader)
                        mask = mask and 128.inv()
                    }

                    8 -> {
                        learnMoreTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("learnMoreTitle", "learn_more_title", reader)
                        mask = mask and 256.inv()
                    }

                    9 -> {
                        learnMoreContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("learnMoreContent", "learn_more_content", reader)
                        mask = mask and 512.inv()
                    }

                    10 -> {
                        multipleChoiceAnswers = listOfMultipleChoiceAnswerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("multipleChoiceAnswers", "multiple_choice_answers", reader)
                        mask = mask and 1024.inv()
                    }

                    11 -> {
                        multipleSelectionAnswers = listOfMultipleSelectionAnswerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("multipleSelectionAnswers", "multiple_selection_answers", reader)
                        mask = mask and 2048.inv()
                    }

                    12 -> {
                        dropDownAnswers = listOfDropDownAnswerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dropDownAnswers", "drop_down_answers", reader)
                        mask = mask and 4096.inv()
                    }

                    13 -> {
                        // A JSON null is stored as null but still clears bit 13, so the
                        // constructor receives null and not its default; only a missing key leads
                        // to the default.
                        inputAnswer = nullableInputAnswerAdapter.fromJson(reader)
                        mask = mask and 8192.inv()
                    }

                    14 -> {
                        userAnswers = nullableAnswersAdapter.fromJson(reader)
                        mask = mask and 16384.inv()
                    }
                }
            }
            reader.endObject()
            // -32767 is -1 with bits 1 through 14 cleared (-1 - 32766), so every defaulted key was
            // read and each !! below holds a value. A body such as {"id":"a"} leaves mask at -1
            // and takes the reflective path.
            return if (mask == -32767) {
                // All parameters with defaults are set, invoke the constructor directly
                Question(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    text = text!!,
                    description = description!!,
                    topicId = topicId!!,
                    url = url!!,
                    additionalInfo = additionalInfo!!,
                    isSkippable = isSkippable!!,
                    answerTitle = answerTitle!!,
                    learnMoreTitle = learnMoreTitle!!,
                    learnMoreContent = learnMoreContent!!,
                    multipleChoiceAnswers = multipleChoiceAnswers!!,
                    multipleSelectionAnswers = multipleSelectionAnswers!!,
                    dropDownAnswers = dropDownAnswers!!,
                    inputAnswer = inputAnswer,
                    userAnswers = userAnswers
                )
            } else {
                // Reflectively invoke the synthetic defaults constructor
                val localConstructor: Constructor<Question> = this.constructorRef ?:
                    Question::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, java.util.List::class.java, java.util.List::class.java, java.util.List::class.java, life.league.health.model.profile.InputAnswer::class.java, life.league.health.model.profile.Answers::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                // The synthetic constructor takes the parameters, then the mask, where a set bit
                // makes it ignore the passed value and use the default, then a null marker.
                // Example: a body with only id and text clears bit 1, giving mask -3, so text
                // comes from JSON and every other defaulted parameter falls back. A missing id
                // still throws missingProperty before the call.
                localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    text,
                    description,
                    topicId,
                    url,
                    additionalInfo,
                    isSkippable,
                    answerTitle,
                    learnMoreTitle,
                    learnMoreContent,
                    multipleChoiceAnswers,
                    multipleSelectionAnswers,
                    dropDownAnswers,
                    inputAnswer,
                    userAnswers,
                    mask,
                    null
                )
            }
    }

    /**
     * Writes all fifteen keys every time, including values equal to their defaults, so the output
     * has the full shape that fromJson reads back; whether a null inputAnswer or userAnswers
     * appears as JSON null is up to those adapters.
     */
    override fun toJson(writer: JsonWriter, value_: Question?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("topic_id")
        stringAdapter.toJson(writer, value_.topicId)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("additional_info")
        stringAdapter.toJson(writer, value_.additionalInfo)
        writer.name("is_skippable")
        booleanAdapter.toJson(writer, value_.isSkippable)
        writer.name("answer_title")
        stringAdapter.toJson(writer, value_.answerTitle)
        writer.name("learn_more_title")
        stringAdapter.toJson(writer, value_.learnMoreTitle)
        writer.name("learn_more_content")
        stringAdapter.toJson(writer, value_.learnMoreContent)
        writer.name("multiple_choice_answers")
        listOfMultipleChoiceAnswerAdapter.toJson(writer, value_.multipleChoiceAnswers)
        writer.name("multiple_selection_answers")
        listOfMultipleSelectionAnswerAdapter.toJson(writer, value_.multipleSelectionAnswers)
        writer.name("drop_down_answers")
        listOfDropDownAnswerAdapter.toJson(writer, value_.dropDownAnswers)
        writer.name("input_answer")
        nullableInputAnswerAdapter.toJson(writer, value_.inputAnswer)
        writer.name("user_answers")
        nullableAnswersAdapter.toJson(writer, value_.userAnswers)
        writer.endObject()
    }
}
