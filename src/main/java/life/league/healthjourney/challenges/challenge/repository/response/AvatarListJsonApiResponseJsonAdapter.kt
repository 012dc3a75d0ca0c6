/*
 * Converts AvatarListJsonApiResponse to and from a JSON object whose data key holds an array of
 * avatars. Each element goes through the adapter Moshi supplies for List of AvatarResponse.
 * fromJson records in a mask whether data was read, then picks either the primary constructor or a
 * cached reflective defaults constructor. toJson writes the list back under data.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AvatarListJsonApiResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<AvatarListJsonApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfAvatarResponseAdapter: JsonAdapter<List<AvatarResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AvatarResponse::class.java), emptySet(), "avatars")

  @Volatile
  private var constructorRef: Constructor<AvatarListJsonApiResponse>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AvatarListJsonApiResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): AvatarListJsonApiResponse {
    var avatars: List<AvatarResponse>? = null
    // Bit 0 is cleared only when data holds a non-null array; a missing data key leaves the mask
    // at -1, so the constructor's empty-list default is used.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          avatars = listOfAvatarResponseAdapter.fromJson(reader)
          if (avatars == null) {
            // An explicit JSON null for data is rejected rather than defaulted; only a missing key
            // gets the empty list.
            throw Util.unexpectedNull("avatars", "data", reader)
          }
          mask0 = mask0 and 0x1.inv()
        }
      }
    }

    reader.endObject()
    return if (mask0 == -2) {
      @Suppress("UNCHECKED_CAST")
      AvatarListJsonApiResponse(
          avatars as List<AvatarResponse>
      )
    } else {
      // The constructor lookup runs once and is then cached; mask -1 makes it ignore the null
      // avatars passed in.
      val localConstructor = this.constructorRef ?: AvatarListJsonApiResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          avatars,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AvatarListJsonApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfAvatarResponseAdapter.toJson(writer, value_.avatars)
    writer.endObject()
  }
}
