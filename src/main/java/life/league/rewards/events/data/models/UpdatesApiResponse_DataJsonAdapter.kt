/*
 * Reads and writes the JSON object for UpdatesApiResponse.Data with Moshi, mapping the keys
 * completed, latest_reward and updated to its three properties. Two delegate adapters taken from
 * the Moshi instance at construction handle the achievement lists and the latest reward. fromJson
 * fills locals in any key order, then builds the object either by a direct constructor call or
 * through a default-argument constructor found by reflection and cached in a field.
 */
package life.league.rewards.events.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdatesApiResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatesApiResponse.Data>() {
    /**
     * The key order here fixes the indexes that selectName returns in fromJson: 0 for completed, 1
     * for latest_reward and 2 for updated.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("completed",
            "latest_reward", "updated")

    /**
     * One list adapter serves both completed and updated, since they share the same element type.
     */
    private val nullableListOfAchievementApiResponseAdapter:
            JsonAdapter<List<AchievementApiResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            AchievementApiResponse::class.java), emptySet(), "completed")

    private val nullableLatestRewardApiResponseAdapter:
            JsonAdapter<LatestRewardApiResponse?> = moshi.adapter(LatestRewardApiResponse::class.java,
            emptySet(), "latestReward")

    /**
     * Filled on the first decode that lacks latest_reward; concurrent first calls may each look it
     * up, and any one of them may end up stored.
     */
    @Volatile
    private var constructorRef: Constructor<UpdatesApiResponse.Data>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("UpdatesApiResponse.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdatesApiResponse.Data {
        var completed: List<AchievementApiResponse>? = null
        var latestReward: LatestRewardApiResponse? = null
        var updated: List<AchievementApiResponse>? = null
        // All bits start set; reading latest_reward clears bit 1, so the final value records
        // whether that key appeared, even when its JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> completed = nullableListOfAchievementApiResponseAdapter.fromJson(reader)
                1 -> {
                    latestReward = nullableLatestRewardApiResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> updated = nullableListOfAchievementApiResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with latest_reward present, -1 and 0xfffffffd gives 0xfffffffd and the plain
        // constructor runs; if it is absent, mask0 stays -1 and the else branch runs.
        if (mask0 == 0xfffffffd.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return UpdatesApiResponse.Data(
                completed = completed,
                latestReward = latestReward,
                updated = updated
            )
        } else {
            // Kotlin's synthetic constructor takes the arguments plus an int mask and a marker,
            // and it uses the declared default for each parameter whose mask bit is set, here
            // latestReward.
            val localConstructor: Constructor<UpdatesApiResponse.Data> = this.constructorRef ?:
                    UpdatesApiResponse.Data::class.java.getDeclaredConstructor(List::class.java,
                            LatestRewardApiResponse::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
                    it }
            return localConstructor.newInstance(
                /* completed = */ completed,
                /* latestReward = */ latestReward,
                /* updated = */ updated,
                /* mask0 = */ mask0,
                /* constructorMarker = */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdatesApiResponse.Data?) {
        // Each call writes all three keys, with null property values handed to the delegate
        // adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("completed")
        nullableListOfAchievementApiResponseAdapter.toJson(writer, value_.completed)
        writer.name("latest_reward")
        nullableLatestRewardApiResponseAdapter.toJson(writer, value_.latestReward)
        writer.name("updated")
        nullableListOfAchievementApiResponseAdapter.toJson(writer, value_.updated)
        writer.endObject()
    }
}
