/*
 * Converts BiometricComponentAttributes to and from a JSON object with nine fixed keys. fromJson
 * matches each key against one options table and uses the resulting index to choose which local
 * variable to fill, passing the value to one of three sub-adapters fetched from Moshi at
 * construction. Only name is required; every other field stays null when its key is absent or
 * holds JSON null. toJson writes the same nine keys in the same order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BiometricComponentAttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BiometricComponentAttributes>() {
  /**
   * The key order here is the index order that selectName returns and that the when branches in
   * fromJson depend on, so adding or reordering a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iconUrl",
      "name", "value", "unit", "collectedOn", "status", "statusText", "ctaText",
      "ctaUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "iconUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
      "value")

  override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(BiometricComponentAttributes)") }

  override fun fromJson(reader: JsonReader): BiometricComponentAttributes {
    reader.beginObject()
    var iconUrl: String? = null
    var name: String? = null
    var value: Float? = null
    var unit: String? = null
    var collectedOn: String? = null
    var status: String? = null
    var statusText: String? = null
    var ctaText: String? = null
    var ctaUrl: String? = null
    while (reader.hasNext()) {
      // selectName gives the key's position in options, or -1 for any key not listed; if a key
      // repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> iconUrl = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for name fails here immediately, while a missing name key is
        // caught only after the whole object has been read.
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> value = nullableFloatAdapter.fromJson(reader)
        3 -> unit = nullableStringAdapter.fromJson(reader)
        4 -> collectedOn = nullableStringAdapter.fromJson(reader)
        5 -> status = nullableStringAdapter.fromJson(reader)
        6 -> statusText = nullableStringAdapter.fromJson(reader)
        7 -> ctaText = nullableStringAdapter.fromJson(reader)
        8 -> ctaUrl = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Because this check runs after endObject, the error for a missing name is raised once the
    // reader has consumed the entire object.
    return BiometricComponentAttributes(
        iconUrl = iconUrl,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value,
        unit = unit,
        collectedOn = collectedOn,
        status = status,
        statusText = statusText,
        ctaText = ctaText,
        ctaUrl = ctaUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: BiometricComponentAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null optional fields still pass through their nullable adapters, so the writer's
    // serializeNulls setting decides whether their keys appear in the output.
    writer.beginObject()
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    nullableFloatAdapter.toJson(writer, value_.value)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("collectedOn")
    nullableStringAdapter.toJson(writer, value_.collectedOn)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("statusText")
    nullableStringAdapter.toJson(writer, value_.statusText)
    writer.name("ctaText")
    nullableStringAdapter.toJson(writer, value_.ctaText)
    writer.name("ctaUrl")
    nullableStringAdapter.toJson(writer, value_.ctaUrl)
    writer.endObject()
  }
}
