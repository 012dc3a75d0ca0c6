/*
 * Converts achievement JSON objects to AchievementApiResponse and back, mapping snake_case keys to
 * constructor parameters. fromJson reads keys in any order into locals and rejects null or absent
 * required fields. It also records in a bitmask which optional fields appeared. When every
 * optional field appeared it calls the constructor directly; otherwise it calls a cached,
 * reflectively looked-up constructor that fills Kotlin default values for the absent ones. toJson
 * writes all seventeen keys in a fixed order, handing each value to a per-type adapter built from
 * the Moshi instance at construction.
 */
package life.league.rewards.events.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AchievementApiResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AchievementApiResponse>() {
    /**
     * Key order sets each field's index from selectName: index n is both the constructor parameter
     * position and bit n of mask0. Inserting or reordering a key therefore means updating the when
     * branches, the mask constants and the constructor signature together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "celebration_subtitle",
        "celebration_title",
        "completions",
        "description",
        "description_earned",
        "display_progress",
        "group",
        "image",
        "last_completed_at",
        "name",
        "progress",
        "reward",
        "primary_cta_title",
        "primary_cta_destination_url",
        "secondary_cta_title",
        "secondary_cta_destination_url",
    )

    /**
     * Adapters are obtained once per adapter instance; the trailing string only labels the lookup
     * in Moshi's error messages. stringAdapter serves the required string fields and
     * nullableStringAdapter the optional ones.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "celebrationSubtitle")
    /**
     * javaObjectType asks for the boxed Integer so that a JSON null can come back as null for the
     * optional completions field.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "completions")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "displayProgress")
    private val imageApiResponseAdapter: JsonAdapter<ImageApiResponse> = moshi.adapter(ImageApiResponse::class.java, emptySet(), "image")
    private val progressAdapter: JsonAdapter<AchievementApiResponse.Progress> = moshi.adapter(AchievementApiResponse.Progress::class.java, emptySet(), "progress")
    private val nullableRewardAdapter: JsonAdapter<AchievementApiResponse.Reward?> = moshi.adapter(AchievementApiResponse.Reward::class.java, emptySet(), "reward")

    @Volatile
    private var constructorRef: Constructor<AchievementApiResponse>? = null

    override fun fromJson(reader: JsonReader): AchievementApiResponse {
        var id: String? = null
        var celebrationSubtitle: String? = null
        var celebrationTitle: String? = null
        var completions: Int? = null
        var description: String? = null
        var descriptionEarned: String? = null
        var displayProgress: Boolean? = null
        var group: String? = null
        var image: ImageApiResponse? = null
        var lastCompletedDate: String? = null
        var name: String? = null
        var progress: AchievementApiResponse.Progress? = null
        var reward: AchievementApiResponse.Reward? = null
        var primaryCTATitle: String? = null
        var primaryCTADestinationUrl: String? = null
        var secondaryCTATitle: String? = null
        var secondaryCTADestinationUrl: String? = null
        // Starts with every bit set. A cleared bit n marks that optional parameter n appeared in
        // the JSON, even as an explicit null, so an explicit null replaces the default instead of
        // falling back to it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for keys not in options without consuming the name, so
                    // both the name and its value are skipped and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                // For required fields an explicit JSON null throws here through unexpectedNull,
                // while an absent key is caught only after the object ends, through
                // missingProperty. A repeated key keeps its last value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    celebrationSubtitle = nullableStringAdapter.fromJson(reader)
                    // 2.inv() clears bit 1, which is celebrationSubtitle's position in options and
                    // in the constructor.
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    celebrationTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    completions = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                5 -> {
                    descriptionEarned = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    displayProgress = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> group = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group", "group", reader)
                8 -> image = imageApiResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                9 -> {
                    lastCompletedDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                11 -> progress = progressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress", "progress", reader)
                12 -> {
                    reward = nullableRewardAdapter.fromJson(reader)
                    // 4096 is 1 shl 12, matching reward's index 12 in options.
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    primaryCTATitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    primaryCTADestinationUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    secondaryCTATitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32768.inv())
                }

                16 -> {
                    secondaryCTADestinationUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (65536.inv())
                }
            }
        }
        reader.endObject()
        // -127599 is -1 with bits 1, 2, 3, 5, 6, 9, 12, 13, 14, 15 and 16 cleared
        // (2+4+8+32+64+512+4096+8192+16384+32768+65536 = 127598, and -1 - 127598 = -127599). It
        // means every optional key appeared, so no defaults are needed and the primary constructor
        // is called directly.
        if (mask0 == -127599) {
            @Suppress("UNCHECKED_CAST")
            return AchievementApiResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                celebrationSubtitle = celebrationSubtitle,
                celebrationTitle = celebrationTitle,
                completions = completions,
                description = description ?: throw Util.missingProperty("description", "description", reader),
                descriptionEarned = descriptionEarned,
                displayProgress = displayProgress,
                group = group ?: throw Util.missingProperty("group", "group", reader),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                lastCompletedAt = lastCompletedDate,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
                reward = reward,
                primaryCTATitle = primaryCTATitle,
                primaryCTADestinationUrl = primaryCTADestinationUrl,
                secondaryCTATitle = secondaryCTATitle,
                secondaryCTADestinationUrl = secondaryCTADestinationUrl,
            )
        } else {
            // At least one optional key was absent, so the synthetic constructor is used. It takes
            // the seventeen values, then mask0, then a DefaultConstructorMarker slot, and
            // substitutes the declared default for each optional parameter whose bit is still set.
            // The type list must match the primary constructor's parameter order exactly, or
            // getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: AchievementApiResponse::class.java.getDeclaredConstructor(
                String::class.java,     // id
                String::class.java,     // celebrationSubtitle
                String::class.java,     // celebrationTitle
                Int::class.javaObjectType, // completions
                String::class.java,     // description
                String::class.java,     // descriptionEarned
                Boolean::class.javaObjectType, // displayProgress
                String::class.java,     // group
                ImageApiResponse::class.java,  // image
                String::class.java,     // lastCompletedAt
                String::class.java,     // name
                AchievementApiResponse.Progress::class.java, // progress
                AchievementApiResponse.Reward::class.java,   // reward
                String::class.java,     // primaryCTATitle
                String::class.java,     // primaryCTADestinationUrl
                String::class.java,     // secondaryCTATitle
                String::class.java,     // secondaryCTADestinationUrl
                Int::class.javaPrimitiveType, // mask0
                Util.DEFAULT_CONSTRUCTOR_MARKER, // DefaultConstructorMarker
            ).also { constructorRef = it }
            // Required values are still null-checked on this path, and the trailing null fills the
            // marker slot. For example, JSON lacking only reward leaves bit 12 set, so mask0 is
            // -127599 + 4096 = -123503 and reward takes its default.
            return constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                celebrationSubtitle,
                celebrationTitle,
                completions,
                description ?: throw Util.missingProperty("description", "description", reader),
                descriptionEarned,
                displayProgress,
                group ?: throw Util.missingProperty("group", "group", reader),
                image ?: throw Util.missingProperty("image", "image", reader),
                lastCompletedDate,
                name ?: throw Util.missingProperty("name", "name", reader),
                progress ?: throw Util.missingProperty("progress", "progress", reader),
                reward,
                primaryCTATitle,
                primaryCTADestinationUrl,
                secondaryCTATitle,
                secondaryCTADestinationUrl,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes a non-null value as one object with every key, optional ones included; whether a null
     * optional appears as null or is dropped follows the writer's serializeNulls setting. A null
     * value throws, so nullable references need this adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AchievementApiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Keys follow the same order as options, and last_completed_at is taken from
            // lastCompletedAt.
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, value_.id)
            writer.name("celebration_subtitle")
            nullableStringAdapter.toJson(writer, value_.celebrationSubtitle)
            writer.name("celebration_title")
            nullableStringAdapter.toJson(writer, value_.celebrationTitle)
            writer.name("completions")
            nullableIntAdapter.toJson(writer, value_.completions)
            writer.name("description")
            stringAdapter.toJson(writer, value_.description)
            writer.name("description_earned")
            nullableStringAdapter.toJson(writer, value_.descriptionEarned)
            writer.name("display_progress")
            nullableBooleanAdapter.toJson(writer, value_.displayProgress)
            writer.name("group")
            stringAdapter.toJson(writer, value_.group)
            writer.name("image")
            imageApiResponseAdapter.toJson(writer, value_.image)
            writer.name("last_completed_at")
            nullableStringAdapter.toJson(writer, value_.lastCompletedAt)
            writer.name("name")
            stringAdapter.toJson(writer, value_.name)
            writer.name("progress")
            progressAdapter.toJson(writer, value_.progress)
            writer.name("reward")
            nullableRewardAdapter.toJson(writer, value_.reward)
            writer.name("primary_cta_title")
            nullableStringAdapter.toJson(writer, value_.primaryCTATitle)
            writer.name("primary_cta_destination_url")
            nullableStringAdapter.toJson(writer, value_.primaryCTADestinationUrl)
            writer.name("secondary_cta_title")
            nullableStringAdapter.toJson(writer, value_.secondaryCTATitle)
            writer.name("secondary_cta_destination_url")
            nullableStringAdapter.toJson(writer, value_.secondaryCTADestinationUrl)
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(AchievementApiResponse)"
}
