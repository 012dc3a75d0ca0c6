/*
 * Reads and writes MasonryCheckboxGroupFormFieldRequest as JSON for Moshi. fromJson reads the four
 * keys through two adapters and rejects explicit nulls. It uses a mask to track whether nodeType,
 * the only parameter with a default, was supplied. That mask decides between calling the
 * constructor directly and a cached reflective constructor that applies the default. toJson writes
 * the four keys in a fixed order.
 */
package life.league.masonry.data.model.node.component.checkboxgroup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class MasonryCheckboxGroupFormFieldRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonryCheckboxGroupFormFieldRequest>() {
  /**
   * Positions 0 to 3 match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nodeId", "formFieldId", "nodeType",
      "value")

  /**
   * One non-null String adapter serves nodeId, formFieldId and nodeType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nodeId")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      String::class.java), emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<MasonryCheckboxGroupFormFieldRequest>? = null

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("MasonryCheckboxGroupFormFieldRequest").append(')') }

  public override fun fromJson(reader: JsonReader): MasonryCheckboxGroupFormFieldRequest {
    // Only bit 2 (value 4, the third parameter, nodeType) matters here. A mask of -1 means
    // nodeType was absent and should take its default.
    var mask = -1
    reader.beginObject()
    var nodeId: String? = null
    var formFieldId: String? = null
    var nodeType: String? = null
    var value: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          nodeId = stringAdapter.fromJson(reader)
          if (nodeId == null) {
              throw Util.unexpectedNull("nodeId", "nodeId", reader) }
        }
        1 -> {
          formFieldId = stringAdapter.fromJson(reader)
          if (formFieldId == null) {
              throw Util.unexpectedNull("formFieldId", "formFieldId", reader) }
        }
        2 -> {
          nodeType = stringAdapter.fromJson(reader)
          if (nodeType == null) {
              throw Util.unexpectedNull("nodeType", "nodeType", reader) }
          // The mask is assigned rather than masked because nodeType is the only defaultable
          // field: -5 is -1 with bit 2 cleared.
          mask = -5
        }
        3 -> {
          value = listOfStringAdapter.fromJson(reader)
          if (value == null) {
              // The error reports the property name value__ together with the JSON key value.
              throw Util.unexpectedNull("value__", "value", reader) }
        }
      }
    }
    reader.endObject()
    // Example: a body with all four keys ends with mask -5 and calls the constructor directly. A
    // body without nodeType keeps -1, so the reflective branch lets the constructor supply its
    // default type.
    return if (mask == -5) {
      if (nodeId == null) {
          throw Util.missingProperty("nodeId", "nodeId", reader) }
      if (formFieldId == null) {
          throw Util.missingProperty("formFieldId", "formFieldId", reader) }
      MasonryCheckboxGroupFormFieldRequest(
        nodeId = nodeId,
        formFieldId = formFieldId,
        nodeType = nodeType as String,
        value = value ?: throw Util.missingProperty("value__", "value", reader),
      )
    } else {
      // The constructor is looked up once and cached in constructorRef. Its extra Int and marker
      // parameters receive the mask and a null.
      val constructor: Constructor<MasonryCheckboxGroupFormFieldRequest> = this.constructorRef ?:
          MasonryCheckboxGroupFormFieldRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      .also {
          this.constructorRef = it
      }
      // nodeId, formFieldId and value are required on both paths. A missing key surfaces as
      // missingProperty, distinct from the unexpectedNull thrown for an explicit null.
      if (nodeId == null) {
          throw Util.missingProperty("nodeId", "nodeId", reader) }
      if (formFieldId == null) {
          throw Util.missingProperty("formFieldId", "formFieldId", reader) }
      if (value == null) {
          throw Util.missingProperty("value__", "value", reader) }
        constructor.newInstance(nodeId, formFieldId, nodeType, value, mask, null)
    }
  }

  /**
   * value_ must be non-null. To write null, wrap the adapter with nullSafe, which writes JSON null
   * instead of calling this method.
   */
  public override fun toJson(writer: JsonWriter, value_: MasonryCheckboxGroupFormFieldRequest?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    writer.beginObject()
    writer.name("nodeId")
    stringAdapter.toJson(writer, value_.nodeId)
    writer.name("formFieldId")
    stringAdapter.toJson(writer, value_.formFieldId)
    writer.name("nodeType")
    stringAdapter.toJson(writer, value_.nodeType)
    writer.name("value")
    listOfStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
