/*
 * Converts a JSON object to and from CareCollectionsLandingDataResponse by matching keys against a
 * fixed options table. Reading records in a bit mask which of the eight keys appeared. If all
 * eight appeared, it calls the constructor directly; otherwise it uses a defaults constructor
 * found by reflection and cached. Writing always emits all eight keys, with associatedTopics under
 * "topics".
 */
package life.league.carecollections.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CareCollectionsLandingDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CareCollectionsLandingDataResponse>() {
  /**
   * Key order fixes the indices selectName returns, and the when branches and mask bits in
   * fromJson depend on them, so reordering keys here without updating both would put values in the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "type",
      "title",
      "url",
      "image",
      "typeformUrl",
      "topic",
      "topics",
  )

  /**
   * This one String adapter is shared by all seven string properties for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val listOfCareCollectionTopicAdapter:
      JsonAdapter<List<CareCollectionTopic>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CareCollectionTopic::class.java), emptySet(), "associatedTopics")

  @Volatile
  private var constructorRef: Constructor<CareCollectionsLandingDataResponse>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("CareCollectionsLandingDataResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CareCollectionsLandingDataResponse {
    reader.beginObject()
    var id: String? = null
    var type: String? = null
    var title: String? = null
    var url: String? = null
    var image: String? = null
    var typeformUrl: String? = null
    var topic: String? = null
    var associatedTopics: List<CareCollectionTopic>? = null
    // Starts with every bit set; each key read clears its own bit (id is bit 0 through topics at
    // bit 7), so a bit still set later marks a parameter that must take its default.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws rather than falling back to the default; only an absent
          // key gets the default. A repeated key overwrites the earlier value.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          typeformUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeformUrl",
              "typeformUrl", reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          topic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topic", "topic", reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          associatedTopics = listOfCareCollectionTopicAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("associatedTopics", "topics", reader)
          mask = mask and 0x00000080.inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Example: all eight keys present clears bits 0 to 7, leaving 0xffffff00, so every local is
    // non-null and the direct call is safe to unwrap.
    if (mask == 0xffffff00.toInt()) {
      // Non-null value for all parameters up until defaults
      return CareCollectionsLandingDataResponse(
        id = id!!,
        type = type!!,
        title = title!!,
        url = url!!,
        image = image!!,
        typeformUrl = typeformUrl!!,
        topic = topic!!,
        associatedTopics = associatedTopics!!
      )
    }

    // Reflection fallback for parameters with default values
    val localConstructor: Constructor<CareCollectionsLandingDataResponse> =
        this.constructorRef ?:
        CareCollectionsLandingDataResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: only id and title present clears bits 0 and 2, giving mask 0xfffffffa; the other
    // six arrive as null and the constructor fills in "" or an empty list for each set bit. The
    // trailing null is the marker argument.
    return localConstructor.newInstance(
      id,
      type,
      title,
      url,
      image,
      typeformUrl,
      topic,
      associatedTopics,
      mask,
      null
    )
  }

  /**
   * A null value throws instead of writing JSON null; keys are written in this fixed order
   * whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, value_: CareCollectionsLandingDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("typeformUrl")
    stringAdapter.toJson(writer, value_.typeformUrl)
    writer.name("topic")
    stringAdapter.toJson(writer, value_.topic)
    writer.name("topics")
    listOfCareCollectionTopicAdapter.toJson(writer, value_.associatedTopics)
    writer.endObject()
  }
}
