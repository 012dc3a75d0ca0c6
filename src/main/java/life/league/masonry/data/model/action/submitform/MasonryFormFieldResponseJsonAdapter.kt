/*
 * Converts MasonryFormFieldResponse to and from JSON with Moshi, using one nullable-string adapter
 * for all three keys. fromJson matches each key against a prebuilt options table and records the
 * keys it saw in a bit mask. If all three were seen, it calls the constructor directly. Otherwise
 * it calls Kotlin's defaults constructor, which is looked up reflectively once and cached, so
 * absent keys take their defaults.
 */
package life.league.masonry.data.model.action.submitform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryFormFieldResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryFormFieldResponse>() {
  /**
   * The order here sets the branch numbers in fromJson: 0 is formFieldId, 1 is statusMessage and 2
   * is statusType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("formFieldId", "statusMessage",
      "statusType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "formFieldId")

  @Volatile
  private var constructorRef: Constructor<MasonryFormFieldResponse>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MasonryFormFieldResponse").append(')') }

  public override fun fromJson(reader: JsonReader): MasonryFormFieldResponse {
    var formFieldId: String? = null
    var statusMessage: String? = null
    var statusType: String? = null
    // The mask starts with every bit set, and a set bit makes the defaults constructor use that
    // parameter's default. Each key that is read clears its own bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          formFieldId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          statusMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          statusType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value is -1 with the low three bits cleared. For example, JSON with only formFieldId
    // leaves 0xfffffffe, so the reflective branch runs and the other two properties default to
    // null.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters are present
      return MasonryFormFieldResponse(
        formFieldId = formFieldId,
        statusMessage = statusMessage,
        statusType = statusType
      )
    } else {
      // If threads race here, each one repeats the lookup and stores an equivalent constructor.
      val localConstructor: Constructor<MasonryFormFieldResponse> = this.constructorRef ?:
          MasonryFormFieldResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          formFieldId,
          statusMessage,
          statusType,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MasonryFormFieldResponse?) {
    // Null is refused rather than written as JSON null; wrap this adapter with nullSafe() to allow
    // it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formFieldId")
    nullableStringAdapter.toJson(writer, value_.formFieldId)
    writer.name("statusMessage")
    nullableStringAdapter.toJson(writer, value_.statusMessage)
    writer.name("statusType")
    nullableStringAdapter.toJson(writer, value_.statusType)
    writer.endObject()
  }
}
