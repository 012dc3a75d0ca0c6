/*
 * Converts the health journey items response between JSON and HealthJourneyItemsResponse with
 * Moshi, covering the item list, two program counts and a suggestions flag. fromJson matches each
 * key against a fixed options table, parses its value with the matching delegate adapter and
 * clears one mask bit per key found. Present JSON nulls raise an error for all four properties.
 * With every key present it calls the primary constructor; otherwise it passes the mask to a
 * cached reflective constructor, so absent properties take their Kotlin defaults. toJson writes
 * all four keys in a fixed order.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HealthJourneyItemsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthJourneyItemsResponse>() {
    /**
     * Position in this list is the index matched in fromJson's when branches, so adding or
     * reordering keys means renumbering those branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_health_activities",
        "number_of_enrolled_programs", "max_programs_limit", "suggested_activities_available"
    )

    private val listOfHealthJourneyItemAdapter: JsonAdapter<List<HealthJourneyItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                HealthJourneyItem::class.java
            ), emptySet(), "items"
        )

    /**
     * One Int adapter serves both number_of_enrolled_programs and max_programs_limit.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "numberOfEnrolledPrograms")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "suggestedActivitiesAvailable")

    /**
     * Cached after the first response that lacks a key, so the reflective lookup is not repeated
     * on later partial responses.
     */
    @Volatile
    private var constructorRef: Constructor<HealthJourneyItemsResponse>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("HealthJourneyItemsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): HealthJourneyItemsResponse {
        var items: List<HealthJourneyItem>? = null
        var numberOfEnrolledPrograms: Int? = 0
        // The key max_programs_limit fills this variable, whose name does not match the JSON key.
        var maximumNumberOfPrograms: Int? = 0
        // Zero and false are placeholders that only reach the object when their key was read;
        // otherwise the mask tells the constructor to use its defaults.
        var suggestedActivitiesAvailable: Boolean? = false
        // Each bit cleared marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    items = listOfHealthJourneyItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "items",
                            "user_health_activities",
                            reader
                        )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    numberOfEnrolledPrograms = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "numberOfEnrolledPrograms",
                            "number_of_enrolled_programs",
                            reader
                        )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // An explicit null here throws with both the Kotlin and JSON names in the
                    // message, unlike an absent key, which falls back to a default.
                    maximumNumberOfPrograms = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "maximumNumberOfPrograms",
                            "max_programs_limit",
                            reader
                        )
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    suggestedActivitiesAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "suggestedActivitiesAvailable",
                            "suggested_activities_available",
                            reader
                        )
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // All four bits cleared gives -1 minus 15, which is -16; for example, missing only
        // suggested_activities_available leaves -8, with bit 3 still set, so the default path
        // runs.
        if (mask0 == -16) {
            return HealthJourneyItemsResponse(
                items as List<HealthJourneyItem>, numberOfEnrolledPrograms!!,
                maximumNumberOfPrograms!!, suggestedActivitiesAvailable!!
            )
        }
        // Some properties were absent; the synthetic constructor applies their defaults.
        val localConstructor: Constructor<HealthJourneyItemsResponse> = this.constructorRef
            ?: HealthJourneyItemsResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.java, Int::class.java, Boolean::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The Int after the four values is the mask whose set bits pick the defaulted parameters;
        // the final null fills the marker parameter.
        return localConstructor.newInstance(
            items, numberOfEnrolledPrograms,
            maximumNumberOfPrograms, suggestedActivitiesAvailable, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: HealthJourneyItemsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_health_activities")
        // The count keys use the same shared Int adapter, so both are written as plain JSON
        // numbers.
        listOfHealthJourneyItemAdapter.toJson(writer, value_.items)
        writer.name("number_of_enrolled_programs")
        intAdapter.toJson(writer, value_.numberOfEnrolledPrograms)
        writer.name("max_programs_limit")
        intAdapter.toJson(writer, value_.maximumNumberOfPrograms)
        writer.name("suggested_activities_available")
        booleanAdapter.toJson(writer, value_.suggestedActivitiesAvailable)
        writer.endObject()
    }
}
