/*
 * Converts a JSON object with the keys heading and headingLevel to and from a
 * MasonryLinearFlowStepPropertiesResponse, using one nullable-string adapter for both values.
 * fromJson records in a bitmask which keys appeared. It then calls either the plain constructor or
 * a cached reflective default-arguments constructor, so absent keys keep the class's defaults
 * while keys given as null stay null.
 */
package life.league.masonry.data.model.node.component.flowstep

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryLinearFlowStepPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryLinearFlowStepPropertiesResponse>() {
  /**
   * The position of each name here is the index selectName returns, which picks the branch in
   * fromJson, so reordering the names breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "headingLevel")

  private val nullableStringAdapter: JsonAdapter<String?>

  init {
    nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "heading")
  }

  @Volatile
  private var constructorRef: Constructor<MasonryLinearFlowStepPropertiesResponse>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "MasonryLinearFlowStepPropertiesResponse" + ")"
  }

  override fun fromJson(reader: JsonReader): MasonryLinearFlowStepPropertiesResponse {
    var heading: String? = null
    var headingLevel: String? = null
    // All bits start set; reading heading clears bit 0 and reading headingLevel clears bit 1, even
    // when the value read is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          heading = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          headingLevel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // When both low bits are cleared, both keys were present and no default is needed. For
    // {"heading":"Intro"} the mask ends as 0xfffffffe, bit 1 stays set, and the else branch lets
    // headingLevel take its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return MasonryLinearFlowStepPropertiesResponse(
          heading = heading,
          headingLevel = headingLevel
      )
    } else {
      // This is Kotlin's synthetic constructor, which takes the mask and a marker argument. It is
      // looked up once and cached; concurrent first calls may each look it up before one write
      // wins.
      val localConstructor: Constructor<MasonryLinearFlowStepPropertiesResponse> =
          this.constructorRef ?:
          MasonryLinearFlowStepPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(heading, headingLevel, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryLinearFlowStepPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    nullableStringAdapter.toJson(writer, value_.heading)
    writer.name("headingLevel")
    nullableStringAdapter.toJson(writer, value_.headingLevel)
    writer.endObject()
  }
}
