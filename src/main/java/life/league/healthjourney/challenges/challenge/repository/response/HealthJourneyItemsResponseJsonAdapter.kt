/*
 * Maps HealthJourneyItemsResponse to and from a JSON object whose snake_case keys differ from the
 * property names; for example, user_health_activities feeds items and max_programs_limit feeds
 * maximumNumberOfPrograms. fromJson reads a list, two ints and a boolean through three delegate
 * adapters and tracks the keys it has seen in a bitmask. It uses the primary constructor only when
 * all four keys appeared. Otherwise it calls the reflected default-argument constructor, which is
 * cached in constructorRef after the first lookup. toJson writes the four keys back under the same
 * JSON names.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.healthjourney.challenges.challenge.repository.models.ChallengeActivity

public class HealthJourneyItemsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HealthJourneyItemsResponse>() {
    /**
     * Position in this list fixes the when branch in fromJson, so reordering these names would
     * route values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_health_activities",
        "number_of_enrolled_programs",
        "max_programs_limit",
        "suggested_activities_available"
    )

    /**
     * Element parsing is delegated to whatever adapter the Moshi instance supplies for
     * ChallengeActivity; this list adapter is built once for each adapter instance.
     */
    private val listOfChallengeActivityAdapter: JsonAdapter<List<ChallengeActivity>> = moshi.adapter(
        `Types`.newParameterizedType(List::class.java, ChallengeActivity::class.java), emptySet(), "items")

    /**
     * One adapter serves both int fields, numberOfEnrolledPrograms and maximumNumberOfPrograms.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "numberOfEnrolledPrograms")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "suggestedActivitiesAvailable")

    @Volatile
    private var constructorRef: Constructor<HealthJourneyItemsResponse>? = null

    override fun fromJson(reader: JsonReader): HealthJourneyItemsResponse {
        // Primitives cannot hold null, so 0 and false act as placeholders until a key is read;
        // only armint shows whether a key was actually read.
        var numberOfEnrolledPrograms = 0
        var suggestedActivitiesAvailable = false
        reader.beginObject()
        // Copying numberOfEnrolledPrograms before any key is read simply starts this at the same
        // placeholder 0; it does not link the two fields.
        var maximumNumberOfPrograms = numberOfEnrolledPrograms
        var items: List<ChallengeActivity>? = null
        // Each cleared bit marks a property read from JSON; the synthetic constructor
        // fills in defaults for the bits that are still set.
        var armint = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws, and the error names both the Kotlin property and
                    // the JSON key; the branches below do the same.
                    items = listOfChallengeActivityAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("items", "user_health_activities", reader)
                    armint = armint and 1.inv()
                }
                1 -> {
                    numberOfEnrolledPrograms = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("numberOfEnrolledPrograms", "number_of_enrolled_programs", reader)
                    armint = armint and 2.inv()
                }
                2 -> {
                    maximumNumberOfPrograms = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("maximumNumberOfPrograms", "max_programs_limit", reader)
                    armint = armint and 4.inv()
                }
                3 -> {
                    suggestedActivitiesAvailable = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("suggestedActivitiesAvailable", "suggested_activities_available", reader)
                    armint = armint and 8.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 1, 2, 4 and 8 cleared, so this path is reached only when every key
        // was present at least once.
        if (armint == -16) {
            // All properties were present in the JSON.
            return HealthJourneyItemsResponse(
                items = items as List<ChallengeActivity>,
                numberOfEnrolledPrograms = numberOfEnrolledPrograms,
                maximumNumberOfPrograms = maximumNumberOfPrograms,
                suggestedActivitiesAvailable = suggestedActivitiesAvailable
            )
        } else {
            // Example: with only user_health_activities and number_of_enrolled_programs present,
            // armint is -1 and not 1 and not 2 = -4. Bits 4 and 8 stay set, so the placeholders 0
            // and false are replaced by the declared defaults of maximumNumberOfPrograms and
            // suggestedActivitiesAvailable.
            val constructorRef = this.constructorRef
                ?: HealthJourneyItemsResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments mirror the signature looked up above: the four values, then the mask,
            // then null for the marker slot. If items was absent it is passed as null, and bit 1
            // makes the constructor use its default.
            return constructorRef.newInstance(items, numberOfEnrolledPrograms,
                maximumNumberOfPrograms, suggestedActivitiesAvailable, armint, null)
        }
    }

    /**
     * Writing a null response throws instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: HealthJourneyItemsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("user_health_activities")
        listOfChallengeActivityAdapter.toJson(writer, value_.items)
        writer.name("number_of_enrolled_programs")
        intAdapter.toJson(writer, value_.numberOfEnrolledPrograms)
        writer.name("max_programs_limit")
        intAdapter.toJson(writer, value_.maximumNumberOfPrograms)
        writer.name("suggested_activities_available")
        booleanAdapter.toJson(writer, value_.suggestedActivitiesAvailable)

        writer.endObject()
    }

    override fun toString(): String {
        // 48 is the exact length of the result: 21 prefix characters, 26 for the class name and 1
        // for the closing parenthesis.
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("HealthJourneyItemsResponse").append(')')
        }
    }
}
