/*
 * Converts ProgramsAndChallengesStackResponse to and from JSON with Moshi. Three string fields
 * share one adapter, and attributes is read through its own adapter. Only attributes has a
 * default, so a single mask bit decides the construction path. Missing required strings throw
 * missingProperty on either path. toJson writes the four keys in a fixed order.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProgramsAndChallengesStackResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProgramsAndChallengesStackResponse>() {
  /**
   * The index order must match the when branches; product_identifier is the JSON name of
   * productIdentifier.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type",
      "product_identifier", "attributes")

  /**
   * One String adapter serves id, type and product_identifier, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val programsAndChallengesStackAttributesAdapter:
      JsonAdapter<ProgramsAndChallengesStackAttributes> =
      moshi.adapter(ProgramsAndChallengesStackAttributes::class.java, emptySet(),
          "attributes")

  @Volatile
  private var constructorRef: Constructor<ProgramsAndChallengesStackResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProgramsAndChallengesStackResponse)"

  override fun fromJson(reader: JsonReader): ProgramsAndChallengesStackResponse {
    var id: String? = null
    var type: String? = null
    var productIdentifier: String? = null
    var attributes: ProgramsAndChallengesStackAttributes? = null
    // Only bit 3, the position of attributes, is ever cleared; no bit is tracked for id, type or
    // productIdentifier because they have no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          productIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productIdentifier",
              "product_identifier", reader)
        }
        3 -> {
          attributes = programsAndChallengesStackAttributesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("attributes", "attributes", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    // When attributes was read, mask0 equals 0xfffffff7 and the plain constructor is used; when it
    // was absent, mask0 stays -1 and the reflective path supplies the default attributes.
    reader.endObject()
    // Every field with a default value was read, so the primary constructor can be used.
    if (mask0 == 0xfffffff7.toInt()) {
      // The cast is sound because bit 3 clears only after a non-null attributes value; errors for
      // productIdentifier report both its property name and its JSON name.
      return ProgramsAndChallengesStackResponse(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          productIdentifier = productIdentifier ?: throw Util.missingProperty("productIdentifier",
              "product_identifier", reader),
          attributes = attributes as ProgramsAndChallengesStackAttributes
      )
    } else {
      // The reflective signature is three Strings, the attributes type, the int mask and the
      // marker, and it is cached after the first lookup.
      val localConstructor = constructorRef
          ?: ProgramsAndChallengesStackResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, ProgramsAndChallengesStackAttributes::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      // attributes may be null here; because bit 3 is still set, the constructor replaces it with
      // the default.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          productIdentifier ?: throw Util.missingProperty("productIdentifier", "product_identifier",
              reader),
          attributes,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProgramsAndChallengesStackResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("product_identifier")
    stringAdapter.toJson(writer, value_.productIdentifier)
    writer.name("attributes")
    programsAndChallengesStackAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
