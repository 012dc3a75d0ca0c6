/*
 * Converts Module objects to and from JSON objects for Moshi, using one sub-adapter per property
 * type that is looked up from the Moshi instance once and reused on every call. Reading walks the
 * object key by key and matches each key against a fixed options table. It rejects nulls for
 * non-null properties and clears one bit in an Int mask for each defaulted property it sees. When
 * every defaulted property was seen, the public constructor is called directly; otherwise a
 * synthetic constructor, found by reflection, receives the mask so Kotlin fills in the declared
 * defaults. Writing emits all twenty keys in a fixed order through the same sub-adapters.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class ModuleJsonAdapter(moshi: Moshi) : JsonAdapter<Module>() {
    /**
     * Key order here is the contract with fromJson: selectName returns the index of the matching
     * key, so entry 0 is id, entry 5 is sort_order and entry 19 is health_assessment_state.
     * Inserting or reordering a key means renumbering every when branch and mask bit below. Keys
     * are JSON names that can differ from property names; for example, outcomes_enabled feeds
     * outcomeEnabled.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "intro_screen", "topics", "sort_order", "questions", "completion_points", "current_question_index", "onboarding_completion_date", "onboarding_pages", "type", "redirect_url", "exit_screen", "previous_response", "hide_intro_screen", "hide_topics", "success_screen", "outcomes_enabled", "health_assessment_state")

    /**
     * Shared by every non-null String property (id, name, description, type and
     * health_assessment_state), for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableIntroScreenAdapter: JsonAdapter<IntroScreen?> = moshi.adapter(IntroScreen::class.java, emptySet(), "introScreen")

    private val listOfTopicAdapter: JsonAdapter<List<Topic>> = moshi.adapter(Types.newParameterizedType(List::class.java, Topic::class.java), emptySet(), "topics")

    /**
     * This one Int adapter serves sort_order, completion_points and current_question_index.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "sortOrder")

    private val listOfQuestionAdapter: JsonAdapter<List<Question>> = moshi.adapter(Types.newParameterizedType(List::class.java, Question::class.java), emptySet(), "questions")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "onboardingCompletionDate")

    private val listOfOnboardingPageAdapter: JsonAdapter<List<OnboardingPage>> = moshi.adapter(Types.newParameterizedType(List::class.java, OnboardingPage::class.java), emptySet(), "onboardingPages")

    /**
     * Kept apart from stringAdapter because redirect_url is the one String property read without a
     * null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "redirectUrl")

    private val nullableExitScreenAdapter: JsonAdapter<ExitScreen?> = moshi.adapter(ExitScreen::class.java, emptySet(), "exitScreen")

    private val nullablePreviousResponseAdapter: JsonAdapter<PreviousResponse?> = moshi.adapter(PreviousResponse::class.java, emptySet(), "previousResponse")

    /**
     * Serves hide_intro_screen, hide_topics and outcomes_enabled.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hideIntroScreen")

    private val nullableSuccessScreenAdapter: JsonAdapter<SuccessScreen?> = moshi.adapter(SuccessScreen::class.java, emptySet(), "successScreen")

    @Volatile
    private var constructorRef: Constructor<Module>? = null

    /**
     * Reads one JSON object into a Module. A repeated key overwrites the earlier value, and a key
     * not in options is skipped along with its value. A JSON null for a non-null property throws
     * through Util.unexpectedNull, and a missing id throws through Util.missingProperty after the
     * whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader): Module {
        // Starts with all 32 bits set. Bit n is cleared when the key at options index n is read,
        // for n from 1 to 19. Bit 0 is never cleared because id has no default, and bits 20 to 31
        // never change. A bit still set tells the synthetic constructor to use that parameter's
        // default.
        var mask0 = -1
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var introScreen: IntroScreen? = null
        var topics: List<Topic>? = null
        // The Int and Boolean locals start at 0 or false rather than null, so reflection can still
        // unbox them into the primitive constructor parameters when their key is absent. The set
        // mask bit then makes the constructor use the default instead of these values.
        var sortOrder: Int? = 0
        var questions: List<Question>? = null
        var completionPoints: Int? = 0
        var currentQuestionIndex: Int? = 0
        var onboardingCompletionDate: Date? = null
        var onboardingPages: List<OnboardingPage>? = null
        var type: String? = null
        var redirectUrl: String? = null
        var exitScreen: ExitScreen? = null
        var previousResponse: PreviousResponse? = null
        var hideIntroScreen: Boolean? = false
        var hideTopics: Boolean? = false
        var successScreen: SuccessScreen? = null
        var outcomeEnabled: Boolean? = false
        var healthAssessmentState: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // id clears no mask bit: it is required, so its presence is checked by the null
                // test after the loop rather than through the mask.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    // Clears bit 1 (value 2) to match options index 1. Each later branch clears 1
                    // shl its index, so index 4 clears 0x10 and index 19 clears 0x80000.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // Nullable properties accept a JSON null without error but still clear their
                    // bit, so an explicit null replaces the default instead of falling back to it.
                    introScreen = nullableIntroScreenAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    topics = listOfTopicAdapter.fromJson(reader)
                    if (topics == null) {
                        throw Util.unexpectedNull("topics", "topics", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    sortOrder = intAdapter.fromJson(reader)
                    if (sortOrder == null) {
                        throw Util.unexpectedNull("sortOrder", "sort_order", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    questions = listOfQuestionAdapter.fromJson(reader)
                    if (questions == null) {
                        throw Util.unexpectedNull("questions", "questions", reader)
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    completionPoints = intAdapter.fromJson(reader)
                    if (completionPoints == null) {
                        throw Util.unexpectedNull("completionPoints", "completion_points", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    currentQuestionIndex = intAdapter.fromJson(reader)
                    if (currentQuestionIndex == null) {
                        throw Util.unexpectedNull("currentQuestionIndex", "current_question_index", reader)
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    onboardingCompletionDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    onboardingPages = listOfOnboardingPageAdapter.fromJson(reader)
                    if (onboardingPages == null) {
                        throw Util.unexpectedNull("onboardingPages", "onboarding_pages", reader)
                    }
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    redirectUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    exitScreen = nullableExitScreenAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    previousResponse = nullablePreviousResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    hideIntroScreen = booleanAdapter.fromJson(reader)
                    if (hideIntroScreen == null) {
                        throw Util.unexpectedNull("hideIntroScreen", "hide_intro_screen", reader)
                    }
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    hideTopics = booleanAdapter.fromJson(reader)
                    if (hideTopics == null) {
                        throw Util.unexpectedNull("hideTopics", "hide_topics", reader)
                    }
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    successScreen = nullableSuccessScreenAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    outcomeEnabled = booleanAdapter.fromJson(reader)
                    if (outcomeEnabled == null) {
                        throw Util.unexpectedNull("outcomeEnabled", "outcomes_enabled", reader)
                    }
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    healthAssessmentState = stringAdapter.fromJson(reader)
                    if (healthAssessmentState == null) {
                        throw Util.unexpectedNull("healthAssessmentState", "health_assessment_state", reader)
                    }
                    mask0 = mask0 and 0x80000.inv()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present, so the primary constructor is enough.
        if (mask0 == 0xFFF00001.toInt()) {
            // The mask records nothing about id, so its absence still has to be checked here.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }

            // The casts and !! cannot fail here: every defaulted key was read, and a null for any
            // non-null property has already thrown.
            return Module(
                    id = id,
                    name = name as String,
                    description = description as String,
                    introScreen = introScreen,
                    topics = topics as List<Topic>,
                    sortOrder = sortOrder!!,
                    questions = questions as List<Question>,
                    completionPoints = completionPoints!!,
                    currentQuestionIndex = currentQuestionIndex!!,
                    onboardingCompletionDate = onboardingCompletionDate,
                    onboardingPages = onboardingPages as List<OnboardingPage>,
                    type = type as String,
                    redirectUrl = redirectUrl,
                    exitScreen = exitScreen,
                    previousResponse = previousResponse,
                    hideIntroScreen = hideIntroScreen!!,
                    hideTopics = hideTopics!!,
                    successScreen = successScreen,
                    outcomeEnabled = outcomeEnabled!!,
                    healthAssessmentState = healthAssessmentState as String
            )
        } else {
            // Missing properties are filled in with their defaults through the synthetic constructor.
            var localConstructor: Constructor<Module>? = this.constructorRef
            if (localConstructor == null) {
                // The parameters are Module's twenty property types, in the order of its primary
                // constructor, followed by the Int mask and the DEFAULT_CONSTRUCTOR_MARKER type
                // that Kotlin appends to a defaults constructor. The list must change whenever
                // Module's constructor does, or getDeclaredConstructor throws
                // NoSuchMethodException.
                this.constructorRef = Module::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, IntroScreen::class.java, List::class.java, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Date::class.java, List::class.java, String::class.java, String::class.java, ExitScreen::class.java, PreviousResponse::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, SuccessScreen::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                localConstructor = this.constructorRef
            }
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }

            // mask0 is passed so that every set bit makes the constructor use that property's
            // default in place of the value passed; for example, bit 16 does this for a missing
            // hide_topics. The trailing null fills the marker parameter.
            return localConstructor!!.newInstance(
                    id,
                    name,
                    description,
                    introScreen,
                    topics,
                    sortOrder,
                    questions,
                    completionPoints,
                    currentQuestionIndex,
                    onboardingCompletionDate,
                    onboardingPages,
                    type,
                    redirectUrl,
                    exitScreen,
                    previousResponse,
                    hideIntroScreen,
                    hideTopics,
                    successScreen,
                    outcomeEnabled,
                    healthAssessmentState,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every property under its JSON key, in the same order as options, including the
     * nullable ones; whether a null entry appears in the output depends on the writer's
     * serializeNulls setting. A null Module throws here instead of being written as JSON null, and
     * wrapping this adapter with nullSafe() allows null.
     */
    override fun toJson(writer: JsonWriter, value_: Module?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("intro_screen")
        nullableIntroScreenAdapter.toJson(writer, value_.introScreen)
        writer.name("topics")
        listOfTopicAdapter.toJson(writer, value_.topics)
        writer.name("sort_order")
        intAdapter.toJson(writer, value_.sortOrder)
        writer.name("questions")
        listOfQuestionAdapter.toJson(writer, value_.questions)
        writer.name("completion_points")
        intAdapter.toJson(writer, value_.completionPoints)
        writer.name("current_question_index")
        intAdapter.toJson(writer, value_.currentQuestionIndex)
        writer.name("onboarding_completion_date")
        nullableDateAdapter.toJson(writer, value_.onboardingCompletionDate)
        writer.name("onboarding_pages")
        listOfOnboardingPageAdapter.toJson(writer, value_.onboardingPages)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("redirect_url")
        nullableStringAdapter.toJson(writer, value_.redirectUrl)
        writer.name("exit_screen")
        nullableExitScreenAdapter.toJson(writer, value_.exitScreen)
        writer.name("previous_response")
        nullablePreviousResponseAdapter.toJson(writer, value_.previousResponse)
        writer.name("hide_intro_screen")
        booleanAdapter.toJson(writer, value_.hideIntroScreen)
        writer.name("hide_topics")
        booleanAdapter.toJson(writer, value_.hideTopics)
        writer.name("success_screen")
        nullableSuccessScreenAdapter.toJson(writer, value_.successScreen)
        writer.name("outcomes_enabled")
        booleanAdapter.toJson(writer, value_.outcomeEnabled)
        writer.name("health_assessment_state")
        stringAdapter.toJson(writer, value_.healthAssessmentState)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 28 equals the length of the appended text.
        return buildString(28) { append("GeneratedJsonAdapter(Module)") }
    }
}
