/*
 * Serializes GetHealthProfileModule as a JSON object with one "id" string, unlike the two
 * assessment requests, which use "module_id". fromJson loops over all names, ignoring unknown
 * ones, and builds the object only after endObject.
 */
package life.league.health.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AssessmentsApiInterface_GetHealthProfileModuleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AssessmentsApiInterface.GetHealthProfileModule>() {
  /**
   * Position 0 here is the key "id"; selectName gives -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  public override fun toString(): String = buildString(68) { append("GeneratedJsonAdapter(AssessmentsApiInterface.GetHealthProfileModule)") }

  public override fun fromJson(reader: JsonReader):
      AssessmentsApiInterface.GetHealthProfileModule {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
      }
    }
    reader.endObject()
    // For input such as {"other": 1}, id is still null here, so a missing-property error is
    // thrown.
    return AssessmentsApiInterface.GetHealthProfileModule(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AssessmentsApiInterface.GetHealthProfileModule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // toJson writes just this key, so a round trip drops any fields that fromJson skipped.
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
