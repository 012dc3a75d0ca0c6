/*
 * Reads and writes HealthLiteracyAttributesResponse as a JSON object of eight keys. Three keys,
 * id, title and description, are required: a JSON null fails at once, and a missing key fails
 * after the object closes. The five nullable keys are tracked in a bitmask so the constructor can
 * default any that are absent. It is called directly when all five were seen, or otherwise through
 * a cached reflective constructor. toJson writes all eight keys in a fixed order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HealthLiteracyAttributesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HealthLiteracyAttributesResponse>() {
  /**
   * selectName returns the index of a key in this list, and both fromJson's branches and the mask
   * bit numbers follow that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "cardDescription", "cardImage", "cardTitle", "healthLiteracyDescription", "disclaimer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * One instance serves all four nullable string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cardDescription")

  private val nullableDisclaimerResponseAdapter: JsonAdapter<DisclaimerResponse?> =
      moshi.adapter(DisclaimerResponse::class.java, emptySet(), "disclaimer")

  /**
   * Caches the reflective constructor after its first lookup so later partial objects reuse it.
   */
  @Volatile
  private var constructorRef: Constructor<HealthLiteracyAttributesResponse>? = null

  override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(HealthLiteracyAttributesResponse)") }

  override fun fromJson(reader: JsonReader): HealthLiteracyAttributesResponse {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var cardDescription: String? = null
    var cardImage: String? = null
    var cardTitle: String? = null
    var healthLiteracyDescription: String? = null
    var disclaimer: DisclaimerResponse? = null
    // Only bits 3 to 7 are ever cleared, one for each optional key read; bits 0 to 2, for the
    // required fields, stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are skipped along with their value; a repeated key keeps its last
          // value.
          reader.skipName()
          reader.skipValue()
        }
        // Required fields fail on an explicit JSON null with unexpectedNull and never touch the
        // mask.
        0 -> id = 
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> description = 
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        3 -> {
          cardDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          cardImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          cardTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          healthLiteracyDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          disclaimer = nullableDisclaimerResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // Reading every optional key clears bits 3 to 7 and leaves 0xffffff07; if only cardImage is
    // missing, bit 4 stays set, mask0 is 0xffffff17 and the reflective path runs.
    if (mask0 == 0xffffff07.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return HealthLiteracyAttributesResponse(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          description = description ?: throw Util.missingProperty("description", "description", reader),
          cardDescription = cardDescription,
          cardImage = cardImage,
          cardTitle = cardTitle,
          healthLiteracyDescription = healthLiteracyDescription,
          disclaimer = disclaimer
      )
    } else {
      val localConstructor = constructorRef ?:
          HealthLiteracyAttributesResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, DisclaimerResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Required fields are checked again for absence on this path, and the error names the
      // missing one. The mask then tells the constructor which of the five optional positions to
      // fill with defaults, for example bit 4 for cardImage.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          cardDescription, 
          cardImage, 
          cardTitle, 
          healthLiteracyDescription, 
          disclaimer, 
          mask0, 
          null
      )
    }
  }

  /**
   * Writes every key, including nullable ones whose value is null, in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: HealthLiteracyAttributesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("cardDescription")
    nullableStringAdapter.toJson(writer, value_.cardDescription)
    writer.name("cardImage")
    nullableStringAdapter.toJson(writer, value_.cardImage)
    writer.name("cardTitle")
    nullableStringAdapter.toJson(writer, value_.cardTitle)
    writer.name("healthLiteracyDescription")
    nullableStringAdapter.toJson(writer, value_.healthLiteracyDescription)
    writer.name("disclaimer")
    nullableDisclaimerResponseAdapter.toJson(writer, value_.disclaimer)
    writer.endObject()
  }
}
