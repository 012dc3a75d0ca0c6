/*
 * Maps CreateHealthMetricsRequestEntry to and from a JSON object with a string type and a nested
 * attributes object. The nested object is handled by its own adapter, obtained from moshi. Unlike
 * attributes, type is optional on read: fromJson picks the constructor call by whether type was
 * seen. On write both keys are always emitted, so an entry read without type is written back with
 * the class's default.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] implementation for [CreateHealthMetricsRequestEntry]. A missing "type" keeps the
 * class's default.
 */
public class CreateHealthMetricsRequestEntryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateHealthMetricsRequestEntry>() {
  /**
   * Index 0 is type and index 1 is attributes, as matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val createHealthMetricsRequestEntryAttributesAdapter:
      JsonAdapter<CreateHealthMetricsRequestEntryAttributes> =
      moshi.adapter(CreateHealthMetricsRequestEntryAttributes::class.java, emptySet(), "attributes")

  public override fun toString(): String =
      buildString(53) {
        append("GeneratedJsonAdapter(").append("CreateHealthMetricsRequestEntry").append(')')
      }

  public override fun fromJson(reader: JsonReader): CreateHealthMetricsRequestEntry {
    var type: String? = null
    var attributes: CreateHealthMetricsRequestEntryAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for type still throws here; only an absent key falls back to the
        // default.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> attributes = createHealthMetricsRequestEntryAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("attributes", "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked before the constructor call is chosen, so a missing attributes fails whether or not
    // type was present.
    val attributes_ = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    // Leaving type out of the call lets Kotlin apply the default parameter value, which this
    // adapter does not know. For example, {"attributes":{...}} builds the entry with that default
    // type.
    return if (type == null) {
      CreateHealthMetricsRequestEntry(attributes = attributes_)
    } else {
      CreateHealthMetricsRequestEntry(type = type, attributes = attributes_)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CreateHealthMetricsRequestEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("attributes")
    // Delegates the nested object to the attributes adapter, which writes its own braces.
    createHealthMetricsRequestEntryAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
