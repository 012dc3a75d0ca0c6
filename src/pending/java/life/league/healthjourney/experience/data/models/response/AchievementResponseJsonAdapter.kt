package life.league.healthjourney.experience.data.models.response

import app.collections.NoAnnotations
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import strings.ToStringHelper
import java.lang.reflect.Constructor

/** @see AchievementResponse */
@Suppress("DEPRECATION", "UNCHECKED_CAST", "LocalVariableName", "ReplacePutWithAssignment")
class AchievementResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AchievementResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val listOfAchievementItemResponseAdapter:
      JsonAdapter<List<AchievementItemResponse>> =
      moshi.adapter(Types.d(List::class.java, AchievementItemResponse::class.java),
      NoAnnotations.INSTANCE, "items")

  /**
   * Looked up on first use and then reused. Volatile makes the stored constructor visible across
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<AchievementResponse>? = null

  /**
   * 41 is the character count of the text that follows.
   */
  override fun toString(): String = ToStringHelper.build(41,
      "GeneratedJsonAdapter(AchievementResponse)")

  override fun fromJson(reader: JsonReader): AchievementResponse {
    var items: List<AchievementItemResponse>? = null
    var mask0 = -1
    reader.d()
    while (reader.l()) {
      when (reader.s0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.u0()
          reader.v0()
        }
        0 -> {
          // A null items value throws. An empty array gives an empty list and still clears bit 0.
          items = listOfAchievementItemResponseAdapter.fromJson(reader)
              ?: throw Util.m("items", "items", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }

    reader.f()
    // Equality means items was read non-null, so the !! holds.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      AchievementResponse(
          items = items!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<AchievementResponse> = this.constructorRef ?:
          AchievementResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.c).also { this.constructorRef = it }
      // Bit 0 still set makes the constructor use the default empty list instead of the null
      // passed.
      localConstructor.newInstance(items, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AchievementResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.d()
    writer.x("items")
    listOfAchievementItemResponseAdapter.toJson(writer, value_.items)

    writer.g()
  }
}
