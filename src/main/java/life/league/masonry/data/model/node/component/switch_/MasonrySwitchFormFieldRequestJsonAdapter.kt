/*
 * Converts MasonrySwitchFormFieldRequest to and from JSON objects. fromJson reads keys in any
 * order into locals and records in mask0 whether the defaulted nodeType arrived. It then builds
 * the object through the plain constructor or through a cached reflective call to Kotlin's
 * synthetic defaults constructor. toJson writes all four keys in a fixed order.
 */
package life.league.masonry.data.model.node.component.switch_


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class MasonrySwitchFormFieldRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonrySwitchFormFieldRequest>() {
  /**
   * A key's index here is what selectName returns, so the order must match the when branches
   * below; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nodeId", "formFieldId",
      "nodeType", "value")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "nodeId")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "value")

  /**
   * Looked up by the first fromJson call that needs defaults and reused after that; Volatile makes
   * the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<MasonrySwitchFormFieldRequest>? = null

  /**
   * 51 is the exact length: 21 for the prefix, 29 for the class name, 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(")
      append("MasonrySwitchFormFieldRequest")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): MasonrySwitchFormFieldRequest {
    // A set bit marks a defaulted parameter not yet seen; -1 starts with every bit set.
    var mask0 = -1
    var nodeId: String? = null
    var formFieldId: String? = null
    var nodeType: String? = null
    var value: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their whole value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated key overwrites the earlier value; an explicit JSON null throws at once,
          // while an absent key throws only after the object ends.
          nodeId = stringAdapter.fromJson(reader)
          if (nodeId == null) {
            throw Util.unexpectedNull("nodeId", "nodeId", reader)
          }
        }
        1 -> {
          formFieldId = stringAdapter.fromJson(reader)
          if (formFieldId == null) {
            throw Util.unexpectedNull("formFieldId", "formFieldId", reader)
          }
        }
        2 -> {
          nodeType = stringAdapter.fromJson(reader)
          if (nodeType == null) {
            throw Util.unexpectedNull("nodeType", "nodeType", reader)
          }
          // Clears bit 2, nodeType's position among the constructor parameters, so -1 becomes
          // 0xfffffffb.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          value = booleanAdapter.fromJson(reader)
          if (value == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
        else -> 
           {
          }
      }
    }
    reader.endObject()
    // Equal only when nodeType was read, since it is the sole defaulted parameter; every argument
    // is then known and no reflection is needed.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (nodeId == null) {
        throw Util.missingProperty("nodeId", "nodeId", reader)
      }
      if (formFieldId == null) {
        throw Util.missingProperty("formFieldId", "formFieldId", reader)
      }
      // Non-null value was verified above.
      @Suppress("UNCHECKED_CAST", "USELESS_CAST")
      return MasonrySwitchFormFieldRequest(
        nodeId, 
        formFieldId, 
        nodeType as String, 
        value ?: throw Util.missingProperty("value__", "value", reader)
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val constructor: Constructor<MasonrySwitchFormFieldRequest> = this.constructorRef ?: MasonrySwitchFormFieldRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    if (nodeId == null) {
      throw Util.missingProperty("nodeId", "nodeId", reader)
    }
    if (formFieldId == null) {
      throw Util.missingProperty("formFieldId", "formFieldId", reader)
    }
    if (value == null) {
      throw Util.missingProperty("value__", "value", reader)
    }
    // Bit 2 still set tells the synthetic constructor to ignore the null nodeType and use its
    // default; the trailing null fills the marker parameter.
    return constructor.newInstance(nodeId, 
        formFieldId, 
        nodeType, 
        value, 
        mask0, 
        null)
  }

  public override fun toJson(writer: JsonWriter, value_: MasonrySwitchFormFieldRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nodeId")
    stringAdapter.toJson(writer, value_.nodeId)
    writer.name("formFieldId")
    stringAdapter.toJson(writer, value_.formFieldId)
    writer.name("nodeType")
    stringAdapter.toJson(writer, value_.nodeType)
    writer.name("value")
    booleanAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
