/*
 * Converts a progress JSON object to AchievementApiResponse.Progress and back. fromJson collects
 * the five keys in any order and requires current, is_completed, threshold and title; only message
 * is optional and tracked in a bitmask. If message appeared it calls the constructor directly;
 * otherwise it uses a cached reflective constructor that applies message's Kotlin default. toJson
 * writes all five keys in a fixed order.
 */
package life.league.rewards.events.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AchievementApiResponse_ProgressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AchievementApiResponse.Progress>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "current",
        "is_completed",
        "message",
        "threshold",
        "title",
    )

    /**
     * Primitive adapters back the non-null Int and Boolean properties; current and threshold share
     * intAdapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "current")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isCompleted")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<AchievementApiResponse.Progress>? = null

    override fun fromJson(reader: JsonReader): AchievementApiResponse.Progress {
        var current: Int? = null
        var isCompleted: Boolean? = null
        var message: String? = null
        var threshold: Int? = null
        var title: String? = null
        // Only bit 2, message's index in options, can be cleared. An explicit JSON null for
        // message still counts as present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means an unknown key whose name was left unread, so the name and its
                    // value are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> current = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current", "current", reader)
                // Error reports carry both the Kotlin name and the JSON key, here isCompleted and
                // is_completed.
                1 -> isCompleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCompleted", "is_completed", reader)
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> threshold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threshold", "threshold", reader)
                4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
            }
        }
        reader.endObject()
        // -5 is -1 and 4.inv(), meaning message was present and no default applies.
        return if (mask0 == -5) {
            AchievementApiResponse.Progress(
                current = current ?: throw Util.missingProperty("current", "current", reader),
                isCompleted = isCompleted ?: throw Util.missingProperty("isCompleted", "is_completed", reader),
                message = message,
                threshold = threshold ?: throw Util.missingProperty("threshold", "threshold", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
            )
        } else {
            // If message is absent, mask0 stays -1. The synthetic constructor takes the five
            // values, mask0 and a marker, and substitutes message's default because bit 2 is set.
            // The primitive types in the signature must match the non-null parameters.
            val constructor: Constructor<AchievementApiResponse.Progress> =
                constructorRef ?: AchievementApiResponse.Progress::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, // current
                    Boolean::class.javaPrimitiveType, // isCompleted
                    String::class.java, // message
                    Int::class.javaPrimitiveType, // threshold
                    String::class.java, // title
                    Int::class.javaPrimitiveType, // mask0
                    Util.DEFAULT_CONSTRUCTOR_MARKER, // DefaultConstructorMarker
                ).also {
                    constructorRef = it
                }
            // Required fields are null-checked before being unboxed into the primitive parameters;
            // the trailing null fills the marker slot.
            constructor.newInstance(
                current ?: throw Util.missingProperty("current", "current", reader),
                isCompleted ?: throw Util.missingProperty("isCompleted", "is_completed", reader),
                message,
                threshold ?: throw Util.missingProperty("threshold", "threshold", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                mask0,
                null,
            )
        }
    }

    /**
     * A null value throws, so nullable references need this adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AchievementApiResponse.Progress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("current")
            intAdapter.toJson(writer, value_.current)
            writer.name("is_completed")
            booleanAdapter.toJson(writer, value_.isCompleted)
            writer.name("message")
            nullableStringAdapter.toJson(writer, value_.message)
            writer.name("threshold")
            intAdapter.toJson(writer, value_.threshold)
            writer.name("title")
            stringAdapter.toJson(writer, value_.title)
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(AchievementApiResponse.Progress)"
}
