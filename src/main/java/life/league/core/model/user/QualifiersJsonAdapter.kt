/*
 * Reads and writes Qualifiers as a JSON object with one boolean key. fromJson records in a bit
 * mask whether the key appeared, then uses either the plain constructor or a reflected one that
 * applies defaults; toJson always writes the key.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for Qualifiers.
 */
public class QualifiersJsonAdapter(moshi: Moshi) : JsonAdapter<Qualifiers>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("insurance_administered_by_third_party")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "insuranceAdministeredByThirdParty")

  /**
   * Caches the reflected constructor so the lookup runs once it is first needed; volatile makes a
   * stored value visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<Qualifiers>? = null

  override fun fromJson(reader: JsonReader): Qualifiers? {
    var insuranceAdministeredByThirdParty: Boolean? = false
    // All bits set means every parameter takes its default; reading the key clears bit 0.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of falling back to false; a repeated key
          // overwrites the earlier value.
          insuranceAdministeredByThirdParty = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("insuranceAdministeredByThirdParty",
                  "insurance_administered_by_third_party", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it and its value
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Key seen: mask is -2, so {"insurance_administered_by_third_party": true} yields
    // Qualifiers(true) directly.
    if (mask == 0xfffffffe.toInt()) {
      return Qualifiers(insuranceAdministeredByThirdParty!!)
    }
    val constructor = constructorRef ?:
        Qualifiers::class.java.getDeclaredConstructor(Boolean::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    // Key absent: mask stays -1, so the constructor applies the default and {} yields
    // Qualifiers(false).
    return constructor.newInstance(insuranceAdministeredByThirdParty, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: Qualifiers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("insurance_administered_by_third_party")
    booleanAdapter.toJson(writer, value_.insuranceAdministeredByThirdParty)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(Qualifiers)") }
}
