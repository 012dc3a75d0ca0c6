/*
 * Reads and writes UserCredential as JSON with Moshi, mapping user_id and phone_set onto its two
 * properties. Reading walks the keys, records in a bit mask whether phone_set appeared, then uses
 * the plain constructor if it did or a cached reflective defaults constructor if not.
 */
package life.league.authentication.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserCredentialJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserCredential>() {

  /**
   * Cached across calls; filled on first use of the defaults constructor.
   */
  @Volatile
  private var constructorRef: Constructor<UserCredential>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "phone_set")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter<String>(String::class.java, emptySet(), "userId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isPhoneSet")

  override fun toString() : String {
    return buildString {
      append("GeneratedJsonAdapter(")
      append("UserCredential")
      append(')')
    }
  }

  override fun fromJson(reader: JsonReader): UserCredential? {
    var userIdRef: String? = null
    var phoneSetRef: Boolean? = null
    // All bits set means every defaultable parameter takes its default; bit 1 belongs to
    // isPhoneSet.
    var mask: Int = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values.
          reader.skipName();reader.skipValue()
        }
        0 -> {
          // An explicit null user_id throws here, unlike a missing key, which throws after the
          // loop.
          userIdRef = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "userId",
            "user_id",
            reader
          )
        }
        1 -> {
          phoneSetRef = nullableBooleanAdapter.fromJson(reader)
          // Clear the default bit for isPhoneSet
          mask = 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"user_id":"a","phone_set":true} leaves mask at 0xfffffffd, so the plain
    // constructor runs; {"user_id":"a"} keeps -1 and takes the reflective path.
    if (mask == 0xfffffffd.toInt()) {
      return UserCredential(
                    userId = userIdRef ?: throw Util.missingProperty(
        "userId", "user_id", reader),
                    isPhoneSet = phoneSetRef
                )
    }
    val localConstructor: Constructor<UserCredential> =
        this.constructorRef ?: UserCredential::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
    // The mask tells this constructor to apply isPhoneSet's declared default.
    return localConstructor.newInstance(
        userIdRef ?: throw Util.missingProperty("userId", "user_id", reader),
        phoneSetRef, mask, null
    )
  }

  override fun toJson(writer: JsonWriter,
                      value_: UserCredential?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("phone_set")
    nullableBooleanAdapter.toJson(writer, value_.isPhoneSet)
    writer.endObject()
  }
}
