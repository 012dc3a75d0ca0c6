/*
 * Converts CareCollection to and from a JSON object with seven keys. Strings share one String
 * adapter, order uses a primitive Int adapter, and topic is delegated to CareCollectionTopic's own
 * adapter. fromJson clears one mask bit per key read. When all seven are present it calls the
 * primary constructor. Otherwise it uses the reflective default-argument constructor, cached in
 * constructorRef, so absent keys take the class defaults. toJson writes every key in the same
 * order as the options list.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CareCollectionJsonAdapter(moshi: Moshi) : JsonAdapter<CareCollection>() {
    /**
     * Position in this list is the index selectName returns, and it matches both the when branch
     * and the mask bit, from 0 for id to 6 for topic.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
            "recommendationTag", "image", "order", "topic")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "order")

    private val careCollectionTopicAdapter: JsonAdapter<CareCollectionTopic> =
            moshi.adapter(CareCollectionTopic::class.java, emptySet(), "topic")

    /**
     * Volatile so a constructor looked up on one thread is visible to others; a race only means a
     * repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CareCollection>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CareCollection").append(')')
    }

    override fun fromJson(reader: JsonReader): CareCollection {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var recommendationTag: String? = null
        var image: String? = null
        // This 0 reaches the constructor only when the order key was absent, and then its set mask
        // bit makes the default -1 replace it.
        var order: Int? = 0
        var topic: CareCollectionTopic? = null
        // Bit i stands for option index i; it stays set until that key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    recommendationTag = stringAdapter.fromJson(reader)
                    if (recommendationTag == null) {
                        throw Util.unexpectedNull("recommendationTag", "recommendationTag", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    image = stringAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    order = intAdapter.fromJson(reader)
                    // A JSON null for order is rejected, while a missing order key yields -1.
                    if (order == null) {
                        throw Util.unexpectedNull("order", "order", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // The nested object is parsed by its own adapter; a null result is rejected
                    // like the string fields.
                    topic = careCollectionTopicAdapter.fromJson(reader)
                    if (topic == null) {
                        throw Util.unexpectedNull("topic", "topic", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has the low seven bits cleared, so every key was read. With only id and
        // title, the mask is 0xfffffffc, and description, recommendationTag and image become "",
        // order becomes -1 and topic becomes CareCollectionTopic().
        if (mask0 == 0xffffff80.toInt()) {
            return CareCollection(
                id = id as String,
                title = title as String,
                description = description as String,
                recommendationTag = recommendationTag as String,
                image = image as String,
                order = order as Int,
                topic = topic as CareCollectionTopic
            )
        } else {
            // The parameters are the seven property types in declaration order, then the int mask
            // and the marker type.
            val localConstructor: Constructor<CareCollection> = this.constructorRef ?:
				CareCollection::class.java.getDeclaredConstructor(String::class.java, String::class.java,
				String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
				CareCollectionTopic::class.java, Int::class.javaPrimitiveType,
				Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Unread strings and topic pass as null, and the constructor replaces each one whose
            // mask bit is set.
            return localConstructor.newInstance(
                id,
                title,
                description,
                recommendationTag,
                image,
                order,
                topic,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CareCollection?) {
        if (value_ == null) {
            // Callers needing null output must wrap this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("recommendationTag")
        stringAdapter.toJson(writer, value_.recommendationTag)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("order")
        // order is written as a JSON number, including the default -1.
        intAdapter.toJson(writer, value_.order)
        writer.name("topic")
        careCollectionTopicAdapter.toJson(writer, value_.topic)
        writer.endObject()
    }
}
