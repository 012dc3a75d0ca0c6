/*
 * Reads and writes a JSON object whose "data" member holds the privacy settings, passing the inner
 * object to Moshi's adapter for ChallengeSettingsResponse. fromJson records in a bit mask whether
 * "data" appeared, then calls either the plain constructor or a default-aware one whose reflective
 * lookup is cached in constructorRef.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChallengeSettingsJsonApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChallengeSettingsJsonApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val challengeSettingsResponseAdapter: JsonAdapter<ChallengeSettingsResponse> =
      moshi.adapter<ChallengeSettingsResponse>(ChallengeSettingsResponse::class.java, emptySet(), "privacySettings")

  @Volatile
  private var constructorRef: Constructor<ChallengeSettingsJsonApiResponse>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(ChallengeSettingsJsonApiResponse)") }

  override
      fun fromJson(reader: JsonReader): ChallengeSettingsJsonApiResponse {
            reader.beginObject()
            var privacySettings: ChallengeSettingsResponse? = null
            // Each set bit means "use the default". Only bit 0 (privacySettings) is used, and
            // starting at -1 marks it as missing.
            var mask0 = -1
            while (reader.hasNext()) {
              when (reader.selectName(options)) {
                -1 -> {
            reader.skipName()
            reader.skipValue()
          }
                0 -> {
            // An explicit JSON null throws instead of falling back to the default; a repeated
            // "data" key overwrites the earlier value.
            privacySettings = challengeSettingsResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("privacySettings",
                "data", reader)

            mask0 = mask0 and 0xfffffffe.toInt()}
              }
            }
            reader.endObject()
            // Equal to 0xfffffffe only after "data" was read, so privacySettings is non-null here.
            if (mask0 == 0xfffffffe.toInt()) {
              // All parameters with defaults are set, invoke the constructor directly
              return ChallengeSettingsJsonApiResponse(
              privacySettings!!)
            } else {
              // Reflectively invoke the synthetic defaults constructor
              val localConstructor: Constructor<ChallengeSettingsJsonApiResponse> =
                  this.constructorRef ?: ChallengeSettingsJsonApiResponse::class.java.getDeclaredConstructor(ChallengeSettingsResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
              // With bit 0 still set, the constructor ignores the null privacySettings and uses
              // its own default; the trailing null fills the marker parameter.
              return localConstructor.newInstance(
              privacySettings,
              mask0,
              null)
            }
          }

  override fun toJson(writer: JsonWriter, value_: ChallengeSettingsJsonApiResponse?) {
            if (value_ == null) {
              throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("data")
            // Always writes "data", even when the value is the default.
            challengeSettingsResponseAdapter.toJson(writer, value_.privacySettings)
            writer.endObject()
          }
}
