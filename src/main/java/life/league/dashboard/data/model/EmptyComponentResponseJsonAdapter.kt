/*
 * Reads and writes EmptyComponentResponse as a JSON object with six keys, passing each value to a
 * Moshi adapter for its type. fromJson matches keys by their position in options and records which
 * ones appeared in a bitmask. It then calls the constructor directly when all six were seen, or
 * else a cached reflective constructor that fills the absent ones with their defaults. toJson
 * writes all six keys in a fixed order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EmptyComponentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmptyComponentResponse>() {
  /**
   * Key order here sets the indexes that selectName returns and that fromJson's branches match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "description",
      "imageAltText", "imageUrl", "primaryButton", "secondaryButton")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "heading")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val nullableButtonActionResponseAdapter: JsonAdapter<ButtonActionResponse?> =
      moshi.adapter(ButtonActionResponse::class.java, emptySet(), "primaryButton")

  /**
   * Looked up on the first partial object and reused after that; Volatile makes the cached
   * reference visible across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<EmptyComponentResponse>? = null

  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(EmptyComponentResponse)") }

  override fun fromJson(reader: JsonReader): EmptyComponentResponse {
    var heading: String? = null
    var description: String? = null
    var imageAltText: String? = null
    var imageUrl: String? = null
    var primaryButton: ButtonActionResponse? = null
    var secondaryButton: ButtonActionResponse? = null
    // Every bit starts set and bit n is cleared when the key at index n is read, so a bit still
    // set means that constructor argument should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their whole value; a repeated known key
          // overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          heading = stringAdapter.fromJson(reader)
          // A JSON null for heading fails here, before its bit is cleared, so a cleared bit 0
          // guarantees a non-null heading.
          if (heading == null) throw Util.unexpectedNull("heading", "heading", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          imageAltText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          primaryButton = nullableButtonActionResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          secondaryButton = nullableButtonActionResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // Clearing all six low bits leaves 0xffffffc0; if, say, imageUrl is missing, bit 3 stays set,
    // mask0 is 0xffffffc8 and the else branch runs.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return EmptyComponentResponse(
          heading = heading as String,
          description = description,
          imageAltText = imageAltText,
          imageUrl = imageUrl,
          primaryButton = primaryButton,
          secondaryButton = secondaryButton
      )
    } else {
      val localConstructor = constructorRef ?:
          EmptyComponentResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, ButtonActionResponse::class.java,
          ButtonActionResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      // The mask goes in after the six values and before a null marker; positions whose bit is set
      // get the constructor's default, so the nulls passed for them are ignored.
      return localConstructor.newInstance(
          heading, 
          description, 
          imageAltText, 
          imageUrl, 
          primaryButton, 
          secondaryButton, 
          mask0, 
          null
      )
    }
  }

  /**
   * Always emits all six keys in constructor order, passing nullable values to their adapters even
   * when they are null.
   */
  override fun toJson(writer: JsonWriter, value_: EmptyComponentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, value_.heading)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("imageAltText")
    nullableStringAdapter.toJson(writer, value_.imageAltText)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("primaryButton")
    nullableButtonActionResponseAdapter.toJson(writer, value_.primaryButton)
    writer.name("secondaryButton")
    nullableButtonActionResponseAdapter.toJson(writer, value_.secondaryButton)
    writer.endObject()
  }
}
