/*
 * Reads and writes SpeechBubbleBanner as a JSON object with the keys title, description,
 * speech_bubble_component and link. The nested bubble and link go to their own adapters taken from
 * the Moshi instance. fromJson records the keys it finds in a bit mask, and when any key is
 * missing it builds the object through the reflectively found defaults constructor, cached in
 * constructorRef. toJson always writes all four keys.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpeechBubbleBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpeechBubbleBanner>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "speech_bubble_component", "link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val speechBubbleComponentAdapter: JsonAdapter<SpeechBubbleComponent> = moshi.adapter(SpeechBubbleComponent::class.java, emptySet(), "speechBubble")

    private val linkAdapter: JsonAdapter<Link> = moshi.adapter(Link::class.java, emptySet(), "link")

    @Volatile
    private var constructorRef: Constructor<SpeechBubbleBanner>? = null

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(SpeechBubbleBanner)") }

    override fun fromJson(reader: JsonReader): SpeechBubbleBanner {
            reader.beginObject()
            var title: String? = null
            var description: String? = null
            var speechBubble: SpeechBubbleComponent? = null
            var link: Link? = null
            // All four parameters have defaults, so bits 0 to 3 each track one key; an empty
            // object {} leaves mask at -1 and yields an all-default banner through reflection.
            var mask: Int = -1
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }

                    0 -> {
                        title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                        mask = mask and 1.inv()
                    }

                    1 -> {
                        description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                        mask = mask and 2.inv()
                    }

                    2 -> {
                        // An explicit null for the nested object is rejected rather than replaced
                        // by the default; only an absent key gets the default.
                        speechBubble = speechBubbleComponentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("speechBubble", "speech_bubble_component", reader)
                        mask = mask and 4.inv()
                    }

                    3 -> {
                        link = linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                        mask = mask and 8.inv()
                    }
                }
            }
            reader.endObject()
            // -16 is -1 with bits 0 to 3 cleared (-1 - 15), meaning all four keys were read.
            return if (mask == -16) {
                // All parameters with defaults are set, invoke the constructor directly
                SpeechBubbleBanner(
                    title = title!!,
                    description = description!!,
                    speechBubble = speechBubble!!,
                    link = link!!
                )
            } else {
                // Reflectively invoke the synthetic defaults constructor
                val localConstructor: Constructor<SpeechBubbleBanner> = this.constructorRef ?:
                    SpeechBubbleBanner::class.java.getDeclaredConstructor(String::class.java, String::class.java, life.league.health.model.profile.SpeechBubbleComponent::class.java, life.league.health.model.profile.Link::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                // Example: {"title":"Hi"} clears bit 0, giving mask -2, so title comes from JSON
                // while description, speechBubble and link use their defaults despite the nulls
                // passed for them.
                localConstructor.newInstance(
                    title,
                    description,
                    speechBubble,
                    link,
                    mask,
                    null
                )
            }
    }

    /**
     * Writes every key in a fixed order, with the nested objects written by the component and link
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value_: SpeechBubbleBanner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("speech_bubble_component")
        speechBubbleComponentAdapter.toJson(writer, value_.speechBubble)
        writer.name("link")
        linkAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
