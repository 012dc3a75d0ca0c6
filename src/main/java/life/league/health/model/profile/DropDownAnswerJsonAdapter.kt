/*
 * Converts DropDownAnswer to and from a JSON object with keys id, text and value, using one String
 * adapter for all three. id has no default, unlike text and value. So reading it clears no mask
 * bit, and its absence throws missingProperty on either construction path. Text and value clear
 * bits 2 and 4 when present. When both arrive the primary constructor is used; otherwise the
 * default-arguments constructor is found by reflection and cached in constructorRef.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DropDownAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<DropDownAnswer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "text", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<DropDownAnswer>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DropDownAnswer").append(')') 
   } 

  override fun fromJson(reader: JsonReader): DropDownAnswer = run {
    var id: String? = null
    var text: String? = null
    var value: String? = null
    // A bit stays set while its property is missing, so the default constructor fills it in
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // No mask update: bit 1 for id stays set in every outcome because the parameter has no
        // default to fall back on.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
              "text", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
              "value", reader)
          mask = mask and 4.inv()
        }
      }
    }
    reader.endObject()
    // With text and value both present, -1 & ~2 & ~4 = 0xfffffff9, and bit 1 stays set because id
    // never clears it. Example: {"id":"x","text":"t"} gives 0xfffffffd and takes the reflective
    // path with value defaulted.
    if (mask == 0xfffffff9.toInt()) {
      return DropDownAnswer(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          text = text as String,
          value = value as String
      )
    }
    // The parameter list is three strings, the int mask and the marker class.
    val localConstructor = this.constructorRef ?:
        DropDownAnswer::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
    // id is checked again here because this path is reached whenever text or value is missing,
    // even if id is missing too.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        text,
        value,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: DropDownAnswer?) {
    // Null input throws instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
