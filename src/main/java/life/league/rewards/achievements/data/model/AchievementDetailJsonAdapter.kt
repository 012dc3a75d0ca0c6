/*
 * Converts AchievementDetail to and from JSON objects keyed by snake_case names, and hands each
 * field's value to a Moshi adapter obtained once in the constructor. fromJson matches each key
 * against the options table and keeps the values in locals. A bit mask records whether the two
 * defaultable fields appeared. After the object closes, fromJson checks the required fields and
 * builds the result, either through the primary constructor or, when a default is needed, through
 * a cached reflective constructor that takes the mask. toJson writes all twelve keys in a fixed
 * order.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class AchievementDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AchievementDetail>() {

    @Volatile
    private var constructorRef: Constructor<AchievementDetail>? = null

    /**
     * selectName returns a key's position in this list, so the order here must match the branch
     * numbers in fromJson: id is 0, display_progress is 11, and any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "description",
        "name",
        "celebration_title",
        "celebration_subtitle",
        "description_earned",
        "last_completed_at",
        "completions",
        "program_points",
        "image",
        "progress",
        "display_progress"
    )

    /**
     * Shared by all six string fields; a JSON null from it is rejected in fromJson because those
     * fields are non-null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "lastCompletedAt")

    /**
     * Uses the primitive int type for the required completions count, while program_points uses
     * the boxed type so that a JSON null comes through as null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "completions")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "programPoints")

    private val achievementImageAdapter: JsonAdapter<AchievementImage> = moshi.adapter(
        AchievementImage::class.java,
        emptySet(),
        "achievementImage"
    )

    private val nullableAchievementProgressAdapter: JsonAdapter<AchievementProgress?> = moshi.adapter(
        AchievementProgress::class.java,
        emptySet(),
        "progress"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showProgressbar")

    override fun toString(): String {
        // Capacity 39 is exactly the length of the result: 20 characters for GeneratedJsonAdapter,
        // 17 for AchievementDetail and 2 for the parentheses.
        return buildString(39) {
            append("GeneratedJsonAdapter")
            append('(')
            append("AchievementDetail")
            append(')')
        }
    }

    /**
     * Each key fills its own local, and a repeated key overwrites the earlier value. Required
     * fields are checked only after endObject, so a missing one is reported once the whole object
     * has been consumed.
     */
    override fun fromJson(reader: JsonReader): AchievementDetail {
        var id: String? = null
        var description: String? = null
        var name: String? = null
        var celebrationTitle: String? = null
        var celebrationSubTitle: String? = null
        var descriptionEarned: String? = null
        var lastCompletedAt: Date? = null
        // Starts with every bit set. Reading last_completed_at clears bit 6 (0x40) and reading
        // program_points clears bit 8 (0x100), which are their parameter positions, so a bit still
        // set later means that parameter takes its default.
        var _mask0 = -1
        var completions: Int? = null
        var programPoints: Int? = null
        var achievementImage: AchievementImage? = null
        var progress: AchievementProgress? = null
        var showProgressbar: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a required field fails here with both the property
                    // and JSON names, before the rest of the object is read.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }

                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                3 -> {
                    celebrationTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("celebrationTitle", "celebration_title", reader)
                }

                4 -> {
                    celebrationSubTitle =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("celebrationSubTitle", "celebration_subtitle", reader)
                }

                5 -> {
                    descriptionEarned =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descriptionEarned", "description_earned", reader)
                }

                6 -> {
                    // A present key clears its bit even when its value is null, so an explicit
                    // null is passed to the constructor instead of the default.
                    lastCompletedAt = nullableDateAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x40.inv()
                }

                7 -> {
                    completions = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completions", "completions", reader)
                }

                8 -> {
                    programPoints = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x100.inv()
                }

                9 -> {
                    achievementImage =
                        achievementImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("achievementImage", "image", reader)
                }

                10 -> {
                    // progress and display_progress have no bit in the mask, so they never affect
                    // which construction path fromJson takes.
                    progress = nullableAchievementProgressAdapter.fromJson(reader)
                }

                11 -> {
                    showProgressbar = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Both defaulted properties were read, so the primary constructor can be used directly
        if (_mask0 == 0xfffffebf.toInt()) {
            // A key that never appeared leaves its local null, and that is reported as a missing
            // property rather than an unexpected null.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (description == null) {
                throw Util.missingProperty("description", "description", reader)
            }
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            }
            if (celebrationTitle == null) {
                throw Util.missingProperty("celebrationTitle", "celebration_title", reader)
            }
            if (celebrationSubTitle == null) {
                throw Util.missingProperty("celebrationSubTitle", "celebration_subtitle", reader)
            }
            if (descriptionEarned == null) {
                throw Util.missingProperty("descriptionEarned", "description_earned", reader)
            }
            if (completions == null) {
                throw Util.missingProperty("completions", "completions", reader)
            }
            val completions1 = completions

            if (achievementImage == null) {
                throw Util.missingProperty("achievementImage", "image", reader)
            }

            return AchievementDetail(
                id,
                description,
                name,
                celebrationTitle,
                celebrationSubTitle,
                descriptionEarned,
                lastCompletedAt,
                completions1,
                programPoints,
                achievementImage,
                progress,
                showProgressbar
            )
        } else {
            // Some defaults are needed: go through the synthetic constructor with the presence mask
            var localConstructor = constructorRef
            // The parameter list is the twelve field types followed by the int mask and Moshi's
            // DEFAULT_CONSTRUCTOR_MARKER type; getDeclaredConstructor throws if AchievementDetail
            // declares no such constructor.
            if (localConstructor == null) {
                localConstructor = AchievementDetail::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Date::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    AchievementImage::class.java,
                    AchievementProgress::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // These checks run after the constructor lookup, so a missing required field still
            // throws even though the constructor has already been cached.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (description == null) {
                throw Util.missingProperty("description", "description", reader)
            }
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            }
            if (celebrationTitle == null) {
                throw Util.missingProperty("celebrationTitle", "celebration_title", reader)
            }
            if (celebrationSubTitle == null) {
                throw Util.missingProperty("celebrationSubTitle", "celebration_subtitle", reader)
            }
            if (descriptionEarned == null) {
                throw Util.missingProperty("descriptionEarned", "description_earned", reader)
            }
            if (completions == null) {
                throw Util.missingProperty("completions", "completions", reader)
            }

            if (achievementImage == null) {
                throw Util.missingProperty("achievementImage", "image", reader)
            }
            // The mask tells the constructor which parameters take their defaults, and null is
            // passed for the marker parameter.
            return localConstructor.newInstance(
                id,
                description,
                name,
                celebrationTitle,
                celebrationSubTitle,
                descriptionEarned,
                lastCompletedAt,
                completions,
                programPoints,
                achievementImage,
                progress,
                showProgressbar,
                _mask0,
                null
            )
        }
    }

    /**
     * Writes the same key names as options, so its output reads back through fromJson into the
     * same fields. Nullable values go through nullable adapters, so whether a null is written as a
     * value depends on the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value_: AchievementDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("celebration_title")
        stringAdapter.toJson(writer, value_.celebrationTitle)
        writer.name("celebration_subtitle")
        stringAdapter.toJson(writer, value_.celebrationSubTitle)
        writer.name("description_earned")
        stringAdapter.toJson(writer, value_.descriptionEarned)
        writer.name("last_completed_at")
        nullableDateAdapter.toJson(writer, value_.lastCompletedAt)
        writer.name("completions")
        intAdapter.toJson(writer, value_.completions)
        writer.name("program_points")
        nullableIntAdapter.toJson(writer, value_.programPoints)
        writer.name("image")
        achievementImageAdapter.toJson(writer, value_.achievementImage)
        writer.name("progress")
        nullableAchievementProgressAdapter.toJson(writer, value_.progress)
        writer.name("display_progress")
        nullableBooleanAdapter.toJson(writer, value_.showProgressbar)
        writer.endObject()
    }
}
