/*
 * Acts as a one-way Moshi adapter for MasonryFormFieldRequest. Parsing consumes the JSON value and
 * gives null. Writing flattens the request into a single object, and any Exception along the way
 * is logged and turned into a best-effort null.
 */
package life.league.masonry.data.api.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import life.league.masonry.data.model.node.MasonryFormFieldRequest
import life.league.masonry.engine.core.logger.MasonryLogger

/**
 * Fallback adapter for generic form field requests. Reading skips the value; writing
 * emits the node id, form field id, node type and a string or string-list value.
 */
internal class MasonryFormFieldFallbackJsonAdapter : JsonAdapter<MasonryFormFieldRequest>() {

  override fun fromJson(reader: JsonReader): MasonryFormFieldRequest? {
    reader.skipValue()
    return null
  }

  override fun toJson(writer: JsonWriter, formFieldRequest: MasonryFormFieldRequest?) {
    try {
      if (formFieldRequest == null) {
        writer.nullValue()
        return
      }
      writer.beginObject()
      writer.name("nodeId").value(formFieldRequest.nodeId)
      writer.name("formFieldId").value(formFieldRequest.formFieldId)
      writer.name("nodeType").value(formFieldRequest.nodeType)
      val value = formFieldRequest.value
      // A null value becomes JSON null and a String is written as is. A List keeps only its String
      // elements, so listOf("a", 1, "b") writes ["a","b"]. Any other type is logged and written as
      // null.
      if (value == null) {
        writer.name("value").nullValue()
      } else {
        when (value) {
          is String -> writer.name("value").value(value)
          is List<*> -> {
            writer.name("value").beginArray()
            value.forEach { if (it is String) writer.value(it) }
            writer.endArray()
          }
          else -> {
            MasonryLogger.e("MasonryAdapter", "Unsupported value type for generic form field: ${value.javaClass.simpleName}")
            writer.name("value").nullValue()
          }
        }
      }
      writer.endObject()
    } catch (e: Exception) {
      MasonryLogger.e("MasonryAdapter", "Error serializing generic form field request", e)
      // After a partial write, writing null can itself fail; that second Exception is swallowed so
      // neither error leaves toJson.
      try {
        writer.nullValue()
      } catch (_: Exception) {
      }
    }
  }
}
