/*
 * Module holds one assessment module parsed by Moshi, together with its topics, questions, intro,
 * exit and success screens, and onboarding pages. Building it links each question into its topic's
 * question list, and two helpers derive an intro-screen model and whether a health profile exists.
 * Parcel support is written by hand: writeToParcel emits fields in a fixed order, and Creator must
 * read them back in exactly that order, so the two must change together.
 */
package life.league.health.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.health.model.assessmentmodels.AssessmentIntroModel
import life.league.health.model.assessmentmodels.CaptionedImages
import java.util.Date

/**
 * Missing JSON keys fall back to the defaults, and sortOrder defaults to the largest Int.
 */
@JsonClass(generateAdapter = true)
data class Module(
    val id: String,
    val name: String = "",
    val description: String = "",
    @Json(name = "intro_screen") val introScreen: IntroScreen? = null,
    val topics: List<Topic> = emptyList(),
    @Json(name = "sort_order") val sortOrder: Int = Int.MAX_VALUE,
    val questions: List<Question> = emptyList(),
    @Json(name = "completion_points") val completionPoints: Int = 0,
    @Json(name = "current_question_index") val currentQuestionIndex: Int = 0,
    @Json(name = "onboarding_completion_date") val onboardingCompletionDate: Date? = null,
    @Json(name = "onboarding_pages") val onboardingPages: List<OnboardingPage> = listOf(),
    val type: String = "",
    @Json(name = "redirect_url") val redirectUrl: String? = null,
    @Json(name = "exit_screen") val exitScreen: ExitScreen? = null,
    @Json(name = "previous_response")
    val previousResponse: PreviousResponse? = null,
    @Json(name = "hide_intro_screen")
    val hideIntroScreen: Boolean = false,
    @Json(name = "hide_topics")
    val hideTopics: Boolean = false,
    @Json(name = "success_screen")
    var successScreen: SuccessScreen? = null,
    @Json(name = "outcomes_enabled")
    val outcomeEnabled: Boolean = false,
    @Json(name = "health_assessment_state")
    val healthAssessmentState: String = ""
) : Parcelable {
    /**
     * This runs on every construction, both from JSON and from createFromParcel. If two topics
     * share an id, associateBy keeps the last one.
     */
    init {
        // Attach each question to the topic it belongs to
        if (topics.isNotEmpty()) {
            val topicsById = topics
                .associateBy { it.id }

            questions.forEach {
                // A question whose topicId matches no topic gets null here and is left unattached,
                // as it is when the topic's questions list is null.
                val topic = topicsById[it.topicId]
                topic?.questions?.add(it)
            }
        }
    }

    /**
     * A null intro screen or null fields become empty strings. Each topic gives one captioned
     * image, in topic order.
     */
    internal fun getAssessmentIntoScreen() : AssessmentIntroModel =
        AssessmentIntroModel(
            title = introScreen?.title.orEmpty(),
            description = introScreen?.description.orEmpty(),
            timeToComplete = introScreen?.timeToCompleteText.orEmpty(),
            captionedImages = topics.map { CaptionedImages(it.name, it.imageId) }.toMutableList()
        )

    /**
     * This is false for a blank state and for exactly "incomplete". Any other value, such as
     * "complete", gives true.
     */
    internal fun hasHealthProfile() =
        healthAssessmentState.isNotBlank() && healthAssessmentState != "incomplete"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Module> = Creator()

        /**
         * Only the exact string "health_assessment_lite" matches. The module's own type field is
         * not consulted.
         */
        fun checkIfHealthAssessment(type: String): Boolean {
            return type == "health_assessment_lite"
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeString(description)
            writeSerializable(introScreen)

            // Each list is written as its size followed by its items, so the reader knows how many
            // items to read back.
            writeInt(topics.size)
            topics.forEach { it.writeToParcel(this, flags) }

            writeInt(sortOrder)

            writeInt(questions.size)
            questions.forEach { writeSerializable(it) }
            writeInt(completionPoints)
            writeInt(currentQuestionIndex)
            writeSerializable(onboardingCompletionDate)
            writeInt(onboardingPages.size)
            onboardingPages.forEach { it.writeToParcel(this, flags) }
            writeString(type)
            writeString(redirectUrl)
            writeSerializable(exitScreen)
            // A 1 or 0 flag comes before the optional previousResponse, so the reader knows
            // whether a payload follows.
            previousResponse?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            // Booleans are stored as the ints 1 and 0, and the reader treats any nonzero value as
            // true.
            writeInt(if (hideIntroScreen) 1 else 0)
            writeInt(if (hideTopics) 1 else 0)
            writeSerializable(successScreen)
            writeInt(if (outcomeEnabled) 1 else 0)
            writeString(healthAssessmentState)
        }
    }

    class Creator : Parcelable.Creator<Module> {
        override fun createFromParcel(parcel: Parcel): Module {
            return with(parcel) {
                // The !! reads assume these strings were written non-null, which holds because the
                // matching properties are non-nullable.
                Module(
                    id = readString()!!,
                    name = readString()!!,
                    description = readString()!!,
                    introScreen = readSerializable() as IntroScreen?,
                    topics = (0 until readInt()).map { Topic.CREATOR.createFromParcel(this) },
                    sortOrder = readInt(),
                    questions = (0 until readInt()).map {
                        (readSerializable()) as Question
                    },
                    completionPoints = readInt(),
                    currentQuestionIndex = readInt(),
                    onboardingCompletionDate = readSerializable() as Date?,
                    onboardingPages = (0 until readInt()).map {
                        OnboardingPage.CREATOR.createFromParcel(this)
                    },
                    type = readString()!!,
                    redirectUrl = readString(),
                    exitScreen = readSerializable() as ExitScreen?,
                    previousResponse = if (readInt() == 0) {
                        null
                    } else PreviousResponse.CREATOR.createFromParcel(this),
                    hideIntroScreen = readInt() != 0,
                    hideTopics = readInt() != 0,
                    successScreen = readSerializable() as SuccessScreen?,
                    outcomeEnabled = readInt() != 0,
                    healthAssessmentState = readString()!!
                )
            }
        }

        /**
         * This returns an array of nulls with the requested length, for the platform to fill.
         */
        override fun newArray(size: Int): Array<Module?> {
            return arrayOfNulls(size)
        }
    }
}
