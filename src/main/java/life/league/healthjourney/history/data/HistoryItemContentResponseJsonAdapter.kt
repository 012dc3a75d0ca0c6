/*
 * Converts HistoryItemContentResponse to and from JSON objects keyed currentText, suffixText and
 * image. fromJson reads keys in any order, refuses explicit nulls, ignores unknown keys and clears
 * one mask bit per key found. With all three present it builds the object directly; otherwise a
 * cached reflective defaults constructor supplies the missing values. toJson always emits the
 * three keys in the same order using a single shared String adapter.
 */
package life.league.healthjourney.history.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HistoryItemContentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HistoryItemContentResponse>() {
  /**
   * selectName returns the index within this list, which the branches 0, 1 and 2 below rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentText", "suffixText", "image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currentText")

  /**
   * Filled lazily the first time a key is missing and reused after that; volatile keeps the cached
   * reference visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<HistoryItemContentResponse>? = null

  public override fun fromJson(reader: JsonReader): HistoryItemContentResponse {
    reader.beginObject()
    var currentText: String? = null
    var suffixText: String? = null
    var image: String? = null
    // A bit still set marks a property absent from the JSON, left to its default value
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value: String? = stringAdapter.fromJson(reader)
          // A JSON null for a present key throws instead of falling back to the default.
          if (value == null) {
              throw Util.unexpectedNull("currentText", "currentText", reader)
          }

          currentText = value
          // Bits 0, 1 and 2 stand for currentText, suffixText and image, in the order of the
          // options list.
          mask = mask and 0x1.inv()
        }

        1 -> {
          val value: String? = stringAdapter.fromJson(reader)
          if (value == null) {
              throw Util.unexpectedNull("suffixText", "suffixText", reader)
          }

          suffixText = value
          mask = mask and 0x2.inv()
        }

        2 -> {
          val value: String? = stringAdapter.fromJson(reader)
          if (value == null) {
              throw Util.unexpectedNull("image", "image", reader)
          }

          image = value
          mask = mask and 0x4.inv()
        }

        -1 -> {
          // Unrecognised keys and their values are consumed and dropped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 to 2 cleared is -8; if image were absent the mask would stay -4 and the
    // reflective path below would run.
    if (mask == -8) {
      return HistoryItemContentResponse(currentText as String, suffixText as String, image as String)
    }
    // The defaults constructor takes the three values, then the mask and a marker argument.
    val localConstructor: Constructor<HistoryItemContentResponse> = this.constructorRef
        ?: HistoryItemContentResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Parameters whose mask bits remain set are given their declared defaults in place of the
    // nulls passed.
    return localConstructor.newInstance(currentText, suffixText, image, mask, null)
  }

  /**
   * Writes the three keys in fixed order; a null value throws unless the adapter is wrapped with
   * nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: HistoryItemContentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("currentText")
      stringAdapter.toJson(writer, value_.currentText)
      writer.name("suffixText")
      stringAdapter.toJson(writer, value_.suffixText)
      writer.name("image")
      stringAdapter.toJson(writer, value_.image)
      writer.endObject()
    }
  }

  public override fun toString(): String = "GeneratedJsonAdapter(HistoryItemContentResponse)"
}
