/*
 * Converts MasonryTextInputFormFieldRequest to and from a JSON object with keys nodeId,
 * formFieldId, nodeType and value, all through one string adapter. nodeId and formFieldId are
 * required. An explicit null for either fails at once with unexpectedNull. A missing key fails
 * with missingProperty, but only after the whole object has been read. Only nodeType has a
 * default, so its presence alone decides between the direct constructor and a reflected defaults
 * constructor, which is cached in constructorRef.
 */
package life.league.masonry.data.model.node.component.textinput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryTextInputFormFieldRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<MasonryTextInputFormFieldRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nodeId", "formFieldId",
      "nodeType", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nodeId")

  @Volatile
  private var constructorRef: Constructor<MasonryTextInputFormFieldRequest>? = null

  override fun fromJson(reader: JsonReader): MasonryTextInputFormFieldRequest {
    var result0: String? = null
    var result1: String? = null
    var result2: String? = null
    var result3: String? = null
    // Only bit 2, for nodeType, is ever cleared here. The value parameter has no default, so it
    // has no bit to track.
    var mask1: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nodeId",
            "nodeId", reader)
        1 -> result1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formFieldId",
            "formFieldId", reader)
        2 -> {
          result2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nodeType",
              "nodeType", reader)
          mask1 = mask1 and 0xfffffffb.toInt() // 4.inv()
        }
        3 -> result3 = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // mask1 equals 4.inv() only when nodeType was read with a non-null value, so the cast of
    // result2 below cannot meet null.
    if (mask1 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MasonryTextInputFormFieldRequest(
        nodeId = result0 ?: throw Util.missingProperty("nodeId", "nodeId", reader),
        formFieldId = result1 ?: throw Util.missingProperty("formFieldId", "formFieldId", reader),
        nodeType = result2 as String,
        value = result3
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val constructor:
          Constructor<MasonryTextInputFormFieldRequest> = this.constructorRef ?:
          MasonryTextInputFormFieldRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // On this path result2 is null and bit 2 is still set, so the constructor supplies the
      // TEXT_INPUT type for nodeType.
      return constructor.newInstance(result0 ?: throw Util.missingProperty("nodeId", "nodeId",
          reader), result1 ?: throw Util.missingProperty("formFieldId", "formFieldId", reader),
          result2, result3, mask1, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryTextInputFormFieldRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Writes all four keys in a fixed order, so nodeType appears in the output even when it holds
    // its default.
    writer.beginObject()
    writer.name("nodeId")
    stringAdapter.toJson(writer, value_.nodeId)
    writer.name("formFieldId")
    stringAdapter.toJson(writer, value_.formFieldId)
    writer.name("nodeType")
    stringAdapter.toJson(writer, value_.nodeType)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("MasonryTextInputFormFieldRequest").append(')') }
}
