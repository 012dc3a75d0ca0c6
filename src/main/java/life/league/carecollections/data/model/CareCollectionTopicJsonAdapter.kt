/*
 * Converts CareCollectionTopic to and from JSON objects keyed id, icon and title through Moshi.
 * Reading matches each key against a prebuilt options table, decodes values with one shared String
 * adapter and records in a bit mask which fields were seen. When all three appear, the constructor
 * is called directly. Otherwise a reflective defaults constructor, looked up once and cached,
 * receives the mask so that missing fields keep their declared defaults. Writing always emits all
 * three keys in that order.
 */
package life.league.carecollections.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated implementation of [CareCollectionTopic].
 */
public class CareCollectionTopicJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CareCollectionTopic>() {
  /**
   * The set of options for selecting keys from incoming Json data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "icon", "title")

  /**
   * A non-null `String` adapter, used for non-nullable properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * A [Constructor] for the generated class, or null if we have not invoked it yet.
   */
  @Volatile
  private var constructorRef: Constructor<CareCollectionTopic>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CareCollectionTopic)"

  override fun fromJson(reader: JsonReader): CareCollectionTopic {
    var id: String? = null
    var icon: String? = null
    var title: String? = null
    // A set bit marks a parameter not yet read; -1 starts with every bit set, and bits 0, 1 and 2
    // are cleared for id, icon and title.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      val selected = reader.selectName(options)
      when (selected) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws rather than using the default; a repeated key overwrites the
          // earlier value.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and (1.inv())
        }
        1 -> {
          icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask = mask and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has only the low three bits clear, so this holds only when every field was read.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters present, invoke the constructor.
      return CareCollectionTopic(
          id = id!!,
          icon = icon!!,
          title = title!!
      )
    }

    val localConstructor = this.constructorRef ?:
        CareCollectionTopic::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For example, input with only id leaves mask 0xfffffffe; its set bits 1 and 2 give icon and
    // title their empty-string defaults.
    return localConstructor.newInstance(
        id,
        icon,
        title,
        mask,
        /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value_: CareCollectionTopic?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("icon")
    this.stringAdapter.toJson(writer, value_.icon)
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
