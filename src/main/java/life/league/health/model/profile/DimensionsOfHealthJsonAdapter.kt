/*
 * Converts DimensionsOfHealth to and from a JSON object with keys title, subtitle and topics.
 * fromJson reads known keys into locals, skips others, and clears one mask bit per key found. With
 * all three keys present it calls the primary constructor. Otherwise the reflectively found
 * default-arguments constructor fills the absent fields with empty values. The list adapter is
 * built from a parameterized List<Topic> type, so each element goes through Moshi's Topic adapter.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DimensionsOfHealthJsonAdapter(moshi: Moshi) : JsonAdapter<DimensionsOfHealth>() {
  /**
   * Indexes 0 title, 1 subtitle, 2 topics must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "subtitle", "topics")

  /**
   * Shared by title and subtitle.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Types.newParameterizedType keeps the Topic element type, which a raw List class would lose.
   */
  private val listOfTopicAdapter: JsonAdapter<List<Topic>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Topic::class.java), emptySet(), "topics")

  @Volatile
  private var constructorRef: Constructor<DimensionsOfHealth>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DimensionsOfHealth").append(')') 
   } 

  override fun fromJson(reader: JsonReader): DimensionsOfHealth = run {
    var title: String? = null
    var subtitle: String? = null
    var topics: List<Topic>? = null
    // A bit stays set while its property is missing, so the default constructor fills it in
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)
          // Bits are 1 for title, 2 subtitle, 4 topics.
          mask = mask and 1.inv()
        }
        1 -> {
          subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
              "subtitle", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          // An explicit null list is rejected; only a missing key yields the empty default.
          topics = listOfTopicAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topics",
              "topics", reader)
          mask = mask and 4.inv()
        }
      }
    }
    reader.endObject()
    // All three keys present leaves 0xfffffff8. Example: {"topics":[]} leaves -1 & ~4 =
    // 0xfffffffb, so title and subtitle come from their defaults.
    if (mask == 0xfffffff8.toInt()) {
      return DimensionsOfHealth(
          title = title as String,
          subtitle = subtitle as String,
          topics = topics as List<Topic>
      )
    }
    // The parameter list is the three properties, the int mask and the marker class, matching
    // Kotlin's default-arguments constructor.
    val localConstructor = this.constructorRef ?:
        DimensionsOfHealth::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, List::class.java, Int::class.javaPrimitiveType!!,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
    // The trailing null fills the marker slot; locals still null for absent keys are replaced by
    // defaults because their bits remain set.
    return localConstructor.newInstance(
        title,
        subtitle,
        topics,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: DimensionsOfHealth?) {
    // Null input throws rather than writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("topics")
    listOfTopicAdapter.toJson(writer, value_.topics)
    writer.endObject()
  }
}
