/*
 * Converts Answers to and from a JSON object with five constructor keys plus pendingSubmission.
 * fromJson delegates each list, the input answer and the booleans to adapters obtained from the
 * Moshi instance. It records the constructor keys it has seen in mask0 and handles
 * pendingSubmission on its own, because that property is not a constructor parameter. When all
 * five constructor keys are present, it calls the primary constructor directly. Otherwise it calls
 * the reflective defaults constructor, cached in constructorRef, and lets the mask fill in the
 * missing defaults. toJson writes all six keys, including pendingSubmission.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
public class AnswersJsonAdapter(moshi: Moshi) : JsonAdapter<Answers>() {
    /**
     * Indexes 0 to 4 map to constructor parameters and to mask bits 0x1 through 0x10. Index 5,
     * pendingSubmission, has no mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("multiple_choice_answers",
        "multiple_selection_answers", "drop_down_answers", "input_answer", "current_answer",
        "pendingSubmission")

    private val listOfMultipleChoiceAnswerAdapter:
            JsonAdapter<List<MultipleChoiceAnswer>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MultipleChoiceAnswer::class.java),
            emptySet(), "multipleChoiceAnswers")

    /**
     * The adapter is requested for the List type, which is also the type the defaults constructor
     * declares for this parameter.
     */
    private val mutableListOfMultipleSelectionAnswerAdapter:
            JsonAdapter<MutableList<MultipleSelectionAnswer>> = moshi.adapter(Types.newParameterizedType(List::class.java, MultipleSelectionAnswer::class.java), emptySet(), "multipleSelectionAnswers")

    private val listOfDropDownAnswerAdapter: JsonAdapter<List<DropDownAnswer>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DropDownAnswer::class.java),
            emptySet(), "dropDownAnswers")

    /**
     * This is the only nullable property, so its branch accepts an explicit JSON null instead of
     * throwing.
     */
    private val nullableInputAnswerAdapter: JsonAdapter<InputAnswer?> =
        moshi.adapter(InputAnswer::class.java, emptySet(), "inputAnswer")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "currentAnswer")

    @Volatile
    private var constructorRef: Constructor<Answers>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Answers)"

    override fun fromJson(reader: JsonReader): Answers? {
        var multipleChoiceAnswers: List<MultipleChoiceAnswer>? = null

        var multipleSelectionAnswers: MutableList<MultipleSelectionAnswer>? = null

        var dropDownAnswers: List<DropDownAnswer>? = null
        var inputAnswer: InputAnswer? = null
        // This false is never used as the value when current_answer is absent, because bit 0x10
        // stays set and the constructor default of true applies.
        var currentAnswer: Boolean? = false
        var pendingSubmission: Boolean? = null
        // All bits start set; each constructor key that is read clears its own bit, and any bit
        // still set marks a parameter that should take its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    multipleChoiceAnswers = listOfMultipleChoiceAnswerAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("multipleChoiceAnswers",
                                "multiple_choice_answers", reader)
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    multipleSelectionAnswers =
                        mutableListOfMultipleSelectionAnswerAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("multipleSelectionAnswers",
                            "multiple_selection_answers", reader)
                    mask0 = mask0 and (0x2.inv())
                }
                2 -> {
                    dropDownAnswers = listOfDropDownAnswerAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("dropDownAnswers",
                        "drop_down_answers", reader)
                    mask0 = mask0 and (0x4.inv())
                }
                3 -> {
                    // An explicit null still clears bit 0x8, so the null is passed to the
                    // constructor as a read value.
                    inputAnswer = nullableInputAnswerAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8.inv())
                }
                4 -> {
                    currentAnswer = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("currentAnswer",
                        "current_answer", reader)
                    mask0 = mask0 and (0x10.inv())
                }
                // The value is only held here. The trailing apply copies it onto the built object,
                // and when the key is missing the null keeps the object's own value.
                5 -> pendingSubmission = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("pendingSubmission", "pendingSubmission", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading all five constructor keys clears bits 0x1 through 0x10, giving 0xffffffe0. For
        // example, {"current_answer":false} leaves 0xffffffef, so the three lists take their empty
        // defaults and inputAnswer stays null.
        return if (mask0 == 0xffffffe0.toInt()) {
            Answers(
                multipleChoiceAnswers = multipleChoiceAnswers as List<MultipleChoiceAnswer>,
                multipleSelectionAnswers = multipleSelectionAnswers as MutableList<MultipleSelectionAnswer>,
                dropDownAnswers = dropDownAnswers as List<DropDownAnswer>,
                inputAnswer = inputAnswer,
                currentAnswer = currentAnswer as Boolean
            )
        } else {
            // The parameter types must match the defaults constructor exactly: three Lists,
            // InputAnswer, boolean, the int mask and the marker. The lookup result is stored so
            // that later calls skip reflection.
            val localConstructor: Constructor<Answers> = this.constructorRef ?: Answers::class.java.getDeclaredConstructor(List::class.java, List::class.java, List::class.java, InputAnswer::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                multipleChoiceAnswers,
                multipleSelectionAnswers,
                dropDownAnswers,
                inputAnswer,
                currentAnswer,
                mask0,
                null)}.apply { this.pendingSubmission = pendingSubmission ?: this.pendingSubmission }
    }

    /**
     * A null value throws instead of writing JSON null; the message points callers to nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Answers?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("multiple_choice_answers")
        listOfMultipleChoiceAnswerAdapter.toJson(writer, value.multipleChoiceAnswers)
        writer.name("multiple_selection_answers")
        mutableListOfMultipleSelectionAnswerAdapter.toJson(writer, value.multipleSelectionAnswers)
        writer.name("drop_down_answers")
        listOfDropDownAnswerAdapter.toJson(writer, value.dropDownAnswers)
        writer.name("input_answer")
        nullableInputAnswerAdapter.toJson(writer, value.inputAnswer)
        writer.name("current_answer")
        booleanAdapter.toJson(writer, value.currentAnswer)
        // Writing this flag lets it survive a round trip through this adapter, since fromJson
        // reads the same key back.
        writer.name("pendingSubmission")
        booleanAdapter.toJson(writer, value.pendingSubmission)
        writer.endObject()
    }
}
