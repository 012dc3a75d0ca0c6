/*
 * Reads and writes a JSON object with an optional boolean "showFeedItems". A bit mask records
 * whether the key was present. If it was, the value goes straight to the constructor. Otherwise a
 * reflectively found default-aware constructor, cached in constructorRef, fills in the default.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChallengeSettingsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChallengeSettingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("showFeedItems")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "showFeedItems")

  @Volatile
  private var constructorRef: Constructor<ChallengeSettingsResponse>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(ChallengeSettingsResponse)") }

  override
      fun fromJson(reader: JsonReader): ChallengeSettingsResponse {
            // Starts as false rather than null because the reflective call passes it to a
            // primitive boolean parameter, which cannot take null. While bit 0 is still set, the
            // value is ignored and the constructor's default of true applies.
            var showFeedItems: Boolean? = false
            reader.beginObject()
            var mask0 = -1
            while (reader.hasNext()) {
              when (reader.selectName(options)) {
                -1 -> {
            reader.skipName()
            reader.skipValue()
          }
                0 -> {
            // A JSON null throws instead of meaning "use the default", and a non-boolean value
            // fails inside booleanAdapter.
            showFeedItems = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showFeedItems",
                "showFeedItems", reader)

            mask0 = mask0 and 0xfffffffe.toInt()}
              }
            }
            reader.endObject()
            // Example: {"showFeedItems": false} clears bit 0, giving 0xfffffffe, and yields false.
            // {} leaves the mask at -1 and yields true.
            if (mask0 == 0xfffffffe.toInt()) {
              // All parameters with defaults are set, invoke the constructor directly
              return ChallengeSettingsResponse(
              showFeedItems!!)
            } else {
              // Reflectively invoke the synthetic defaults constructor
              val localConstructor: Constructor<ChallengeSettingsResponse> =
                  this.constructorRef ?: ChallengeSettingsResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
              return localConstructor.newInstance(
              showFeedItems,
              mask0,
              null)
            }
          }

  override fun toJson(writer: JsonWriter, value_: ChallengeSettingsResponse?) {
            if (value_ == null) {
              throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("showFeedItems")
            // The field is written even when true, so the output always contains the key.
            booleanAdapter.toJson(writer, value_.showFeedItems)
            writer.endObject()
          }
}
