/*
 * Reads and writes GoalCardProperties as a JSON object through Moshi. fromJson stores each known
 * field in a local and clears one bit of mask0 per field seen. It then builds the object through
 * the primary constructor if all five names appeared, or otherwise reflectively through the Kotlin
 * defaults constructor, cached after first lookup. toJson always writes all five names in a fixed
 * order, handing null values to the nullable adapters.
 */
package life.league.healthjourney.landing.presentation.components.goalcard.masonry2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GoalCardPropertiesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GoalCardProperties>() {
  /**
   * Index order must match the branches in fromJson: heading is 0 through actionNumber 4, so
   * reordering one without the other swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "heading", "subheading", "imageSrc", "imageAltText", "actionNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
  emptySet(), "heading")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
  emptySet(), "actionNumber")

  @Volatile
  private var constructorRef: Constructor<GoalCardProperties>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GoalCardProperties)"

  override fun fromJson(reader: JsonReader): GoalCardProperties {
    var heading: String? = null
    var subheading: String? = null
    var imageSrc: String? = null
    var imageAltText: String? = null
    var actionNumber: Int? = null
    // Each set bit marks a parameter not yet seen; reading only heading and actionNumber clears
    // 0x1 and 0x10, leaving mask0 at 0xffffffee.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          heading = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1.inv())
        }
        1 -> {
          subheading = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x2.inv())
        }
        2 -> {
          imageSrc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x4.inv())
        }
        3 -> {
          imageAltText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x8.inv())
        }
        4 -> {
          actionNumber = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xffffffe0 only when bits 0 to 4 are all cleared, meaning every name appeared, even
    // with a null value; a repeated name clears its bit again and the last value wins.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GoalCardProperties(
          heading = heading,
          subheading = subheading,
          imageSrc = imageSrc,
          imageAltText = imageAltText,
          actionNumber = actionNumber
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GoalCardProperties> = this.constructorRef ?:
          GoalCardProperties::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Integer::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Bits still set in mask0 tell this constructor which arguments to replace with defaults,
      // and the trailing null fills the marker parameter; since every default is null, the result
      // equals passing the locals directly.
      localConstructor.newInstance(heading, subheading, imageSrc, imageAltText, actionNumber,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: GoalCardProperties?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    nullableStringAdapter.toJson(writer, value_.heading)
    writer.name("subheading")
    nullableStringAdapter.toJson(writer, value_.subheading)
    writer.name("imageSrc")
    nullableStringAdapter.toJson(writer, value_.imageSrc)
    writer.name("imageAltText")
    nullableStringAdapter.toJson(writer, value_.imageAltText)
    writer.name("actionNumber")
    nullableIntAdapter.toJson(writer, value_.actionNumber)
    writer.endObject()
  }
}
