/*
 * Maps SpeechBubbleComponent to and from a JSON object with the keys text, profile_image_id and
 * profile_name, all read and written by one shared String adapter. fromJson clears one mask bit
 * for each key present. It calls the direct constructor when all three keys were read, and
 * otherwise the cached reflective defaults constructor.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpeechBubbleComponentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpeechBubbleComponent>() {

    /**
     * This order sets the selectName indexes 0 to 2, and so the mask values 1, 2 and 4 that
     * fromJson clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "profile_image_id", "profile_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<SpeechBubbleComponent>? = null

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(SpeechBubbleComponent)") }

    override fun fromJson(reader: JsonReader): SpeechBubbleComponent {
            reader.beginObject()
            var text: String? = null
            var profileImageId: String? = null
            var profileName: String? = null
            var mask: Int = -1
            while (reader.hasNext()) {
                // Keys outside options return -1 and are skipped together with their values; a key
                // given twice keeps its last value.
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }

                    0 -> {
                        text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                        mask = mask and 1.inv()
                    }

                    1 -> {
                        // A profile_image_id that is present but null throws instead of falling
                        // back to the empty-string default.
                        profileImageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileImageId", "profile_image_id", reader)
                        mask = mask and 2.inv()
                    }

                    2 -> {
                        profileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileName", "profile_name", reader)
                        mask = mask and 4.inv()
                    }
                }
            }
            reader.endObject()
            // -8 is -1 with bits 0 to 2 cleared. For example, {"text":"a","profile_name":"b"}
            // clears bits 0 and 2 to give -6, so the reflective path fills profileImageId with its
            // default.
            return if (mask == -8) {
                // All parameters with defaults are set, invoke the constructor directly
                SpeechBubbleComponent(
                    text = text!!,
                    profileImageId = profileImageId!!,
                    profileName = profileName!!
                )
            } else {
                // Reflectively invoke the synthetic defaults constructor
                val localConstructor: Constructor<SpeechBubbleComponent> = this.constructorRef ?:
                    SpeechBubbleComponent::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                localConstructor.newInstance(
                    text,
                    profileImageId,
                    profileName,
                    mask,
                    null
                )
            }
    }

    /**
     * Writes all three keys even when they hold the empty-string defaults.
     */
    override fun toJson(writer: JsonWriter, value_: SpeechBubbleComponent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("profile_image_id")
        stringAdapter.toJson(writer, value_.profileImageId)
        writer.name("profile_name")
        stringAdapter.toJson(writer, value_.profileName)
        writer.endObject()
    }
}
