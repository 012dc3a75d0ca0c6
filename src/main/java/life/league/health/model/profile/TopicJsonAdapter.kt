/*
 * Converts Topic to and from a JSON object with Moshi, using one string adapter for the seven text
 * properties and a list adapter for the questions. fromJson records in a bit mask which defaulted
 * properties appeared. id has no default, so it is checked separately once the object ends. With
 * every defaulted key present it calls the primary constructor; otherwise a cached synthetic
 * constructor fills the rest from their defaults. toJson writes all eight keys.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Topic>() {
    /**
     * The index order sets what selectName returns: 0 for id through 7 for questions, and -1 for
     * unknown keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
            "image_id", "url", "color", "light_color", "questions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Built for List<Question>; its result is used directly as the MutableList the Topic holds.
     */
    private val mutableListOfQuestionAdapter: JsonAdapter<MutableList<Question>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Question::class.java),
                    emptySet(), "questions")

    /**
     * Looked up on the first read that takes the defaults path and reused by later calls; it is
     * volatile so the cached value is seen across threads.
     */
    @Volatile
    private var constructorRef: Constructor<Topic>? = null

    /**
     * Capacity 27 is the exact length of the result: the 21-character prefix, the 5-character name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Topic") .append(')') }

    override fun fromJson(reader: JsonReader): Topic {
        // Each cleared bit marks a defaulted property that was present in the JSON.
        var mask0 = -1
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var imageId: String? = null
        var url: String? = null
        var hexColor: String? = null
        var hexLightColor: String? = null
        var questions: MutableList<Question>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id clears no bit because it has no default, so bit 0 stays set in every mask; a
                // JSON null here fails immediately, while a missing id fails after the object
                // ends.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                                    "description", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    imageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageId",
                            "image_id", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                            reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    hexColor =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hexColor",
                                    "color", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    hexLightColor =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hexLightColor",
                                    "light_color", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                // A JSON null list fails rather than falling back to the empty default list.
                7 -> {
                    questions = mutableListOfQuestionAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("questions", "questions", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff01 is -1 with bits 1 to 7 cleared, leaving bit 0 for id. For example, a body
        // with only id and name gives 0xfffffffd and takes the defaults path. Both branches check
        // id, so a missing id throws only after the whole object has been consumed.
        if (mask0 == 0xffffff01.toInt()) {
            // Every defaulted property was present, so the primary constructor can be used.
            return Topic(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name as String,
                description = description as String,
                imageId = imageId as String,
                url = url as String,
                hexColor = hexColor as String,
                hexLightColor = hexLightColor as String,
                questions = questions as MutableList<Question>,
            )
        } else {
            // Some properties are missing; the synthetic constructor fills in their defaults.
            val localConstructor: Constructor<Topic> = this.constructorRef
                    ?: Topic::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The mask's set bits make the synthetic constructor use defaults for those
            // parameters, so their null arguments are ignored. Bit 0 is set, but id has no
            // default, so the checked id is used. The last null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                description,
                imageId,
                url,
                hexColor,
                hexLightColor,
                questions,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Topic?) {
        // Null values are refused, so callers that may hold null must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("image_id")
        stringAdapter.toJson(writer, value.imageId)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("color")
        stringAdapter.toJson(writer, value.hexColor)
        writer.name("light_color")
        stringAdapter.toJson(writer, value.hexLightColor)
        writer.name("questions")
        mutableListOfQuestionAdapter.toJson(writer, value.questions)
        writer.endObject()
    }
}
