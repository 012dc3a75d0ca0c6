/*
 * Converts ProgramsAndChallengesStackAttributes to and from JSON with Moshi. Both fields have
 * defaults, so fromJson tracks which ones were read in a bitmask. A full read uses the plain
 * constructor; otherwise it uses a cached reflective constructor that applies the missing
 * defaults. toJson always writes heading and then items.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProgramsAndChallengesStackAttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProgramsAndChallengesStackAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "heading")

  /**
   * Moshi's List adapter reads each element with whatever adapter it supplies for
   * ProgramsAndChallengesResponse.
   */
  private val listOfProgramsAndChallengesResponseAdapter:
      JsonAdapter<List<ProgramsAndChallengesResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProgramsAndChallengesResponse::class.java),
          emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<ProgramsAndChallengesStackAttributes>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProgramsAndChallengesStackAttributes)"

  override fun fromJson(reader: JsonReader): ProgramsAndChallengesStackAttributes {
    var heading: String? = null
    var items: List<ProgramsAndChallengesResponse>? = null
    // Bit 0 stands for heading and bit 1 for items; each bit is cleared only after a non-null
    // read, and an explicit null throws unexpectedNull instead.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading", "heading", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          items = listOfProgramsAndChallengesResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("items", "items", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    // If both keys are read, the mask is 0xfffffffc and the casts below cannot fail; with only
    // items present, mask0 is 0xfffffffe and heading falls back to "".
    reader.endObject()
    // Every field with a default value was read, so the primary constructor can be used.
    if (mask0 == 0xfffffffc.toInt()) {
      return ProgramsAndChallengesStackAttributes(
          heading = heading as String,
          items = items as List<ProgramsAndChallengesResponse>
      )
    } else {
      // The lookup matches the parameters String, List, the int mask and the marker, and the
      // result is cached for later calls.
      val localConstructor = constructorRef
          ?: ProgramsAndChallengesStackAttributes::class.java.getDeclaredConstructor(String::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      return localConstructor.newInstance(
          heading,
          items,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProgramsAndChallengesStackAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, value_.heading)
    writer.name("items")
    listOfProgramsAndChallengesResponseAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
