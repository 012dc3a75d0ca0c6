/*
 * Converts AchievementCompletionResponse to and from JSON using Moshi's streaming reader and
 * writer. Reading walks one object and matches keys against a prebuilt options table. It hands the
 * achievements_info value to a List<Category> adapter obtained from the Moshi instance, and builds
 * the response only after the object is closed. Writing emits that same single key.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AchievementCompletionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AchievementCompletionResponse>() {
    /**
     * selectName returns index 0 for achievements_info and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("achievements_info")

    private val listOfCategoryAdapter: JsonAdapter<List<Category>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Category::class.java),
        emptySet(),
        "categories"
    )

    override fun fromJson(reader: JsonReader): AchievementCompletionResponse {
        reader.beginObject()
        var categories: List<Category>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped along with their values, so extra fields in
                    // the input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    categories = listOfCategoryAdapter.fromJson(reader)
                    // A JSON null for the list is rejected rather than stored, because categories
                    // is non-null.
                    if (categories == null) {
                        throw Util.unexpectedNull("categories", "achievements_info", reader)
                    }
                }
            }
        }
        reader.endObject()
        // If the key never appeared, parsing fails with a missing-property error that names both
        // the Kotlin and JSON names.
        return if (categories != null) {
            AchievementCompletionResponse(categories)
        } else {
            throw Util.missingProperty("categories", "achievements_info", reader)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: AchievementCompletionResponse?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("achievements_info")
        listOfCategoryAdapter.toJson(writer, value.categories)
        writer.endObject()
    }

    @ExperimentalStdlibApi
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("AchievementCompletionResponse").append(')')
    }
}
