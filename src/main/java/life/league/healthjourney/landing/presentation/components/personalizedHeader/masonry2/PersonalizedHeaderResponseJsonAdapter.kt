/*
 * Converts PersonalizedHeaderResponse to and from JSON through Moshi. fromJson matches each key
 * against a fixed options table. It reads title and subtitle with one string adapter and avatar
 * with its own adapter, and clears one bit in an int mask for each key it finds. The mask then
 * chooses between direct construction and a cached reflective constructor that supplies defaults.
 * toJson writes all three fields in a fixed order.
 */
package life.league.healthjourney.landing.presentation.components.personalizedHeader.masonry2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PersonalizedHeaderResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PersonalizedHeaderResponse>() {
  /**
   * Indexes here must match the when branches in fromJson: 0 is title, 1 is subtitle and 2 is
   * avatar.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "avatar")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val personalizedHeaderAvatarResponseAdapter:
      JsonAdapter<PersonalizedHeaderAvatarResponse> = moshi.adapter(PersonalizedHeaderAvatarResponse::
      class.java, emptySet(), "avatar")

  /**
   * Volatile makes the cached constructor visible across threads; a race only repeats the
   * reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PersonalizedHeaderResponse>? = null

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(")
      append("PersonalizedHeaderResponse")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): PersonalizedHeaderResponse {
    var title: String? = null
    var subtitle: String? = null
    var avatar: PersonalizedHeaderAvatarResponse? = null
    // A cleared bit in mask0 marks a property that was read from the JSON
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the name in options, or -1 for a name that is not listed.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a key that is present throws rather than leaving the field null.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle",
              reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          avatar = personalizedHeaderAvatarResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("avatar", "avatar", reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // -8 is -1 with bits 0, 1 and 2 cleared, which means all three fields were read, so the casts
    // below are sure to hold.
    if (mask0 == -8) {
      // All properties were present
      return PersonalizedHeaderResponse(
          title = title as String,
          subtitle = subtitle as String,
          avatar = avatar as PersonalizedHeaderAvatarResponse
      )
    }
    // Missing properties fall back to the constructor's default values
    val localConstructor: Constructor<PersonalizedHeaderResponse> = this.constructorRef
        ?: PersonalizedHeaderResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, PersonalizedHeaderAvatarResponse::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits in the mask mark the parameters that the constructor should default. For example,
    // if only title and subtitle were read, mask0 is -4 and only bit 2, for avatar, is still set.
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(title, subtitle, avatar, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: PersonalizedHeaderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("avatar")
    personalizedHeaderAvatarResponseAdapter.toJson(writer, value_.avatar)
    writer.endObject()
  }
}
