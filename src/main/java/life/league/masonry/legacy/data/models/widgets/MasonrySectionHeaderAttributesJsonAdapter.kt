/*
 * Reads and writes MasonrySectionHeaderAttributes as a JSON object whose only known key is
 * "heading", passing the string value through an adapter taken from Moshi. fromJson records in a
 * one-bit mask whether heading appeared. When heading did not appear, fromJson builds the object
 * through the synthetic defaults constructor cached in constructorRef, so the declared empty
 * default applies.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonrySectionHeaderAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<MasonrySectionHeaderAttributes>() {

  @Volatile
  private var constructorRef: Constructor<MasonrySectionHeaderAttributes>? = null

  private val options: JsonReader.Options =
    JsonReader.Options.of("heading")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(), "heading")

  override fun fromJson(reader: JsonReader): MasonrySectionHeaderAttributes {
    var heading_: String? = null
    // A cleared bit marks a parameter with a default value that was present in the JSON
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, so {"heading":"A","x":1} reads as heading "A"; an explicit null
      // heading throws.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          heading_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "heading", "heading", reader)
          mask = mask and 1.inv()
        }
      }
    }
    reader.endObject()
    // Clearing bit 0 from -1 gives -2, which means heading was read.
    if (mask == -2) {
      return MasonrySectionHeaderAttributes(
        heading = heading_ as String
      )
    }

    // The heading is missing, so go through the synthetic defaults constructor
    val localConstructor: Constructor<MasonrySectionHeaderAttributes> = this.constructorRef
      ?: MasonrySectionHeaderAttributes::class.java.getDeclaredConstructor(
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
    // For {} the mask stays -1 and heading_ is null, so the set bit 0 makes the constructor
    // substitute the default empty string.
    return localConstructor.newInstance(heading_, mask, null)
  }

  override fun toString(): String = "GeneratedJsonAdapter(MasonrySectionHeaderAttributes)"

  override fun toJson(writer: JsonWriter, value_: MasonrySectionHeaderAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The heading is always written, even when it is empty.
    writer.name("heading")
    stringAdapter.toJson(writer, value_.heading)
    writer.endObject()
  }
}
