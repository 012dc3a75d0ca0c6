/*
 * Reads and writes EmptyState as a JSON object whose keys match the @Json names on the model.
 * fromJson walks the object once, keeping each known field in a local and clearing that field's
 * bit in a mask. After the loop it calls the plain constructor when every field was seen.
 * Otherwise it uses a reflected default-filling constructor that is looked up once and cached in
 * constructorRef. toJson writes all eleven keys back in a fixed order.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmptyStateJsonAdapter(moshi: Moshi) : JsonAdapter<EmptyState>() {
    /**
     * Key order fixes the indices selectName returns, so entry n must stay matched with when
     * branch n and with mask bit n in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "content", "content_two", "caption",
        "sub_title", "action_title", "action_url", "learn_more_title", "learn_more_url",
        "image_id", "completion_points")

    /**
     * One adapter serves all ten String properties; a null result from it for any of them becomes
     * an error naming both the Kotlin property and the JSON key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
        "title")

    /**
     * javaPrimitiveType is non-null for Int, so the !! cannot fail; this adapter handles
     * completion_points only.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        kotlin.collections.emptySet(), "completionPoints")

    @Volatile
    private var constructorRef: Constructor<EmptyState>? = null

    override fun fromJson(reader: JsonReader): EmptyState {
        var title: String? = null
        var content: String? = null
        var contentTwo: String? = null
        var caption: String? = null
        var subTitle: String? = null
        var actionTitle: String? = null
        var actionUrl: String? = null
        var learnMoreTitle: String? = null
        var learnMoreUrl: String? = null
        var imageId: String? = null
        // Starts at 0 rather than null because the reflected constructor takes a primitive int,
        // and passing null there would make newInstance throw instead of letting the default
        // apply.
        var completionPoints: Int? = 0
        // All 32 bits set means every field is still missing; each branch clears its own bit, from
        // bit 0 for title to bit 10 for completion_points. Example: a body with only title and
        // completion_points leaves mask0 = 0xfffffbfe, so the other nine properties get their
        // defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their value, so extra keys do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, and clearing a bit that is
                    // already clear changes nothing.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    contentTwo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentTwo",
                        "content_two", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    caption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caption", "caption",
                        reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    subTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitle",
                        "sub_title", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    actionTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionTitle",
                        "action_title", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    actionUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionUrl",
                        "action_url", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    learnMoreTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("learnMoreTitle",
                        "learn_more_title", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    learnMoreUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("learnMoreUrl",
                        "learn_more_url", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    imageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageId", "image_id",
                        reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    completionPoints = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("completionPoints", "completion_points", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 has exactly the low 11 bits clear, which means all eleven keys arrived, so
        // every local is non-null and the casts hold. Any other value means at least one key was
        // absent.
        return if (mask0 == 0xfffff800.toInt()) {
            @Suppress("UNCHECKED_CAST")
            EmptyState(title = title as String, content = content as String, contentTwo =
            contentTwo as String, caption = caption as String, subTitle =
            subTitle as String, actionTitle = actionTitle as String, actionUrl = actionUrl as
            String, learnMoreTitle = learnMoreTitle as String, learnMoreUrl = learnMoreUrl as
            String, imageId = imageId as String, completionPoints = completionPoints as Int)
        } else {
            // Some fields were absent: use the synthetic constructor that applies the defaults per mask bit.
            val localConstructor: Constructor<EmptyState> = constructorRef ?:
            EmptyState::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // The mask follows the eleven values, and the constructor uses the default for each
            // parameter whose bit is still set, ignoring the value passed. This is why absent
            // strings can be null here. The trailing null fills the marker parameter.
            localConstructor.newInstance(title, content, contentTwo, caption, subTitle, actionTitle,
                actionUrl, learnMoreTitle, learnMoreUrl, imageId, completionPoints, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EmptyState?) {
        // Only non-null values are accepted; callers with nullable values need the nullSafe
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, defaults included, so an object written here and read back by
        // fromJson takes the all-present path.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("content_two")
        stringAdapter.toJson(writer, value_.contentTwo)
        writer.name("caption")
        stringAdapter.toJson(writer, value_.caption)
        writer.name("sub_title")
        stringAdapter.toJson(writer, value_.subTitle)
        writer.name("action_title")
        stringAdapter.toJson(writer, value_.actionTitle)
        writer.name("action_url")
        stringAdapter.toJson(writer, value_.actionUrl)
        writer.name("learn_more_title")
        stringAdapter.toJson(writer, value_.learnMoreTitle)
        writer.name("learn_more_url")
        stringAdapter.toJson(writer, value_.learnMoreUrl)
        writer.name("image_id")
        stringAdapter.toJson(writer, value_.imageId)
        writer.name("completion_points")
        intAdapter.toJson(writer, value_.completionPoints)
        writer.endObject()
    }

    override fun toString(): String {
        return  "GeneratedJsonAdapter(" + "EmptyState" + ")"
    }
}
