/*
 * Converts UserChallengeRequest to and from a JSON object with the keys id, enrollmentStatus,
 * termsAndConditionsAccepted, challengeMode and challenge. fromJson reads the keys in any order
 * into nullable locals and rejects explicit nulls. It then builds the object directly, or through
 * a cached reflective constructor, depending on whether id appeared. toJson writes all five keys
 * in a fixed order.
 */
package life.league.healthjourney.challenges.challenge.repository.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserChallengeRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<UserChallengeRequest>() {
  /**
   * The name order fixes the indexes selectName returns, 0 for id through 4 for challenge, so
   * reordering it means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "enrollmentStatus",
      "termsAndConditionsAccepted", "challengeMode", "challenge")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "termsAndConditionsAccepted")

  /**
   * Holds the defaults constructor after its first reflective lookup; it is volatile so other
   * threads see it, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UserChallengeRequest>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UserChallengeRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): UserChallengeRequest {
    var id: String? = null
    var enrollmentStatus: String? = null
    var termsAndConditionsAccepted: Boolean? = null
    var challengeMode: String? = null
    var challenge: String? = null
    // Only bit 0, for id, is tracked, so id is the one field that may fall back to a constructor
    // default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys (-1) are skipped along with their values; a repeated known key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          enrollmentStatus = stringAdapter.fromJson(reader)
          if (enrollmentStatus == null) {
            throw Util.unexpectedNull("enrollmentStatus", "enrollmentStatus", reader)
          }
        }
        2 -> {
          termsAndConditionsAccepted = booleanAdapter.fromJson(reader)
          if (termsAndConditionsAccepted == null) {
            throw Util.unexpectedNull("termsAndConditionsAccepted", "termsAndConditionsAccepted", reader)
          }
        }
        3 -> {
          challengeMode = stringAdapter.fromJson(reader)
          if (challengeMode == null) {
            throw Util.unexpectedNull("challengeMode", "challengeMode", reader)
          }
        }
        4 -> {
          challenge = stringAdapter.fromJson(reader)
          if (challenge == null) {
            // Error reports name the property challengeId, not the JSON key.
            throw Util.unexpectedNull("challengeId", "challenge", reader)
          }
        }
      }
    }

    reader.endObject()
    // Example: reading id gives -1 and not 1 = -2, so the primary constructor runs; without id the
    // mask stays -1. In either branch a missing enrollmentStatus, termsAndConditionsAccepted,
    // challengeMode or challenge throws missingProperty.
    return if (mask0 == -2) {
      @Suppress("UNCHECKED_CAST")
      UserChallengeRequest(
          id as String,
          enrollmentStatus ?: throw Util.missingProperty("enrollmentStatus", "enrollmentStatus", reader),
          termsAndConditionsAccepted ?: throw Util.missingProperty("termsAndConditionsAccepted", "termsAndConditionsAccepted", reader),
          challengeMode ?: throw Util.missingProperty("challengeMode", "challengeMode", reader),
          challenge ?: throw Util.missingProperty("challengeId", "challenge", reader)
      )
    } else {
      // Mask bit 0 set tells this constructor to ignore the null id and use its default; the
      // trailing null fills the marker parameter.
      val localConstructor = this.constructorRef ?: UserChallengeRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          id,
          enrollmentStatus ?: throw Util.missingProperty("enrollmentStatus", "enrollmentStatus", reader),
          termsAndConditionsAccepted ?: throw Util.missingProperty("termsAndConditionsAccepted", "termsAndConditionsAccepted", reader),
          challengeMode ?: throw Util.missingProperty("challengeMode", "challengeMode", reader),
          challenge ?: throw Util.missingProperty("challengeId", "challenge", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserChallengeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("enrollmentStatus")
    stringAdapter.toJson(writer, value_.enrollmentStatus)
    writer.name("termsAndConditionsAccepted")
    booleanAdapter.toJson(writer, value_.termsAndConditionsAccepted)
    writer.name("challengeMode")
    stringAdapter.toJson(writer, value_.challengeMode)
    writer.name("challenge")
    // The challengeId property is written under the challenge key, mirroring what fromJson reads.
    stringAdapter.toJson(writer, value_.challengeId)
    writer.endObject()
  }
}
